package org.obnedor.pwcore.registry;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

public final class ModKeybinds {
	private ModKeybinds() {
	}

	public static class_304 OPEN_MENU;

	/**
	 * Client-only registration; the key code 82 is a GLFW key constant and players can rebind it.
	 */
	public static void init() {
		OPEN_MENU = KeyBindingHelper.registerKeyBinding(
			new class_304(
				"key.pwcore.open_menu",
				82,
				"category.pwcore"
			)
		);
	}
}
