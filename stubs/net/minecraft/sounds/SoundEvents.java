// Stand-in.
package net.minecraft.sounds;

public enum SoundEvents {
	AXE_STRIP
}
