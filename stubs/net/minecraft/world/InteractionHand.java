// Stand-in: the hand stands for its equipment slot too.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND;

	public InteractionHand asEquipmentSlot() { return this; }
}
