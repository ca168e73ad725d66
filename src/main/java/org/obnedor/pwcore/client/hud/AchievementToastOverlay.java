/*
 * Queues achievement toasts and draws one at a time at the top centre of the HUD. push appends a
 * toast and makes it current when nothing is showing. Each onHudRender call measures how long the
 * current toast has been up, slides it in, holds it, slides it out, and then promotes the next
 * queued one. Both methods share queue and current, and the timing depends on startedMs being
 * reset whenever the expiry branch promotes a toast.
 */
package org.obnedor.pwcore.client.hud;

import java.util.ArrayDeque;
import java.util.Deque;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.achievements.AchievementNode;

public final class AchievementToastOverlay implements HudRenderCallback {
	public static final AchievementToastOverlay INSTANCE = new AchievementToastOverlay();

	private static final class_2960 STAR_ICON = new class_2960("pwcore", "textures/gui/star.png");
	private static final int WIDTH = 220;
	private static final int HEIGHT = 42;
	private static final long SHOW_MS = 3_000L;
	private static final long SLIDE_MS = 250L;

	/**
	 * Toasts waiting behind current, in push order.
	 */
	private final Deque<Toast> queue = new ArrayDeque<>();
	private Toast current;

	private AchievementToastOverlay() {
	}

	public void push(String achievementId, int rewardStars) {
		// Negative rewards are clamped to 0. The timestamp counts only when this toast becomes
		// current right here, because promotion in the expiry branch of onHudRender overwrites it.
		queue.addLast(new Toast(achievementId, Math.max(0, rewardStars), class_156.method_658()));
		if (current == null) {
			current = queue.pollFirst();
		}
	}

	@Override
	public void onHudRender(class_332 context, float tickDelta) {
		class_310 client = class_310.method_1551();
		// Frames where field_1724 is null or field_1690.field_1842 is set draw nothing. The
		// toast's clock still runs against startedMs during these frames, so a toast can expire
		// while hidden.
		if (client.field_1724 == null || client.field_1690.field_1842) {
			return;
		}

		if (current == null) {
			current = queue.pollFirst();
			if (current == null) {
				return;
			}
		}

		long now = class_156.method_658();
		long elapsed = now - current.startedMs;
		// Each toast runs 250 ms in, 3000 ms held and 250 ms out, 3500 ms in total.
		long totalMs = SLIDE_MS + SHOW_MS + SLIDE_MS;
		// Once the full cycle has passed, this frame draws nothing and only swaps in the next
		// toast.
		if (elapsed >= totalMs) {
			current = queue.pollFirst();
			if (current != null) {
				// Отсчёт следующего тоста начинается с момента его показа
				current.startedMs = now;
			}
			return;
		}

		// Progress rises from 0 to 1 during slide-in, stays at 1 while held, and falls back to 0
		// during slide-out. For example, elapsed 3375 gives (3500 - 3375) / 250 = 0.5.
		float progress;
		if (elapsed < SLIDE_MS) {
			progress = elapsed / (float) SLIDE_MS;
		} else if (elapsed >= SLIDE_MS + SHOW_MS) {
			progress = (totalMs - elapsed) / (float) SLIDE_MS;
		} else {
			progress = 1.0F;
		}
		progress = Math.min(1.0F, Math.max(0.0F, progress));
		// Applies smoothstep easing after clamping, so motion starts and ends slowly; 0.25 becomes
		// 0.25 * 0.25 * (3 - 0.5) = 0.15625.
		progress = progress * progress * (3.0F - 2.0F * progress);

		int bg = 0xFF111218;
		int border = 0xFF86B7FF;
		int textCol = 0xFFFFFFFF;
		int subCol = 0xFFCFCFD6;

		int screenW = context.method_51421();
		// For example, a screen width of 480 gives x = 130.
		int x = (screenW - WIDTH) / 2;
		// At progress 0 the panel sits fully above the screen at y = -42, and at 1 it rests at y =
		// 18; progress 0.5 gives -42 + 60 * 0.5 = -12.
		int y = (int) (-HEIGHT + (HEIGHT + 18) * progress);

		context.method_25294(x, y, x + WIDTH, y + HEIGHT, bg);
		// Four 1-pixel strips draw the border over the filled background.
		context.method_25294(x, y, x + WIDTH, y + 1, border);
		context.method_25294(x, y + HEIGHT - 1, x + WIDTH, y + HEIGHT, border);
		context.method_25294(x, y, x + 1, y + HEIGHT, border);
		context.method_25294(x + WIDTH - 1, y, x + WIDTH, y + HEIGHT, border);

		AchievementNode node = AchievementManager.get(current.achievementId);
		// An id that AchievementManager.get does not know (null) falls back to
		// class_1799.field_8037, so the toast still draws.
		class_1799 icon = node != null ? node.getIcon() : class_1799.field_8037;
		context.method_51427(icon, x + 10, y + 13);
		context.method_51431(client.field_1772, icon, x + 10, y + 13);

		class_2561 title = class_2561.method_43471("achievement.pwcore." + current.achievementId + ".name");
		context.method_27535(client.field_1772, title, x + 32, y + 10, textCol);

		context.method_25290(STAR_ICON, x + 30, y + 20, 0.0F, 0.0F, 12, 12, 12, 12);
		// The star count is passed as the argument of the hud.pwcore.toast_reward translation,
		// beside the 12x12 star texture.
		context.method_27535(client.field_1772, class_2561.method_43469("hud.pwcore.toast_reward", current.rewardStars), x + 44, y + 23, subCol);
	}

	/**
	 * The id and reward are fixed; startedMs is mutable so that promotion can restart the toast's
	 * clock.
	 */
	private static final class Toast {
		private final String achievementId;
		private final int rewardStars;
		private long startedMs;

		private Toast(String achievementId, int rewardStars, long startedMs) {
			this.achievementId = achievementId;
			this.rewardStars = rewardStars;
			this.startedMs = startedMs;
		}
	}
}
