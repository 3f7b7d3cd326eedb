/*
 * Mod entry point that exposes the mod id and a shared logger, and on construction registers the
 * camouflage attachment register on the mod event bus so its entries are created.
 */
package it.ramp.createcovered;

import com.mojang.logging.LogUtils;

import it.ramp.createcovered.camouflage.CamouflageAttachments;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(CreateCovered.MODID)
public class CreateCovered {
    public static final String MODID = "createcovered";
    public static final Logger LOGGER = LogUtils.getLogger();

    public CreateCovered(IEventBus modEventBus, ModContainer modContainer) {
        CamouflageAttachments.ATTACHMENT_TYPES.register(modEventBus);
    }
}
