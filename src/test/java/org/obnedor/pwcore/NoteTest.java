/*
 * Tests the note item: page turning and closing on the read screen, the statistic for server use,
 * and the tooltip preview and validity. note builds a stack whose pages list holds each given
 * string. open uses that stack in the main hand on the client and returns the read screen. frame
 * renders and returns the text drawn, and turnButtons gives the visible flag of each page-turn
 * widget in order.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_3468;
import net.minecraft.class_474;

import org.obnedor.pwcore.client.gui.NoteReadScreen;
import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.items.NoteItem;

class NoteTest {
	private final Singleplayer sp = new Singleplayer();

	private static class_1799 note(String... pages) {
		class_1799 stack = new class_1799(ModItems.NOTE);
		class_2499 list = new class_2499();
		for (String page : pages) list.add(class_2519.method_23256(page));
		stack.method_7948().method_10566("pages", list);
		return stack;
	}

	private NoteReadScreen open(class_1799 stack) {
		sp.player.method_6122(class_1268.field_5808, stack);
		stack.method_7913(sp.client.field_1687, sp.client.field_1724, class_1268.field_5808);
		return assertInstanceOf(NoteReadScreen.class, sp.client.field_1755);
	}

	private List<String> frame() {
		sp.client.field_1690.field_1842 = true;
		return sp.client.renderFrame().drawn;
	}

	private List<Boolean> turnButtons(NoteReadScreen screen) {
		return screen.method_25396().stream().filter(class_474.class::isInstance).map(w -> ((class_339) w).field_22764).toList();
	}

	private void click(double x, double y) {
		sp.client.field_1729.method_1600(0, x, y);
		sp.client.field_1729.method_1601(0, 0, 1, 0);
		sp.client.field_1729.method_1601(0, 0, 0, 0);
	}

	private void key(int code) {
		sp.client.field_1774.method_1466(0, code, 0, 1, 0);
	}

	@Test
	void readingANoteTurnsPagesAndCloses() {
		// The first page is stored as JSON text and the second as a plain string that is not valid
		// JSON; both must display as written.
		NoteReadScreen screen = open(note(class_2561.class_2562.method_10867(class_2561.method_43470("Json page")), "Plain {page"));
		assertEquals(List.of("Json page", "Done"), frame());
		// The first page shows only the forward button, and the last page shows only the back one.
		assertEquals(List.of(true, false), turnButtons(screen));
		key(267);
		assertEquals(List.of("Plain {page", "Done"), frame());
		assertEquals(List.of(false, true), turnButtons(screen));
		// Going forward from the last page stays on it.
		key(267);
		assertEquals(List.of("Plain {page", "Done"), frame());
		key(266);
		assertEquals(List.of("Json page", "Done"), frame());
		// A click at x 240 turns forward and at x 170 turns back; a click at y 205 hits Done,
		// which closes the screen.
		click(240, 165);
		assertEquals(List.of("Plain {page", "Done"), frame());
		click(170, 165);
		assertEquals(List.of("Json page", "Done"), frame());
		click(200, 205);
		assertNull(sp.client.field_1755);

		// A note with no tag opens on one empty page with neither turn button visible.
		screen = open(new class_1799(ModItems.NOTE));
		assertEquals(List.of("", "Done"), frame());
		assertEquals(List.of(false, false), turnButtons(screen));
	}

	@Test
	void serverSideUseOnlyCountsTheStatistic() {
		class_1799 stack = note("x");
		sp.player.method_6122(class_1268.field_5808, stack);
		// Used with the server world, the note opens nothing but adds 1 to its use statistic.
		stack.method_7913(sp.world, sp.player, class_1268.field_5808);
		assertNull(sp.client.field_1755);
		assertEquals(1, sp.player.stats.get(class_3468.field_15372.method_14956(ModItems.NOTE)));
	}

	@Test
	void tooltipPreviewAndValidity() {
		// The first tooltip line is the name "Note", and the second previews the first page.
		assertEquals("Note", new class_1799(ModItems.NOTE).method_7950(null, class_1836.field_41070).get(0).getString());
		// Longer pages are cut to 15 characters plus "...", so "A very long first page" becomes "A
		// very long fir...".
		assertEquals("A very long fir...", note("A very long first page").method_7950(null, class_1836.field_41070).get(1).getString());
		assertEquals("Short", note("Short").method_7950(null, class_1836.field_41070).get(1).getString());
		// A note with no pages shows the empty marker.
		assertEquals("[пусто]", note().method_7950(null, class_1836.field_41070).get(1).getString());
		// A page of 32767 characters is valid and one of 32768 is not. An empty tag and null are
		// both invalid.
		assertTrue(NoteItem.isValid(note("a".repeat(32767)).method_7969()));
		assertFalse(NoteItem.isValid(note("a".repeat(32768)).method_7969()));
		assertFalse(NoteItem.isValid(new class_2487()));
		assertFalse(NoteItem.isValid(null));
	}
}
