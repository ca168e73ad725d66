// Stand-in for net.minecraft.entity.damage.DamageTypes (Minecraft 1.20.1).
package net.minecraft;

public interface class_8111 {
	class_5321<?> field_42345 = of("fall");
	class_5321<?> field_42348 = of("generic");
	class_5321<?> field_42320 = of("player_attack");

	private static class_5321<?> of(String name) { return class_5321.method_29179(class_7924.field_42534, new class_2960("minecraft", name)); }
}
