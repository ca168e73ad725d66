// Stand-in for net.minecraft.registry.Registries (Minecraft 1.20.1).
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_2370<>(class_7924.field_41197, new class_2960("air"));
    public static final class_7922<class_2248> field_41175 = new class_2370<>(class_7924.field_41254, new class_2960("air"));
    public static final class_2378<class_2396<?>> field_41180 = new class_2370<>(class_5321.method_29180(new class_2960("particle_type")), null);
    public static final class_7922<class_1535> field_41182 = new class_2370<>(class_5321.method_29180(new class_2960("painting_variant")), new class_2960("kebab"));
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_5321.method_29180(new class_2960("item_group")), null);

    static { Object blocks = class_2246.field_10124, particles = class_2398.field_11207; }
}
