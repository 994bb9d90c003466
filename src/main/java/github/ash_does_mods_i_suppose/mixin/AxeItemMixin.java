/*
 * Runs at the start of the targeted useOnBlock method and, when the clicked block's registry id
 * path begins with "stripped_", replaces the block with the one registered under the same
 * namespace with that text removed. The replacement copies the axis property when present, plays a
 * sound, damages the held stack by one and returns a fixed result, which cancels the original
 * method. Any other block, or one whose unstripped id has no registered block, falls through to
 * the original behaviour.
 */
package github.ash_does_mods_i_suppose.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1743.class)
public abstract class AxeItemMixin extends class_1792 {
    public AxeItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
    private void revertStrippedLog(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_1657 playerEntity = context.method_8036();
        class_2248 block = state.method_26204();
        class_1799 itemStack = context.method_8041();

        // Null here means the block is not a stripped variant with a registered counterpart.
        class_2248 originalLog = getOriginalLog(block);

        if (originalLog != null) {
            // Create a new state for the restored log block
            class_2680 newState = originalLog.method_9564();

            // Preserve the axis if the block has one
            if (state.method_28498(class_2741.field_12496)) {
                // Without copying the axis, a sideways stripped log would come back with the fresh
                // state's orientation.
                newState = newState.method_11657(class_2741.field_12496, state.method_11654(class_2741.field_12496));
            }

            world.method_8501(pos, newState);
            world.method_8396(null, pos, class_3417.field_14675, class_3419.field_15245, 1.0F, 0.9F);

            assert playerEntity != null;
            itemStack.method_7956(1, playerEntity, player -> player.method_20236(context.method_20287()));
            // Setting a return value on this cancellable injection skips the rest of the original
            // method.
            cir.setReturnValue(class_1269.field_5812);
        }
    }

    private class_2248 getOriginalLog(class_2248 strippedBlock) {
        class_2960 id = class_7923.field_41175.method_10221(strippedBlock);
        String path = id.method_12832();

        if (path.startsWith("stripped_")) {
            // For example "stripped_oak_log" becomes "oak_log"; every occurrence of the text is
            // removed, not only the prefix.
            String originalPath = path.replace("stripped_", "");
            class_2960 originalId = new class_2960(id.method_12836(), originalPath);
            // An id with no registered block yields null, so nothing is swapped.
            return class_7923.field_41175.method_17966(originalId).orElse(null);
        }

        return null;
    }

}
