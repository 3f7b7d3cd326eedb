// Stand-in.
package snownee.jade.api;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public record BlockAccessor(BlockState getBlockState, BlockEntity getBlockEntity) {}
