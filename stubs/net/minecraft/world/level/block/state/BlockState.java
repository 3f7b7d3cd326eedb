// Stand-in.
package net.minecraft.world.level.block.state;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
public record BlockState(Block getBlock) {
	public static final Codec<BlockState> CODEC = new Codec<>() {};
	public boolean is(TagKey<Block> tag) { return tag.contains(BuiltInRegistries.BLOCK.getKey(getBlock)); }
	@Override public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(getBlock) + "}"; }
}
