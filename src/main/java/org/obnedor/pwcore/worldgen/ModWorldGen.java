/*
 * Adds two ore placed features to every overworld biome through the Fabric biome modification API.
 * Each key names a placed feature in the pwcore namespace, and init attaches both keys to the same
 * generation step.
 */
package org.obnedor.pwcore.worldgen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public final class ModWorldGen {
	private ModWorldGen() {
	}

	/**
	 * Placed features shipped in data/pwcore/worldgen/placed_feature under the same ids.
	 */
	public static final class_5321<class_6796> PW_ORE_PLACED = placed("pw_ore");
	public static final class_5321<class_6796> MAGNET_ORE_PLACED = placed("magnet_ore");

	public static void init() {
		BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, PW_ORE_PLACED);
		BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, MAGNET_ORE_PLACED);
	}

	/**
	 * Builds a key under the pwcore namespace, so "pw_ore" gives the id pwcore:pw_ore.
	 */
	private static class_5321<class_6796> placed(String id) {
		return class_5321.method_29179(class_7924.field_41245, new class_2960("pwcore", id));
	}
}
