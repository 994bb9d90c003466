/*
 * Hooks the start of the axe's use-on-block handler so that using an axe on a stripped block turns
 * it back into its unstripped form. getOriginalLog maps the clicked block to its counterpart by
 * registry name. On a match, the block is replaced with the counterpart, the strip sound plays,
 * and one durability is spent if a player is present. A SUCCESS result then cancels the vanilla
 * handler. Other blocks fall through to normal axe behaviour.
 */
package github.ashdoesmodsisuppose.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AxeItem.class)
public abstract class AxeItemMixin {
    @Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
    public void revertStrippedLog(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        Block block = state.getBlock();
        ItemStack itemInHand = context.getItemInHand();
        Player player = context.getPlayer();

        // When this is null, the injector returns without setting a value, so vanilla axe handling
        // runs unchanged.
        Block original = getOriginalLog(block);
        if(original != null) {
            // Copies the properties both blocks share, such as the log's axis, so the restored
            // block keeps its orientation.
            BlockState originalState = original.withPropertiesOf(state);
            System.out.println(original);
            System.out.println(originalState);
            level.setBlock(pos, originalState, 11);
            level.playSound(null, pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1, 0.9f);

            // With no player, durability is not spent; the result is still set, so vanilla useOn
            // does not strip the restored block again.
            if (player != null) {
                itemInHand.hurtAndBreak(1, player, context.getHand().asEquipmentSlot());


            }
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
    }

    @Unique
    private Block getOriginalLog(Block strippedBlock) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(strippedBlock);
        String name = id.getPath();

        if (name.startsWith("stripped_")) {
            // Example: minecraft:stripped_oak_log has the path stripped_oak_log, and dropping the
            // prefix gives oak_log, which is looked up as minecraft:oak_log.
            String originalName = name.replaceFirst("stripped_", "");
            Identifier originalId = Identifier.fromNamespaceAndPath(id.getNamespace(), originalName);
            return BuiltInRegistries.BLOCK.getValue(originalId);
        }

        return null;
    }
}
