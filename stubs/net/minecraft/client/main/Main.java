// Stand-in for the game.
package net.minecraft.client.main;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Main {
	/**
	 * Unlike the game's main, this only registers each argument as a block and prints an axe use
	 * on each.
	 */
	public static void main(String[] args) {
		for (String name : args) {
			BuiltInRegistries.BLOCK.register(Identifier.fromNamespaceAndPath("minecraft", name), new Block());
		}
		for (String name : args) {
			System.out.println(use(name, true));
		}
	}

	public static String use(String name, boolean withPlayer) {
		var level = new Level();
		var pos = new BlockPos(0, 64, 0);
		var axe = new ItemStack();
		level.setBlock(pos, new BlockState(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("minecraft", name)), 'x'), 3);
		var result = new AxeItem().useOn(new UseOnContext(level, withPlayer ? new Player() : null, InteractionHand.MAIN_HAND, axe, pos));
		return name + " -> " + BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()) + " axis " + level.getBlockState(pos).axis() + " " + result
				+ ", damage " + axe.getDamageValue() + ", sounds " + level.sounds;
	}
}
