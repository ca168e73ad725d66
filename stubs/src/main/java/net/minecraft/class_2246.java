// Stand-in for net.minecraft.block.Blocks (Minecraft 1.20.1).
package net.minecraft;

/**
 * Registers only nine blocks, where Minecraft registers its whole block list.
 */
public class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637()));
	public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F)));
	public static final class_2248 field_28888 = register("deepslate", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F)));
	public static final class_2248 field_10212 = register("iron_ore", new class_2431(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 3.0F), class_6019.method_35017(0, 0)));
	public static final class_2248 field_29027 = register("deepslate_iron_ore", new class_2431(class_4970.class_2251.method_9630(field_10212).method_9629(4.5F, 3.0F), class_6019.method_35017(0, 0)));
	public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F)));
	public static final class_2248 field_10431 = register("oak_log", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 2.0F)));
	public static final class_2248 field_10161 = register("oak_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F)));
	public static final class_2248 field_10563 = register("oak_stairs", new class_2510(field_10161.method_9564(), class_4970.class_2251.method_9630(field_10161)));

	static { Object items = class_1802.field_8162; }

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", id), block);
	}
}
