// Stand-in.
package net.minecraft.client.renderer.chunk;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public class RenderChunkRegion implements BlockAndTintGetter {
	private final Level level;
	public RenderChunkRegion(Level level) { this.level = level; }
	/**
	 * Reads straight from the live level in this stub, unlike the game's region, which answers
	 * from chunk data copied for the rebuild.
	 */
	public BlockState getBlockState(BlockPos pos) { return level.getBlockState(pos); }
	public BlockEntity getBlockEntity(BlockPos pos) { return level.getBlockEntity(pos); }
}
