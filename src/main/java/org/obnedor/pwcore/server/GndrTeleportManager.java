/*
 * Keeps per-player countdowns for delayed moves between the field_25179 world and the pwcore:gndr
 * dimension, and runs them from the server's end-of-tick event, which init registers.
 * scheduleTeleport stores a tick count by UUID; each tick decrements it for online players and, on
 * reaching zero, removes the entry and teleports. Leaving GNDR can grant bye_gndr and entering can
 * grant hi_gndr, each adding stars, sending a toast and syncing data to the client.
 */
package org.obnedor.pwcore.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModBlocks;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * Небольшой серверный менеджер телепортации в/из GNDR с задержкой в тиках.
 */
public final class GndrTeleportManager {

    /**
     * Registry key of the GNDR dimension; comparing the player's current world key against it
     * decides the direction of a teleport.
     */
    private static final class_5321<class_1937> GNDR_WORLD = class_5321.method_29179(class_7924.field_41223, new class_2960("pwcore", "gndr"));
    /**
     * Remaining ticks per player UUID, present only while a teleport is pending; entries of
     * offline players are not counted down and resume once the player is online again.
     */
    private static final Map<UUID, Integer> TICKS_LEFT = new HashMap<>();

    private GndrTeleportManager() {}

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(GndrTeleportManager::tick);
    }

    public static void scheduleTeleport(class_3222 player, int delayTicks) {
        // A new call replaces any pending count, and delays below 1 are raised to 1, so a delay of
        // 0 or less teleports on the next tick.
        TICKS_LEFT.put(player.method_5667(), Math.max(1, delayTicks));
    }

    private static void tick(MinecraftServer server) {
        int tick = server.method_3780();

        for (class_3222 player : server.method_3760().method_14571()) {
            UUID id = player.method_5667();
            Integer left = TICKS_LEFT.get(id);
            if (left == null) continue;

            // Example: scheduled with 40, the entry goes 39, 38 and so on, reaching 0 on the 40th
            // tick, when the player is moved.
            left -= 1;
            if (left > 0) {
                TICKS_LEFT.put(id, left);
                continue;
            }
            // The entry is removed before teleportNow runs, so even when it returns early because
            // the target world is absent, the player is not retried.
            TICKS_LEFT.remove(id);

            teleportNow(player, server, tick);
        }
    }

    private static void teleportNow(class_3222 player, MinecraftServer server, int tick) {
        // The source world decides both the direction and which achievement is checked.
        boolean inGndr = player.method_51469().method_27983().equals(GNDR_WORLD);

        // Если уходим из GNDR — это считается «выходом из измерения».
        if (inGndr) {
            PlayerDataComponent data = ModComponents.getPlayerData(player);
            // bye_gndr — ачивка за любой «выход из измерения» GNDR.
            boolean doneBye = data.completeAchievement("bye_gndr");
            // Rewards follow only when completeAchievement returns true; otherwise leaving GNDR
            // gives nothing extra.
            if (doneBye) {
                int reward = AchievementManager.get("bye_gndr").getRewardStars();
                data.addStars(reward);
                ModNetworking.sendAchievementToast(player, "bye_gndr", reward);
                AchievementManager.tryGrantFinalReward(player, data);
                ModNetworking.syncToClient(player);
            }
        }

        // From GNDR the target is the field_25179 world, and from anywhere else it is GNDR, so
        // using the block in a third dimension also leads into GNDR.
        class_5321<class_1937> toKey = inGndr ? class_1937.field_25179 : GNDR_WORLD;
        class_3218 to = server.method_3847(toKey);
        // If the target world is not loaded, the method stops here, although bye_gndr may already
        // have been granted above.
        if (to == null) return;

        // спавним у точки спавна целевого мира
        class_2338 spawn = to.method_43126();
        class_243 target = class_243.method_24954(spawn);
        // The player lands centred on the spawn block, one block up, e.g. spawn 0,70,0 gives 0.5,
        // 71.0, 0.5, keeping the current yaw and pitch.
        player.method_14251(to, target.field_1352 + 0.5, target.field_1351 + 1.0, target.field_1350 + 0.5, player.method_36454(), player.method_36455());

        // Ставим блок GNDR под ногами, если его там нет.
        if (player.method_51469().method_8320(player.method_24515().method_10087(1)).method_26204() != ModBlocks.GNDR_BLOCK) {
            // After method_14251 the player's world is the target, so this check and placement act
            // on the block under the new position, leaving a GNDR block there that the player can
            // use to go back.
            player.method_51469().method_8501(player.method_24515().method_10087(1), ModBlocks.GNDR_BLOCK.method_9564());
        }

        // Если мы зашли В GNDR — засчитываем `hi_gndr`
        if (!inGndr) {
            // Only entry into GNDR counts for hi_gndr; leaving was handled above.
            triggerHiGndr(player);
        }
    }

    private static void triggerHiGndr(class_3222 player) {
        String achievementId = "hi_gndr";
        PlayerDataComponent data = ModComponents.getPlayerData(player);
        if (data.isAchievementCompleted(achievementId)) {
            return;
        }

        // hi_gndr выдаётся только после ачивки magnet.
        boolean hasMagnet = data.isAchievementCompleted("magnet");
        // Without magnet the method returns without marking hi_gndr, so a later entry after magnet
        // is completed can still grant it.
        if (!hasMagnet) {
            return;
        }

        boolean granted = data.completeAchievement(achievementId);
        // Guards against completeAchievement reporting no change, so stars are not paid twice.
        if (!granted) {
            return;
        }

        int reward = AchievementManager.get(achievementId).getRewardStars();
        data.addStars(reward);
        ModNetworking.sendAchievementToast(player, achievementId, reward);
        // Stars are added before tryGrantFinalReward reads the data, and syncToClient runs last so
        // the client receives the final state.
        AchievementManager.tryGrantFinalReward(player, data);
        ModNetworking.syncToClient(player);
    }
}
