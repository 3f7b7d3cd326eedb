/*
 * Wraps a block's baked model so that, while the block is covered, chunk meshing draws the
 * disguise instead. getModelData asks CamouflageHelper for the disguise at the position and, when
 * there is one, stores the disguise's state, model and model data under
 * CamouflageModelProperty.DISGUISE. getQuads and getRenderTypes read that entry back and hand the
 * call to the disguise's model, or to the wrapped model when the entry is missing. So the disguise
 * only shows when getModelData has run first and its result is the data passed to the other two.
 */
package it.ramp.createcovered.client;

import it.ramp.createcovered.camouflage.CamouflageHelper;
import it.ramp.createcovered.camouflage.CamouflageModelProperty;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;
import net.neoforged.neoforge.client.model.BakedModelWrapper;
import net.neoforged.neoforge.client.model.data.ModelData;

/** World model of a coverable block: draws the disguise's model while the block is covered. */
public class CamouflageStaticModel extends BakedModelWrapper<BakedModel> {

    public CamouflageStaticModel(BakedModel originalModel) {
        super(originalModel);
    }

    @Override
    public ModelData getModelData(BlockAndTintGetter level, BlockPos pos, BlockState state, ModelData modelData) {
        // The wrapped model's data is kept and only extended below, so its own properties stay
        // present while the block is covered.
        ModelData data = originalModel.getModelData(level, pos, state, modelData);
        BlockState disguise = CamouflageHelper.disguiseFor(state, level, pos);
        if (disguise == null) {
            return data;
        }
        BakedModel model = Minecraft.getInstance().getBlockRenderer().getBlockModel(disguise);
        // The disguise model builds its own data from EMPTY at this position; the coverable
        // block's data is not passed to it.
        var renderData = new CamouflageRenderData(disguise, model, model.getModelData(level, pos, disguise, ModelData.EMPTY));
        return data.derive().with(CamouflageModelProperty.DISGUISE, renderData).build();
    }

    @Override
    public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType renderType) {
        CamouflageRenderData disguise = data.get(CamouflageModelProperty.DISGUISE);
        return disguise == null
                ? originalModel.getQuads(state, side, rand, data, renderType)
                : disguise.model().getQuads(disguise.state(), side, rand, disguise.modelData(), renderType);
    }

    @Override
    public ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data) {
        CamouflageRenderData disguise = data.get(CamouflageModelProperty.DISGUISE);
        return disguise == null
                ? originalModel.getRenderTypes(state, rand, data)
                : disguise.model().getRenderTypes(disguise.state(), rand, disguise.modelData());
    }
}
