// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
	private int damage;

	/**
	 * Only counts damage; never breaks.
	 */
	public void hurtAndBreak(int amount, Player player, InteractionHand slot) { damage += amount; }
	public int getDamageValue() { return damage; }
}
