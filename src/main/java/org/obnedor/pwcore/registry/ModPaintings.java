/*
 * Registers one painting variant, pwcore:pwgood_store, as a 32 by 32 class_1535 in
 * class_7923.field_41182 when init loads the class.
 */
package org.obnedor.pwcore.registry;

import net.minecraft.class_1535;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModPaintings {
	private ModPaintings() {
	}

	public static final class_1535 PWGOOD_STORE = register(
		"pwgood_store",
		32,
		32
	);

	public static void init() {
		// trigger static registration
	}

	private static class_1535 register(String id, int width, int height) {
		return class_2378.method_10230(
			class_7923.field_41182,
			new class_2960("pwcore", id),
			new class_1535(width, height)
		);
	}
}
