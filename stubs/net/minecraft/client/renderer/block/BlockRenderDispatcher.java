// Stand-in.
package net.minecraft.client.renderer.block;
import java.util.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;
public class BlockRenderDispatcher {
	public final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
	/**
	 * Looks up only the empty variant and gives null for an unknown block in this stub, whereas
	 * the game maps each state to its own model and falls back to the missing model.
	 */
	public BakedModel getBlockModel(BlockState state) {
		return models.get(new ModelResourceLocation(BuiltInRegistries.BLOCK.getKey(state.getBlock()), ""));
	}
}
