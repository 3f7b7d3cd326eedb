// Stand-in.
package snownee.jade.api;
public interface IBlockComponentProvider {
	void appendTooltip(ITooltip tooltip, BlockAccessor accessor, snownee.jade.api.config.IPluginConfig config);
	net.minecraft.resources.ResourceLocation getUid();
}
