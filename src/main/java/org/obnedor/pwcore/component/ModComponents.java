/*
 * Gets a player's PlayerDataComponent by casting the player to PlayerDataHolder.
 */
package org.obnedor.pwcore.component;

import net.minecraft.class_1657;

public final class ModComponents {
	private ModComponents() {
	}

	public static PlayerDataComponent getPlayerData(class_1657 player) {
		// Throws ClassCastException if the player object does not implement PlayerDataHolder.
		return ((PlayerDataHolder) player).pwcore$getPlayerData();
	}
}
