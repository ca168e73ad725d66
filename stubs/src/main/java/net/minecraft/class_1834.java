// Stand-in for net.minecraft.item.ToolMaterials (Minecraft 1.20.1).
package net.minecraft;

import java.util.function.Supplier;

public enum class_1834 implements class_1832 {
	field_8923(2, 250, 6.0F, 2.0F, 14, () -> class_1856.method_8091(class_1802.field_8620)),
	/**
	 * Only iron and netherite exist here; Minecraft adds wood, stone, gold and diamond.
	 */
	field_22033(4, 2031, 9.0F, 4.0F, 15, () -> class_1856.method_8091(class_1802.field_22020));

	private final int miningLevel;
	private final int itemDurability;
	private final float miningSpeed;
	private final float attackDamage;
	private final int enchantability;
	private final Supplier<class_1856> repairIngredient;

	class_1834(int miningLevel, int itemDurability, float miningSpeed, float attackDamage, int enchantability, Supplier<class_1856> repairIngredient) {
		this.miningLevel = miningLevel;
		this.itemDurability = itemDurability;
		this.miningSpeed = miningSpeed;
		this.attackDamage = attackDamage;
		this.enchantability = enchantability;
		this.repairIngredient = repairIngredient;
	}

	public int method_8025() {
		return itemDurability;
	}

	public float method_8027() {
		return miningSpeed;
	}

	public float method_8028() {
		return attackDamage;
	}

	public int method_8024() {
		return miningLevel;
	}

	public int method_8026() {
		return enchantability;
	}

	/**
	 * This makes a new ingredient on each call; Minecraft caches it.
	 */
	public class_1856 method_8023() {
		return repairIngredient.get();
	}
}
