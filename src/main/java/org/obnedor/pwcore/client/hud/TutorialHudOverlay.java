/*
 * Draws a centred hint line near the bottom of the screen on every HUD render until ClientState
 * reports the tutorial as dismissed. It skips frames where field_1724 is null or
 * field_1690.field_1842 is set.
 */
package org.obnedor.pwcore.client.hud;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.obnedor.pwcore.client.ClientState;

public final class TutorialHudOverlay implements HudRenderCallback {
	public static final TutorialHudOverlay INSTANCE = new TutorialHudOverlay();

	private TutorialHudOverlay() {
	}

	@Override
	public void onHudRender(class_332 context, float tickDelta) {
		class_310 client = class_310.method_1551();
		if (client.field_1724 == null || client.field_1690.field_1842) {
			return;
		}
		if (ClientState.isTutorialDismissed()) {
			return;
		}

		class_2561 text = class_2561.method_43471("hud.pwcore.press_r");
		int textWidth = client.field_1772.method_27525(text);
		// For example, a screen width of 480 and a text width of 100 give x = 190; the text sits
		// 49 pixels above the bottom edge.
		int x = (context.method_51421() - textWidth) / 2;
		int y = context.method_51443() - 49;
		// The translucent black backdrop (alpha 0x66) is padded 6 px left and right and 4 px
		// above, and reaches y + 12 below.
		context.method_25294(x - 6, y - 4, x + textWidth + 6, y + 12, 0x66000000);
		context.method_27535(client.field_1772, text, x, y, 0xFFFFFF);
	}
}
