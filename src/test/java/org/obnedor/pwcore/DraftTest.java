/*
 * Exercises the draft item end to end. A client use opens DraftEditScreen, typed characters fill
 * its field, and a click on Save or Sign sends the page. A tick then lets the server apply it.
 * edit drives that whole path and checks that the screen opens and closes, and tooltip reads the
 * first tooltip line of a stack.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;

import org.obnedor.pwcore.client.gui.DraftEditScreen;
import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.items.NoteItem;

class DraftTest {
	private final Singleplayer game = new Singleplayer();

	/** Uses the draft on the client, types the text and clicks Save (left button) or Sign (right). */
	private void edit(class_1268 hand, String text, boolean sign) {
		game.client.field_1761.method_2919(game.client.field_1724, hand);
		assertInstanceOf(DraftEditScreen.class, game.client.field_1755);
		// Each character is passed to the screen as a typed char, one at a time.
		text.chars().forEach(c -> game.client.field_1774.method_1457(0, c, 0));
		// Moves the cursor to x 300 for Sign or x 120 for Save, at y 200, inside the buttons laid
		// out from y 196 with height 20.
		game.client.field_1729.method_1600(0, sign ? 300 : 120, 200);
		game.client.field_1729.method_1601(0, 0, 1, 0);
		game.client.field_1729.method_1601(0, 0, 0, 0);
		// Both buttons close the screen as soon as they send.
		assertNull(game.client.field_1755);
		// One tick lets the server handle the packet before the test reads the stack.
		game.tick(1);
	}

	private static String tooltip(class_1799 stack) {
		List<class_2561> lines = new ArrayList<>();
		// Only the first line is returned, which holds the page preview or the empty marker.
		stack.method_7909().method_7851(stack, null, lines, class_1836.field_41070);
		return lines.get(0).getString();
	}

	@Test
	void savingStoresThePageInTheDraftOfThatHand() {
		class_1799 draft = new class_1799(ModItems.DRAFT);
		// A new draft with no pages shows the empty marker.
		assertEquals("[пусто]", tooltip(draft));
		game.player.method_5673(class_1304.field_6173, draft);
		edit(class_1268.field_5808, "Hello draft", false);
		assertEquals("Hello draft", draft.method_7969().method_10554("pages", 8).method_10608(0));
		assertEquals("Hello draft", tooltip(draft));

		class_1799 offhand = new class_1799(ModItems.DRAFT);
		game.player.method_5673(class_1304.field_6171, offhand);
		// Editing the offhand draft must leave the main-hand draft untouched.
		edit(class_1268.field_5810, "Off hand", false);
		assertEquals("Off hand", tooltip(offhand));
		assertEquals("Hello draft", tooltip(draft));
	}

	@Test
	void aPageCannotBeTypedPastTheEditLimit() {
		class_1799 draft = new class_1799(ModItems.DRAFT);
		class_2499 pages = new class_2499();
		// The page already holds MAX_PAGE_EDIT_LENGTH characters, so the typed "b" must be dropped
		// and the saved page stays the same.
		pages.add(class_2519.method_23256("a".repeat(NoteItem.MAX_PAGE_EDIT_LENGTH)));
		draft.method_7948().method_10566("pages", pages);
		game.player.method_5673(class_1304.field_6173, draft);
		edit(class_1268.field_5808, "b", false);
		assertEquals("a".repeat(NoteItem.MAX_PAGE_EDIT_LENGTH), draft.method_7969().method_10554("pages", 8).method_10608(0));
	}

	@Test
	void signingTurnsOneDraftIntoANote() {
		class_1799 drafts = new class_1799(ModItems.DRAFT, 2);
		game.player.method_5673(class_1304.field_6173, drafts);
		edit(class_1268.field_5808, "Signed text", true);
		// Of a stack of 2, one draft is used up and the other stays in hand.
		assertEquals(1, drafts.method_7947());
		// The note lands in slot 1, next to the draft left in slot 0.
		class_1799 note = game.player.method_31548().method_5438(1);
		assertEquals(ModItems.NOTE, note.method_7909());
		class_2487 nbt = note.method_7969();
		assertEquals("Signed text", nbt.method_10554("pages", 8).method_10608(0));
		// Signing gives the note the title "Note".
		assertEquals("Note", nbt.method_10558("title"));
	}

	@Test
	void aSignedNoteIsDroppedWhenTheInventoryIsFull() {
		game.player.method_5673(class_1304.field_6173, new class_1799(ModItems.DRAFT, 2));
		// Slots 1 to 35 are filled. Slot 0 still holds one draft after signing, so the note has
		// nowhere to go.
		for (int slot = 1; slot < 36; slot++) game.player.method_31548().method_5447(slot, new class_1799(class_1802.field_8567, 64));
		edit(class_1268.field_5808, "Dropped", true);
		// Finds item entities within 3 blocks of the player; the first must be the note.
		List<class_1542> dropped = game.world.method_8390(class_1542.class, game.player.method_5829().method_1014(3), e -> true);
		assertEquals(ModItems.NOTE, dropped.get(0).method_6983().method_7909());
	}
}
