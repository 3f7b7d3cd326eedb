/*
 * Declares one setter that takes a block position to exclude, or null.
 */
package it.ramp.createcovered.client;

import net.minecraft.core.BlockPos;

import org.jetbrains.annotations.Nullable;

public interface CamouflageAwareChunkRegion {
    void createcovered$setExcluded(@Nullable BlockPos pos);
}
