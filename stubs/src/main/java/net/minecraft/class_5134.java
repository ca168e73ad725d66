// Stand-in for net.minecraft.entity.attribute.EntityAttributes (Minecraft 1.20.1).
package net.minecraft;

public class class_5134 {
	public static final class_1320 field_23716 = new class_1320("attribute.name.generic.max_health", 20.0);
	public static final class_1320 field_23719 = new class_1320("attribute.name.generic.movement_speed", 0.7);
	public static final class_1320 field_23724 = new class_1320("attribute.name.generic.armor", 0.0);
	public static final class_1320 field_23721 = new class_1320("attribute.name.generic.attack_damage", 2.0);
}
