/*
 * Adds server-side powers to the upgraded tools from ModItems. After the upgraded pickaxe breaks
 * an ore-tagged block, item entities around that block are replaced with their smelting results.
 * After the upgraded axe breaks a log, connected logs are broken through a 3x3x3 neighbour search,
 * up to 256 of them. Attacking a living entity with the upgraded sword spawns particles and a
 * sound, replaces the target's velocity with a push along the player's look, deals 12 damage and
 * costs one durability. A block-attack handler routes the shovel, pickaxe and axe to
 * breakBlockPowered, which sends drops to the inventory, optionally smelted or silk-touch-like,
 * and removes the block without vanilla drops.
 */
package org.obnedor.pwcore.server;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3861;
import net.minecraft.class_3956;
import net.minecraft.class_3966;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.obnedor.pwcore.registry.ModItems;

public final class UpgradedToolPowers {
    /**
     * Upper bound on logs broken in one tree fell by either search; in breakTreeAfter the start
     * block, already broken, is not counted.
     */
    private static final int TREE_BREAK_LIMIT = 256;

    // Block tag used to detect ores.
    private static final class_6862<class_2248> ORES_TAG = class_6862.method_40092(class_7924.field_41254, new class_2960("minecraft", "ores"));

    private UpgradedToolPowers() {
    }

    /**
     * Call once during setup; it registers only the entity-attack and after-break callbacks.
     */
    public static void init() {
        AttackEntityCallback.EVENT.register(UpgradedToolPowers::onAttackEntity);
        PlayerBlockBreakEvents.AFTER.register(UpgradedToolPowers::afterBreakBlock);
    }

    /**
     * Works from the state passed in, since the block at pos has already been broken; ore smelting
     * acts on the item entities found around pos.
     */
    private static void afterBreakBlock(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        if (world.field_9236) {
            return;
        }
        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }
        if (!(player instanceof class_3222 serverPlayer)) {
            return;
        }

        class_1799 tool = serverPlayer.method_6047();
        if (!isUpgradedTool(tool)) {
            return;
        }

        // The ore case returns, so the axe check is never reached after it.
        if (tool.method_31574(ModItems.UPGRADED_PW_PICKAXE) && state.method_26164(ORES_TAG)) {
            // Smelt the items dropped around the broken ore.
            smeltNearbyDrops(serverWorld, pos);
            return;
        }

        // Fells the tree with the plain world break, unlike breakTree, which uses
        // breakBlockPowered.
        if (tool.method_31574(ModItems.UPGRADED_PW_AXE) && state.method_26164(class_3481.field_15475)) {
            breakTreeAfter(serverWorld, serverPlayer, pos);
        }
    }

    private static class_1269 onAttackEntity(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 hitResult) {
        if (world.field_9236) {
            return class_1269.field_5811;
        }
        if (!(player instanceof class_3222 serverPlayer)) {
            return class_1269.field_5811;
        }
        if (!(entity instanceof class_1309 target)) {
            return class_1269.field_5811;
        }

        // Takes the stack from the hand that attacked, so the durability callback below targets
        // the same hand.
        class_1799 weapon = player.method_5998(hand);
        if (!weapon.method_31574(ModItems.UPGRADED_PW_SWORD)) {
            return class_1269.field_5811;
        }

        // Server-authoritative only.
        if (!(world instanceof class_3218 serverWorld)) {
            return class_1269.field_5811;
        }

        // Big fire particles on the target.
        class_243 origin = target.method_19538().method_1031(0.0, target.method_17682() * 0.6, 0.0);
        serverWorld.method_14199(class_2398.field_11236, origin.field_1352, origin.field_1351, origin.field_1350, 12, 0.35, 0.35, 0.35, 0.02);

        // Hit sound.
        serverWorld.method_8396(null, target.method_24515(), class_3417.field_14891, class_3419.field_15248, 0.9f, 1.2f);

        // Knockback: push mostly horizontally along the player's look direction.
        class_243 dir = player.method_5828(1.0f).method_1029();
        // The target keeps its horizontal velocity plus 1.15 times the look direction, and its
        // upward speed becomes at least 0.5. Example: look (0.6, 0, 0.8) and velocity (0, -0.08,
        // 0) give (0.69, 0.5, 0.92).
        class_243 v = target.method_18798();
        double kx = v.field_1352 + dir.field_1352 * 1.15;
        double kz = v.field_1350 + dir.field_1350 * 1.15;
        double ky = Math.max(v.field_1351, 0.35) + 0.15;
        target.method_18800(kx, ky, kz);
        target.field_6037 = true;

        // Deal player attack damage.
        target.method_5643(serverWorld.method_48963().method_48802(serverPlayer), 12.0f);

        // Durability cost.
        weapon.method_7956(1, serverPlayer, p -> p.method_20236(hand));

        // We handled it.
        return class_1269.field_5812;
    }

    private static void smeltNearbyDrops(class_3218 serverWorld, class_2338 pos) {
        // Half-size 1.5 around the block centre, so for pos (10,64,10) the box spans x 9.0 to 12.0
        // and likewise on the other axes; only live entities with non-empty stacks are taken.
        class_238 box = class_238.method_30048(class_243.method_24953(pos), 1.5, 1.5, 1.5);
        for (class_1542 itemEntity : serverWorld.method_8390(class_1542.class, box, e -> e.method_5805() && !e.method_6983().method_7960())) {
            class_1799 in = itemEntity.method_6983();
            // trySmelt gets a copy, and the entity's stack is replaced only when the result
            // differs, so items without a smelting recipe stay as they are.
            class_1799 out = trySmelt(serverWorld, in.method_7972());
            if (!class_1799.method_7973(in, out)) {
                itemEntity.method_6979(out);
            }
        }
    }

    private static void breakTreeAfter(class_3218 serverWorld, class_3222 serverPlayer, class_2338 start) {
        // A neighbour is marked visited as soon as it is examined, so each position is checked
        // once, log or not.
        Set<class_2338> visited = new HashSet<class_2338>();
        ArrayDeque<class_2338> queue = new ArrayDeque<class_2338>();
        queue.add(start);

        int broken = 0;
        while (!queue.isEmpty() && broken < TREE_BREAK_LIMIT) {
            class_2338 p = queue.removeFirst();
            // Covers all 26 neighbours, diagonals included, so logs touching only at a corner are
            // reached; p itself is in the cube but is already visited or, for the start, already
            // broken.
            for (class_2338 n : class_2338.method_10097(p.method_10069(-1, -1, -1), p.method_10069(1, 1, 1))) {
                class_2338 nn = n.method_10062();
                if (!visited.add(nn)) {
                    continue;
                }
                class_2680 state = serverWorld.method_8320(nn);
                if (!state.method_26164(class_3481.field_15475)) {
                    continue;
                }
                // Breaking through the world with drops applies normal loot and no durability
                // cost. Logs the player may not modify, such as protected spawn, are skipped.
                if (!serverWorld.method_8505(serverPlayer, nn) || !serverWorld.method_8651(nn, true, serverPlayer)) {
                    continue;
                }
                // Only logs actually broken are counted and searched from, so the search stops at
                // non-log blocks and at refused positions.
                broken++;
                queue.addLast(nn);
            }
        }
    }

    /**
     * Upgraded tool attacking a block: perform a breaking pattern.
     */
    private static class_1269 onAttackBlock(class_1657 player, class_1937 world, class_1268 hand, class_2338 pos, class_2350 direction) {
        if (world.field_9236) {
            return class_1269.field_5811;
        }
        if (!(player instanceof class_3222 serverPlayer)) {
            return class_1269.field_5811;
        }
        if (!(world instanceof class_3218 serverWorld)) {
            return class_1269.field_5811;
        }

        class_1799 tool = serverPlayer.method_5998(hand);
        if (!isUpgradedTool(tool)) {
            return class_1269.field_5811;
        }

        // Attacking air passes without any effect.
        class_2680 state = serverWorld.method_8320(pos);
        if (state.method_26215()) {
            return class_1269.field_5811;
        }

        // 1) Shovel: dirt-like blocks only
        if (tool.method_31574(ModItems.UPGRADED_PW_SHOVEL) && state.method_26164(class_3481.field_33716)) {
            breakBlockPowered(serverWorld, serverPlayer, hand, pos, state, tool);
            return class_1269.field_5812;
        }

        // 2) Pickaxe: pickaxe-mineable blocks only; sneaking == silk touch
        if (tool.method_31574(ModItems.UPGRADED_PW_PICKAXE) && state.method_26164(class_3481.field_33715)) {
            breakBlockPowered(serverWorld, serverPlayer, hand, pos, state, tool);
            return class_1269.field_5812;
        }

        // 3) Axe: log-like blocks only; break connected logs
        if (tool.method_31574(ModItems.UPGRADED_PW_AXE)) {
            // The axe acts only on blocks that carry both tags.
            if (state.method_26164(class_3481.field_33713) && state.method_26164(class_3481.field_15475)) {
                breakTree(serverWorld, serverPlayer, hand, pos, tool);
                return class_1269.field_5812;
            }
        }

        // Sword: no block behavior by default.
        return class_1269.field_5811;
    }

    private static boolean isUpgradedTool(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return item == ModItems.UPGRADED_PW_PICKAXE
                || item == ModItems.UPGRADED_PW_SHOVEL
                || item == ModItems.UPGRADED_PW_AXE
                || item == ModItems.UPGRADED_PW_SWORD;
    }

    /**
     * Unlike breakTreeAfter, visited is checked when a position is dequeued, so a position can sit
     * in the queue several times before its first visit. Each log goes through breakBlockPowered
     * and costs one durability.
     */
    private static void breakTree(class_3218 serverWorld, class_3222 serverPlayer, class_1268 hand, class_2338 start, class_1799 tool) {
        class_2680 startState = serverWorld.method_8320(start);
        if (!startState.method_26164(class_3481.field_15475)) {
            return;
        }

        // Small feedback effect.
        class_243 center = class_243.method_24953(start);
        serverWorld.method_14199(class_2398.field_11236, center.field_1352, center.field_1351, center.field_1350, 10, 0.35, 0.35, 0.35, 0.02);

        Set<class_2338> visited = new HashSet<class_2338>();
        ArrayDeque<class_2338> queue = new ArrayDeque<class_2338>();
        queue.add(start);

        int broken = 0;
        // Only positions that turned out to be logs count toward the limit. Queue growth is
        // bounded only through visited.
        while (!queue.isEmpty() && broken < TREE_BREAK_LIMIT) {
            class_2338 p = queue.removeFirst();
            // Repeated copies of a position dequeued later are dropped here.
            if (!visited.add(p)) {
                continue;
            }

            class_2680 state = serverWorld.method_8320(p);
            if (!state.method_26164(class_3481.field_15475)) {
                continue;
            }

            // Break each connected log with the powered break logic.
            breakBlockPowered(serverWorld, serverPlayer, hand, p, state, tool);
            // Counted even if breakBlockPowered returned early because method_8505 refused the
            // position, and its neighbours are still queued.
            broken++;

            // Queues the positions of the 3x3x3 cube not yet visited; p itself is visited and is
            // skipped.
            for (class_2338 n : class_2338.method_10097(p.method_10069(-1, -1, -1), p.method_10069(1, 1, 1))) {
                if (!visited.contains(n)) {
                    queue.addLast(n.method_10062());
                }
            }
        }
    }

    /**
     * When method_8505 refuses the player at pos, nothing happens and no durability is used.
     * Otherwise one of three paths runs, each ending in destroyBlockNoDrops and one point of tool
     * damage.
     */
    private static void breakBlockPowered(class_3218 serverWorld, class_3222 serverPlayer, class_1268 hand, class_2338 pos, class_2680 state, class_1799 tool) {
        if (!serverWorld.method_8505(serverPlayer, pos)) {
            return;
        }

        boolean sneaking = serverPlayer.method_5715();

        if (tool.method_31574(ModItems.UPGRADED_PW_PICKAXE) && sneaking) {
            // Silk Touch-like: give the block itself (to the inventory, or the ground if it is full).
            class_1799 silkLike = state.method_26204().method_9574(serverWorld, pos, state);
            if (silkLike.method_7960()) {
                silkLike = new class_1799(state.method_26204().method_8389());
            }

            if (!silkLike.method_7960()) {
                giveToInventoryOrDrop(serverWorld, serverPlayer, silkLike);
            }

            // The block is destroyed even when no stack could be given.
            destroyBlockNoDrops(serverWorld, serverPlayer, pos, state);

            // Durability cost.
            tool.method_7956(1, serverPlayer, p -> p.method_20236(hand));
            return;
        }

        // Drops come from the state and block entity read before removal, with the player and tool
        // passed to method_9609.
        List<class_1799> drops = class_2248.method_9609(state, serverWorld, pos, serverWorld.method_8321(pos), serverPlayer, tool);

        if (tool.method_31574(ModItems.UPGRADED_PW_PICKAXE) && state.method_26164(ORES_TAG) && !sneaking) {
            // Auto-smelt ore drops into inventory.
            class_243 center = class_243.method_24953(pos);
            serverWorld.method_14199(class_2398.field_11239, center.field_1352, center.field_1351, center.field_1350, 16, 0.35, 0.25, 0.35, 0.02);

            // Each drop is smelted separately; drops with no smelting result are given unchanged.
            for (class_1799 drop : drops) {
                class_1799 smelted = trySmelt(serverWorld, drop);
                giveToInventoryOrDrop(serverWorld, serverPlayer, smelted);
            }

            destroyBlockNoDrops(serverWorld, serverPlayer, pos, state);

            // Durability cost.
            tool.method_7956(1, serverPlayer, p -> p.method_20236(hand));
            return;
        }

        // Normal drops: to inventory first, then on the ground if inventory is blocked.
        for (class_1799 drop : drops) {
            giveToInventoryOrDrop(serverWorld, serverPlayer, drop);
        }

        destroyBlockNoDrops(serverWorld, serverPlayer, pos, state);

        // Durability cost.
        tool.method_7956(1, serverPlayer, p -> p.method_20236(hand));
    }

    private static class_1799 trySmelt(class_3218 serverWorld, class_1799 input) {
        if (input.method_7960()) {
            return input;
        }

        // Wraps the stack in a one-slot inventory so the recipe lookup can match it against
        // field_17546 recipes.
        class_1277 inv = new class_1277(new class_1799[] { input });
        Optional<class_3861> opt = serverWorld.method_8433().method_8132(class_3956.field_17546, inv, serverWorld);
        if (opt.isEmpty()) {
            // On every no-result case the input itself is returned, not a copy.
            return input;
        }

        class_3861 recipe = opt.get();
        class_1799 out = recipe.method_8116(inv, serverWorld.method_30349());
        if (out.method_7960()) {
            return input;
        }

        // Scales the output to the whole input stack. Example: 3 raw items with a recipe yielding
        // 1 each return a stack of 3.
        out.method_7939(out.method_7947() * input.method_7947());
        return out;
    }

    private static void destroyBlockNoDrops(class_3218 serverWorld, class_3222 serverPlayer, class_2338 pos, class_2680 state) {
        // Fetched first because method_8544 and the air placement clear the position, while
        // method_9556 still needs the block entity.
        class_2586 be = serverWorld.method_8321(pos);

        // Authoritative break path.
        state.method_26204().method_9576(serverWorld, pos, state, serverPlayer);
        serverWorld.method_8544(pos);

        // Remove the block without letting vanilla spawn loot; passing air with NOTIFY_ALL
        // updates neighbors and notifies clients.
        serverWorld.method_8652(pos, class_2246.field_10124.method_9564(), class_2248.field_31036);

        state.method_26204().method_9585(serverWorld, pos, state);
        state.method_26204().method_9556(serverWorld, serverPlayer, pos, state, be, class_1799.field_8037);
    }

    private static void giveToInventoryOrDrop(class_3218 serverWorld, class_3222 serverPlayer, class_1799 stack) {
        if (stack.method_7960()) {
            return;
        }
        // Inserts a copy so the caller's stack is untouched. Insertion reduces the copy by
        // whatever fit, and any remainder goes to method_7328 near the player.
        class_1799 toInsert = stack.method_7972();
        serverPlayer.method_31548().method_7394(toInsert);
        if (!toInsert.method_7960()) {
            serverPlayer.method_7328(toInsert, false);
        }
    }
}
