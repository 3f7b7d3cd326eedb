/*
 * Makes the vanilla chunk render region answer getBlockState with a coverable block's camouflage
 * state whenever one is stored in its block entity. A caller can set one excluded position through
 * the setter so that lookups there return the real state.
 */
package it.ramp.createcovered.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import it.ramp.createcovered.camouflage.CamouflageHelper;
import it.ramp.createcovered.camouflage.CamouflageTags;
import it.ramp.createcovered.client.CamouflageAwareChunkRegion;
import it.ramp.createcovered.client.CamouflageAwareView;

import net.minecraft.client.renderer.chunk.RenderChunkRegion;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Substitutes the camouflaged state into every state lookup the region does,
 * except at the position currently marked as excluded.
 */
@Mixin(RenderChunkRegion.class)
public abstract class RenderChunkRegionMixin implements CamouflageAwareChunkRegion, CamouflageAwareView {

    /**
     * Null means nothing is excluded; pos.equals(null) is false, so every coverable lookup can
     * then be disguised.
     */
    @Unique
    @Nullable
    private BlockPos createcovered$excluded;

    /**
     * Shadows the region's own block entity lookup, which supplies the camouflage holder at the
     * queried position.
     */
    @Shadow
    public abstract BlockEntity getBlockEntity(BlockPos pos);

    @Override
    public void createcovered$setExcluded(@Nullable BlockPos pos) {
        // Replaces any earlier exclusion, because the region holds only one; passing null clears
        // it.
        this.createcovered$excluded = pos;
    }

    @ModifyReturnValue(method = "getBlockState", at = @At("RETURN"))
    private BlockState createcovered$disguiseBlockState(BlockState real, BlockPos pos) {
        // The tag test runs first, so states that are not coverable skip the block entity lookup.
        if (!real.is(CamouflageTags.COVERABLE) || pos.equals(this.createcovered$excluded)) {
            return real;
        }
        BlockEntity blockEntity = this.getBlockEntity(pos);
        // A coverable block with no block entity in this region keeps its real state.
        if (blockEntity == null) {
            return real;
        }
        // With no camouflage stored, the real state comes back; a coverable block covered with
        // stone reads as stone here.
        return CamouflageHelper.get(blockEntity).orElse(real);
    }

}
