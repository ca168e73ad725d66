/*
 * Drives a simulated singleplayer session to check that the per-player data in PlayerDataComponent
 * is set on join, written into the player's NBT under a pwcore compound and read back, carried
 * over to the respawned player, and mirrored to ClientState. Each test starts from a Singleplayer
 * whose constructor has already joined the player and ticked once, so the effects of joining can
 * be seen from the first line. Upgrades run end to end: the helper sends a client packet and then
 * ticks once, so the handling has run before any assertion reads the result.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.obnedor.pwcore.client.ClientState;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModNetworking;

class PlayerDataTest {
	/**
	 * JUnit creates a new test instance for each test method, so every test gets its own session
	 * and component.
	 */
	private final Singleplayer sp = new Singleplayer();
	private final PlayerDataComponent data = ModComponents.getPlayerData(sp.player);

	private List<class_2540> received(class_2960 channel) {
		// Takes every packet the client connection recorded, keeps those on one channel and
		// returns their payload buffers, so the count includes packets sent since the join.
		return sp.client.method_1562().received.stream().filter(p -> p.method_11456().equals(channel)).map(class_2658::method_11458).toList();
	}

	private void upgrade(String attr) {
		class_2540 buf = PacketByteBufs.create();
		buf.method_10814(attr);
		ClientPlayNetworking.send(ModNetworking.C2S_UPGRADE_ATTRIBUTE, buf);
		sp.tick(1);
	}

	/**
	 * Writes straight into the server component without ticking or syncing. Magnet is added next
	 * to who_am_i, which joining already completed, so assertKept expects both.
	 */
	private void setUp(int stars, int health, int speed, int armor) {
		data.setStars(stars);
		data.setTutorialDismissed(true);
		data.completeAchievement("magnet");
		data.setUpgradeHealth(health);
		data.setUpgradeSpeed(speed);
		data.setUpgradeArmor(armor);
	}

	private void assertKept(class_3222 player, int stars, int health, int speed, int armor) {
		PlayerDataComponent d = ModComponents.getPlayerData(player);
		assertEquals(stars, d.getStars());
		assertTrue(d.isTutorialDismissed() && d.isFirstJoinApplied());
		assertEquals(Set.of("who_am_i", "magnet"), d.getCompletedAchievementsView());
		assertEquals(List.of(health, speed, armor), List.of(d.getUpgradeHealth(), d.getUpgradeSpeed(), d.getUpgradeArmor()));
		// Worked example: health level 2 must give 10.0 + 2 * 2 = 14.0 for field_23716, and the
		// field_23724 value must equal the armour level exactly.
		assertEquals(10.0 + 2 * health, player.method_26825(class_5134.field_23716));
		assertEquals(armor, player.method_26825(class_5134.field_23724));
		assertEquals(stars, ClientState.getStars());
	}

	@Test
	void joinCompletesWhoAmIWithAToastSyncsAndAppliesUpgrades() {
		assertTrue(data.isAchievementCompleted("who_am_i") && data.isFirstJoinApplied());
		assertEquals(List.of("who_am_i+0"), sp.toasts());
		assertEquals(Set.of("who_am_i"), ClientState.getCompletedAchievementsView());
		assertEquals(10.0, sp.player.method_26825(class_5134.field_23716));
		assertEquals(10.0f, sp.player.method_6032());
	}

	@Test
	void savedDataRoundTripsThroughPlayerNbtAndRejoiningDoesNotToastAgain() {
		setUp(7, 2, 1, 3);
		class_2487 nbt = sp.player.method_5647(new class_2487());
		class_2487 root = nbt.method_10562("pwcore");
		assertEquals(7, root.method_10550("stars"));
		assertTrue(root.method_10577("tutorialDismissed") && root.method_10577("firstJoinApplied"));
		// 8 is the NBT tag type id for strings. The two entries are who_am_i from the join and
		// magnet from setUp.
		assertEquals(2, root.method_10554("completedAchievements", 8).size());
		assertEquals(3, root.method_10562("upgrades").method_10550("armor"));

		class_3222 back = new class_3222(sp.server, sp.world, "Player");
		back.method_5651(nbt);
		sp.client.joinServer(sp.server, back);
		sp.tick(1);
		assertKept(back, 7, 2, 1, 3);
		assertTrue(sp.toasts().isEmpty());
	}

	@Test
	void respawnKeepsDataOnTheNewPlayerReappliesUpgradesAndSyncs() {
		setUp(9, 1, 2, 2);
		class_3222 fresh = sp.server.method_3760().method_14556(sp.player, false);
		sp.tick(1);
		assertKept(fresh, 9, 1, 2, 2);
		assertEquals(2, ClientState.getUpgradeSpeed());
	}

	@Test
	void upgradesCostStarsRaiseLevelsApplyModifiersAndRefuseWhenShort() {
		// 3 + 3 + 3 + 4 + 5 + 6 = 24 stars. That is one health and one armour upgrade at 3 each,
		// then four speed upgrades at 3, 4, 5 and 6, so the cost is 3 plus the attribute's current
		// level and exactly 0 stars are left.
		data.setStars(3 + 3 + 3 + 4 + 5 + 6);
		upgrade("health");
		upgrade("armor");
		assertEquals(12.0, sp.player.method_26825(class_5134.field_23716));
		assertEquals(1.0, sp.player.method_26825(class_5134.field_23724));
		upgrade("speed");
		// The 1e-9 tolerance allows for double rounding. Speed reads 0.09 after one level and
		// 0.115 after four.
		assertEquals(0.09, sp.player.method_26825(class_5134.field_23719), 1e-9);
		upgrade("speed");
		upgrade("speed");
		upgrade("speed");
		assertEquals(0.115, sp.player.method_26825(class_5134.field_23719), 1e-9);
		assertEquals(0, data.getStars());
		assertEquals(4, ClientState.getUpgradeSpeed());

		// The sync count is taken before the refused upgrade, so an unchanged count at the end
		// shows that a refusal sends no state sync.
		int syncs = received(ModNetworking.S2C_SYNC_STATE).size();
		// Armour is at level 1, so the next upgrade costs 4, and 3 stars is one short: both stars
		// and level must stay as they are.
		data.setStars(3);
		upgrade("armor");
		assertEquals(3, data.getStars());
		assertEquals(1, data.getUpgradeArmor());
		assertEquals(syncs, received(ModNetworking.S2C_SYNC_STATE).size());
	}
}
