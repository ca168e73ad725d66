// Stand-in for net.minecraft.entity.ItemEntity (Minecraft 1.20.1).
package net.minecraft;

public class class_1542 extends class_1297 {
	private class_1799 stack;
	private int field_7204;

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		super(world);
		method_5814(x, y, z);
		this.stack = stack;
	}

	public float method_17681() { return 0.25f; }

	public float method_17682() { return 0.25f; }

	public class_1799 method_6983() { return stack; }

	public void method_6979(class_1799 stack) { this.stack = stack; }

	/**
	 * Only the block below is checked, with friction 0.6 on any block; Minecraft collides fully
	 * and uses each block's slipperiness.
	 */
	public void method_5773() {
		class_243 v = method_18798().method_1031(0, -0.04, 0);
		double y = method_23318() + v.field_1351;
		class_2338 below = class_2338.method_49637(method_23317() + v.field_1352, y, method_23321() + v.field_1350);
		field_5952 = v.field_1351 < 0 && !method_37908().method_8320(below).method_26215();
		if (field_5952) {
			y = below.method_10264() + 1;
			v = new class_243(v.field_1352 * 0.6, 0, v.field_1350 * 0.6);
		}
		method_5814(method_23317() + v.field_1352, y, method_23321() + v.field_1350);
		method_18800(v.field_1352 * 0.98, v.field_1351 * 0.98, v.field_1350 * 0.98);
		if (stack.method_7960() || ++field_7204 >= 6000 || method_23318() < -128) method_31472();
	}
}
