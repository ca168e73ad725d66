// Stand-in for net.minecraft.entity.damage.DamageSources (Minecraft 1.20.1).
package net.minecraft;

public class class_8109 {
	public class_1282 method_48802(class_1657 attacker) { return new class_1282(class_8111.field_42320, attacker); }

	/**
	 * Builds a new source on each call; Minecraft returns one shared instance.
	 */
	public class_1282 method_48827() { return new class_1282(class_8111.field_42345, null); }

	public class_1282 method_48830() { return new class_1282(class_8111.field_42348, null); }
}
