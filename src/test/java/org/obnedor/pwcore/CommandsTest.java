/*
 * Checks the mod's chat commands through a singleplayer server: giveStars, giveMushrooms, and
 * allQuests with its final reward book. sp.command returns the command's result, which the tests
 * read either as a count or as 0 for a refused call. data is the server's player component,
 * checked alongside the client copy in ClientState. lastChat reads the newest message sent to the
 * player, and count sums the stack sizes of one item over inventory indices 0 to 35.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

import org.obnedor.pwcore.client.ClientState;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;

class CommandsTest {
	private final Singleplayer sp = new Singleplayer();
	private final PlayerDataComponent data = ModComponents.getPlayerData(sp.player);

	private String lastChat() {
		return sp.player.chat.get(sp.player.chat.size() - 1).getString();
	}

	private int count(net.minecraft.class_1792 item) {
		return IntStream.range(0, 36).mapToObj(sp.player.method_31548()::method_5438).filter(s -> s.method_31574(item)).mapToInt(class_1799::method_7947).sum();
	}

	@Test
	void giveStarsAddsSyncsAndReportsButRefusesNegativeAmountsAndNonOps() {
		// A leading slash is optional. Both calls succeed, and the stars add up to 5 + 2 = 7.
		assertEquals(1, sp.command("/giveStars 5"));
		assertEquals(1, sp.command("giveStars 2"));
		assertEquals(7, data.getStars());
		assertEquals(7, ClientState.getStars());
		assertEquals("Gave 2 stars", lastChat());

		// A negative amount fails argument parsing, so the command returns 0 and the parser's
		// message reaches chat.
		assertEquals(0, sp.command("/giveStars -1"));
		assertTrue(sp.player.chat.stream().anyMatch(t -> t.getString().equals("Integer must not be less than 0, found -1")));
		// With the permission level at 0 the command is refused, and the total stays at 7.
		sp.player.permissionLevel = 0;
		assertEquals(0, sp.command("/giveStars 3"));
		assertEquals(7, data.getStars());
	}

	@Test
	void giveMushroomsGivesBothMushroomsAndCompletesTheirAchievements() {
		sp.command("/giveMushrooms");
		assertEquals(1, count(class_1802.field_17517));
		assertEquals(1, count(class_1802.field_17516));
		assertTrue(sp.world.sounds.contains(class_3417.field_15197));
		assertTrue(data.isAchievementCompleted("mushroom") && data.isAchievementCompleted("gndr_boss"));
		// mushroom's 3 stars plus gndr_boss's 10 give 13.
		assertEquals(13, data.getStars());
	}

	@Test
	void allQuestsGiveAndRemoveCountChangesKeepWhoAmIAndResetTheFinalReward() {
		// 23 achievements are newly completed. The client holds 24 because who_am_i was already
		// done.
		assertEquals(23, sp.command("/allQuests give"));
		assertEquals("Completed quests: 23", lastChat());
		assertEquals(24, ClientState.getCompletedAchievementsView().size());
		// A second give completes nothing and returns 0, and no second book appears.
		assertEquals(0, sp.command("/allQuests give"));
		assertEquals(1, count(class_1802.field_8360));

		// remove clears all but who_am_i and resets the final reward flag, so the next give hands
		// out a second book.
		assertEquals(23, sp.command("/allQuests remove"));
		assertEquals("Removed quests: 23", lastChat());
		assertEquals(java.util.Set.of("who_am_i"), data.getCompletedAchievementsView());
		assertFalse(data.isFinalRewardGiven());
		sp.command("/allQuests give");
		assertEquals(2, count(class_1802.field_8360));
	}

	@Test
	void finalRewardFlagOutlivesARespawnSoNoSecondBook() {
		sp.command("/allQuests give");
		// Respawning replaces the player object, so the following checks read the new player's
		// component and inventory.
		sp.player = sp.server.method_3760().method_14556(sp.player, false);
		sp.command("/allQuests give");
		assertTrue(ModComponents.getPlayerData(sp.player).isFinalRewardGiven());
		// No book in the new inventory shows that the flag carried over and the second give paid
		// nothing.
		assertEquals(0, count(class_1802.field_8360));
	}

	@Test
	void finalRewardIsTheSignedBookWithItsSound() {
		sp.command("/allQuests give");
		class_1799 book = sp.player.method_31548().method_5438(0);
		class_2487 nbt = book.method_7969();
		assertTrue(book.method_31574(class_1802.field_8360));
		// Title and author are compared exactly. The first page must open with a fixed phrase, and
		// the second must mention the giveStars command.
		assertEquals("Конец!", nbt.method_10558("title"));
		assertEquals("brightfox", nbt.method_10558("author"));
		// Tag type 8 is string, so each page is read as a JSON text string and parsed back.
		var pages = nbt.method_10554("pages", 8);
		assertEquals(2, pages.size());
		assertTrue(class_2561.class_2562.method_10877(pages.method_10608(0)).getString().startsWith("Ну вот и всё!"));
		assertTrue(class_2561.class_2562.method_10877(pages.method_10608(1)).getString().contains("/giveStars"));
		assertTrue(sp.world.sounds.contains(class_3417.field_14917));
	}

	@Test
	void finalRewardIsDroppedWhenTheInventoryIsFull() {
		// Fills every main slot with full stacks so the book cannot be inserted anywhere.
		for (int i = 0; i < 36; i++) sp.player.method_31548().method_5447(i, new class_1799(class_1802.field_20391, 64));
		sp.command("/allQuests give");
		// Counts item entities within 2 blocks of the player's box; exactly one is expected, and
		// it must be the book.
		var drops = sp.world.method_8390(class_1542.class, sp.player.method_5829().method_1014(2), e -> true);
		assertEquals(1, drops.size());
		assertTrue(drops.get(0).method_6983().method_31574(class_1802.field_8360));
		assertEquals(0, count(class_1802.field_8360));
	}
}
