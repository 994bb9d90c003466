// Stand-in: the block registry.
package net.minecraft.core.registries;

import com.google.common.collect.HashBiMap;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	public static final BuiltInRegistries BLOCK = new BuiltInRegistries();

	private final HashBiMap<Identifier, Block> blocks = HashBiMap.create();

	public void register(Identifier id, Block block) { blocks.put(id, block); }
	public Identifier getKey(Block block) { return blocks.inverse().get(block); }
	/**
	 * An unknown id gives null here, where Minecraft's block registry gives air.
	 */
	public Block getValue(Identifier id) { return blocks.get(id); }
}
