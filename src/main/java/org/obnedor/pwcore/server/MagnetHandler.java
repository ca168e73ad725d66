/*
 * Applies magnet physics once per server tick. A held ModItems.MAGNET pulls nearby magnetic item
 * entities, and players wearing magnetic gear, toward the player holding it. While repel mode is
 * on, it instead pushes those items away and launches the holder upward on landing on a
 * MAGNET_BOOST_BLOCKS block. Placed MAGNET_BLOCK blocks near any player also pull such items and
 * players toward their centres. tick records each player's ground flag and vertical speed in the
 * static UUID-keyed maps around process, and tryBounce reads them to find a fresh landing and its
 * impact speed.
 */
package org.obnedor.pwcore.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.achievements.AchievementNode;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.material.PwToolMaterial;
import org.obnedor.pwcore.registry.ModBlocks;
import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * Static-only holder with a private constructor. Each init call registers tick on the end-of-tick
 * event, so tick runs once per registration.
 */
public final class MagnetHandler {
    private MagnetHandler() {
    }

    /**
     * Radii are in blocks and strengths are velocity added per tick. Item pulls and pushes fade
     * linearly to zero at their radius, while player pulls have no distance falloff.
     */
    private static final double ITEM_ATTRACT_RADIUS = 8.0;
    private static final double PLAYER_ATTRACT_RADIUS = 10.0;
    private static final double ITEM_PULL_STRENGTH = 0.025;
    private static final double PLAYER_PULL_STRENGTH = 0.02;
    private static final double ITEM_REPEL_RADIUS = 7.0;
    private static final double ITEM_PUSH_STRENGTH = 0.18;
    private static final double MAGNET_BLOCK_RADIUS = 10.0;
    private static final double MAGNET_BLOCK_ITEM_PULL_STRENGTH = 0.03;
    private static final double MAGNET_BLOCK_PLAYER_PULL_STRENGTH = PLAYER_PULL_STRENGTH;
    /**
     * Keys under pwcore ids: block states matching MAGNET_BOOST_BLOCKS decide where a bounce may
     * happen, and stacks matching MAGNETIC_ITEMS count as magnetic on top of the hard-coded item
     * lists.
     */
    private static final class_6862<class_2248> MAGNET_BOOST_BLOCKS = class_6862.method_40092(class_7924.field_41254, new class_2960("pwcore", "magnet_boost_blocks"));
    private static final class_6862<class_1792> MAGNETIC_ITEMS = class_6862.method_40092(class_7924.field_41197, new class_2960("pwcore", "magnetic_items"));
    /**
     * Minimum ticks between bounces, stored per magnet stack under NBT_LAST_BOUNCE_TICK;
     * BOUNCE_MULTIPLIER scales the landing speed into the launch speed.
     */
    private static final int BOUNCE_COOLDOWN_TICKS = 6;
    private static final String NBT_LAST_BOUNCE_TICK = "pwcoreMagnetBounceTick";
    private static final double BOUNCE_MULTIPLIER = 1.10;

    /**
     * Per-player state keyed by UUID: the previous tick's vertical velocity and ground flag, the
     * tick and impact speed of the latest landing, and the last tick through which repel mode
     * stays on.
     */
    private static final Map<UUID, Double> LAST_VEL_Y = new HashMap<>();
    private static final Map<UUID, Boolean> LAST_ON_GROUND = new HashMap<>();
    private static final Map<UUID, Integer> LAST_LANDED_TICK = new HashMap<>();
    private static final Map<UUID, Double> LAST_IMPACT_VEL_Y = new HashMap<>();
    private static final Map<UUID, Integer> REPEL_UNTIL_TICK = new HashMap<>();

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(MagnetHandler::tick);
    }

    /**
     * Turning repel on stores now + 10, so it lasts 11 ticks unless renewed (set at tick 100,
     * active through 110). Turning it off removes the entry at once.
     */
    public static void setRepelActive(class_3222 player, boolean active) {
        if (active) {
            REPEL_UNTIL_TICK.put(player.method_5667(), player.method_5682().method_3780() + 10);
        } else {
            REPEL_UNTIL_TICK.remove(player.method_5667());
        }
    }

    private static void tick(MinecraftServer server) {
        int tick = server.method_3780();
        for (class_3222 player : server.method_3760().method_14571()) {
            boolean onGroundNow = player.method_24828();
            Boolean onGroundPrev = LAST_ON_GROUND.get(player.method_5667());
            // A landing is counted on the first grounded tick after an airborne tick or after no
            // record at all. The null check on prevVelY skips a player's very first tick, when no
            // falling speed is known.
            if (onGroundNow && (onGroundPrev == null || !onGroundPrev.booleanValue())) {
                Double prevVelY = LAST_VEL_Y.get(player.method_5667());
                if (prevVelY != null) {
                    LAST_LANDED_TICK.put(player.method_5667(), tick);
                    LAST_IMPACT_VEL_Y.put(player.method_5667(), prevVelY.doubleValue());
                }
            }
            // process runs after landing detection, so tryBounce can see a landing made in this
            // same tick.
            process(player, tick);
            // Saving only after process means that on the next tick LAST_VEL_Y still holds the
            // last airborne speed, which becomes the impact speed when that tick is a landing.
            LAST_VEL_Y.put(player.method_5667(), player.method_18798().field_1351);
            LAST_ON_GROUND.put(player.method_5667(), onGroundNow);
        }
    }

    /**
     * The magnet-block pull runs for every player, holder or not. A held magnet then either repels
     * (items pushed, bounce checked) or attracts (items and other players pulled), never both in
     * one tick.
     */
    private static void process(class_3222 player, int tick) {
        class_1799 magnet = getHeldMagnet(player);
        boolean hasMagnet = !magnet.method_7960();
        boolean repelMode = hasMagnet && isRepelActive(player, tick);

        attractToMagnetBlocks(player);
        if (!hasMagnet) {
            return;
        }

        if (repelMode) {
            repelMode(player, magnet, tick);
            return;
        }
        attractItems(player);
        attractPlayers(player);
    }

    private static void attractItems(class_3222 player) {
        if (!(player.method_37908() instanceof class_3218 world)) {
            return;
        }
        List<class_1542> items = world.method_8390(class_1542.class,
            player.method_5829().method_1014(ITEM_ATTRACT_RADIUS),
            entity -> true
        );
        for (class_1542 item : items) {
            class_1799 stack = item.method_6983();
            if (stack.method_7960()) {
                continue;
            }
            if (!isMagneticTool(stack)) {
                continue;
            }
            // Items are aimed at a point 0.8 above the player's position rather than at the feet.
            class_243 toPlayer = player.method_19538().method_1031(0.0, 0.8, 0.0).method_1020(item.method_19538());
            double distance = toPlayer.method_1033();
            // A near-zero vector has no usable direction to normalise, so items already at the aim
            // point are skipped.
            if (distance < 0.001) {
                continue;
            }
            // The search box is a cube, so items in its corners lie beyond the radius and clamp to
            // 0. At distance 2 the factor is (8-2)/8 = 0.75, adding 0.01875 per tick toward the
            // player before the vertical part is doubled.
            double falloff = Math.max(0.0, Math.min(1.0, (ITEM_ATTRACT_RADIUS - distance) / ITEM_ATTRACT_RADIUS));
            class_243 vel = toPlayer.method_1029().method_1021(ITEM_PULL_STRENGTH * falloff);
            item.method_5762(vel.field_1352, vel.field_1351 * 2.0, vel.field_1350);
            item.field_6037 = true;
        }
    }

    /**
     * Pulls every other player in a cube of half-size 10 toward the holder, scaled by that
     * player's magnet points. 4 points gives 0.02 per tick, the maximum of 6 gives 0.03, and 0
     * points gives no pull.
     */
    private static void attractPlayers(class_3222 player) {
        if (!(player.method_37908() instanceof class_3218 world)) {
            return;
        }
        class_238 box = player.method_5829().method_1014(PLAYER_ATTRACT_RADIUS);
        List<class_3222> players = world.method_8390(class_3222.class, box,
            other -> other != player
        );
        for (class_3222 other : players) {
            if (other.method_7325()) {
                continue;
            }
            double points = getMagnetPoints(other);
            double multiplier = points / 4.0;
            if (multiplier <= 0.0) {
                continue;
            }
            class_243 toHolder = player.method_19538().method_1020(other.method_19538());
            double distance = toHolder.method_1033();
            if (distance < 0.001) {
                continue;
            }
            class_243 vel = toHolder.method_1029().method_1021(PLAYER_PULL_STRENGTH * multiplier);
            other.method_5762(vel.field_1352, vel.field_1351 * 2.0, vel.field_1350);
            other.field_6037 = true;
        }
    }

    private static void repelMode(class_3222 player, class_1799 magnet, int tick) {
        if (!(player.method_37908() instanceof class_3218 world)) {
            return;
        }
        repelItems(player, world);
        tryBounce(player, world, magnet, tick);
    }

    private static void repelItems(class_3222 player, class_3218 world) {
        List<class_1542> items = world.method_8390(class_1542.class,
            player.method_5829().method_1014(ITEM_REPEL_RADIUS),
            entity -> true
        );
        for (class_1542 item : items) {
            class_1799 stack = item.method_6983();
            if (stack.method_7960()) {
                continue;
            }
            if (!isMagneticTool(stack)) {
                continue;
            }
            class_243 away = item.method_19538().method_1020(player.method_19538().method_1031(0.0, 0.8, 0.0));
            double distance = away.method_1033();
            // Unlike attractItems, items past the radius (the cube corners) are dropped here
            // explicitly rather than left to a zero falloff.
            if (distance < 0.001 || distance > ITEM_REPEL_RADIUS) {
                continue;
            }
            // At distance 3.5 the factor is (7-3.5)/7 = 0.5, so the push is 0.09 per tick away
            // from the holder's aim point.
            double falloff = Math.max(0.0, Math.min(1.0, (ITEM_REPEL_RADIUS - distance) / ITEM_REPEL_RADIUS));
            class_243 vel = away.method_1029().method_1021(ITEM_PUSH_STRENGTH * falloff);
            // The vertical push is at least 0.02, so an item above the holder gets no downward
            // push and is lifted slightly.
            item.method_5762(vel.field_1352, Math.max(0.02, vel.field_1351), vel.field_1350);
            item.field_6037 = true;
        }
    }

    private static boolean isRepelActive(class_3222 player, int tick) {
        Integer until = REPEL_UNTIL_TICK.get(player.method_5667());
        // The comparison is inclusive: with until 110, tick 110 is still in repel mode and 111 is
        // not.
        return until != null && until.intValue() >= tick;
    }

    /**
     * Bounces only when all of these hold: grounded now, landed at most 2 ticks ago, impact speed
     * below -0.05, the block under the feet matches MAGNET_BOOST_BLOCKS, and the stack's cooldown
     * has passed.
     */
    private static void tryBounce(class_3222 player, class_3218 world, class_1799 magnet, int tick) {
        if (!player.method_24828()) {
            return;
        }

        Integer landedTick = LAST_LANDED_TICK.get(player.method_5667());
        if (landedTick == null || tick - landedTick.intValue() > 2) {
            return;
        }

        Double impactVelY = LAST_IMPACT_VEL_Y.get(player.method_5667());
        if (impactVelY == null || impactVelY.doubleValue() >= -0.05) {
            return;
        }

        // Sampling 0.05 below the feet reads the block being stood on rather than the one the feet
        // occupy.
        class_2338 below = class_2338.method_49637(player.method_23317(), player.method_23318() - 0.05, player.method_23321());
        class_2680 state = world.method_8320(below);
        if (!state.method_26164(MAGNET_BOOST_BLOCKS)) {
            return;
        }

        class_2487 nbt = magnet.method_7948();
        int last = nbt.method_10550(NBT_LAST_BOUNCE_TICK);
        // With last = 100, bounces are refused until tick 106. The new tick is written to the
        // magnet stack itself, so the cooldown follows that stack rather than the player.
        if (tick - last < BOUNCE_COOLDOWN_TICKS) {
            return;
        }
        nbt.method_10569(NBT_LAST_BOUNCE_TICK, tick);

        class_243 v = player.method_18798();
        // Landing at -0.8 gives 0.88; landing at -0.3 gives 0.33, which is raised to the 0.462
        // floor.
        double up = Math.abs(impactVelY.doubleValue()) * BOUNCE_MULTIPLIER;
        up = Math.max(up, 0.462);
        player.field_6017 = 0.0f;
        player.method_18800(v.field_1352, up, v.field_1350);
        player.field_6037 = true;
        // Clearing the landing record stops the same landing from triggering again within the
        // 2-tick window.
        LAST_LANDED_TICK.remove(player.method_5667());
        LAST_IMPACT_VEL_Y.remove(player.method_5667());

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14717, class_3419.field_15248, 0.9f, 1.2f);
        world.method_14199(class_2398.field_29644, player.method_23317(), player.method_23318() + 0.2, player.method_23321(), 25, 0.25, 0.15, 0.25, 0.05);
        world.method_14199(class_2398.field_11207, player.method_23317(), player.method_23318() + 0.2, player.method_23321(), 10, 0.15, 0.1, 0.15, 0.02);

        // Rough jump apex from the launch speed, assuming 0.08 gravity per tick
        double estimatedHeight = (up * up) / (2.0 * 0.08);
        // The 9-block threshold needs up >= 1.2 (1.44 / 0.16 = 9), which means an impact speed of
        // about 1.09 or more. The 0.462 floor alone estimates only about 1.33 blocks.
        if (estimatedHeight >= 9.0) {
            PlayerDataComponent data = ModComponents.getPlayerData(player);
            // Granted once, and only after the node's parent is done. Stars, toast, final-reward
            // check and sync happen only if completeAchievement reports success.
            if (!data.isAchievementCompleted("higher_nowhere")
                && isParentCompleted(data, "higher_nowhere")) {
                int reward = AchievementManager.get("higher_nowhere").getRewardStars();
                if (data.completeAchievement("higher_nowhere")) {
                    data.addStars(reward);
                    ModNetworking.sendAchievementToast(player, "higher_nowhere", reward);
                    AchievementManager.tryGrantFinalReward(player, data);
                    ModNetworking.syncToClient(player);
                }
            }
        }
    }

    /**
     * A node with no parent id counts as satisfied; an id unknown to AchievementManager returns
     * false, so nothing is granted.
     */
    private static boolean isParentCompleted(PlayerDataComponent data, String id) {
        AchievementNode node = AchievementManager.get(id);
        if (node == null) {
            return false;
        }
        String parent = node.getParentId();
        return parent == null || data.isAchievementCompleted(parent);
    }

    /**
     * Scans every position in a 21x21x21 cube around the player's block position, which is 9261
     * state reads per player per tick. A MAGNET_BLOCK within range of several players is found by
     * each of their scans, so its pull is applied once per such player in that tick.
     */
    private static void attractToMagnetBlocks(class_3222 player) {
        if (!(player.method_37908() instanceof class_3218 world)) {
            return;
        }
        class_2338 center = player.method_24515();
        int r = (int) Math.ceil(MAGNET_BLOCK_RADIUS);
        for (class_2338 pos : class_2338.method_10097(center.method_10069(-r, -r, -r), center.method_10069(r, r, r))) {
            if (!world.method_8320(pos).method_27852(ModBlocks.MAGNET_BLOCK)) {
                continue;
            }
            class_243 blockCenter = class_243.method_24953(pos);
            attractItemsToPoint(world, blockCenter);
            attractPlayersToPoint(world, blockCenter);
        }
    }

    /**
     * Uses the same linear falloff as the held magnet, but with radius 10 and strength 0.03, aimed
     * at the block centre.
     */
    private static void attractItemsToPoint(class_3218 world, class_243 point) {
        class_238 box = new class_238(
            point.field_1352 - MAGNET_BLOCK_RADIUS, point.field_1351 - MAGNET_BLOCK_RADIUS, point.field_1350 - MAGNET_BLOCK_RADIUS,
            point.field_1352 + MAGNET_BLOCK_RADIUS, point.field_1351 + MAGNET_BLOCK_RADIUS, point.field_1350 + MAGNET_BLOCK_RADIUS
        );
        List<class_1542> items = world.method_8390(class_1542.class, box, entity -> true);
        for (class_1542 item : items) {
            class_1799 stack = item.method_6983();
            if (stack.method_7960() || !isMagneticTool(stack)) {
                continue;
            }
            class_243 to = point.method_1020(item.method_19538());
            double distance = to.method_1033();
            if (distance < 0.001) {
                continue;
            }
            double falloff = Math.max(0.0, Math.min(1.0, (MAGNET_BLOCK_RADIUS - distance) / MAGNET_BLOCK_RADIUS));
            class_243 vel = to.method_1029().method_1021(MAGNET_BLOCK_ITEM_PULL_STRENGTH * falloff);
            item.method_5762(vel.field_1352, vel.field_1351 * 2.0, vel.field_1350);
            item.field_6037 = true;
        }
    }

    private static void attractPlayersToPoint(class_3218 world, class_243 point) {
        class_238 box = new class_238(
            point.field_1352 - MAGNET_BLOCK_RADIUS, point.field_1351 - MAGNET_BLOCK_RADIUS, point.field_1350 - MAGNET_BLOCK_RADIUS,
            point.field_1352 + MAGNET_BLOCK_RADIUS, point.field_1351 + MAGNET_BLOCK_RADIUS, point.field_1350 + MAGNET_BLOCK_RADIUS
        );
        // The filter keeps every player, including the one whose scan found this block.
        List<class_3222> players = world.method_8390(class_3222.class, box, other -> true);
        for (class_3222 other : players) {
            if (other.method_7325()) {
                continue;
            }
            double points = getMagnetPoints(other);
            double multiplier = points / 4.0;
            if (multiplier <= 0.0) {
                continue;
            }
            class_243 to = point.method_1020(other.method_19538());
            double distance = to.method_1033();
            if (distance < 0.001) {
                continue;
            }
            class_243 vel = to.method_1029().method_1021(MAGNET_BLOCK_PLAYER_PULL_STRENGTH * multiplier);
            other.method_5762(vel.field_1352, vel.field_1351 * 2.0, vel.field_1350);
            other.field_6037 = true;
        }
    }

    /**
     * The main hand wins when both hands hold a magnet. With neither, class_1799.field_8037 is
     * returned, which process handles through its method_7960 check.
     */
    private static class_1799 getHeldMagnet(class_3222 player) {
        class_1799 main = player.method_6047();
        if (main.method_31574(ModItems.MAGNET)) {
            return main;
        }
        class_1799 off = player.method_6079();
        if (off.method_31574(ModItems.MAGNET)) {
            return off;
        }
        return class_1799.field_8037;
    }

    /**
     * A stack counts if it matches MAGNETIC_ITEMS, is one of the four PW tools, or is a class_1831
     * whose material is one of the two listed class_1834 constants or PwToolMaterial.INSTANCE.
     */
    private static boolean isMagneticTool(class_1799 stack) {
        if (stack.method_31573(MAGNETIC_ITEMS)) {
            return true;
        }
        class_1792 item = stack.method_7909();
        if (item == ModItems.PW_SWORD || item == ModItems.PW_PICKAXE || item == ModItems.PW_AXE || item == ModItems.PW_SHOVEL) {
            return true;
        }
        if (item instanceof class_1831 toolItem) {
            class_1832 mat = toolItem.method_8022();
            return mat == class_1834.field_8923 || mat == class_1834.field_22033 || mat == PwToolMaterial.INSTANCE;
        }
        return false;
    }

    /**
     * Range 0 to 6: one point per armor slot passing isMagneticArmor and one per hand holding a
     * magnetic tool. Callers divide by 4, so four magnetic armor pieces alone give multiplier 1.0.
     */
    private static double getMagnetPoints(class_3222 player) {
        double points = 0.0;
        if (isMagneticArmor(player.method_6118(class_1304.field_6169))) points += 1.0;
        if (isMagneticArmor(player.method_6118(class_1304.field_6174))) points += 1.0;
        if (isMagneticArmor(player.method_6118(class_1304.field_6172))) points += 1.0;
        if (isMagneticArmor(player.method_6118(class_1304.field_6166))) points += 1.0;
        if (isMagneticTool(player.method_6047())) points += 1.0;
        if (isMagneticTool(player.method_6079())) points += 1.0;
        return points;
    }

    /**
     * Follows the same three checks as isMagneticTool, but with the four PW armor pieces and two
     * class_1740 materials; PwToolMaterial.INSTANCE is not consulted here.
     */
    private static boolean isMagneticArmor(class_1799 stack) {
        if (stack.method_31573(MAGNETIC_ITEMS)) {
            return true;
        }
        class_1792 item = stack.method_7909();
        if (item == ModItems.PW_HELMET || item == ModItems.PW_CHESTPLATE || item == ModItems.PW_LEGGINGS || item == ModItems.PW_BOOTS) {
            return true;
        }
        if (item instanceof class_1738 armor) {
            class_1741 mat = armor.method_7686();
            return mat == class_1740.field_7892 || mat == class_1740.field_21977;
        }
        return false;
    }
}
