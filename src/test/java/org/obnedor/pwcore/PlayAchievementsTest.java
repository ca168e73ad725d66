/*
 * Earns achievements through normal game actions on a singleplayer server and checks each one on
 * both sides. player is reassigned on respawn, so data() looks up the current player's component
 * each time. earned checks that each id is completed on server and client and toasted once with
 * its reward, and that total stars match on both sides. none checks that an id is neither
 * completed nor toasted. Several tests show an achievement waiting for its prerequisite and then
 * arriving on a later tick.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1534;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.client.ClientState;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.ModPaintings;

class PlayAchievementsTest {
	private final Singleplayer sp = new Singleplayer();
	/**
	 * Not final, because die replaces it with the respawned player.
	 */
	private class_3222 player = sp.player;

	private PlayerDataComponent data() {
		return ModComponents.getPlayerData(player);
	}

	private void give(class_1792... items) {
		for (class_1792 item : items) player.method_31548().method_7394(new class_1799(item));
	}

	private void wear(class_1792 boots, class_1792 legs, class_1792 chest, class_1792 head) {
		player.method_5673(class_1304.field_6166, new class_1799(boots));
		player.method_5673(class_1304.field_6172, new class_1799(legs));
		player.method_5673(class_1304.field_6174, new class_1799(chest));
		player.method_5673(class_1304.field_6169, new class_1799(head));
	}

	private void breakBlock(class_2248 block) {
		class_2338 pos = new class_2338(2, 64, 2);
		sp.world.method_8501(pos, block.method_9564());
		// Breaks the block at (2, 64, 2) through the server interaction handler, then ticks so the
		// checks run.
		player.field_13974.method_14266(pos);
		sp.tick(1);
	}

	/** Completed on server and client, each toasted once with its reward, and the total stars synced. */
	private void earned(int stars, String... ids) {
		for (String id : ids) {
			assertTrue(data().isAchievementCompleted(id) && ClientState.isAchievementCompleted(id), id);
			// Toasts are recorded as id, "+", reward, for example "first_tree+3" for a 3-star
			// reward.
			assertEquals(1, sp.toasts().stream().filter((id + "+" + AchievementManager.get(id).getRewardStars())::equals).count(), id);
		}
		assertEquals(stars, data().getStars());
		assertEquals(stars, ClientState.getStars());
	}

	private void none(String... ids) {
		for (String id : ids) {
			assertFalse(data().isAchievementCompleted(id) || ClientState.isAchievementCompleted(id), id);
			assertFalse(sp.toasts().stream().anyMatch(t -> t.startsWith(id + "+")), id);
		}
	}

	@Test
	void firstTreeOnceFromBreakingALogAlsoCompletesWhoAmI() {
		// who_am_i is removed first so the log break can be seen granting it again.
		data().removeAchievement("who_am_i");
		// The first block broken is not one that counts.
		breakBlock(class_2246.field_10340);
		none("first_tree");
		breakBlock(class_2246.field_10431);
		earned(3, "first_tree");
		assertTrue(data().isAchievementCompleted("who_am_i"));
		// A second log gives no second toast or reward, and the stars stay at 3.
		breakBlock(class_2246.field_10431);
		earned(3, "first_tree");
	}

	@Test
	void mushroomFromAnyFungusThenGndrBossFromBothMushrooms() {
		// One fungus item gives mushroom for 3 stars.
		give(class_1802.field_21988);
		sp.tick(1);
		earned(3, "mushroom");
		give(class_1802.field_17517);
		sp.tick(1);
		// gndr_boss needs both mushrooms. One is not enough, and the second adds 10 for 13 in all.
		none("gndr_boss");
		give(class_1802.field_17516);
		sp.tick(1);
		earned(13, "mushroom", "gndr_boss");
	}

	@Test
	void pwGearInChainOrderWithTheSetWornNotCarried() {
		// The pickaxe alone earns nothing. Once the ingot earns pw_ore, pw_pickaxe follows on the
		// same tick, for 4 stars.
		give(ModItems.PW_PICKAXE);
		sp.tick(1);
		none("pw_pickaxe");
		give(ModItems.PW_INGOT);
		sp.tick(1);
		earned(4, "pw_ore", "pw_pickaxe");
		give(ModItems.PW_AXE, ModItems.PW_SHOVEL, ModItems.PW_SWORD, ModItems.PW_BOOTS, ModItems.PW_LEGGINGS, ModItems.PW_CHESTPLATE, ModItems.PW_HELMET);
		sp.tick(1);
		// Tools and armour carried in the inventory give pw_multitool, for 7 in total, but not
		// pw_full_set, which needs the armour worn.
		earned(7, "pw_multitool");
		none("pw_full_set");
		wear(ModItems.PW_BOOTS, ModItems.PW_LEGGINGS, ModItems.PW_CHESTPLATE, ModItems.PW_HELMET);
		sp.tick(1);
		earned(10, "pw_full_set");
	}

	@Test
	void upgradedGearOnlyAfterPwMultitool() {
		// Upgraded items held and worn earn nothing until the plain tools earn pw_multitool. After
		// that, all three achievements arrive on one tick, for 47 stars in total.
		give(ModItems.UPGRADED_PW_PICKAXE, ModItems.UPGRADED_PW_AXE, ModItems.UPGRADED_PW_SHOVEL, ModItems.UPGRADED_PW_SWORD);
		wear(ModItems.UPGRADED_PW_BOOTS, ModItems.UPGRADED_PW_LEGGINGS, ModItems.UPGRADED_PW_CHESTPLATE, ModItems.UPGRADED_PW_HELMET);
		sp.tick(1);
		none("upgraded_pw_multitool", "upgraded_pw_full_set");
		give(ModItems.PW_INGOT, ModItems.PW_PICKAXE, ModItems.PW_AXE, ModItems.PW_SHOVEL, ModItems.PW_SWORD);
		sp.tick(1);
		earned(47, "pw_multitool", "upgraded_pw_multitool", "upgraded_pw_full_set");
	}

	@Test
	void masterpieceNearThePaintingAfterFirstTreeThenLoreMasterWithANote() {
		give(ModItems.NOTE);
		// Puts the painting at (5, 64, 0); masterpiece needs the player near it and first_tree
		// already done.
		sp.world.method_8649(new class_1534(sp.world, new class_2338(5, 64, 0), class_2350.field_11043, class_7923.field_41182.method_47983(ModPaintings.PWGOOD_STORE)));
		sp.tick(1);
		none("masterpiece", "lore_master");
		// At x -4.5 the player is too far from the painting, so the log break still brings neither
		// achievement.
		player.method_5814(-4.5, 64, 0.5);
		breakBlock(class_2246.field_10431);
		none("masterpiece", "lore_master");
		// At x -0.5, masterpiece arrives, and with a note carried lore_master comes on the same
		// tick, for 10 stars in all.
		player.method_5814(-0.5, 64, 0.5);
		sp.tick(1);
		earned(10, "first_tree", "masterpiece", "lore_master");
	}

	private void drop(class_1792 item, double dx) {
		// Shifts the player by dx along x before throwing, which sets where the item lands.
		player.method_5814(player.method_23317() + dx, player.method_23318(), player.method_23321());
		player.method_7328(new class_1799(item), false);
	}

	@Test
	void wrongOrderForBootsDroppedOnStairsAfterIPressed() {
		data().completeAchievement("i_pressed");
		// With the two items thrown one block apart, wrong_order is not granted.
		drop(class_1802.field_8212, 0);
		drop(class_1802.field_8660, 1);
		sp.tick(1);
		none("wrong_order");
		// Removes every entity but the player so the first throws cannot count later.
		sp.world.entities.forEach(e -> { if (e != player) e.method_31472(); });
		data().removeAchievement("i_pressed");
		drop(class_1802.field_8212, 0);
		drop(class_1802.field_8660, 0);
		sp.tick(1);
		none("wrong_order");
		// Completing i_pressed afterwards is enough: the items still lying together grant
		// wrong_order on the next tick.
		data().completeAchievement("i_pressed");
		sp.tick(1);
		earned(6, "wrong_order");
	}

	@Test
	void notPotatoFromTheOnlyBreadOfAStackButNotFromAPotato() {
		new class_1799(class_1802.field_8567).method_7910(sp.world, player);
		sp.tick(1);
		none("not_potato");
		new class_1799(class_1802.field_8229).method_7910(sp.world, player);
		sp.tick(1);
		earned(10, "not_potato");
	}

	private void die(class_1282 source, class_1268 hand, class_1792 held) {
		if (held != null) player.method_6122(hand, new class_1799(held));
		// 100 damage kills the player. Respawning then replaces player, and the tick runs the
		// checks.
		player.method_5643(source, 100.0f);
		player = sp.server.method_3760().method_14556(player, false);
		sp.tick(1);
	}

	@Test
	void iPressedFromAFallDeathHoldingTheBucketAfterWhoAmI() {
		// Three deaths do not count: one from another damage source, one with nothing held, and
		// one without who_am_i. With who_am_i back, the same death with the item in the offhand
		// earns i_pressed.
		die(sp.world.method_48963().method_48830(), class_1268.field_5808, class_1802.field_8705);
		die(sp.world.method_48963().method_48827(), class_1268.field_5808, null);
		data().removeAchievement("who_am_i");
		die(sp.world.method_48963().method_48827(), class_1268.field_5808, class_1802.field_8705);
		none("i_pressed");
		data().completeAchievement("who_am_i");
		die(sp.world.method_48963().method_48827(), class_1268.field_5810, class_1802.field_8705);
		earned(5, "i_pressed");
	}

	@Test
	void dumbMouseWhenScrollingWearsTheHeldMouseOut() {
		class_1661 inv = player.method_31548();
		inv.method_5447(0, new class_1799(ModItems.MOUSE));
		// With damage set to 999, one scroll breaks the mouse, but without who_am_i no achievement
		// follows.
		inv.method_5438(0).method_7974(999);
		data().removeAchievement("who_am_i");
		scroll();
		assertTrue(inv.method_5438(0).method_7960());
		none("dumb_mouse");
		data().completeAchievement("who_am_i");
		inv.method_5447(0, new class_1799(ModItems.MOUSE));
		scroll();
		// A fresh mouse takes 1 damage per scroll, and in creative it takes none.
		assertEquals(1, inv.method_5438(0).method_7919());
		player.setCreative(true);
		scroll();
		assertEquals(1, inv.method_5438(0).method_7919());
		player.setCreative(false);
		inv.method_5438(0).method_7974(999);
		scroll();
		earned(5, "dumb_mouse");
		// The scroll that breaks the mouse leaves the selected slot at 0, and the next scroll,
		// with no mouse, moves it to 8.
		assertEquals(0, inv.field_7545);
		scroll();
		assertEquals(8, inv.field_7545);
	}

	@Test
	void dumbMouseFromScrollingAfterARespawn() {
		// Dying first checks that scroll handling still works for the new player object after
		// respawn.
		die(sp.world.method_48963().method_48827(), class_1268.field_5808, null);
		player.method_31548().method_5447(0, new class_1799(ModItems.MOUSE));
		player.method_31548().method_5438(0).method_7974(999);
		scroll();
		earned(5, "dumb_mouse");
	}

	private void scroll() {
		// Sends a vertical scroll of 1.0 to the client mouse handler, then ticks for the server.
		sp.client.field_1729.method_1598(0L, 0.0, 1.0);
		sp.tick(1);
	}
}
