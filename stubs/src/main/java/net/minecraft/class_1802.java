// Stand-in for net.minecraft.item.Items (Minecraft 1.20.1).
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = block("air", class_2246.field_10124);
	public static final class_1792 field_20391 = block("stone", class_2246.field_10340);
	public static final class_1792 field_28866 = block("deepslate", class_2246.field_28888);
	public static final class_1792 field_8599 = block("iron_ore", class_2246.field_10212);
	public static final class_1792 field_29020 = block("deepslate_iron_ore", class_2246.field_29027);
	public static final class_1792 field_8773 = block("iron_block", class_2246.field_10085);
	public static final class_1792 field_8583 = block("oak_log", class_2246.field_10431);
	public static final class_1792 field_8118 = block("oak_planks", class_2246.field_10161);
	public static final class_1792 field_8212 = block("oak_stairs", class_2246.field_10563);
	/**
	 * These two mushrooms and the two fungi below are plain items here, though in Minecraft they
	 * are block items, so fromBlock finds none of them.
	 */
	public static final class_1792 field_17516 = register("brown_mushroom", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_17517 = register("red_mushroom", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_21987 = register("crimson_fungus", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_21988 = register("warped_fungus", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_33400 = register("raw_iron", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_22020 = register("netherite_ingot", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8403 = register("iron_pickaxe", new class_1810(class_1834.field_8923, 1, -2.8F, new class_1792.class_1793()));
	/**
	 * This is a plain durable item, not armor as in Minecraft, so it has no armor material and no
	 * enchantability.
	 */
	public static final class_1792 field_8370 = register("leather_boots", new class_1792(new class_1792.class_1793().method_7895(65)));
	public static final class_1792 field_8660 = register("iron_boots", new class_1738(class_1740.field_7892, class_1738.class_8051.field_41937, new class_1792.class_1793()));
	public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
	public static final class_1792 field_8892 = register("painting", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8360 = register("written_book", new class_1792(new class_1792.class_1793().method_7889(16)));
	public static final class_1792 field_8567 = register("potato", new class_1792(new class_1792.class_1793().method_19265(new class_4174(1, 0.3F))));
	public static final class_1792 field_8229 = register("bread", new class_1792(new class_1792.class_1793().method_19265(new class_4174(5, 0.6F))));

	private static class_1792 block(String id, class_2248 block) {
		return register(id, new class_1747(block, new class_1792.class_1793()));
	}

	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), item);
	}
}
