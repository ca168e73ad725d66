// Stand-in for net.minecraft.item.ArmorMaterials (Minecraft 1.20.1).
package net.minecraft;

import java.util.function.Supplier;

/**
 * Only iron and netherite exist here; Minecraft also has leather, chain, gold, diamond and turtle.
 */
public enum class_1740 implements class_1741 {
	field_7892("iron", 15, new int[] {2, 6, 5, 2}, 9, class_3417.field_14862, 0.0F, 0.0F, () -> class_1856.method_8091(class_1802.field_8620)),
	field_21977("netherite", 37, new int[] {3, 8, 6, 3}, 15, class_3417.field_21866, 3.0F, 0.1F, () -> class_1856.method_8091(class_1802.field_22020));

	private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
	private final String name;
	private final int durabilityMultiplier;
	private final int[] protectionAmounts;
	private final int enchantability;
	private final class_3414 equipSound;
	private final float toughness;
	private final float knockbackResistance;
	private final Supplier<class_1856> repairIngredient;

	class_1740(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantability, class_3414 equipSound, float toughness, float knockbackResistance, Supplier<class_1856> repairIngredient) {
		this.name = name;
		this.durabilityMultiplier = durabilityMultiplier;
		this.protectionAmounts = protectionAmounts;
		this.enchantability = enchantability;
		this.equipSound = equipSound;
		this.toughness = toughness;
		this.knockbackResistance = knockbackResistance;
		this.repairIngredient = repairIngredient;
	}

	public int method_48402(class_1738.class_8051 type) {
		return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier;
	}

	public int method_48403(class_1738.class_8051 type) {
		return protectionAmounts[type.ordinal()];
	}

	public int method_7699() {
		return enchantability;
	}

	public class_3414 method_7698() {
		return equipSound;
	}

	/**
	 * This makes a new ingredient on each call; Minecraft caches the first one.
	 */
	public class_1856 method_7695() {
		return repairIngredient.get();
	}

	public String method_7694() {
		return name;
	}

	public float method_7700() {
		return toughness;
	}

	public float method_24355() {
		return knockbackResistance;
	}
}
