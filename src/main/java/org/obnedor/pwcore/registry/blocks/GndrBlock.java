/*
 * Handles a right-click on this block on the server side: it plays a sound and two particle bursts
 * at the block, then asks GndrTeleportManager to move the player 40 ticks later. The client
 * instance of the same click only returns field_5812, so the effects and the schedule are produced
 * once, on the server. The dimension switch, achievements and placing a new block all happen later
 * in the manager's tick, not here.
 */
package org.obnedor.pwcore.registry.blocks;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.obnedor.pwcore.server.GndrTeleportManager;

/**
 * Блок GNDR.
 *
 * <p>Поведение:
 * <ul>
 *   <li>При ПКМ — звук, частицы и отложенная телепортация в/из GNDR.</li>
 * </ul>
 */
public class GndrBlock extends class_2248 {

    public GndrBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // On the client the click is reported as handled with no side effects; the server instance
        // of the same click does the work.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        // The sound and particle calls below need the server world type, so any other world
        // returns field_5811 and nothing is scheduled.
        if (!(world instanceof class_3218 serverWorld)) {
            return class_1269.field_5811;
        }

        // scheduleTeleport takes a server player, so any other player type is passed over without
        // effects.
        if (!(player instanceof class_3222 serverPlayer)) {
            return class_1269.field_5811;
        }

        // Визуал и звук перед телепортом.
        serverWorld.method_8396(
                null,
                pos,
                class_3417.field_14703,
                class_3419.field_15245,
                0.8f,
                1.2f
        );

        // Block centre raised by 0.4, e.g. block 10,64,-3 gives 10.5, 64.9, -2.5; the first burst
        // spreads 60 particles over 0.5/0.6/0.5 around it and the second 30 over 0.35 on each
        // axis.
        var posCenter = class_243.method_24953(pos).method_1031(0, 0.4, 0);
        serverWorld.method_14199(
                class_2398.field_11214,
                posCenter.field_1352,
                posCenter.field_1351,
                posCenter.field_1350,
                60,
                0.5,
                0.6,
                0.5,
                0.05
        );
        serverWorld.method_14199(
                class_2398.field_11215,
                posCenter.field_1352,
                posCenter.field_1351,
                posCenter.field_1350,
                30,
                0.35,
                0.35,
                0.35,
                0.01
        );

        // Телепорт с задержкой в 40 тиков.
        GndrTeleportManager.scheduleTeleport(serverPlayer, 40);

        // A repeated click before the countdown ends overwrites the pending entry, restarting the
        // 40 ticks rather than queuing a second teleport.
        return class_1269.field_5812;
    }
}
