package org.obnedor.pwcore.achievements.conditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1738;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2510;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * Logro: wrong_order
 * Incorrect Build Order!
 *
 * Regla:
 * - Requiere el logro "i_pressed".
 * - Si cerca del jugador hay un item de escaleras tirado y, pegado a él, un item de botas tirado
 *   -> se completa el logro.
 *
 * Nota:
 * - Añadimos cooldown anti-spam por jugador (2s)
 */
public final class WrongOrderCondition {
    /**
     * This id is used both to gate the check and for the reward lookup in AchievementManager.
     */
    private static final String ACHIEVEMENT_ID = "wrong_order";

    /** Radio para detectar entidades cercanas (items tirados). */
    private static final double RADIUS = 10.0D;

    /** Cooldown anti-spam: 40 ticks = 2s */
    private static final int COOLDOWN_TICKS = 40;

    /**
     * Keyed by player UUID with an absolute server tick; entries are never removed, so the map
     * grows with each player who completes this.
     */
    private static final Map<UUID, Integer> COOLDOWN_UNTIL = new HashMap<>();

    private WrongOrderCondition() {}

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(WrongOrderCondition::tick);
    }

    /**
     * The tick is read once, so every player in this pass compares against the same value.
     */
    private static void tick(MinecraftServer server) {
        int tick = server.method_3780();
        for (class_3222 player : server.method_3760().method_14571()) {
            processPlayer(player, tick);
        }
    }

    private static void processPlayer(class_3222 player, int tick) {
        PlayerDataComponent data = ModComponents.getPlayerData(player);
        // The cheap data checks come before any world query.
        if (data.isAchievementCompleted(ACHIEVEMENT_ID)) return;
        if (!data.isAchievementCompleted("i_pressed")) return;

        UUID id = player.method_5667();
        Integer until = COOLDOWN_UNTIL.get(id);
        // Skips the player while the stored tick is still in the future; a missing entry means no
        // cooldown.
        if (until != null && until > tick) return;

        // Solo en servidor real
        if (!(player.method_37908() instanceof class_3218 sw)) return;

        // The player's bounding box grown by 10 blocks on each side.
        class_238 box = player.method_5829().method_1014(RADIUS);

        // Items cercanos (lo que realmente "cae" al romper un bloque)
        List<class_1542> items = sw.method_8390(
                class_1542.class,
                box,
                e -> !e.method_6983().method_7960()
        );

        // Detectamos si hay escalera cercana
        for (class_1542 stairs : items) {
            if (!isStairs(stairs.method_6983())) continue;

            // Buscamos botas tiradas justo junto a la escalera
            class_243 sPos = stairs.method_19538();
            // A 0.7-block cube centred on the stairs item; boots count only when their item entity
            // falls inside it.
            class_238 near = new class_238(
                    sPos.field_1352 - 0.35, sPos.field_1351 - 0.35, sPos.field_1350 - 0.35,
                    sPos.field_1352 + 0.35, sPos.field_1351 + 0.35, sPos.field_1350 + 0.35
            );

            List<class_1542> boots = sw.method_8390(
                    class_1542.class,
                    near,
                    e -> isBoots(e.method_6983())
            );

            // With no boots beside this stairs item, the next stairs item is tried.
            if (boots.isEmpty()) continue;

            // Completar logro
            if (!data.completeAchievement(ACHIEVEMENT_ID)) return;

            int reward = AchievementManager.get(ACHIEVEMENT_ID).getRewardStars();
            data.addStars(reward);

            ModNetworking.sendAchievementToast(player, ACHIEVEMENT_ID, reward);

            AchievementManager.tryGrantFinalReward(player, data);

            ModNetworking.syncToClient(player);

            // Cooldown
            COOLDOWN_UNTIL.put(id, tick + COOLDOWN_TICKS);
            // Stops after the first match so the reward is paid at most once per pass.
            return;
        }
    }

    private static boolean isBoots(class_1799 stack) {
        if (stack.method_7960()) return false;
        if (stack.method_7909() instanceof class_1738 armor) {
            // Boots are detected by armor type, so any boots material counts.
            return armor.method_48398() == class_1738.class_8051.field_41937; // EquipmentSlot.FEET
        }
        return false;
    }

    private static boolean isStairs(class_1799 stack) {
        if (stack.method_7960()) return false;
        if (stack.method_7909() instanceof class_1747 bi) {
            // Any block item whose block is a stairs block counts, whatever the material.
            return bi.method_7711() instanceof class_2510;
        }
        return false;
    }
}
