/*
 * Bundles a disguise state with its baked model and model data, as carried by
 * CamouflageModelProperty.DISGUISE.
 */
package it.ramp.createcovered.client;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

public record CamouflageRenderData(BlockState state, BakedModel model, ModelData modelData) {

}
