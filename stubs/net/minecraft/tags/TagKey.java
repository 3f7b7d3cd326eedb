// Stand-in, read from the tag's file.
package net.minecraft.tags;
import com.google.gson.*;
import java.io.InputStreamReader;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
public record TagKey<T>(Registry<T> registry, ResourceLocation location) {
	public static <T> TagKey<T> create(Registry<T> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
	/**
	 * Reads the tag file on each call in this stub, and a nested #tag entry never matches, whereas
	 * the game resolves tags when data loads.
	 */
	public boolean contains(ResourceLocation id) {
		var in = TagKey.class.getResourceAsStream("/data/" + location.namespace() + "/tags/" + registry.name() + "/" + location.path() + ".json");
		if (in != null) for (JsonElement value : new JsonParser().parse(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
			if (id.equals(ResourceLocation.parse((value.isJsonObject() ? value.getAsJsonObject().get("id") : value).getAsString()))) return true;
		}
		return false;
	}
}
