// Stand-in.
package com.simibubi.create.foundation.blockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
/**
 * Adds nothing to BlockEntity in this stub, unlike Create's class, which runs the block entity's
 * behaviours.
 */
public class SmartBlockEntity extends BlockEntity {
	public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
