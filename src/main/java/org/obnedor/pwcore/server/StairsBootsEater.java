/*
 * Makes boots get eaten by stairs on the server. At the end of every server tick, each online
 * player's worn boots and every dropped boots item within 12 blocks of a player are checked for
 * resting on a class_2510 block. While they stay there, every tenth tick plays a sound, spawns
 * item particles and damages the stack. The stack is removed after 60 ticks, or sooner once its
 * damage reaches the maximum. Each eat can grant "stairs_ate_insoles" and adds to a per-position
 * counter that can unlock "im_already_full". Eat timers live in two UUID-keyed maps that tick()
 * prunes using the set of UUIDs visited in that tick.
 */
package org.obnedor.pwcore.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.server.MinecraftServer;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * All state is static, and the only entry point is init(), which must run once so tick() is
 * registered; every map is touched only from tick() and the methods it calls.
 */
public final class StairsBootsEater {
    /**
     * Effects and damage fire only on ticks whose number is a multiple of this value, not every 10
     * ticks counted from the start.
     */
    private static final int EAT_INTERVAL_TICKS = 10;
    /**
     * 60 ticks: the timeout after which the stack is removed even if it still has durability left.
     */
    private static final int EAT_TOTAL_TICKS = EAT_INTERVAL_TICKS * 6;

    // Achievements "Stairs Ate my Insoles" + "I'm already full!"
    private static final String ACHIEVEMENT_ID = "stairs_ate_insoles";
    private static final String ACHIEVEMENT_FULL_ID = "im_already_full";
    /**
     * Number of eats at one stairs position after which countStairsEat tries the "im_already_full"
     * achievement on every further eat there.
     */
    private static final int FULL_REQUIRED = 5;

    // entity UUID -> tick when started eating
    private static final Map<UUID, Integer> ITEM_START_TICK = new HashMap<UUID, Integer>();
    // player UUID (worn boots) -> tick when started eating
    private static final Map<UUID, Integer> PLAYER_START_TICK = new HashMap<UUID, Integer>();
    // stairs pos -> eat count (to trigger 5 times -> im_already_full)
    private static final Map<class_2338, Integer> STAIRS_EAT_COUNT = new HashMap<class_2338, Integer>();
    // UUIDs of the players and items visited this tick; the timers of all others are dropped
    private static final Set<UUID> SEEN_THIS_TICK = new HashSet<UUID>();

    private StairsBootsEater() {}

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(StairsBootsEater::tick);
    }

    /**
     * Each player also scans for dropped items around them, so two nearby players can reach the
     * same item in one tick; only the first visit counts. Timers of players who left and of items
     * no scan reached are dropped, so a later visit starts a fresh count.
     */
    private static void tick(MinecraftServer server) {
        int tick = server.method_3780();
        // Cleared first so that the per-item duplicate check in processNearbyItems and the pruning
        // below see only this tick's visits.
        SEEN_THIS_TICK.clear();
        for (class_3222 player : server.method_3760().method_14571()) {
            // Player UUIDs share this set with item UUIDs, so the single retainAll per map below
            // keeps the timers of both kinds.
            SEEN_THIS_TICK.add(player.method_5667());
            processPlayer(player, tick);
            processNearbyItems(player, tick);
        }
        // A player who logs out mid-eat loses the timer here, so on return the 60-tick count
        // restarts.
        PLAYER_START_TICK.keySet().retainAll(SEEN_THIS_TICK);
        // Items that were removed from the world or are outside every player's 12-block box lose
        // their timer here.
        ITEM_START_TICK.keySet().retainAll(SEEN_THIS_TICK);
    }

    // ---- Worn boots logic ----

    private static void processPlayer(class_3222 player, int tick) {
        // Reads armor slot 0, the same slot later cleared or rewritten through field_7548.set(0,
        // ...); the stack object itself is passed on and damaged in place.
        class_1799 boots = player.method_31548().method_7372(0);
        // Each of the three failing checks drops the timer, so stepping off the stairs or swapping
        // boots for even one tick restarts the 60-tick count.
        if (boots.method_7960()) {
            PLAYER_START_TICK.remove(player.method_5667());
            return;
        }
        if (!isBoots(boots)) {
            PLAYER_START_TICK.remove(player.method_5667());
            return;
        }
        if (!isStandingOnStairs(player)) {
            PLAYER_START_TICK.remove(player.method_5667());
            return;
        }

        // Taken before the boots can be removed below and passed to countStairsEat on both eat
        // paths.
        class_2338 stairsPos = getStandingStairsPos(player);
        // The first qualifying tick stores its own number, and later ticks reuse it. Example: with
        // start 123, effects fire at 130 through 180, and the timeout check first passes at 183.
        int start = PLAYER_START_TICK.computeIfAbsent(player.method_5667(), k -> tick);
        // True means the damage just applied used up the boots; this path plays no finishing sound
        // because tickEatEffects already played one this tick.
        if (tickEatEffects((class_3218) player.method_37908(), player, player.method_23317(), player.method_23323(0.2), player.method_23321(), boots, tick)) {
            // Clears the boots through both the armor list and method_5673, then calls method_7623
            // on both handler fields; the same five-call sequence is used on the interval and
            // timeout paths.
            player.method_31548().field_7548.set(0, class_1799.field_8037);
            player.method_31548().method_5431();
            player.method_5673(class_1304.field_6166, class_1799.field_8037);
            player.field_7498.method_7623();
            player.field_7512.method_7623();
            // Dropping the timer makes boots put on later start from zero instead of inheriting
            // the elapsed ticks.
            PLAYER_START_TICK.remove(player.method_5667());
            triggerAchievement(player);
            countStairsEat(player, stairsPos);
            return;
        }

        // Same interval as tickEatEffects, so on each tick where the boots were damaged and
        // survived, the same stack is written back through the five calls to pass on the changed
        // damage.
        if (tick % EAT_INTERVAL_TICKS == 0) {
            player.method_31548().field_7548.set(0, boots);
            player.method_31548().method_5431();
            player.method_5673(class_1304.field_6166, boots);
            player.field_7498.method_7623();
            player.field_7512.method_7623();
        }

        // Reached when the hits did not finish the boots. Example: a maximum of 195 gives 32
        // damage per hit, six hits leave 3 points, and the timeout removes the boots.
        if (tick - start >= EAT_TOTAL_TICKS) {
            player.method_31548().field_7548.set(0, class_1799.field_8037);
            player.method_31548().method_5431();
            player.method_5673(class_1304.field_6166, class_1799.field_8037);
            player.field_7498.method_7623();
            player.field_7512.method_7623();
            PLAYER_START_TICK.remove(player.method_5667());
            ((class_3218) player.method_37908()).method_43128(null, player.method_23317(), player.method_23323(0.2), player.method_23321(), class_3417.field_19149, class_3419.field_15248, 0.6f, 1.0f);
            triggerAchievement(player);
            countStairsEat(player, stairsPos);
        }
    }

    // ---- Dropped boots logic ----

    private static void processNearbyItems(class_3222 player, int tick) {
        // Only server worlds are scanned; the pattern binding also supplies the world type that
        // tickEatEffects needs.
        if (!(player.method_37908() instanceof class_3218 serverWorld)) return;

        // Collects every item entity in the player's bounding box grown by 12 blocks each way; the
        // filter accepts all of them.
        List<class_1542> items = serverWorld.method_8390(class_1542.class, player.method_5829().method_1014(12.0), e -> true);

        for (class_1542 item : items) {
            // Set.add returns false for an item another player already scanned this tick, so each
            // item advances at most once per tick however many players are near.
            if (!SEEN_THIS_TICK.add(item.method_5667())) continue;
            class_1799 stack = item.method_6983();
            // An empty or non-boots stack also drops any timer, so an entity whose stack changed
            // stops being tracked.
            if (stack.method_7960() || !isBoots(stack)) {
                ITEM_START_TICK.remove(item.method_5667());
                continue;
            }
            if (!isItemOnStairs(serverWorld, item)) {
                ITEM_START_TICK.remove(item.method_5667());
                continue;
            }

            // Same fixed-start timing as for worn boots.
            int start = ITEM_START_TICK.computeIfAbsent(item.method_5667(), k -> tick);
            // For dropped items both eat paths play the finishing sound, unlike the worn-boots
            // path.
            if (tickEatEffects(serverWorld, null, item.method_23317(), item.method_23318() + 0.1, item.method_23321(), stack, tick)) {
                serverWorld.method_43128(null, item.method_23317(), item.method_23318() + 0.1, item.method_23321(), class_3417.field_19149, class_3419.field_15248, 0.6f, 1.0f);
                class_2338 stairsPos = getItemStairsPos(serverWorld, item);
                item.method_31472();
                ITEM_START_TICK.remove(item.method_5667());
                // The eat is credited to the player whose scan reached the item first this tick.
                triggerAchievement(player);
                countStairsEat(player, stairsPos);
                continue;
            }

            if (tick - start >= EAT_TOTAL_TICKS) {
                serverWorld.method_43128(null, item.method_23317(), item.method_23318() + 0.1, item.method_23321(), class_3417.field_19149, class_3419.field_15248, 0.6f, 1.0f);
                class_2338 stairsPos = getItemStairsPos(serverWorld, item);
                item.method_31472();
                ITEM_START_TICK.remove(item.method_5667());
                triggerAchievement(player);
                countStairsEat(player, stairsPos);
            }
        }
    }

    // ---- Shared eat effect helpers ----

    /**
     * @param player player wearing the boots, used for durability handling (null for dropped items)
     * @return true if the item is fully eaten and should be removed
     */
    private static boolean tickEatEffects(class_3218 world, class_3222 player, double x, double y, double z, class_1799 stack, int tick) {
        // On ticks that are not multiples of 10 this returns false with no sound, particles or
        // damage.
        if (tick % EAT_INTERVAL_TICKS != 0) return false;
        world.method_43128(null, x, y, z, class_3417.field_20614, class_3419.field_15248, 0.35f, 1.0f);
        world.method_14199(new class_2392(class_2398.field_11218, stack.method_7972()), x, y, z, 4, 0.12, 0.08, 0.12, 0.01);

        // Gradually damage the boots so the durability bar visibly drops
        if (stack.method_7963()) {
            // Damage per hit is one sixth of the maximum, rounded down but at least 1. Example: a
            // maximum of 66 gives 11 per hit, and the sixth hit reaches 66.
            int dmg = Math.max(1, class_3532.method_15375(stack.method_7936() / 6.0f));
            if (player != null) {
                // This branch writes the damage directly and checks it against the maximum itself,
                // calling method_20235 for the feet slot when the maximum is reached; the other
                // player branch uses method_7956 with the same feet-slot callback.
                if (player.method_7337()) {
                    stack.method_7974(stack.method_7919() + dmg);
                    if (stack.method_7919() >= stack.method_7936()) {
                        player.method_20235(class_1304.field_6166);
                        return true;
                    }
                } else {
                    stack.method_7956(dmg, player, p -> p.method_20235(class_1304.field_6166));
                }
            } else {
                // Dropped items have no player, so the player-less damage call is used with the
                // world's method_8409 value.
                stack.method_7970(dmg, world.method_8409(), null);
            }
            // A stack emptied by the damage call, or one whose damage is at or above the maximum,
            // counts as fully eaten.
            if (stack.method_7960() || stack.method_7919() >= stack.method_7936()) {
                return true;
            }
        }

        return false;
    }

    // ---- Stair detection ----

    /** Player is standing on stairs: block at feet is stairs (walking on them) or block below is stairs. */
    private static boolean isStandingOnStairs(class_3222 player) {
        // Adding 0.01 makes a y just under a block boundary, such as 63.995, round into block 64;
        // the stairs may be that block or the one below it.
        class_2338 feet = class_2338.method_49637(player.method_23317(), player.method_23318() + 0.01, player.method_23321());
        class_2338 below = feet.method_10074();
        class_2680 stateFeet = player.method_37908().method_8320(feet);
        // The match is by instanceof, so class_2510 and any subclass count.
        if (stateFeet.method_26204() instanceof class_2510) return true;
        class_2680 stateBelow = player.method_37908().method_8320(below);
        return stateBelow.method_26204() instanceof class_2510;
    }

    /**
     * Mirrors isStandingOnStairs and is called only after it returned true, so the fallback to the
     * block below is reached only when that block is the stairs.
     */
    private static class_2338 getStandingStairsPos(class_3222 player) {
        class_2338 feet = class_2338.method_49637(player.method_23317(), player.method_23318() + 0.01, player.method_23321());
        class_2680 stateFeet = player.method_37908().method_8320(feet);
        if (stateFeet.method_26204() instanceof class_2510) return feet.method_10062();
        return feet.method_10074().method_10062();
    }

    /** Dropped item is resting on stairs (feet block is stairs, or below is stairs). */
    private static boolean isItemOnStairs(class_3218 world, class_1542 item) {
        // Sampled 0.05 below the item; for example, an item at y 64.02 reads block 63, the block
        // it rests on.
        class_2338 feet = class_2338.method_49637(item.method_23317(), item.method_23318() - 0.05, item.method_23321());
        class_2338 below = feet.method_10074();
        class_2680 stateFeet = world.method_8320(feet);
        if (stateFeet.method_26204() instanceof class_2510) return true;
        class_2680 stateBelow = world.method_8320(below);
        return stateBelow.method_26204() instanceof class_2510;
    }

    /**
     * Same fallback as for players; countStairsEat rechecks the block, so a position that is no
     * longer stairs is not counted.
     */
    private static class_2338 getItemStairsPos(class_3218 world, class_1542 item) {
        class_2338 feet = class_2338.method_49637(item.method_23317(), item.method_23318() - 0.05, item.method_23321());
        class_2680 stateFeet = world.method_8320(feet);
        if (stateFeet.method_26204() instanceof class_2510) return feet.method_10062();
        return feet.method_10074().method_10062();
    }

    // ---- Helpers ----

    private static boolean isBoots(class_1799 stack) {
        // Only class_1738 items whose method_48398 value equals field_41937 qualify; every other
        // item yields false.
        if (stack.method_7909() instanceof class_1738 armor) {
            return armor.method_48398() == class_1738.class_8051.field_41937;
        }
        return false;
    }

    private static void triggerAchievement(class_3222 player) {
        PlayerDataComponent data = ModComponents.getPlayerData(player);

        // Only fire after full set has already been granted
        if (data.isAchievementCompleted(ACHIEVEMENT_ID)) return;
        if (!data.isAchievementCompleted("pw_full_set")) return;

        // A false result from completeAchievement stops the grant, so the stars and toast are
        // handed out only when the mark succeeds.
        if (!data.completeAchievement(ACHIEVEMENT_ID)) return;

        // The order is: mark done, add stars, show the toast, check the final reward, and sync to
        // the client last so the sync carries all the changes.
        int reward = AchievementManager.get(ACHIEVEMENT_ID).getRewardStars();
        data.addStars(reward);
        ModNetworking.sendAchievementToast(player, ACHIEVEMENT_ID, reward);

        AchievementManager.tryGrantFinalReward(player, data);
        ModNetworking.syncToClient(player);
    }

    /**
     * Counts per block position across all players, so the player making the fifth or any later
     * eat at a position is the one offered "im_already_full", even if others made the first four.
     */
    private static void countStairsEat(class_3222 player, class_2338 stairsPos) {
        if (stairsPos == null) return;
        // A null position or a block that is no longer stairs is not counted.
        if (!(player.method_37908().method_8320(stairsPos).method_26204() instanceof class_2510)) return;
        int count = STAIRS_EAT_COUNT.getOrDefault(stairsPos, 0) + 1;
        STAIRS_EAT_COUNT.put(stairsPos, count);
        if (count >= FULL_REQUIRED) {
            triggerFullAchievement(player);
        }
    }

    /**
     * Requires "stairs_ate_insoles". Because triggerAchievement runs before countStairsEat on each
     * eat, both achievements can be granted on the same eat.
     */
    private static void triggerFullAchievement(class_3222 player) {
        PlayerDataComponent data = ModComponents.getPlayerData(player);
        if (data.isAchievementCompleted(ACHIEVEMENT_FULL_ID)) return;
        if (!data.isAchievementCompleted(ACHIEVEMENT_ID)) return;
        if (!data.completeAchievement(ACHIEVEMENT_FULL_ID)) return;
        int reward = AchievementManager.get(ACHIEVEMENT_FULL_ID).getRewardStars();
        data.addStars(reward);
        ModNetworking.sendAchievementToast(player, ACHIEVEMENT_FULL_ID, reward);
        AchievementManager.tryGrantFinalReward(player, data);
        ModNetworking.syncToClient(player);
    }
}
