/*
 * At the end of each server tick, checks every online player and completes "lore_master" once the
 * player has "masterpiece" and carries the note item in any inventory slot. The cheap flag checks
 * come first, so the slot scan runs only for players still eligible. On success it adds the node's
 * stars, sends a toast, plays a sound, tries the final reward and syncs.
 */
package org.obnedor.pwcore.achievements.conditions;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.server.MinecraftServer;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * Completes "lore_master" when a player owns a {@link ModItems#NOTE}
 * after "masterpiece" was completed.
 */
public final class LoreMasterCondition {

	private static final String ACHIEVEMENT_ID = "lore_master";

	private LoreMasterCondition() {
	}

	public static void init() {
		ServerTickEvents.END_SERVER_TICK.register(LoreMasterCondition::tick);
	}

	private static void tick(MinecraftServer server) {
		for (class_3222 player : server.method_3760().method_14571()) {
			PlayerDataComponent data = ModComponents.getPlayerData(player);

			if (data.isAchievementCompleted(ACHIEVEMENT_ID)) {
				continue;
			}
			// The parent is named here instead of read from the node's parent id; both say
			// "masterpiece".
			if (!data.isAchievementCompleted("masterpiece")) {
				continue;
			}

			if (!hasNote(player)) {
				continue;
			}

			// A false return means the achievement was already recorded, so no second reward is
			// paid.
			if (!data.completeAchievement(ACHIEVEMENT_ID)) {
				continue;
			}

			int reward = AchievementManager.get(ACHIEVEMENT_ID).getRewardStars();
			data.addStars(reward);

			ModNetworking.sendAchievementToast(player, ACHIEVEMENT_ID, reward);
			player.method_5783(class_3417.field_14709, 0.7f, 1.2f);

			AchievementManager.tryGrantFinalReward(player, data);
			ModNetworking.syncToClient(player);
		}
	}

	/**
	 * Walks every slot by index and stops at the first non-empty stack holding the note item; an
	 * inventory without one returns false.
	 */
	private static boolean hasNote(class_3222 player) {
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (!stack.method_7960() && stack.method_31574(ModItems.NOTE)) {
				return true;
			}
		}
		return false;
	}
}
