package it.ramp.createcovered.compat.jade;

import it.ramp.createcovered.camouflage.CamouflageHelper;
import it.ramp.createcovered.camouflage.CamouflageTags;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * Tooltip line on Jade's overlays for {@link CamouflageTags#COVERABLE} blocks,
 * naming the block they are covered with, read through
 * {@link CamouflageHelper}. It is registered for every {@code Block}; the tag
 * check here narrows it to coverable blocks.
 */
public enum CamouflageComponentProvider implements IBlockComponentProvider {

    /**
     * Enum singleton so the one instance registered with Jade is the same one referenced
     * everywhere.
     */
    INSTANCE;

    /**
     * Jade identifies this provider by this id; changing it changes the plugin config key.
     */
    private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("createcovered", "camouflage");

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        BlockEntity blockEntity = accessor.getBlockEntity();
        // The blockEntity null check comes first because a coverable block without an entity has
        // no camouflage to read.
        if (blockEntity == null || !accessor.getBlockState().is(CamouflageTags.COVERABLE)) {
            return;
        }
        // No line is added when the helper returns empty, so uncovered coverable blocks show
        // nothing.
        CamouflageHelper.get(blockEntity)
                .ifPresent(camouflage -> tooltip.add(Component.translatable(
                        "createcovered.jade.covered_with", camouflage.getBlock().getName())));
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }
}
