// Stand-in for the game's client, with a few blocks: it loads the mod as the loader would.
package host;

import com.google.gson.JsonParser;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import it.ramp.createcovered.*;
import it.ramp.createcovered.camouflage.*;
import it.ramp.createcovered.client.*;
import it.ramp.createcovered.compat.jade.CreateCoveredJadePlugin;
import java.io.InputStreamReader;
import java.util.*;
import net.caffeinemc.mods.sodium.client.world.LevelSlice;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.chunk.RenderChunkRegion;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.attachment.AttachmentSync;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import snownee.jade.api.*;

public class ClientHost {
	public final IEventBus modBus = BusBuilder.builder().build();
	public final Minecraft minecraft = new Minecraft();
	public final ClientLevel level = new ClientLevel();
	private final Map<IBlockComponentProvider, Class<?>> tooltipProviders = new HashMap<>();

	private static class EntityBlockType extends Block implements EntityBlock {
		EntityBlockType(String name) { super(name); }
		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
			// Create blocks get a SmartBlockEntity and all others a plain BlockEntity, each with a
			// null type, whereas the game creates each block's own block entity through its
			// registered type.
			return BuiltInRegistries.BLOCK.getKey(this).namespace().equals("create") ? new SmartBlockEntity(null, pos, state) : new BlockEntity(null, pos, state);
		}
	}

	public static ClientHost load() {
		ClientHost host = new ClientHost();
		Block grass = new Block("Grass Block");
		Map.of("create:shaft", new EntityBlockType("Shaft"), "create:gearbox", new EntityBlockType("Gearbox"), "minecraft:stone", new Block("Stone"),
				"minecraft:grass_block", grass, "minecraft:chest", new EntityBlockType("Chest")).forEach((id, block) -> {
			var location = ResourceLocation.parse(id);
			BuiltInRegistries.BLOCK.register(location, block);
			// A plain model per variant: one quad, grass's tinted with index 0.
			var quads = List.of(new BakedQuad(id, block == grass ? 0 : -1));
			for (String variant : List.of("", ModelResourceLocation.INVENTORY_VARIANT)) {
				// Both variants share one lambda model that ignores state, side and data, whereas
				// the game bakes models from each block's model files.
				host.minecraft.getBlockRenderer().models.put(new ModelResourceLocation(location, variant), (BakedModel) (state, side, rand, data, type) -> quads);
			}
		});
		host.minecraft.getBlockColors().register((state, level, pos, tintIndex) -> 0x91BD59, grass);
		// What the loader does with the mod: entry points, event subscribers, Jade plugin, language file.
		new CreateCovered(host.modBus, new ModContainer());
		new CreateCoveredClient();
		host.modBus.register(ClientModelEvents.class);
		NeoForge.EVENT_BUS.register(CamouflageInteractionEvents.class);
		new CreateCoveredJadePlugin().registerClient(host.tooltipProviders::put);
		var lang = ClassLoader.getSystemResourceAsStream("assets/" + CreateCovered.MODID + "/lang/en_us.json");
		new JsonParser().parse(new InputStreamReader(lang)).getAsJsonObject().entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
		host.modBus.post(new RegisterEvent());
		host.modBus.post(new ModelEvent.ModifyBakingResult(host.minecraft.getBlockRenderer().models));
		host.modBus.post(new RegisterColorHandlersEvent.Block(host.minecraft.getBlockColors()));
		return host;
	}

	public static BlockState state(String id) { return BuiltInRegistries.BLOCK.getOptional(ResourceLocation.parse(id)).orElseThrow().defaultBlockState(); }

	public PlayerInteractEvent.RightClickBlock rightClick(BlockPos pos, boolean sneaking, ItemStack held) {
		return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(new Player(sneaking), level, pos, held));
	}

	/** The example: covers the target (args[1]) holding args[0], then uncovers it. */
	public static void main(String[] args) {
		ClientHost host = load();
		BlockPos pos = new BlockPos(8, 64, 8);
		if (args.length != 2 || !Arrays.stream(args).allMatch(id -> BuiltInRegistries.BLOCK.getOptional(ResourceLocation.parse(id)).isPresent())) {
			System.out.println("Give two blocks, held then target, of: create:shaft create:gearbox minecraft:stone minecraft:grass_block minecraft:chest");
			return;
		}
		host.level.setBlockAndUpdate(pos, state(args[1]));
		for (ItemStack held : List.of(new ItemStack(new BlockItem(state(args[0]).getBlock())), ItemStack.EMPTY)) {
			boolean taken = host.rightClick(pos, true, held).isCanceled();
			System.out.println(held.isEmpty() ? "== uncovered with an empty hand" : taken ? "== covered with " + args[0] : "Refused: " + args[0] + " on " + args[1]);
			if (!taken) return;
			host.report(pos).forEach((job, result) -> System.out.printf("%-18s %s%n", job + ":", result));
		}
	}

	/** What each job gives at a spot; synced data arrives on the client thread. */
	public Map<String, Object> report(BlockPos pos) {
		var blockEntity = level.getBlockEntity(pos);
		var state = level.getBlockState(pos);
		var slice = new LevelSlice(level);
		var region = new RenderChunkRegion(level);
		var model = minecraft.getBlockRenderer().getBlockModel(state);
		var quad = model.getQuads(state, null, null, model.getModelData(region, pos, state, blockEntity.getModelData()), null).get(0);
		level.dirtySections.clear();
		AttachmentSync.receiveSyncedDataAttachments(blockEntity, null, List.of(CamouflageAttachments.CAMOUFLAGE.get()), new byte[0]);
		Map<String, Object> report = new LinkedHashMap<>();
		report.put("disguise", CamouflageHelper.get(blockEntity));
		report.put("RenderChunkRegion", region.getBlockState(pos));
		report.put("LevelSlice", slice.getBlockState(pos));
		report.put("Sodium loop", slice.getBlockState(pos.getX(), pos.getY(), pos.getZ()));
		report.put("quad", quad.sprite());
		report.put("tint", Integer.toHexString(quad.tintIndex() < 0 ? -1 : minecraft.getBlockColors().getColor(state, level, pos, quad.tintIndex())));
		report.put("COVERED", blockEntity.getModelData().get(CamouflageModelProperty.COVERED));
		report.put("sections", level.dirtySections.size());
		List<String> jade = new ArrayList<>();
		tooltipProviders.forEach((provider, blockClass) -> {
			if (blockClass.isInstance(state.getBlock())) provider.appendTooltip(line -> jade.add(line.getString()), new BlockAccessor(state, blockEntity), null);
		});
		report.put("Jade", jade);
		return report;
	}
}
