// Stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public record Registry<T>(String name, Map<ResourceLocation, T> byId) {
	public Registry(String name) { this(name, new LinkedHashMap<>()); }
	/**
	 * Overwrites an existing id in this stub, whereas the game's registry rejects a duplicate key.
	 */
	public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); return value; }
	public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
	public ResourceLocation getKey(T value) { return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null); }
}
