package org.obnedor.pwcore.registry;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public final class ModKeybinds {
	private ModKeybinds() {
	}

	public static class_304 OPEN_MENU;

	/**
	 * Client-only registration; R is the default key and players can rebind it.
	 */
	public static void init() {
		OPEN_MENU = KeyBindingHelper.registerKeyBinding(
			new class_304(
				"key.pwcore.open_menu",
				class_3675.field_31907,
				"category.pwcore"
			)
		);
	}
}
