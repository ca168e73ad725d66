/*
 * Refreshes armor-set effects and aura particles for every online player at the end of each server
 * tick. tick walks the player list, and apply checks inventory armor slots 0 to 3 against the
 * plain and the upgraded PW pieces. Effects last 60 ticks and are renewed every tick while the set
 * is worn, so they lapse within 3 seconds once a piece comes off. No state is kept between ticks.
 */
package org.obnedor.pwcore.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1661;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.ModParticles;

public final class PwArmorSetBonus {
    private PwArmorSetBonus() {
    }

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(PwArmorSetBonus::tick);
    }

    private static void tick(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            apply(player);
        }
    }

    private static void apply(class_3222 player) {
        boolean hasFullSet = hasFullSet(player);
        boolean hasUpgradedFullSet = hasUpgradedFullSet(player);
        if (hasFullSet) {
            player.method_6092(new class_1293(class_1294.field_18980, 60, 4, true, false, true));
        }
        // The upgraded set grants the same field_18980 effect at amplifier 4 as the plain set, and
        // adds field_5922 plus the regeneration below.
        if (hasUpgradedFullSet) {
            player.method_6092(new class_1293(class_1294.field_18980, 60, 4, true, false, true));
            // Regeneration heals only when its remaining duration is a multiple of 25, so it is
            // renewed once it has run out rather than held at 60 every tick.
            if (player.method_6112(class_1294.field_5924) == null) {
                player.method_6092(new class_1293(class_1294.field_5924, 60, 1, true, false, true));
            }
            player.method_6092(new class_1293(class_1294.field_5922, 60, 0, true, false, true));
        }

        // Particle timing follows the server tick count: one particle every 4th tick for the plain
        // set and every 3rd tick for the upgraded set.
        if (hasFullSet && player.method_5682() != null && player.method_5682().method_3780() % 4 == 0) {
            if (player.method_37908() instanceof class_3218 world) {
                world.method_14199(class_2398.field_11207, player.method_23317(), player.method_23323(0.6), player.method_23321(), 1, 0.25, 0.25, 0.25, 0.01);
            }
        }
        if (hasUpgradedFullSet && player.method_5682() != null && player.method_5682().method_3780() % 3 == 0) {
            if (player.method_37908() instanceof class_3218 world) {
                world.method_14199(ModParticles.UPGRADED_PW_AURA, player.method_23317(), player.method_23323(0.6), player.method_23321(), 1, 0.12, 0.12, 0.12, 0.01);
            }
        }
    }

    /**
     * Slot 0 must hold the boots and slot 3 the helmet; all four pieces must sit in exactly these
     * slots for the set to count.
     */
    private static boolean hasFullSet(class_3222 player) {
        class_1661 inv = player.method_31548();
        return inv.method_7372(0).method_31574(ModItems.PW_BOOTS)
            && inv.method_7372(1).method_31574(ModItems.PW_LEGGINGS)
            && inv.method_7372(2).method_31574(ModItems.PW_CHESTPLATE)
            && inv.method_7372(3).method_31574(ModItems.PW_HELMET);
    }

    private static boolean hasUpgradedFullSet(class_3222 player) {
        class_1661 inv = player.method_31548();
        return inv.method_7372(0).method_31574(ModItems.UPGRADED_PW_BOOTS)
            && inv.method_7372(1).method_31574(ModItems.UPGRADED_PW_LEGGINGS)
            && inv.method_7372(2).method_31574(ModItems.UPGRADED_PW_CHESTPLATE)
            && inv.method_7372(3).method_31574(ModItems.UPGRADED_PW_HELMET);
    }
}
