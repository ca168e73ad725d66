/*
 * Awards the two upgraded-tier achievements with the same per-tick polling used for the basic PW
 * conditions. Both checks require pw_multitool to be completed, then look for all four upgraded
 * tools anywhere in the inventory or for the four upgraded armor pieces in slots 0 to 3 of
 * method_7372. complete stops unless completeAchievement succeeds, then adds stars, sends a toast
 * and sound, tries the final reward and syncs the client.
 */
package org.obnedor.pwcore.achievements.conditions;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.server.MinecraftServer;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * Condiciones por materiales PW mejorados:
 * - upgraded_pw_multitool: 4 herramientas PW mejoradas
 * - upgraded_pw_full_set: set completo PW mejorado
 */
public final class UpgradedPwProgressCondition {
  private UpgradedPwProgressCondition() {}

  public static void init() {
    ServerTickEvents.END_SERVER_TICK.register(UpgradedPwProgressCondition::tick);
  }

  private static void tick(MinecraftServer server) {
    for (class_3222 player : server.method_3760().method_14571()) {
      tickPlayer(player);
    }
  }

  /**
   * The two checks are independent of each other: the upgraded full set is gated only by
   * pw_multitool, not by the upgraded multitool.
   */
  private static void tickPlayer(class_3222 player) {
    PlayerDataComponent data = ModComponents.getPlayerData(player);

    // 1️⃣ Multi-tool mejorado
    if (!data.isAchievementCompleted("upgraded_pw_multitool")
        && data.isAchievementCompleted("pw_multitool")
        && hasAllUpgradedTools(player)) {
      complete(player, data, "upgraded_pw_multitool");
    }

    // 2️⃣ Full set mejorado
    if (!data.isAchievementCompleted("upgraded_pw_full_set")
        && data.isAchievementCompleted("pw_multitool")
        && hasUpgradedFullSet(player)) {
      complete(player, data, "upgraded_pw_full_set");
    }
  }

  private static void complete(class_3222 player, PlayerDataComponent data, String id) {
    // A false result stops here, so stars, toast and sync only follow a successful completion.
    if (!data.completeAchievement(id)) return;

    int reward = AchievementManager.get(id).getRewardStars();
    data.addStars(reward);

    ModNetworking.sendAchievementToast(player, id, reward);
    // Same sound event as the basic PW awards, with arguments 0.8F and 1.1F instead of 0.7F and
    // 1.2F.
    player.method_5783(class_3417.field_14709, 0.8F, 1.1F);

    // Runs after the stars are added, so the final-reward check sees the updated star total and
    // completion.
    AchievementManager.tryGrantFinalReward(player, data);

    ModNetworking.syncToClient(player);
  }

  private static boolean hasAllUpgradedTools(class_3222 player) {
    return hasAny(player, ModItems.UPGRADED_PW_PICKAXE)
        && hasAny(player, ModItems.UPGRADED_PW_AXE)
        && hasAny(player, ModItems.UPGRADED_PW_SHOVEL)
        && hasAny(player, ModItems.UPGRADED_PW_SWORD);
  }

  private static boolean hasUpgradedFullSet(class_3222 player) {
    var boots = player.method_31548().method_7372(0);
    var leggings = player.method_31548().method_7372(1);
    var chest = player.method_31548().method_7372(2);
    var helmet = player.method_31548().method_7372(3);

    return !boots.method_7960() && boots.method_31574(ModItems.UPGRADED_PW_BOOTS)
        && !leggings.method_7960() && leggings.method_31574(ModItems.UPGRADED_PW_LEGGINGS)
        && !chest.method_7960() && chest.method_31574(ModItems.UPGRADED_PW_CHESTPLATE)
        && !helmet.method_7960() && helmet.method_31574(ModItems.UPGRADED_PW_HELMET);
  }

  private static boolean hasAny(class_3222 player, class_1792 item) {
    // Emptiness is checked before matching; false is returned only after every slot from 0 up to
    // method_5439() has been tried.
    for (int i = 0; i < player.method_31548().method_5439(); i++) {
      var stack = player.method_31548().method_5438(i);
      if (!stack.method_7960() && stack.method_31574(item)) return true;
    }
    return false;
  }
}
