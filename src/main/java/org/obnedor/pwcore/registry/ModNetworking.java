/*
 * Defines the pwcore channel ids and wires the server side of the client-to-server packets, plus
 * the two server-to-client packet writers. Each receiver that reads a payload does so before
 * handing work to server.execute, so player state changes on the server thread. Handlers that
 * change the stored player data end with syncToClient, which sends the whole PlayerDataComponent
 * snapshot; the client reader has to follow its field order.
 */
package org.obnedor.pwcore.registry;

import io.netty.buffer.Unpooled;

import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.attributes.PlayerAttributeUpgrades;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.server.MagnetHandler;

public final class ModNetworking {
	private ModNetworking() {
	}

	/**
	 * Receivers are registered here only for the C2S ids; S2C_SYNC_STATE and S2C_ACHIEVEMENT_TOAST
	 * are only sent from this class.
	 */
	public static final class_2960 C2S_OPEN_MENU = new class_2960("pwcore", "open_menu");
	public static final class_2960 S2C_SYNC_STATE = new class_2960("pwcore", "sync_state");
	public static final class_2960 S2C_ACHIEVEMENT_TOAST = new class_2960("pwcore", "achievement_toast");
	public static final class_2960 C2S_DISMISS_TUTORIAL = new class_2960("pwcore", "dismiss_tutorial");
	public static final class_2960 C2S_UPGRADE_ATTRIBUTE = new class_2960("pwcore", "upgrade_attribute");
	public static final class_2960 C2S_MAGNET_REPEL = new class_2960("pwcore", "magnet_repel");
	public static final class_2960 C2S_MOUSE_SCROLL = new class_2960("pwcore", "mouse_scroll");

	public static void init() {
		ServerPlayNetworking.registerGlobalReceiver(C2S_OPEN_MENU, (server, player, handler, buf, responseSender) -> {
			// no server-side handling
		});

		ServerPlayNetworking.registerGlobalReceiver(C2S_DISMISS_TUTORIAL, (server, player, handler, buf, responseSender) -> {
			server.execute(() -> {
				PlayerDataComponent data = ModComponents.getPlayerData(player);
				// The flag is set before syncing, so the snapshot sent back already reports the
				// tutorial as dismissed.
				data.setTutorialDismissed(true);
				syncToClient(player);
			});
		});

		ServerPlayNetworking.registerGlobalReceiver(C2S_UPGRADE_ATTRIBUTE, (server, player, handler, buf, responseSender) -> {
			// The string is read before server.execute, so only the decoded value is captured by
			// the deferred task.
			String attr = buf.method_10800(32);
			server.execute(() -> {
				// Nothing is synced when tryUpgrade returns false, so a rejected request gets no
				// reply.
				if (PlayerAttributeUpgrades.tryUpgrade(player, attr)) {
					syncToClient(player);
				}
			});
		});

		ServerPlayNetworking.registerGlobalReceiver(C2S_MAGNET_REPEL, (server, player, handler, buf, responseSender) -> {
			// The repel state goes to MagnetHandler and is not synced back by this handler.
			boolean active = buf.readBoolean();
			server.execute(() -> MagnetHandler.setRepelActive(player, active));
		});

		ServerPlayNetworking.registerGlobalReceiver(C2S_MOUSE_SCROLL, (server, player, handler, buf, responseSender) -> {
			server.execute(() -> {
				if (player == null) {
					return;
				}
				class_1799 main = player.method_6047();
				class_1799 off = player.method_6079();
				// The main hand wins: if both hands hold MOUSE, only the main-hand stack is worn.
				// If neither hand holds it, the result is null.
				class_1799 stack = main.method_31574(ModItems.MOUSE) ? main : off.method_31574(ModItems.MOUSE) ? off : null;
				if (stack == null || stack.method_7960()) {
					return;
				}
				// Creative mode is immune to MOUSE wear.
				if (player.method_7337()) {
					return;
				}
				// Stacks for which method_7963 is false take no wear.
				if (!stack.method_7963()) {
					return;
				}
				// Wears the stack by one; the callback plays class_3417.field_15075 only if
				// method_7956 invokes it.
				stack.method_7956(1, player, p -> p.method_5783(class_3417.field_15075, 0.7f, 1.0f));
				// This is checked after the wear, so the scroll that reaches the limit is the one
				// that triggers the sound and the achievement check below.
				if (stack.method_7960() || stack.method_7919() >= stack.method_7936()) {
					// Mouse broken: play a feedback sound.
					player.method_5783(
						class_3417.field_14833,
						0.55f,
						1.65f
					);

					PlayerDataComponent data = ModComponents.getPlayerData(player);
					String id = "dumb_mouse";
					// "dumb_mouse" requires "who_am_i" first and is granted at most once. If
					// completeAchievement returns false, the reward is skipped too.
					if (!data.isAchievementCompleted(id) && data.isAchievementCompleted("who_am_i")) {
						if (data.completeAchievement(id)) {
							int reward = AchievementManager.get(id).getRewardStars();
							// Stars are added before tryGrantFinalReward and syncToClient, so both
							// see the new total.
							data.addStars(reward);
							sendAchievementToast(player, id, reward);
							player.method_5783(
								class_3417.field_14709,
								0.7f,
								1.3f
							);
							AchievementManager.tryGrantFinalReward(player, data);
							syncToClient(player);
						}
					}
				}
			});
		});
	}

	/**
	 * Payload order is stars as int, then the tutorial flag, the count of completed ids followed
	 * by each id, and finally the health, speed and armor upgrade levels. Ids go out in the set
	 * view's iteration order.
	 */
	public static void syncToClient(class_3222 player) {
		PlayerDataComponent data = ModComponents.getPlayerData(player);
		class_2540 out = new class_2540(Unpooled.buffer());
		out.writeInt(data.getStars());
		out.writeBoolean(data.isTutorialDismissed());

		Set<String> completed = data.getCompletedAchievementsView();
		out.method_10804(completed.size());
		for (String id : completed) {
			out.method_10814(id);
		}

		out.method_10804(data.getUpgradeHealth());
		out.method_10804(data.getUpgradeSpeed());
		out.method_10804(data.getUpgradeArmor());

		ServerPlayNetworking.send(player, S2C_SYNC_STATE, out);
	}

	public static void sendAchievementToast(class_3222 player, String achievementId, int rewardStars) {
		class_2540 out = new class_2540(Unpooled.buffer());
		out.method_10814(achievementId);
		// Negative rewards are sent as 0; for example, -3 becomes 0.
		out.method_10804(Math.max(0, rewardStars));
		ServerPlayNetworking.send(player, S2C_ACHIEVEMENT_TOAST, out);
	}
}
