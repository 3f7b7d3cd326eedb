// Stand-in.
package net.neoforged.neoforge.client.model.data;
import java.util.*;
public record ModelData(Map<ModelProperty<?>, Object> properties) {
	public static final ModelData EMPTY = new ModelData(Map.of());
		public <T> T get(ModelProperty<T> property) { return (T) properties.get(property); }
	public Builder derive() { return new Builder(new HashMap<>(properties)); }
	public record Builder(Map<ModelProperty<?>, Object> properties) {
		public <T> Builder with(ModelProperty<T> property, T value) { properties.put(property, value); return this; }
		public ModelData build() { return new ModelData(properties); }
	}
}
