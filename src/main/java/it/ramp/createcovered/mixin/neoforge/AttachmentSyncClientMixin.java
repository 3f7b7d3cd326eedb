package it.ramp.createcovered.mixin.neoforge;

import it.ramp.createcovered.CreateCovered;
import it.ramp.createcovered.camouflage.CamouflageAttachments;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.attachment.AttachmentSync;
import net.neoforged.neoforge.attachment.AttachmentType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Refreshes the client render when synced attachment data arrives.
 *
 * <p>When the {@code CAMOUFLAGE} attachment of a block entity is received
 * through {@link AttachmentSync#receiveSyncedDataAttachments}, the section
 * holding it is marked dirty so the disguise is rebuilt. The injection uses
 * {@code require = 0} and {@code remap = false}, so it simply does not apply
 * if the target method is missing.
 */
@Mixin(value = AttachmentSync.class, remap = false)
public abstract class AttachmentSyncClientMixin {

    /**
     * Volatile because the receive callback may run off the client thread; the log is meant to
     * fire once, though two racing threads could both log.
     */
    @Unique
    private static volatile boolean createcovered$logFirstRefresh = true;

    @Inject(method = "receiveSyncedDataAttachments", at = @At("RETURN"), require = 0)
    private static void createcovered$refreshCoveredSection(
            AttachmentHolder holder, RegistryAccess registryAccess, List<AttachmentType<?>> types, byte[] buf,
            CallbackInfo ci) {
        // Only block entity holders whose synced batch includes the camouflage attachment trigger
        // a rebuild; other attachments are ignored.
        if (!(holder instanceof BlockEntity blockEntity)
                || !types.contains(CamouflageAttachments.CAMOUFLAGE.get())) {
            return;
        }
        // Server-side or unloaded levels are skipped; only a ClientLevel has sections to rebuild.
        if (!(blockEntity.getLevel() instanceof ClientLevel level)) {
            return;
        }
        BlockPos pos = blockEntity.getBlockPos();
        if (createcovered$logFirstRefresh) {
            createcovered$logFirstRefresh = false;
            CreateCovered.LOGGER.info(
                    "[createcovered] Camouflage sync hook reached: rebuilding the section at {} on attachment arrival",
                    pos);
        }
        // Section rebuilds belong to the client thread; the receive callback
        // may be running elsewhere.
        createcovered$markDirty(level, pos);
    }

    @Unique
    private static void createcovered$markDirty(ClientLevel level, BlockPos pos) {
        Minecraft mc = Minecraft.getInstance();
        if (!mc.isSameThread()) {
            // Re-enters this method on the client thread, where the same-thread check then passes
            // and the rebuild runs.
            mc.execute(() -> createcovered$markDirty(level, pos));
            return;
        }
        // With neighbours: the covered block can also affect how adjacent
        // sections are rendered.
        level.setSectionDirtyWithNeighbors(
                SectionPos.blockToSectionCoord(pos.getX()),
                SectionPos.blockToSectionCoord(pos.getY()),
                SectionPos.blockToSectionCoord(pos.getZ()));
    }
}
