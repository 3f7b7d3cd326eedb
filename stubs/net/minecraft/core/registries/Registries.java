// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;
public class Registries {
	/**
	 * Is the block registry itself in this stub, whereas the game's Registries.BLOCK is only a key
	 * naming that registry.
	 */
	public static final Registry<Block> BLOCK = BuiltInRegistries.BLOCK;
}
