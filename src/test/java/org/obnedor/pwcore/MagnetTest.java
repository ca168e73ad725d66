/*
 * Tests how the magnet pulls and pushes items and players, the repel predicate, bouncing off
 * magnet blocks, and the magnet achievement chain. Items are dropped at y 64.9 and z 0.5 at a
 * chosen x, so only their x velocity is checked. other adds a second player wearing the given
 * boots. useKey sends key code 1 with action 1 (press) or 0 (release) and ticks twice. serverTicks
 * runs only the server and zeroes the item's velocity before each tick, so it returns the push of
 * the last tick alone.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2535;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5272;

import org.obnedor.pwcore.client.ClientState;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.registry.ModBlocks;
import org.obnedor.pwcore.registry.ModItems;

class MagnetTest {
	final Singleplayer sp = new Singleplayer();

	class_1542 drop(class_1792 item, double x) {
		class_1542 e = new class_1542(sp.world, x, 64.9, 0.5, new class_1799(item));
		sp.world.method_8649(e);
		return e;
	}

	class_3222 other(double x, class_1792 boots) {
		class_3222 p = new class_3222(sp.server, sp.world, "Other");
		// Adds the player to the server's player list on a new connection object before placing
		// it.
		sp.server.method_3760().method_14570(new class_2535(), p);
		p.method_5814(x, 64, 0.5);
		p.method_5673(class_1304.field_6166, new class_1799(boots));
		return p;
	}

	void hold(class_1792 item) {
		sp.player.method_5673(class_1304.field_6171, new class_1799(item));
	}

	double serverTicks(class_1542 item, int n) {
		for (int i = 0; i < n; i++) {
			item.method_18800(0, 0, 0);
			// Only the server ticks here; the client does not.
			sp.server.method_3748(() -> true);
		}
		return item.method_18798().field_1352;
	}

	void useKey(int action) {
		sp.client.field_1774.method_1466(0, 1, 0, action, 0);
		sp.tick(2);
	}

	@Test
	void heldMagnetPullsMagneticItemsAndPlayers() {
		sp.player.method_5673(class_1304.field_6173, new class_1799(ModItems.MAGNET));
		// The shard and the upgraded axe are within reach on either side. Bread is not magnetic,
		// and the shard at 9.5 is out of range.
		class_1542 shard = drop(ModItems.MAGNET_SHARD, 4.5), tool = drop(ModItems.UPGRADED_PW_AXE, -2.5), bread = drop(class_1802.field_8229, 3.5), far = drop(ModItems.MAGNET_SHARD, 9.5);
		class_3222 armoured = other(6.5, ModItems.PW_BOOTS), plain = other(-6.5, class_1802.field_8229);
		sp.tick(1);
		assertTrue(shard.method_18798().field_1352 < 0);
		// The axe, 3 blocks away, is pulled harder than the shard 4 blocks away on the other side.
		assertTrue(tool.method_18798().field_1352 > -shard.method_18798().field_1352);
		assertEquals(0, bread.method_18798().field_1352);
		assertEquals(0, far.method_18798().field_1352);
		// A player in PW boots is pulled by exactly 0.005, while one holding plain items is not
		// moved.
		assertEquals(-0.005, armoured.method_18798().field_1352, 1e-9);
		assertEquals(0, plain.method_18798().field_1352);
	}

	@Test
	void useKeyRepelsItemsAndSetsThePredicate() {
		hold(ModItems.MAGNET);
		class_1542 shard = drop(ModItems.MAGNET_SHARD, 4.5);
		var repel = class_5272.method_27878(ModItems.MAGNET, new class_2960("pwcore", "repel"));
		// Pressing the use key switches to repel: the shard now moves away, and the predicate
		// reads 1 for the client's own player.
		useKey(1);
		assertTrue(shard.method_18798().field_1352 > 0);
		assertEquals(1f, repel.call(sp.player.method_6079(), sp.client.field_1687, sp.client.field_1724, 0));
		// The same stack gives 0 when asked with the server player, so the value follows only the
		// client player's key state.
		assertEquals(0f, repel.call(sp.player.method_6079(), sp.client.field_1687, sp.player, 0));
		useKey(0);
		// After release, a single server tick pulls again.
		assertTrue(serverTicks(shard, 1) < 0);
		assertEquals(0f, repel.call(sp.player.method_6079(), sp.client.field_1687, sp.client.field_1724, 0));
		useKey(1);
		// With repel held, 10 server-only ticks push, and the 11th pulls again.
		assertTrue(serverTicks(shard, 10) > 0);
		assertTrue(serverTicks(shard, 1) < 0);
	}

	void land(double impact) {
		// Airborne with the impact speed for one tick, then grounded for one, so the landing sees
		// that downward speed.
		sp.player.method_24830(false);
		sp.player.method_18800(0, impact, 0);
		sp.tick(1);
		sp.player.method_24830(true);
		sp.tick(1);
	}

	@Test
	void repelBouncesOffBoostBlocksOncePerCooldown() {
		var data = ModComponents.getPlayerData(sp.player);
		data.completeAchievement("magnet");
		hold(ModItems.MAGNET);
		useKey(1);
		land(-0.3);
		// With no magnet block below, the landing speed is left unchanged.
		assertEquals(-0.3, sp.player.method_18798().field_1351, 1e-9);
		sp.world.method_8501(new class_2338(0, 63, 0), ModBlocks.MAGNET_BLOCK.method_9564());
		// A landing at -0.05 is too slow to bounce.
		land(-0.05);
		assertEquals(-0.05, sp.player.method_18798().field_1351, 1e-9);
		land(-0.3);
		// A landing at -0.3 bounces up to 0.462, which is not yet enough for higher_nowhere.
		assertEquals(0.462, sp.player.method_18798().field_1351, 1e-9);
		assertFalse(data.isAchievementCompleted("higher_nowhere"));
		land(-1.2);
		// This landing comes right after the last bounce and is still within the cooldown, so
		// nothing changes.
		assertEquals(-1.2, sp.player.method_18798().field_1351, 1e-9);
		// Four more ticks end the cooldown. The same -1.2 landing then bounces to 1.32, grants
		// higher_nowhere, and stores a positive tick on the magnet stack.
		sp.tick(4);
		land(-1.2);
		assertEquals(1.32, sp.player.method_18798().field_1351, 1e-9);
		assertTrue(sp.player.method_6079().method_7969().method_10550("pwcoreMagnetBounceTick") > 0);
		assertTrue(data.isAchievementCompleted("higher_nowhere"));
		sp.tick(1);
		// The client copy catches up one tick later.
		assertTrue(ClientState.isAchievementCompleted("higher_nowhere"));
	}

	@Test
	void magnetBlockPullsItemsAndMagneticPlayers() {
		sp.world.method_8501(new class_2338(5, 64, 0), ModBlocks.MAGNET_BLOCK.method_9564());
		class_1542 shard = drop(ModItems.MAGNET_SHARD, 9.5);
		class_3222 armoured = other(1.5, ModItems.PW_BOOTS);
		sp.tick(1);
		assertTrue(shard.method_18798().field_1352 < 0);
		assertTrue(armoured.method_18798().field_1352 > 0);
		// sp.player wears nothing magnetic, so the block leaves it still.
		assertEquals(0, sp.player.method_18798().field_1352);
	}

	@Test
	void magnetAchievementsFollowTheirChain() {
		var data = ModComponents.getPlayerData(sp.player);
		sp.world.method_8501(new class_2338(0, 65, 4), ModBlocks.MAGNET_ORE.method_9564());
		sp.player.method_31548().method_7394(new class_1799(ModItems.MAGNET));
		sp.player.method_31548().method_7394(new class_1799(ModBlocks.MAGNET_BLOCK));
		sp.tick(1);
		// Carrying the items does not start the chain; gndr_boss has to be completed first.
		assertFalse(data.isAchievementCompleted("magnet_question"));
		data.completeAchievement("gndr_boss");
		// Pitch 90 looks straight down, away from the ore at z 4, and with that view neither
		// magnet_question nor magnet is granted.
		sp.player.method_36457(90);
		sp.tick(1);
		assertFalse(data.isAchievementCompleted("magnet_question"));
		assertFalse(data.isAchievementCompleted("magnet"));
		sp.player.method_36457(0);
		// Looking level toward the ore, three ticks complete magnet_question, magnet and
		// magnet_block.
		sp.tick(3);
		assertTrue(data.isAchievementCompleted("magnet_question"));
		assertTrue(data.isAchievementCompleted("magnet"));
		assertTrue(data.isAchievementCompleted("magnet_block"));
	}
}
