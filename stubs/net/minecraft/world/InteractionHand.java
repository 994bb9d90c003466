// Stand-in: the hand is its own equipment slot.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND;

	public InteractionHand asEquipmentSlot() { return this; }
}
