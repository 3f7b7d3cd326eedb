/*
 * Client event handlers that make a fixed list of blocks in the create and createcasing namespaces
 * show their disguise. When models are baked, each block-state model of a listed block is wrapped
 * in CamouflageStaticModel. When colour handlers are registered, each listed block gets a tint
 * that forwards to the colour of its disguise. Both handlers read the same immutable id set, which
 * is separate from the COVERABLE tag, so a block that is only in the tag gets neither the wrapped
 * model nor the tint.
 */
package it.ramp.createcovered.client;

import it.ramp.createcovered.CreateCovered;
import it.ramp.createcovered.camouflage.CamouflageHelper;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

@EventBusSubscriber(modid = CreateCovered.MODID, value = Dist.CLIENT)
public class ClientModelEvents {

    /**
     * Paths in two namespaces are mapped to ids. An id whose mod is absent never matches a model
     * and is skipped during colour registration. Adding a new coverable block means adding its
     * path here as well as to the tag.
     */
    private static final Set<ResourceLocation> COVERABLE_BLOCKS = Stream.concat(
            // create
            Stream.of(
                    "shaft", "andesite_encased_shaft", "brass_encased_shaft",
                    "gearbox", "clutch", "gearshift", "encased_chain_drive",
                    "andesite_tunnel", "brass_tunnel"
            ).map(p -> ResourceLocation.fromNamespaceAndPath("create", p)),
            // createcasing
            Stream.of(
                    "andesite_automatic_clutch",   "brass_clutch",          "brass_automatic_clutch",
                    "copper_clutch",               "copper_automatic_clutch",
                    "railway_clutch",              "railway_automatic_clutch",
                    "shadow_steel_clutch",         "shadow_steel_automatic_clutch",
                    "refined_radiance_clutch",     "refined_radiance_automatic_clutch",
                    "industrial_iron_clutch",      "industrial_iron_automatic_clutch",
                    "weathered_iron_clutch",       "weathered_iron_automatic_clutch",
                    "brass_shaft",                 "copper_shaft",          "zinc_shaft",            "glass_shaft",
                    "acacia_shaft",                "birch_shaft",           "bamboo_shaft",
                    "cherry_shaft",                "crimson_shaft",         "dark_oak_shaft",
                    "oak_shaft",                   "jungle_shaft",          "mangrove_shaft",
                    "warped_shaft",                "spruce_shaft",
                    "andesite_configurable_gearbox", "brass_gearbox",
                    "brass_configurable_gearbox",  "copper_gearbox",
                    "copper_configurable_gearbox", "railway_gearbox",       "railway_configurable_gearbox",
                    "shadow_steel_gearbox",        "shadow_steel_configurable_gearbox",
                    "refined_radiance_gearbox",    "refined_radiance_configurable_gearbox",
                    "industrial_iron_gearbox",     "industrial_iron_configurable_gearbox",
                    "weathered_iron_gearbox",      "weathered_iron_configurable_gearbox",
                    "brass_adjustable_chain_gearshift", "brass_gearshift",
                    "copper_adjustable_chain_gearshift", "copper_gearshift",
                    "railway_adjustable_chain_gearshift", "railway_gearshift",
                    "shadow_steel_adjustable_chain_gearshift", "shadow_steel_gearshift",
                    "refined_radiance_adjustable_chain_gearshift", "refined_radiance_gearshift",
                    "industrial_iron_adjustable_chain_gearshift", "industrial_iron_gearshift",
                    "weathered_iron_adjustable_chain_gearshift", "weathered_iron_gearshift",
                    "brass_encased_chain_drive",   "copper_encased_chain_drive",
                    "railway_encased_chain_drive", "shadow_steel_encased_chain_drive",
                    "refined_radiance_encased_chain_drive", "industrial_iron_encased_chain_drive",
                    "weathered_iron_encased_chain_drive"
            ).map(p -> ResourceLocation.fromNamespaceAndPath("createcasing", p))
    ).collect(Collectors.toUnmodifiableSet());

    @SubscribeEvent
    static void onModifyBakingResult(ModelEvent.ModifyBakingResult event) {
        int wrapped = 0;
        for (var entry : event.getModels().entrySet()) {
            var location = entry.getKey();
            // Inventory variants are item models and are left alone. Any other variant of a listed
            // block, such as a block-state variant of create:shaft, is wrapped, while
            // create:shaft#inventory is not.
            if (!location.variant().equals(ModelResourceLocation.INVENTORY_VARIANT)
                    && COVERABLE_BLOCKS.contains(location.id())) {
                // Replacing the value through the entry leaves the map's keys unchanged, so the
                // loop over entries is not disturbed.
                entry.setValue(new CamouflageStaticModel(entry.getValue()));
                wrapped++;
            }
        }
        CreateCovered.LOGGER.info("[createcovered] Wrapped {} baked model(s) for coverable blocks", wrapped);
    }

    @SubscribeEvent
    static void onRegisterBlockColors(RegisterColorHandlersEvent.Block event) {
        // Opaque white leaves the texture colour unchanged. It is returned when there is no level
        // or position, no block entity, or no stored disguise. The lambda reads the raw
        // attachment, so unlike disguiseFor it applies no tag checks.
        BlockColor disguiseTint = (state, level, pos, tintIndex) -> {
            if (level == null || pos == null) return 0xFFFFFFFF;
            BlockEntity be = level.getBlockEntity(pos);
            if (be == null) return 0xFFFFFFFF;
            Optional<BlockState> camo = CamouflageHelper.get(be);
            if (camo.isEmpty()) return 0xFFFFFFFF;
            // Delegates to the game's block colour registry for the disguise state at the same
            // position and tint index, so a disguise with its own colour handler is tinted as it
            // would be if placed there.
            return Minecraft.getInstance().getBlockColors().getColor(camo.get(), level, pos, tintIndex);
        };

        // Only ids found in the block registry get the handler; missing ones are skipped without
        // error.
        for (ResourceLocation id : COVERABLE_BLOCKS) {
            BuiltInRegistries.BLOCK.getOptional(id)
                    .ifPresent(block -> event.register(disguiseTint, block));
        }
    }
}
