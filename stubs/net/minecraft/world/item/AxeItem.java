// Stand-in: strips a block itself.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class AxeItem {
	public InteractionResult useOn(UseOnContext context) {
		var state = context.getLevel().getBlockState(context.getClickedPos());
		var id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		// Uses a stripped_ id, not Minecraft's strippables map; no sound or damage.
		var stripped = BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath(id.getNamespace(), "stripped_" + id.getPath()));
		if (stripped == null) {
			return InteractionResult.PASS;
		}
		context.getLevel().setBlock(context.getClickedPos(), stripped.withPropertiesOf(state), 11);
		return InteractionResult.SUCCESS;
	}
}
