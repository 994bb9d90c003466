// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	/**
	 * Copies only the axis.
	 */
	public BlockState withPropertiesOf(BlockState state) { return new BlockState(this, state.axis()); }
}
