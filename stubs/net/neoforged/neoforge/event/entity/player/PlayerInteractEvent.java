// Stand-in.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
public abstract class PlayerInteractEvent extends Event {
	public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
		private final Player player;
		private final Level level;
		private final BlockPos pos;
		private final ItemStack stack;
		private InteractionResult result = InteractionResult.PASS;
		public RightClickBlock(Player player, Level level, BlockPos pos, ItemStack stack) { this.player = player; this.level = level; this.pos = pos; this.stack = stack; }
		public Player getEntity() { return player; }
		public Level getLevel() { return level; }
		public BlockPos getPos() { return pos; }
		public ItemStack getItemStack() { return stack; }
		public InteractionResult getCancellationResult() { return result; }
		public void setCancellationResult(InteractionResult result) { this.result = result; }
	}
}
