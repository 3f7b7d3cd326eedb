/*
 * Hooks the camouflage tooltip provider into Jade's client-side registration against the base
 * Block class, leaving all coverable-tag filtering to the provider itself.
 */
package it.ramp.createcovered.compat.jade;

import net.minecraft.world.level.block.Block;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * Jade plugin registering the camouflage tooltip on the client.
 */
@WailaPlugin
public class CreateCoveredJadePlugin implements IWailaPlugin {

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(CamouflageComponentProvider.INSTANCE, Block.class);
    }
}
