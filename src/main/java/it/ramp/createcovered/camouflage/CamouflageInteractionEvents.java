/*
 * Turns sneaking right-clicks on a block that CamouflageHelper deems coverable into cover edits: a
 * held block item whose default state is a valid disguise sets the cover, an empty hand clears an
 * existing one, and either edit cancels the event with SUCCESS. Every other click returns without
 * touching the event, so the game handles it as usual.
 */
package it.ramp.createcovered.camouflage;

import it.ramp.createcovered.CreateCovered;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = CreateCovered.MODID)
public class CamouflageInteractionEvents {

    /** Sneak-right-click on a coverable block: a held block covers it, an empty hand uncovers it. */
    @SubscribeEvent
    static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!event.getEntity().isShiftKeyDown()) return;
        BlockEntity blockEntity = event.getLevel().getBlockEntity(event.getPos());
        if (!CamouflageHelper.isCoverableTarget(event.getLevel().getBlockState(event.getPos()), blockEntity)) return;
        ItemStack stack = event.getItemStack();
        // An empty hand on an uncovered block is not a BlockItem either, so it reaches the plain
        // return below and the click is left to the game.
        if (stack.isEmpty() && CamouflageHelper.get(blockEntity).isPresent()) {
            CamouflageHelper.clear(blockEntity);
        } else if (stack.getItem() instanceof BlockItem blockItem
                && CamouflageHelper.isValidDisguise(blockItem.getBlock().defaultBlockState())) {
            CamouflageHelper.set(blockEntity, blockItem.getBlock().defaultBlockState());
        } else {
            return;
        }
        // Success so that the held block is not placed as well.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
