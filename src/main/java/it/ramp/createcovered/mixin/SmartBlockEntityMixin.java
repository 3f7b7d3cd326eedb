/*
 * Adds a model-data override to Create's SmartBlockEntity so that any such block entity carrying a
 * camouflage block state reports itself as covered to the renderer, while uncamouflaged ones keep
 * their normal model data.
 */
package it.ramp.createcovered.mixin;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import it.ramp.createcovered.camouflage.CamouflageAttachments;
import it.ramp.createcovered.camouflage.CamouflageModelProperty;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(SmartBlockEntity.class)
public abstract class SmartBlockEntityMixin extends BlockEntity {

	/**
	 * Exists only so the class compiles against BlockEntity's constructor.
	 */
	private SmartBlockEntityMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	@Override
	public ModelData getModelData() {
		var base = super.getModelData();
		// An empty Optional means no camouflage is set.
		Optional<BlockState> camoOpt = this.getData(CamouflageAttachments.CAMOUFLAGE.get());

		if (camoOpt.isEmpty()) {
			return base;
		}

		// Derives from base so its existing properties are kept; only the COVERED flag is added,
		// not the camouflage state itself.
		return base.derive().with(CamouflageModelProperty.COVERED, true).build();
	}

}
