/*
 * Holds the fixed achievement tree in an insertion-ordered map keyed by id and grants the one-time
 * final book. init fills the map; after that the condition classes use get to read star rewards
 * and parent ids, and they call tryGrantFinalReward after each new completion. That method walks
 * every node through all() and checks each one against the player's data component. init must
 * therefore run before any completion reaches it: with an empty map the loop finds nothing missing
 * and the book is granted at once.
 */
package org.obnedor.pwcore.achievements;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModBlocks;
import org.obnedor.pwcore.registry.ModItems;

/**
 * Registry of all achievements.
 * <p>
 * Add new achievements here. IDs are used as UI keys and must go like:
 * "achievement.pwcore.<id>.name" and "achievement.pwcore.<id>.desc"
 */
public final class AchievementManager {

    /**
     * Insertion order is kept so that all() yields nodes in the order init registers them; nothing
     * in this class ever removes a node.
     */
    private static final Map<String, AchievementNode> NODES = new LinkedHashMap<>();

    private AchievementManager() {
    }

    /**
     * Registers 24 nodes. Each call passes the id, the parent id (null only for the root
     * "who_am_i", which pays 0 stars), the condition key, the star reward, the icon stack and the
     * x/y layout position. Nodes sit further from the root in x at each step down a chain, for
     * example first_tree at (120, 40), masterpiece at (240, 40) and lore_master at (360, 40), each
     * 120 apart. The rewards add up to 149 stars. Calling init again registers the same ids, which
     * replaces the nodes without changing their order.
     */
    public static void init() {
        // Root.
        register(new AchievementNode(
                "who_am_i",
                null,
                "achievement.pwcore.who_am_i.cond",
                0,
                new class_1799(ModItems.PW_HELMET),
                0,
                0
        ));

        // Row under "Who am I".
        register(new AchievementNode(
                "dumb_mouse",
                "who_am_i",
                "achievement.pwcore.dumb_mouse.cond",
                5,
                new class_1799(ModItems.MOUSE),
                60,
                -40
        ));

        register(new AchievementNode(
                "i_pressed",
                "who_am_i",
                "achievement.pwcore.i_pressed.cond",
                5,
                new class_1799(class_1802.field_8705),
                -60,
                -40
        ));

        // wrong_order hangs off i_pressed rather than the root, one level further out at (-180,
        // -80).
        register(new AchievementNode(
                "wrong_order",
                "i_pressed",
                "achievement.pwcore.wrong_order.cond",
                6,
                new class_1799(class_1802.field_8212),
                -180,
                -80
        ));

        // Row under "Who am I" (left-to-right).
        register(new AchievementNode(
                "first_tree",
                "who_am_i",
                "achievement.pwcore.first_tree.cond",
                3,
                new class_1799(class_1802.field_8583),
                120,
                40
        ));

        register(new AchievementNode(
                "masterpiece",
                "first_tree",
                "achievement.pwcore.masterpiece.cond",
                4,
                new class_1799(class_1802.field_8892),
                240,
                40
        ));

        // lore_master needs masterpiece, but LoreMasterCondition checks that parent by name rather
        // than reading this field.
        register(new AchievementNode(
                "lore_master",
                "masterpiece",
                "achievement.pwcore.lore_master.cond",
                3,
                new class_1799(ModItems.NOTE),
                360,
                40
        ));

        register(new AchievementNode(
                "mushroom",
                "who_am_i",
                "achievement.pwcore.mushroom.cond",
                3,
                new class_1799(class_1802.field_17517),
                -120,
                40
        ));

        register(new AchievementNode(
                "gndr_boss",
                "mushroom",
                "achievement.pwcore.gndr_boss.cond",
                10,
                new class_1799(class_1802.field_17516),
                -240,
                80
        ));

        // magnet_question requires gndr_boss, so MagnetAchievementsCondition only starts checking
        // it once the mushroom branch is done.
        register(new AchievementNode(
                "magnet_question",
                "gndr_boss",
                "achievement.pwcore.magnet_question.cond",
                3,
                new class_1799(ModBlocks.MAGNET_ORE),
                -360,
                120
        ));

        register(new AchievementNode(
                "magnet",
                "magnet_question",
                "achievement.pwcore.magnet.cond",
                4,
                new class_1799(ModItems.MAGNET),
                -480,
                160
        ));

        // hi_gndr, bye_gndr and not_potato form a chain, each 240 further left, at x -720, -960
        // and -1200.
        register(new AchievementNode(
                "hi_gndr",
                "magnet",
                "achievement.pwcore.hi_gndr.cond",
                10,
                new class_1799(ModBlocks.GNDR_BLOCK),
                -720,
                160
        ));

        register(new AchievementNode(
                "bye_gndr",
                "hi_gndr",
                "achievement.pwcore.bye_gndr.cond",
                10,
                new class_1799(ModBlocks.GNDR_BLOCK),
                -960,
                160
        ));

        register(new AchievementNode(
                "not_potato",
                "bye_gndr",
                "achievement.pwcore.not_potato.cond",
                10,
                new class_1799(class_1802.field_8567),
                -1200,
                160
        ));

        // magnet_block and higher_nowhere are siblings under magnet at the same x (-600), placed
        // below and above the magnet row at y 200 and 120.
        register(new AchievementNode(
                "magnet_block",
                "magnet",
                "achievement.pwcore.magnet_block.cond",
                5,
                new class_1799(ModBlocks.MAGNET_BLOCK),
                -600,
                200
        ));

        register(new AchievementNode(
                "higher_nowhere",
                "magnet",
                "achievement.pwcore.higher_nowhere.cond",
                6,
                new class_1799(ModItems.MAGNET),
                -600,
                120
        ));

        // Basic line: first_tree -> pw_ore -> ...
        register(new AchievementNode(
                "pw_ore",
                "first_tree",
                "achievement.pwcore.pw_ore.cond",
                2,
                new class_1799(ModItems.PW_INGOT),
                0,
                120
        ));

        register(new AchievementNode(
                "pw_pickaxe",
                "pw_ore",
                "achievement.pwcore.pw_pickaxe.cond",
                2,
                new class_1799(ModItems.PW_PICKAXE),
                120,
                160
        ));

        register(new AchievementNode(
                "pw_multitool",
                "pw_pickaxe",
                "achievement.pwcore.pw_multitool.cond",
                3,
                new class_1799(ModItems.PW_AXE),
                240,
                200
        ));

        register(new AchievementNode(
                "upgraded_pw_multitool",
                "pw_multitool",
                "achievement.pwcore.upgraded_pw_multitool.cond",
                20,
                new class_1799(ModItems.UPGRADED_PW_PICKAXE),
                360,
                200
        ));

        register(new AchievementNode(
                "pw_full_set",
                "pw_pickaxe",
                "achievement.pwcore.pw_full_set.cond",
                3,
                new class_1799(ModItems.PW_CHESTPLATE),
                120,
                240
        ));

        // The parent is pw_multitool, not pw_full_set, so this node opens from the tool line.
        register(new AchievementNode(
                "upgraded_pw_full_set",
                "pw_multitool",
                "achievement.pwcore.upgraded_pw_full_set.cond",
                20,
                new class_1799(ModItems.UPGRADED_PW_CHESTPLATE),
                240,
                240
        ));

        register(new AchievementNode(
                "stairs_ate_insoles",
                "pw_full_set",
                "achievement.pwcore.stairs_ate_insoles.cond",
                6,
                new class_1799(class_1802.field_8212),
                240,
                280
        ));

        register(new AchievementNode(
                "im_already_full",
                "stairs_ate_insoles",
                "achievement.pwcore.im_already_full.cond",
                6,
                new class_1799(class_1802.field_8370),
                360,
                320
        ));
    }

    /**
     * Keyed by getId. A repeated id overwrites the earlier node but keeps the slot where that id
     * was first inserted.
     */
    private static void register(AchievementNode node) {
        NODES.put(node.getId(), node);
    }

    /**
     * Returns null for an id that was never registered. Several condition classes call
     * getRewardStars on the result directly, so every id they pass must be registered in init.
     */
    public static AchievementNode get(String id) {
        return NODES.get(id);
    }

    /**
     * Returns a live view of the map's values in registration order, not a copy.
     */
    public static Collection<AchievementNode> all() {
        return NODES.values();
    }

    /**
     * Gives the final reward (book) once when all registered achievements are completed.
     */
    public static void tryGrantFinalReward(class_3222 player, PlayerDataComponent data) {
        // A null player or null data ends the call without touching any state.
        if (player == null || data == null) return;
        // This flag is what makes the reward happen once; the conditions call this method after
        // every new completion.
        if (data.isFinalRewardGiven()) return;

        // Any single incomplete node stops the method here. With 24 nodes, the book comes only on
        // the call that follows the last completion: with 23 done, nothing happens, and once the
        // 24th is done every check passes.
        for (AchievementNode node : all()) {
            if (!data.isAchievementCompleted(node.getId())) {
                return;
            }
        }

        // The flag is set before the sound and the book, so any later call returns at the flag
        // check even if the book has to be dropped rather than stored.
        data.setFinalRewardGiven(true);

        // Sound for the final reward, played through the world so the rewarded player hears it
        // too; the player's own sound call leaves that player out on the server.
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14917, class_3419.field_15248, 1.0f, 1.0f);

        giveFinalBook(player);
    }

    /**
     * Builds a written-book stack with a title, an author and two pages, each page stored as a
     * string tag made from a literal text component, then hands the book to the player.
     */
    private static void giveFinalBook(class_3222 player) {
        class_1799 book = new class_1799(class_1802.field_8360);
        class_2487 nbt = book.method_7948();
        nbt.method_10582("title", "Конец!");
        nbt.method_10582("author", "brightfox");

        class_2499 pages = new class_2499();
        pages.add(class_2519.method_23256(class_2561.class_2562.method_10867(
                class_2561.method_43470("Ну вот и всё! Вот такой мини-мод получился. Я хотел сделать больше контента, но, думаю, лучше не делать слишком много всего. Надеюсь, мод вам понравился, ведь я впервые делаю моды такого типа.")
        )));
        pages.add(class_2519.method_23256(class_2561.class_2562.method_10867(
                class_2561.method_43470("Сам мод я сделал достаточно быстро, но было немало вырезанного. Из интересного, это первый мод про пугода, сделанный не через MCreator.\n\nИ ещё: можешь ввести команду /giveStars (кол-во), чтобы получить мнооого звёзд)))")
        )));
        nbt.method_10566("pages", pages);

        // When inserting into the inventory reports failure, the book goes through the player's
        // drop call instead, so a full inventory does not lose the reward.
        if (!player.method_31548().method_7394(book)) {
            player.method_7328(book, false);
        }
    }
}
