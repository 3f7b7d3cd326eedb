// Stand-in.
package net.neoforged.neoforge.client;
import java.util.List;
import net.minecraft.client.renderer.RenderType;
public record ChunkRenderTypeSet(List<RenderType> types) {}
