/*
 * Drives a singleplayer client and server together to check client-side behaviour: state sync,
 * achievement toasts and the R-key hint. Each test gets a fresh Singleplayer. frame renders one
 * client frame and returns the text drawn in it. pressR sends a key press and release, then ticks.
 * Toast timing is moved forward by adding to class_156.skippedMs instead of waiting.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_156;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.obnedor.pwcore.client.ClientState;
import org.obnedor.pwcore.client.gui.AchievementTreeScreen;
import org.obnedor.pwcore.client.gui.NoteReadScreen;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModNetworking;

class ClientTest {
	private final Singleplayer sp = new Singleplayer();

	private List<String> frame() {
		return sp.client.renderFrame().drawn;
	}

	private void pressR() {
		// Sends a press of key code 82, then its release; the two ticks give the key handler and
		// any packets it sends time to be processed.
		sp.client.field_1774.method_1466(0, 82, 0, 1, 0);
		sp.client.field_1774.method_1466(0, 82, 0, 0, 0);
		sp.tick(2);
	}

	@Test
	void syncReplacesClientStateOnTheClientThread() {
		sp.command("allQuests give");
		assertTrue(ClientState.isAchievementCompleted("magnet"));
		PlayerDataComponent data = ModComponents.getPlayerData(sp.player);
		data.setStars(9);
		data.setTutorialDismissed(true);
		data.removeAchievement("magnet");
		data.setUpgradeHealth(1);
		data.setUpgradeSpeed(2);
		data.setUpgradeArmor(3);
		// The sync is sent here, but the client keeps its old state until its pending work runs,
		// which the next assertion shows.
		ModNetworking.syncToClient(sp.player);
		assertTrue(ClientState.isAchievementCompleted("magnet"));
		// Running the client's pending work applies the sync; only after this do the new values
		// appear.
		sp.client.method_1574();
		assertEquals(9, ClientState.getStars());
		assertTrue(ClientState.isTutorialDismissed());
		assertFalse(ClientState.isAchievementCompleted("magnet"));
		// dumb_mouse was never removed on the server, so it is still completed after the whole set
		// is replaced.
		assertTrue(ClientState.isAchievementCompleted("dumb_mouse"));
		assertEquals(List.of(1, 2, 3), List.of(ClientState.getUpgradeHealth(), ClientState.getUpgradeSpeed(), ClientState.getUpgradeArmor()));
	}

	@Test
	void toastsShowOneAtATimeFor3500Ms() {
		// Skips 4000 ms at a time, more than one toast's 3500 ms, until no text ending in " stars"
		// is left, so earlier toasts cannot mix into the checks.
		do {
			class_156.skippedMs += 4000;
			frame();
		} while (frame().stream().anyMatch(s -> s.endsWith(" stars")));
		ModNetworking.sendAchievementToast(sp.player, "magnet", 5);
		ModNetworking.sendAchievementToast(sp.player, "first_tree", 2);
		sp.tick(1);
		List<String> drawn = frame();
		assertTrue(drawn.containsAll(List.of("Magnet", "+5 stars")), drawn::toString);
		assertFalse(drawn.contains("First Tree"));
		sp.client.field_1690.field_1842 = true;
		// While the note screen is open the Magnet toast is not drawn, but its time keeps running.
		// 3300 ms later it still shows, and after 200 ms more (3500 in all) it gives way to the
		// queued First Tree toast.
		sp.client.method_1507(new NoteReadScreen());
		assertFalse(frame().contains("Magnet"));
		sp.client.method_1507(null);
		sp.client.field_1690.field_1842 = false;
		class_156.skippedMs += 3300;
		assertTrue(frame().contains("Magnet"));
		class_156.skippedMs += 200;
		assertFalse(frame().contains("Magnet"));
		assertTrue(frame().containsAll(List.of("First Tree", "+2 stars")));
	}

	@Test
	void menuKeyDismissesTheHintOnceAndOpensTheTree() {
		assertTrue(frame().contains("Press R to open achievements"));
		pressR();
		assertInstanceOf(AchievementTreeScreen.class, sp.client.field_1755);
		assertTrue(ClientState.isTutorialDismissed());
		assertFalse(frame().contains("Press R to open achievements"));
		PlayerDataComponent data = ModComponents.getPlayerData(sp.player);
		assertTrue(data.isTutorialDismissed());

		// Rebuilds the player from its saved data and joins again with the client flag cleared.
		// This checks that the dismissed flag comes back from the server on join.
		class_3222 back = new class_3222(sp.server, sp.world, "Player");
		back.method_5651(sp.player.method_5647(new class_2487()));
		ClientState.setTutorialDismissed(false);
		sp.client.joinServer(sp.server, back);
		sp.tick(1);
		assertTrue(ClientState.isTutorialDismissed());

		// Only the server copy is cleared here. The client still holds the hint as dismissed, so
		// the next press opens the tree without setting the server flag again.
		data.setTutorialDismissed(false);
		// Closes the tree opened earlier, so the next press starts with no screen open.
		sp.client.method_1507(null);
		pressR();
		assertFalse(data.isTutorialDismissed());
		assertInstanceOf(AchievementTreeScreen.class, sp.client.field_1755);
	}
}
