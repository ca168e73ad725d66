/*
 * Each server tick, looks at every online player who has "first_tree" but not "masterpiece". It
 * lists the paintings around that player and completes "masterpiece" on the first one whose
 * variant id is pwcore:pwgood_store. The completion pays stars, sends a toast, plays a sound,
 * tries the final reward and syncs, then stops scanning.
 */
package org.obnedor.pwcore.achievements.conditions;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1534;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.server.MinecraftServer;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * Completes "masterpiece" when a player is within 6 blocks of a painting with custom variant {@code pwcore:pwgood_store}.
 * <p>
 * This uses a simple on-tick check.
 */
public final class MasterpieceCondition {

	private static final String ACHIEVEMENT_ID = "masterpiece";
	/**
	 * Compared against the painting variant's registry id, so the variant must be registered under
	 * exactly this id.
	 */
	private static final class_2960 TARGET_VARIANT = new class_2960("pwcore", "pwgood_store");

	private MasterpieceCondition() {
	}

	public static void init() {
		ServerTickEvents.END_SERVER_TICK.register(MasterpieceCondition::tick);
	}

	private static void tick(MinecraftServer server) {
		for (class_3222 player : server.method_3760().method_14571()) {
			checkPlayer(player);
		}
	}

	private static void checkPlayer(class_3222 player) {
		PlayerDataComponent data = ModComponents.getPlayerData(player);
		if (data.isAchievementCompleted(ACHIEVEMENT_ID)) {
			return;
		}

		// "masterpiece" comes after "first_tree", so require it.
		if (!data.isAchievementCompleted("first_tree")) {
			return;
		}

		// The search area is the player's bounding box grown by 6 on every side, so it is a box
		// rather than a sphere. The predicate accepts every painting, and all filtering happens in
		// the loop.
		List<class_1534> nearby = player.method_37908().method_8390(
			class_1534.class,
			player.method_5829().method_1014(6.0D),
			e -> true
		);

		for (class_1534 painting : nearby) {
			// Paintings with no variant are skipped before the id comparison.
			if (painting.method_43404() == null) continue;
			if (!painting.method_43404().method_40226(TARGET_VARIANT)) continue;

			// A false result means the achievement was already recorded; returning here avoids
			// trying the other paintings in the list.
			if (!data.completeAchievement(ACHIEVEMENT_ID)) {
				return;
			}

			int reward = AchievementManager.get(ACHIEVEMENT_ID).getRewardStars();
			data.addStars(reward);

			ModNetworking.sendAchievementToast(player, ACHIEVEMENT_ID, reward);
			player.method_5783(class_3417.field_14709, 0.7f, 1.1f);

			AchievementManager.tryGrantFinalReward(player, data);
			ModNetworking.syncToClient(player);
			// Stopping after the first match means several matching paintings nearby still give
			// one reward.
			return;
		}
	}
}
