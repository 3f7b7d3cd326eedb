// Stand-in; Sodium's meshing loop reads the int overload.
package net.caffeinemc.mods.sodium.client.world;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
/**
 * Reads the live level in this stub, unlike Sodium's LevelSlice, which answers from block data
 * copied when the slice is built.
 */
public record LevelSlice(Level level) implements BlockAndTintGetter {
	public BlockState getBlockState(int x, int y, int z) { return level.getBlockState(new BlockPos(x, y, z)); }
	public BlockState getBlockState(BlockPos pos) { return getBlockState(pos.getX(), pos.getY(), pos.getZ()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return level.getBlockEntity(pos); }
}
