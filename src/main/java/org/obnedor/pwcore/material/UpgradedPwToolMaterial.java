/*
 * Tool material with constant values, each higher than the matching value in PwToolMaterial.
 * method_8023 returns ModItems.GNDR_INGOT as the ingredient.
 */
package org.obnedor.pwcore.material;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

import org.obnedor.pwcore.registry.ModItems;

public enum UpgradedPwToolMaterial implements class_1832 {
	INSTANCE;

	@Override
	public int method_8025() {
		return 2031;
	}

	@Override
	public float method_8027() {
		return 9.0f;
	}

	@Override
	public float method_8028() {
		return 4.0f;
	}

	@Override
	public int method_8024() {
		// Returns 4, two above the 2 in PwToolMaterial.
		return 4;
	}

	@Override
	public int method_8026() {
		return 15;
	}

	@Override
	public class_1856 method_8023() {
		return class_1856.method_8091(ModItems.GNDR_INGOT);
	}
}
