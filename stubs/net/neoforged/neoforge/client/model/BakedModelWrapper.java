// Stand-in.
package net.neoforged.neoforge.client.model;
import net.minecraft.client.resources.model.BakedModel;
public abstract class BakedModelWrapper<T extends BakedModel> implements BakedModel {
	protected final T originalModel;
	public BakedModelWrapper(T originalModel) { this.originalModel = originalModel; }
}
