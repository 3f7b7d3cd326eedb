/*
 * Applies the same disguise to Sodium's level slice, so a coverable block with a stored camouflage
 * reports its cover state during Sodium's lookups. Unlike the vanilla region mixin, it keeps no
 * excluded position.
 */
package it.ramp.createcovered.mixin.sodium;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import it.ramp.createcovered.camouflage.CamouflageHelper;
import it.ramp.createcovered.camouflage.CamouflageTags;
import it.ramp.createcovered.client.CamouflageAwareView;

import net.caffeinemc.mods.sodium.client.world.LevelSlice;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Substitutes the camouflaged state into block state lookups on Sodium's
 * level slice.
 */
@Mixin(targets = "net.caffeinemc.mods.sodium.client.world.LevelSlice")
public abstract class LevelSliceMixin implements CamouflageAwareView {

    /**
     * The full descriptor picks the BlockPos overload of getBlockState.
     */
    @ModifyReturnValue(method = "getBlockState(Lnet/minecraft/core/BlockPos;)Lnet/minecraft/world/level/block/state/BlockState;", at = @At("RETURN"))
    private BlockState createcovered$disguiseBlockState(BlockState real, BlockPos pos) {
        if (!real.is(CamouflageTags.COVERABLE)) {
            return real;
        }
        // The double cast lets this mixin call LevelSlice's own getBlockEntity on itself.
        LevelSlice self = (LevelSlice) (Object) this;
        BlockEntity blockEntity = self.getBlockEntity(pos);
        // No block entity at this position in the slice means nothing to read, so the real state
        // is kept.
        if (blockEntity == null) {
            return real;
        }
        // An empty camouflage falls back to the real state.
        return CamouflageHelper.get(blockEntity).orElse(real);
    }
}
