/*
 * Holds the camouflage rules: which blocks may be covered, which states may act as a disguise, and
 * how the disguise on a block entity is read, written and cleared. Each write marks the block
 * entity for saving and sends a block update so clients re-render it.
 */
package it.ramp.createcovered.camouflage;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class CamouflageHelper {

    /**
     * A block entity is required because the disguise is stored as an attachment on it.
     */
    public static boolean isCoverableTarget(BlockState targetState, BlockEntity blockEntity) {
        return blockEntity != null && targetState.is(CamouflageTags.COVERABLE);
    }

    /**
     * The blacklist wins over everything, and blocks with block entities pass only if allowlisted;
     * for example, a chest in both tags is rejected.
     */
    public static boolean isValidDisguise(BlockState disguiseState) {
        if (disguiseState.is(CamouflageTags.CAMOUFLAGE_BLACKLIST)) return false;
        if (disguiseState.getBlock() instanceof EntityBlock) {
            return disguiseState.is(CamouflageTags.CAMOUFLAGE_ALLOWLIST);
        }
        return true;
    }

    public static Optional<BlockState> get(BlockEntity blockEntity) {
        // Reads without creating the default, so a missing attachment and a stored empty value
        // both give empty.
        var value = blockEntity.getExistingDataOrNull(CamouflageAttachments.CAMOUFLAGE.get());
        return value != null ? value : Optional.empty();
    }

    @Nullable
    public static BlockState disguiseFor(BlockState state, BlockGetter level, BlockPos pos) {
        if (!state.is(CamouflageTags.COVERABLE)) return null;
        var be = level.getBlockEntity(pos);
        if (be == null) return null;
        BlockState camo = get(be).orElse(null);
        // A disguise that is itself coverable is ignored, so a covered block never shows another
        // coverable block.
        return (camo != null && !camo.is(CamouflageTags.COVERABLE)) ? camo : null;
    }

    public static void set(BlockEntity blockEntity, BlockState disguiseState) {
        blockEntity.setData(CamouflageAttachments.CAMOUFLAGE.get(), Optional.of(disguiseState));
        blockEntity.setChanged();
        notifyClients(blockEntity);
    }

    public static void clear(BlockEntity blockEntity) {
        blockEntity.removeData(CamouflageAttachments.CAMOUFLAGE.get());
        blockEntity.setChanged();
        notifyClients(blockEntity);
    }

    private static void notifyClients(BlockEntity blockEntity) {
        Level level = blockEntity.getLevel();
        // Level is null before the block entity is placed in a world, and then nothing is sent.
        if (level != null) {
            BlockState state = blockEntity.getBlockState();
            // Old and new state are the same, so nothing changes in the world; the call only tells
            // tracking clients to refresh this block.
            level.sendBlockUpdated(blockEntity.getBlockPos(), state, state, Block.UPDATE_CLIENTS);
        }
    }
}
