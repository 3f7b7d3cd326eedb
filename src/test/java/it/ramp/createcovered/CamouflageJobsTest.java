/*
 * Tests the camouflage feature against ClientHost, which loads the mod into a small client with a
 * shaft, gearbox, stone, grass block and chest. Tests cover and uncover a shaft at POS by posting
 * sneak right-clicks, then read host.report(POS), which gathers in one map what the chunk readers,
 * world model, tint, model data, attachment sync and Jade give there. All tests share one static
 * host and level: shaft places the shaft at POS again before each check, while GRASS_POS keeps the
 * uncovered grass block set once in the static block.
 */
package it.ramp.createcovered;

import static org.junit.jupiter.api.Assertions.*;

import host.ClientHost;
import it.ramp.createcovered.camouflage.*;
import it.ramp.createcovered.client.*;
import java.util.*;
import net.minecraft.client.renderer.chunk.RenderChunkRegion;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.attachment.*;
import org.junit.jupiter.api.Test;

class CamouflageJobsTest {
	static final BlockPos POS = new BlockPos(8, 64, 8), GRASS_POS = new BlockPos(9, 64, 8);
	/**
	 * Declared before the state fields below, since ClientHost.state only finds blocks that load
	 * has registered and throws for any other id.
	 */
	static final ClientHost host = ClientHost.load();
	static final BlockState shaft = ClientHost.state("create:shaft"), stone = ClientHost.state("minecraft:stone"), grass = ClientHost.state("minecraft:grass_block");

	static {
		host.level.setBlockAndUpdate(GRASS_POS, grass);
	}

	static BlockEntity shaft(BlockState disguise) {
		host.level.setBlockAndUpdate(POS, shaft);
		BlockEntity blockEntity = host.level.getBlockEntity(POS);
		if (disguise != null) CamouflageHelper.set(blockEntity, disguise);
		return blockEntity;
	}

	static Map<String, Object> report(BlockState disguise) {
		shaft(disguise);
		return host.report(POS);
	}

	static ItemStack holding(BlockState block) { return new ItemStack(new BlockItem(block.getBlock())); }

	@Test
	void modLoadMakesTheCamouflageAttachmentEmptyByDefault() {
		assertEquals(Optional.empty(), shaft(null).getData(CamouflageAttachments.CAMOUFLAGE.get()));
	}

	@Test
	void sneakClickWithABlockCovers() {
		BlockEntity blockEntity = shaft(null);
		assertEquals(InteractionResult.SUCCESS, host.rightClick(POS, true, holding(stone)).getCancellationResult());
		assertEquals(Optional.of(stone), CamouflageHelper.get(blockEntity));
		// Covering must also mark the block entity changed and send an update for POS, not just
		// store the disguise.
		assertTrue(blockEntity.changed && host.level.sentUpdates.contains(POS));
	}

	@Test
	void sneakClickWithAnEmptyHandUncovers() {
		BlockEntity blockEntity = shaft(stone);
		assertTrue(host.rightClick(POS, true, ItemStack.EMPTY).isCanceled());
		assertEquals(Optional.empty(), CamouflageHelper.get(blockEntity));
	}

	@Test
	void chestDisguiseNonCoverableTargetAndPlainClickChangeNothing() {
		BlockEntity blockEntity = shaft(null);
		assertFalse(host.rightClick(POS, true, holding(ClientHost.state("minecraft:chest"))).isCanceled());
		// GRASS_POS holds grass, which is not coverable, and the second click is made without
		// sneaking; the || skips the second click once the first is cancelled, but a cancelled
		// click fails the check either way.
		assertFalse(host.rightClick(GRASS_POS, true, holding(stone)).isCanceled() || host.rightClick(POS, false, holding(stone)).isCanceled());
		assertEquals(Optional.empty(), CamouflageHelper.get(blockEntity));
	}

	@Test
	void chunkRegionAnswersTheDisguiseButTheRealStateAtTheExcludedSpot() {
		assertEquals(stone, report(stone).get("RenderChunkRegion"));
		var region = new RenderChunkRegion(host.level);
		((CamouflageAwareChunkRegion) region).createcovered$setExcluded(POS);
		// The excluded spot answers its real block, the shaft, and the uncovered grass beside it
		// answers itself.
		assertEquals(List.of(shaft, grass), List.of(region.getBlockState(POS), region.getBlockState(GRASS_POS)));
	}

	@Test
	void levelSliceAnswersTheDisguiseWhileSodiumsLoopReadsTheBlock() {
		var report = report(stone);
		// The BlockPos overload gives the disguise, while the int overload that Sodium's meshing
		// loop calls gives the shaft itself.
		assertEquals(List.of(stone, shaft), List.of(report.get("LevelSlice"), report.get("Sodium loop")));
	}

	@Test
	void worldModelDrawsANonCoverableDisguiseAndTheInventoryModelStays() {
		assertEquals("minecraft:stone", report(stone).get("quad"));
		assertEquals("create:shaft", report(null).get("quad"));
		// A gearbox set directly as the disguise still leaves the shaft's own quad.
		assertEquals("create:shaft", report(ClientHost.state("create:gearbox")).get("quad"));
		var inventory = new ModelResourceLocation(ResourceLocation.parse("create:shaft"), "inventory");
		// Only the blockstate variant is wrapped; the inventory model stays the plain one.
		assertFalse(host.minecraft.getBlockRenderer().models.get(inventory) instanceof CamouflageStaticModel);
	}

	@Test
	void tintIsTheDisguisesOwnElseWhite() {
		// The covered shaft draws grass's quad with tint index 0, so the colour registered for
		// grass, 0x91BD59, is used.
		assertEquals("91bd59", report(grass).get("tint"));
		// 0xFFFFFFFF is white; the shaft gets it with no level or position, and again below when
		// uncovered at POS.
		assertEquals(0xFFFFFFFF, host.minecraft.getBlockColors().getColor(shaft, null, null, 0));
		shaft(null);
		assertEquals(0xFFFFFFFF, host.minecraft.getBlockColors().getColor(shaft, host.level, POS, 0));
	}

	@Test
	void coveredSmartBlockEntityModelDataIsFlagged() {
		assertEquals(true, report(stone).get("COVERED"));
		assertNull(report(null).get("COVERED"));
	}

	@Test
	void syncedCamouflageMarksItsSectionsOnTheClientThread() throws Exception {
		// POS (8, 64, 8) lies in section (8>>4, 64>>4, 8>>4) = (0, 4, 0), so its 3 by 3 by 3
		// neighbourhood of 27 sections runs from (-1, 3, -1) to (1, 5, 1).
		assertEquals(27, report(stone).get("sections"));
		assertTrue(host.level.dirtySections.containsAll(List.of(new SectionPos(-1, 3, -1), new SectionPos(1, 5, 1))));
		host.level.dirtySections.clear();
		BlockEntity blockEntity = host.level.getBlockEntity(POS);
		// A sync carrying some other attachment type marks no sections.
		AttachmentSync.receiveSyncedDataAttachments(blockEntity, null, List.of(AttachmentType.builder(holder -> 0).build()), new byte[0]);
		// A camouflage sync from another thread marks nothing at once; the marking is queued, and
		// only runAllTasks on the client thread applies it.
		Thread network = new Thread(() -> AttachmentSync.receiveSyncedDataAttachments(blockEntity, null, List.of(CamouflageAttachments.CAMOUFLAGE.get()), new byte[0]));
		network.start();
		network.join();
		assertTrue(host.level.dirtySections.isEmpty());
		host.minecraft.runAllTasks();
		assertEquals(27, host.level.dirtySections.size());
	}

	@Test
	void jadeNamesTheDisguiseOfACoveredBlockOnly() {
		assertEquals(List.of("Covered with Stone"), report(stone).get("Jade"));
		assertEquals(List.of(), report(null).get("Jade"));
	}
}
