/*
 * Each server tick, checks three magnet achievements for every online player in a fixed order:
 * looking at magnet ore, then carrying the magnet item, then carrying the magnet block item. Each
 * check runs only if that achievement is still open and its registered parent is done. A success
 * goes through complete, which pays stars, sends a toast, tries the final reward and syncs.
 * Because the checks run in sequence against the same data, one tick can chain them: completing
 * magnet_question satisfies magnet's parent, so a player already holding a magnet completes both
 * in that tick.
 */
package org.obnedor.pwcore.achievements.conditions;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.achievements.AchievementNode;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModBlocks;
import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * Completes magnet-related branch of achievements.
 * <p>
 * All conditions are checked on the server tick.
 */
public final class MagnetAchievementsCondition {

	/**
	 * Resolved from the item registry by id when this class is first initialized, which happens no
	 * later than the init call, so the block item must be registered before then.
	 */
	private static final class_1792 MAGNET_BLOCK_ITEM = class_7923.field_41178
		.method_10223(new class_2960("pwcore", "magnet_block"));

	private MagnetAchievementsCondition() {
	}

	public static void init() {
		ServerTickEvents.END_SERVER_TICK.register(MagnetAchievementsCondition::tick);
	}

	private static void tick(MinecraftServer server) {
		for (class_3222 player : server.method_3760().method_14571()) {
			tickPlayer(player);
		}
	}

	private static void tickPlayer(class_3222 player) {
		var data = ModComponents.getPlayerData(player);

		// 1) "magnet_question": looking at magnet ore, only after gndr_boss is completed.
		if (!data.isAchievementCompleted("magnet_question") && isParentCompleted(data, "magnet_question")) {
			// Casts a 6-block look ray from the player. Only a block hit is used, and the cast
			// below relies on that type check.
			class_239 hit = player.method_5745(6.0D, 1.0F, false);
			if (hit.method_17783() == class_239.class_240.field_1332) {
				class_3965 blockHit = (class_3965) hit;
				// Reads the block state at the hit position in the player's own world.
				class_2680 state = player.method_37908().method_8320(blockHit.method_17777());
				if (state.method_27852(ModBlocks.MAGNET_ORE)) {
					complete(player, data, "magnet_question");
				}
			}
		}

		// 2) gain magnet
		if (!data.isAchievementCompleted("magnet") && isParentCompleted(data, "magnet")) {
			if (hasItem(player, ModItems.MAGNET)) {
				complete(player, data, "magnet");
			}
		}

		// 3) gain magnet block
		if (!data.isAchievementCompleted("magnet_block") && isParentCompleted(data, "magnet_block")) {
			if (hasItem(player, MAGNET_BLOCK_ITEM)) {
				complete(player, data, "magnet_block");
			}
		}
	}

	/**
	 * Looks the parent up in the tree instead of naming it. An unknown id counts as not ready, and
	 * a root with a null parent counts as ready.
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
	 * Pays out only when completeAchievement reports a new completion, so a repeat in a later tick
	 * adds nothing.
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
	 * Scans the slots in order and returns at the first non-empty stack of the given item.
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
