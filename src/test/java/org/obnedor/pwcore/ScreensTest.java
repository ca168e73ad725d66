/*
 * Drives the mod's screens through the simulated client by feeding it raw cursor, button and key
 * events, then reading back the strings each rendered frame draws. A click is a press at the
 * current cursor position followed by a release, and a drag is a press, one or more moves and a
 * release. The tests cover panning the tree, picking nodes into the sidebar, upgrading through the
 * server from the attributes screen, and returning to the parent screen.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_437;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.client.ClientState;
import org.obnedor.pwcore.client.gui.AchievementDetailsScreen;
import org.obnedor.pwcore.client.gui.AchievementTreeScreen;
import org.obnedor.pwcore.client.gui.PlayerAttributesScreen;
import org.obnedor.pwcore.component.ModComponents;

class ScreensTest {
	private final Singleplayer sp = new Singleplayer();

	private List<String> frame() {
		sp.client.field_1690.field_1842 = true;
		return sp.client.renderFrame().drawn;
	}

	private void move(double x, double y) {
		sp.client.field_1729.method_1600(0, x, y);
	}

	/**
	 * Action 1 is a press and 0 a release, following GLFW's numbering.
	 */
	private void mouse(int action) {
		sp.client.field_1729.method_1601(0, 0, action, 0);
	}

	private void click(double x, double y) {
		move(x, y);
		mouse(1);
		mouse(0);
	}

	private void key(int code) {
		sp.client.field_1774.method_1466(0, code, 0, 1, 0);
	}

	private List<String> selected(double x, double y) {
		click(x, y);
		return frame();
	}

	@Test
	void treePansAndSelectsNodesIntoTheSidebar() {
		AchievementTreeScreen tree = new AchievementTreeScreen();
		sp.client.method_1507(tree);
		// Before any panning, the node later found at (81, 78) sits at (231, 138), yet clicking
		// there does not yet select Who Am I?.
		assertFalse(selected(231, 138).contains("Who Am I?"));
		// Dragging from (150, 200) to (0, 140) pans by -150 and -60, which maps (231, 138) to (81,
		// 78). The second move to the same point adds no distance.
		move(150, 200);
		mouse(1);
		move(0, 140);
		move(0, 140);
		mouse(0);
		List<String> drawn = selected(81, 78);
		assertTrue(drawn.containsAll(List.of("Who Am I?", "Completed", "Join the world.", "Reward: 0 stars")), drawn::toString);
		assertTrue(selected(81, 164).containsAll(List.of("First Tree", "Unlocked", "Chop a log.")));
		assertTrue(selected(81, 250).containsAll(List.of("Masterpiece", "Locked")));
		// The press on one node and the release on another count as a click on neither, so the
		// selection made last, Masterpiece, is kept.
		move(81, 78);
		mouse(1);
		move(81, 164);
		mouse(0);
		assertTrue(frame().contains("Masterpiece"));

		click(200, 20);
		assertInstanceOf(PlayerAttributesScreen.class, sp.client.field_1755);
	}

	@Test
	void attributesScreenUpgradesThroughTheServerAndGoesBack() {
		class_437 tree = new AchievementTreeScreen();
		sp.client.method_1507(new PlayerAttributesScreen(tree));
		List<String> drawn = frame();
		assertTrue(drawn.containsAll(List.of("Stars: 0", "Level 0", "10 HP", "0.080 speed", "0.0 armor", "Upgrade (3)")), drawn::toString);
		sp.command("giveStars 7");
		// The server holds 7 stars while the client mirror is set to 2, below the cost of 3. The
		// level staying at 0 after the click shows that the button is gated on ClientState and not
		// on the server's count.
		ClientState.setStars(2);
		frame();
		click(60, 112);
		sp.tick(2);
		assertEquals(0, ModComponents.getPlayerData(sp.player).getUpgradeHealth());
		// With the mirror back at 7, the same click upgrades: 7 - 3 = 4 stars, level 1, 10 + 2 =
		// 12 HP, and the next cost shows as 4.
		ClientState.setStars(7);
		frame();
		click(60, 112);
		sp.tick(2);
		drawn = frame();
		assertTrue(drawn.containsAll(List.of("Stars: 4", "Level 1", "12 HP", "Upgrade (4)")), drawn::toString);

		// The back button at (30, 215) and escape (GLFW key 256) must both return the very parent
		// instance passed to the constructor.
		click(30, 215);
		assertSame(tree, sp.client.field_1755);
		sp.client.method_1507(new PlayerAttributesScreen(tree));
		key(256);
		assertSame(tree, sp.client.field_1755);
	}

	@Test
	void detailsScreenShowsTheNodeAndEscapeReturns() {
		class_437 tree = new AchievementTreeScreen();
		sp.client.method_1507(new AchievementDetailsScreen(tree, AchievementManager.get("dumb_mouse")));
		List<String> drawn = frame();
		assertTrue(drawn.containsAll(List.of("Dumb Mouse", "Unlocked", "Wear out a mouse.",
				"Scroll with the mouse in hand until it breaks.", "Reward: 5 stars", "Parent: Who Am I?")), drawn::toString);
		key(256);
		assertSame(tree, sp.client.field_1755);
	}
}
