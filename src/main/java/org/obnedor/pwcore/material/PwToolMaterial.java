/*
 * Tool material in which every method returns a constant; method_8023 returns ModItems.PW_INGOT as
 * the ingredient.
 */
package org.obnedor.pwcore.material;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

import org.obnedor.pwcore.registry.ModItems;

public enum PwToolMaterial implements class_1832 {
	INSTANCE;

	@Override
	public int method_8025() {
		// Returns 300, compared with 2031 in UpgradedPwToolMaterial.
		return 300;
	}

	@Override
	public float method_8027() {
		return 6.5f;
	}

	@Override
	public float method_8028() {
		return 2.5f;
	}

	@Override
	public int method_8024() {
		// Уровень добычи как у железных инструментов
		return 2;
	}

	@Override
	public int method_8026() {
		return 12;
	}

	@Override
	public class_1856 method_8023() {
		return class_1856.method_8091(ModItems.PW_INGOT);
	}
}
