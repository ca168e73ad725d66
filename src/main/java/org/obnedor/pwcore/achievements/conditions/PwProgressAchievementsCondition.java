/*
 * Awards four progression achievements by polling every online player's inventory at the end of
 * each server tick. tickPlayer runs the checks as a chain: pw_ore needs an ingot anywhere in the
 * inventory, pw_pickaxe also needs pw_ore, and pw_multitool and pw_full_set each need pw_pickaxe.
 * Every award goes through complete, which records it in the player's data component, adds stars,
 * notifies the player and syncs the client. No state is kept here; all progress lives in
 * PlayerDataComponent.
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
 * Condiciones por materiales PW:
 * - pw_ore: cualquier PW Ingot
 * - pw_pickaxe: cualquier Pickaxe PW
 * - pw_multitool: pickaxe + axe + shovel + sword PW
 * - pw_full_set: set completo PW
 */
public final class PwProgressAchievementsCondition {
    private PwProgressAchievementsCondition() {}

    public static void init() {
        // Each call registers another listener, so calling init more than once runs every check
        // more than once per tick.
        ServerTickEvents.END_SERVER_TICK.register(PwProgressAchievementsCondition::tick);
    }

    private static void tick(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            tickPlayer(player);
        }
    }

    /**
     * Each check tests the completion flag first, so once a player has an achievement its
     * inventory scan is skipped.
     */
    private static void tickPlayer(class_3222 player) {
        PlayerDataComponent data = ModComponents.getPlayerData(player);

        // 1) Primer Ore Material PW
        if (!data.isAchievementCompleted("pw_ore")
                && hasAny(player, ModItems.PW_INGOT)) {
            complete(player, data, "pw_ore");
        }

        // 2) Primer Pickaxe PW
        if (!data.isAchievementCompleted("pw_pickaxe")
                && data.isAchievementCompleted("pw_ore")
                && hasAny(player, ModItems.PW_PICKAXE)) {
            complete(player, data, "pw_pickaxe");
        }

        // 3) Multi-tool PW (4 tools)
        if (!data.isAchievementCompleted("pw_multitool")
                && data.isAchievementCompleted("pw_pickaxe")
                && hasAllTools(player)) {
            complete(player, data, "pw_multitool");
        }

        // 4) Full set PW
        if (!data.isAchievementCompleted("pw_full_set")
                && data.isAchievementCompleted("pw_pickaxe")
                && hasFullSet(player)) {
            complete(player, data, "pw_full_set");
        }
    }

    private static void complete(class_3222 player, PlayerDataComponent data, String id) {
        // Nothing below runs when completeAchievement returns false, so stars, toast and sound
        // only follow a successful completion.
        if (!data.completeAchievement(id)) return;

        int reward = AchievementManager.get(id).getRewardStars();
        data.addStars(reward);

        ModNetworking.sendAchievementToast(player, id, reward);
        player.method_5783(class_3417.field_14709, 0.7F, 1.2F);

        AchievementManager.tryGrantFinalReward(player, data);

        // Sync comes last so the client receives the stars and any final reward granted just
        // above.
        ModNetworking.syncToClient(player);
    }

    private static boolean hasAllTools(class_3222 player) {
        return hasAny(player, ModItems.PW_PICKAXE)
                && hasAny(player, ModItems.PW_AXE)
                && hasAny(player, ModItems.PW_SHOVEL)
                && hasAny(player, ModItems.PW_SWORD);
    }

    private static boolean hasFullSet(class_3222 player) {
        // Indices 0 to 3 of method_7372 are read as boots, leggings, chestplate and helmet; all
        // four must hold the matching PW item, so any missing piece fails the set.
        var boots = player.method_31548().method_7372(0);
        var leggings = player.method_31548().method_7372(1);
        var chest = player.method_31548().method_7372(2);
        var helmet = player.method_31548().method_7372(3);

        return !boots.method_7960() && boots.method_31574(ModItems.PW_BOOTS)
                && !leggings.method_7960() && leggings.method_31574(ModItems.PW_LEGGINGS)
                && !chest.method_7960() && chest.method_31574(ModItems.PW_CHESTPLATE)
                && !helmet.method_7960() && helmet.method_31574(ModItems.PW_HELMET);
    }

    private static boolean hasAny(class_3222 player, class_1792 item) {
        // Returns on the first non-empty stack matching item; without a match every slot up to
        // method_5439() is scanned on every tick.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            var stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && stack.method_31574(item)) return true;
        }
        return false;
    }
}
