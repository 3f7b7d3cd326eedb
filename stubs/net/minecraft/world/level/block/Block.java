// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;
public class Block {
	public static final int UPDATE_CLIENTS = 2;
	private final BlockState defaultState = new BlockState(this);
	private final String name;
	public Block(String name) { this.name = name; }
	public BlockState defaultBlockState() { return defaultState; }
	/**
	 * Literal name; Minecraft gives a translatable one.
	 */
	public Component getName() { return Component.literal(name); }
}
