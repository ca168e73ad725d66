// Stand-in for net.minecraft.particle.ParticleTypes (Minecraft 1.20.1).
package net.minecraft;

/**
 * Registers only seven particle types, a small part of Minecraft's list.
 */
public class class_2398 {
    public static final class_2400 field_11207 = simple("end_rod");
    public static final class_2400 field_11214 = simple("portal");
    public static final class_2400 field_11215 = simple("enchant");
    public static final class_2400 field_11236 = simple("explosion");
    public static final class_2400 field_11239 = simple("lava");
    public static final class_2400 field_29644 = simple("electric_spark");
    public static final class_2396<class_2392> field_11218 = class_2378.method_10230(class_7923.field_41180, new class_2960("item"), new class_2396<>(false));

    private static class_2400 simple(String id) { return class_2378.method_10230(class_7923.field_41180, new class_2960(id), new class_2400(false)); }
}
