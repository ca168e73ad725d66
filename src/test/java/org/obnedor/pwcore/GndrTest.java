/*
 * Tests the gndr block, which moves a player to the pwcore:gndr dimension and back after a delay.
 * Each test places the block at (3, 64, 3) and clears the recorded sounds. use clicks a block on
 * the server through the player's interaction handler, and travel uses a block and then waits the
 * full 40 ticks. Results are read from the world's recorded sounds and particles, the player's
 * world key and position, and the player's achievements and stars.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModBlocks;

class GndrTest {
	static final class_5321<class_1937> GNDR = class_5321.method_29179(class_7924.field_41223, new class_2960("pwcore", "gndr"));
	final Singleplayer sp = new Singleplayer();
	final PlayerDataComponent data = ModComponents.getPlayerData(sp.player);
	final class_2338 block = new class_2338(3, 64, 3);

	GndrTest() {
		sp.world.method_8501(block, ModBlocks.GNDR_BLOCK.method_9564());
		// Cleared after placing, so the later checks see only the sounds made by using the block.
		sp.world.sounds.clear();
	}

	class_1269 use(class_2338 pos) {
		return sp.player.field_13974.method_14262(sp.player, sp.player.method_51469(), sp.player.method_6047(), class_1268.field_5808, hit(pos));
	}

	static class_3965 hit(class_2338 pos) {
		// Aims at the block's centre on its top face.
		return new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
	}

	class_5321<class_1937> where() {
		return sp.player.method_51469().method_27983();
	}

	void travel(class_2338 pos) {
		use(pos);
		sp.tick(40);
	}

	@Test
	void usingTheBlockTeleportsToGndrFortyTicksLater() throws Exception {
		assertEquals(class_1269.field_5812, use(block));
		assertEquals(List.of(class_3417.field_14703), sp.world.sounds);
		// Two particle bursts of 60 and 30 appear over the block centre at y 64.5 + 0.4.
		assertEquals(List.of(new class_3218.Particles(class_2398.field_11214, 60, 3.5, 64.5 + 0.4, 3.5), new class_3218.Particles(class_2398.field_11215, 30, 3.5, 64.5 + 0.4, 3.5)), sp.world.particles);
		// After 39 ticks the player is still in the overworld; the 40th tick moves them.
		sp.tick(39);
		assertEquals(class_1937.field_25179, where());
		sp.tick(1);
		class_3218 gndr = sp.server.method_3847(GNDR);
		assertSame(gndr, sp.player.method_51469());
		// Arrival is at (0.5, 65, 0.5). A gndr block must stand in the gndr world at the position
		// its method_43126 returns.
		assertEquals(new class_243(0.5, 65, 0.5), sp.player.method_19538());
		assertSame(ModBlocks.GNDR_BLOCK, gndr.method_8320(gndr.method_43126()).method_26204());
		// hi_gndr is not granted on this trip because magnet was never completed.
		assertFalse(data.isAchievementCompleted("hi_gndr"));
		// Reads the type id from the dimension JSON and checks that a dimension_type file of that
		// path is packaged as well.
		String type = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/pwcore/dimension/gndr.json"))).getAsJsonObject().get("type").getAsString();
		assertNotNull(getClass().getResource("/data/pwcore/dimension_type/" + new class_2960(type).method_12832() + ".json"));
	}

	@Test
	void aSecondUseRestartsTheDelay() {
		use(block);
		sp.tick(20);
		// A second use at tick 20 restarts the count: 39 more ticks still leave the player at
		// home, and the 40th moves them.
		use(block);
		sp.tick(39);
		assertEquals(class_1937.field_25179, where());
		sp.tick(1);
		assertEquals(GNDR, where());
	}

	@Test
	void hiGndrNeedsMagnetAndByeGndrPaysOnce() {
		data.completeAchievement("magnet");
		travel(block);
		assertTrue(data.isAchievementCompleted("hi_gndr"));
		// hi_gndr pays 10 stars.
		assertEquals(10, data.getStars());
		// The block under the arrival point is the gndr block, so using it returns the player to
		// the overworld at the same (0.5, 65, 0.5).
		travel(sp.player.method_24515().method_10074());
		assertEquals(class_1937.field_25179, where());
		assertEquals(new class_243(0.5, 65, 0.5), sp.player.method_19538());
		assertTrue(data.isAchievementCompleted("bye_gndr"));
		// bye_gndr adds 10 more, for 20.
		assertEquals(20, data.getStars());
		// Two more trips change nothing, because both achievements are already done and the stars
		// stay at 20.
		travel(sp.player.method_24515().method_10074());
		travel(sp.player.method_24515().method_10074());
		assertEquals(class_1937.field_25179, where());
		assertEquals(20, data.getStars());
	}

	@Test
	void clientSideUseOnlySucceeds() {
		sp.client.field_1687.method_8501(block, ModBlocks.GNDR_BLOCK.method_9564());
		// In the client world the block returns the same result but schedules nothing. After 41
		// ticks the player has not moved, and no sound or particle was made on either side.
		assertEquals(class_1269.field_5812, ModBlocks.GNDR_BLOCK.method_9564().method_26174(sp.client.field_1687, sp.client.field_1724, class_1268.field_5808, hit(block)));
		sp.tick(41);
		assertEquals(class_1937.field_25179, where());
		assertTrue(sp.client.field_1687.sounds.isEmpty() && sp.world.sounds.isEmpty() && sp.world.particles.isEmpty());
	}
}
