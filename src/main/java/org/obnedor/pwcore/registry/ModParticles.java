/*
 * Registers a single particle type built by FabricParticleTypes.simple() as
 * pwcore:upgraded_pw_aura in class_7923.field_41180. init only forces the class to load so the
 * static field runs.
 */
package org.obnedor.pwcore.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModParticles {
	private ModParticles() {
	}

	public static final class_2400 UPGRADED_PW_AURA = class_2378.method_10230(
		class_7923.field_41180,
		new class_2960("pwcore", "upgraded_pw_aura"),
		FabricParticleTypes.simple()
	);

	public static void init() {
		// trigger static registration
	}
}
