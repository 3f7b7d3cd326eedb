/*
 * Block tag keys in the mod's own namespace that drive the camouflage rules; for example,
 * COVERABLE resolves to createcovered:coverable, and which blocks belong to each tag comes from
 * data files.
 */
package it.ramp.createcovered.camouflage;

import it.ramp.createcovered.CreateCovered;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class CamouflageTags {
    public static final TagKey<Block> COVERABLE = of("coverable");
    public static final TagKey<Block> CAMOUFLAGE_BLACKLIST = of("camouflage_blacklist");
    public static final TagKey<Block> CAMOUFLAGE_ALLOWLIST = of("camouflage_allowlist");

    private static TagKey<Block> of(String path) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath(CreateCovered.MODID, path));
    }
}
