/*
 * Armor material built on per-slot values. method_48402 multiplies a per-slot base by 18,
 * method_48403 looks up DEFENSE, and the remaining methods return constants. method_7695 returns
 * ModItems.PW_INGOT as the ingredient.
 */
package org.obnedor.pwcore.material;

import java.util.EnumMap;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.obnedor.pwcore.registry.ModItems;

public enum PwArmorMaterial implements class_1741 {
	INSTANCE;

	/**
	 * Filled once in the static block; any slot missing from the map yields 0 in method_48403.
	 */
	private static final EnumMap<class_1738.class_8051, Integer> DEFENSE = new EnumMap<>(class_1738.class_8051.class);

	static {
		DEFENSE.put(class_1738.class_8051.field_41937, 3);
		DEFENSE.put(class_1738.class_8051.field_41936, 6);
		DEFENSE.put(class_1738.class_8051.field_41935, 7);
		DEFENSE.put(class_1738.class_8051.field_41934, 3);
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
		// For example, field_41935 gives 16 * 18 = 288; any slot not listed gives 0.
		return base * 18;
	}

	@Override
	public int method_48403(class_1738.class_8051 type) {
		return DEFENSE.getOrDefault(type, 0);
	}

	@Override
	public int method_7699() {
		return 10;
	}

	@Override
	public class_3414 method_7698() {
		return class_3417.field_14862;
	}

	@Override
	public class_1856 method_7695() {
		return class_1856.method_8091(ModItems.PW_INGOT);
	}

	@Override
	public String method_7694() {
		return "pwcore:pw";
	}

	/**
	 * method_7700 and method_24355 both return 0 here, against 4.0 and 0.2 in
	 * UpgradedPwArmorMaterial.
	 */
	@Override
	public float method_7700() {
		return 0.0f;
	}

	@Override
	public float method_24355() {
		return 0.0f;
	}
}
