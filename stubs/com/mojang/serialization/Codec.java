// Stand-in.
package com.mojang.serialization;
import java.util.Optional;
public interface Codec<A> {
	/**
	 * Returns a MapCodec that reads and writes nothing in this stub, unlike DataFixerUpper, whose
	 * codec handles the named optional field.
	 */
	default MapCodec<Optional<A>> optionalFieldOf(String name) { return new MapCodec<>(); }
}
