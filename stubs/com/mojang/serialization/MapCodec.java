// Stand-in.
package com.mojang.serialization;
public class MapCodec<A> {
	/**
	 * Returns a codec with no behaviour in this stub, unlike DataFixerUpper, where it wraps the
	 * map codec.
	 */
	public Codec<A> codec() { return new Codec<>() {}; }
}
