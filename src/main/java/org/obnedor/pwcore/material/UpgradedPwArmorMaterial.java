/*
 * Same structure as PwArmorMaterial but with higher numbers. method_48402 uses a multiplier of 40
 * instead of 18, and each DEFENSE entry is one or two points higher. method_7700 and method_24355
 * are non-zero, and method_7695 returns ModItems.GNDR_INGOT.
 */
package org.obnedor.pwcore.material;

import java.util.EnumMap;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.obnedor.pwcore.registry.ModItems;

public enum UpgradedPwArmorMaterial implements class_1741 {
	INSTANCE;

	/**
	 * Any slot absent from the map yields 0 in method_48403.
	 */
	private static final EnumMap<class_1738.class_8051, Integer> DEFENSE = new EnumMap<>(class_1738.class_8051.class);

	static {
		DEFENSE.put(class_1738.class_8051.field_41937, 4);
		DEFENSE.put(class_1738.class_8051.field_41936, 7);
		DEFENSE.put(class_1738.class_8051.field_41935, 9);
		DEFENSE.put(class_1738.class_8051.field_41934, 4);
	}

	@Override
	public int method_48402(class_1738.class_8051 type) {
		int base;
		switch (type) {
			case field_41937 -> base = 13;
			case field_41936 -> base = 15;
			case field_41935 -> base = 16;
			case field_41934 -> base = 11;
			default -> base = 0;
		}
		// For example, field_41935 gives 16 * 40 = 640 and field_41934 gives 11 * 40 = 440.
		return base * 40;
	}

	@Override
	public int method_48403(class_1738.class_8051 type) {
		return DEFENSE.getOrDefault(type, 0);
	}

	@Override
	public int method_7699() {
		// Returns 16 here, against 10 in PwArmorMaterial.
		return 16;
	}

	@Override
	public class_3414 method_7698() {
		return class_3417.field_21866;
	}

	@Override
	public class_1856 method_7695() {
		return class_1856.method_8091(ModItems.GNDR_INGOT);
	}

	@Override
	public String method_7694() {
		return "pwcore:upgraded_pw";
	}

	@Override
	public float method_7700() {
		return 4.0f;
	}

	@Override
	public float method_24355() {
		return 0.2f;
	}
}
