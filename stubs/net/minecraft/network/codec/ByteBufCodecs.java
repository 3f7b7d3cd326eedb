// Stand-in.
package net.minecraft.network.codec;
import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.network.RegistryFriendlyByteBuf;
public interface ByteBufCodecs {
	/**
	 * Returns codecs with no encoding in this stub, unlike the game's, which wrap the given codec.
	 */
	static <B, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> codec) { return new StreamCodec<>() {}; }
	static <V> StreamCodec<RegistryFriendlyByteBuf, V> fromCodecWithRegistries(Codec<V> codec) { return new StreamCodec<>() {}; }
}
