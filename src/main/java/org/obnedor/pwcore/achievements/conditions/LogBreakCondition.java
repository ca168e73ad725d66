/*
 * Listens for finished block breaks. When a server-side player breaks a block with the tag named
 * in the class comment, it marks the root achievement and rewards "first_tree". Stars, toast,
 * sound, the final-reward check and the client sync run only on the first completion of
 * first_tree.
 */
package org.obnedor.pwcore.achievements.conditions;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3481;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * Completes achievement "who_am_i" and "first_tree" when a block tagged as {@link class_3481#field_15475} is broken.
 */
public final class LogBreakCondition {

	private LogBreakCondition() {
	}

	public static void init() {
		PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
			// Server side only.
			if (world.method_8608()) return;

			if (!(player instanceof class_3222 serverPlayer)) return;

			if (!state.method_26164(class_3481.field_15475)) {
				return;
			}

			PlayerDataComponent data = ModComponents.getPlayerData(serverPlayer);
			// The root is completed without stars (its reward is 0), without a toast and without a
			// sync of its own; the sync below sends it along with first_tree.
			if (!data.isAchievementCompleted("who_am_i")) {
				data.completeAchievement("who_am_i");
			}

			// The reward branch runs only when completeAchievement returns true, so later log
			// breaks change nothing.
			if (data.completeAchievement("first_tree")) {
				int reward = AchievementManager.get("first_tree").getRewardStars();
				data.addStars(reward);

				ModNetworking.sendAchievementToast(serverPlayer, "first_tree", reward);
				serverPlayer.method_5783(class_3417.field_14709, 0.7f, 1.2f);

				AchievementManager.tryGrantFinalReward(serverPlayer, data);
				// The sync comes last so the data it sends already holds the added stars and any
				// final-reward flag.
				ModNetworking.syncToClient(serverPlayer);
			}
		});
	}
}
