/*
 * Each server tick, for every online player, grants "mushroom" for carrying any of four listed
 * items and "gndr_boss" for carrying both of the two items that serve as those nodes' icons in the
 * tree. Each grant requires the achievement to be open and its registered parent to be done.
 * Successes go through complete, which pays stars, sends a toast, tries the final reward and
 * syncs. The second check reads the data after the first may have changed it, so a player who has
 * "who_am_i" and holds both items completes both in one tick for 3 + 10 = 13 stars.
 */
package org.obnedor.pwcore.achievements.conditions;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.achievements.AchievementNode;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModNetworking;

public final class MushroomAchievementsCondition {

	private MushroomAchievementsCondition() {
	}

	public static void init() {
		ServerTickEvents.END_SERVER_TICK.register(MushroomAchievementsCondition::tick);
	}

	private static void tick(MinecraftServer server) {
		for (class_3222 player : server.method_3760().method_14571()) {
			tickPlayer(player);
		}
	}

	private static void tickPlayer(class_3222 player) {
		PlayerDataComponent data = ModComponents.getPlayerData(player);

		// mushroom: require parent
		if (!data.isAchievementCompleted("mushroom") && isParentCompleted(data, "mushroom")) {
			if (hasAnyMushroom(player)) {
				complete(player, data, "mushroom");
			}
		}

		// gndr_boss: require parent
		if (!data.isAchievementCompleted("gndr_boss") && isParentCompleted(data, "gndr_boss")) {
			if (hasAllMushrooms(player)) {
				complete(player, data, "gndr_boss");
			}
		}
	}

	/**
	 * Same lookup as in the magnet conditions: an unknown id is never ready, and a null parent
	 * always is.
	 */
	private static boolean isParentCompleted(
		PlayerDataComponent data,
		String id
	) {
		AchievementNode node = AchievementManager.get(id);
		if (node == null) return false;

		String parent = node.getParentId();
		return parent == null || data.isAchievementCompleted(parent);
	}

	/**
	 * Returns early when the achievement was already recorded, so stars are never paid twice.
	 */
	private static void complete(class_3222 player, PlayerDataComponent data, String id) {
		if (!data.completeAchievement(id)) {
			return;
		}

		int reward = AchievementManager.get(id).getRewardStars();
		data.addStars(reward);

		ModNetworking.sendAchievementToast(player, id, reward);
		AchievementManager.tryGrantFinalReward(player, data);

		ModNetworking.syncToClient(player);
	}

	/**
	 * Short-circuits, so at most four inventory scans run, and fewer when an earlier item is
	 * found.
	 */
	private static boolean hasAnyMushroom(class_3222 player) {
		return hasItem(player, class_1802.field_17517)
			|| hasItem(player, class_1802.field_17516)
			|| hasItem(player, class_1802.field_21987)
			|| hasItem(player, class_1802.field_21988);
	}

	/**
	 * Needs both items, which are also the first two checked by hasAnyMushroom, so this never
	 * holds unless that check holds too.
	 */
	private static boolean hasAllMushrooms(class_3222 player) {
		return hasItem(player, class_1802.field_17517) && hasItem(player, class_1802.field_17516);
	}

	/**
	 * Returns at the first non-empty stack of the given item; an inventory without it yields
	 * false.
	 */
	private static boolean hasItem(class_3222 player, class_1792 item) {
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (!stack.method_7960() && stack.method_31574(item)) {
				return true;
			}
		}
		return false;
	}
}
