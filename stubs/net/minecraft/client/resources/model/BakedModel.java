// Stand-in.
package net.minecraft.client.resources.model;
import java.util.List;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;
import net.neoforged.neoforge.client.model.data.ModelData;
public interface BakedModel {
	List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType renderType);
	/**
	 * Always answers solid in this stub, whereas NeoForge's default asks ItemBlockRenderTypes for
	 * the block's layers.
	 */
	default ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data) { return new ChunkRenderTypeSet(List.of(new RenderType("solid"))); }
	default ModelData getModelData(BlockAndTintGetter level, BlockPos pos, BlockState state, ModelData modelData) { return modelData; }
}
