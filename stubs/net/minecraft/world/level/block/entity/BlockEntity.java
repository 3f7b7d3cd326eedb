// Stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.client.model.data.ModelData;
public class BlockEntity extends AttachmentHolder {
	private final BlockPos pos;
	private final BlockState state;
	private Level level;
	public boolean changed;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.pos = pos; this.state = state; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public BlockPos getBlockPos() { return pos; }
	public BlockState getBlockState() { return state; }
	/**
	 * Only sets a flag; Minecraft also marks the chunk as needing a save.
	 */
	public void setChanged() { changed = true; }
	public ModelData getModelData() { return ModelData.EMPTY; }
}
