// Stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level extends HashMap<BlockPos, BlockState> {
	public final List<List<Object>> sounds = new ArrayList<>();

	public BlockState getBlockState(BlockPos pos) { return get(pos); }
	public void setBlock(BlockPos pos, BlockState state, int flags) { put(pos, state); }
	/**
	 * Records the call in sounds instead of playing a sound.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) { sounds.add(List.of(sound, source, volume, pitch)); }
}
