// Stand-in for net.minecraft.entity.effect.StatusEffects (Minecraft 1.20.1).
package net.minecraft;

/**
 * Holds only three effects, unlike Minecraft's registry.
 */
public class class_1294 {
	public static final class_1291 field_5924 = new class_1291("effect.minecraft.regeneration");
	public static final class_1291 field_5922 = new class_1291("effect.minecraft.saturation");
	public static final class_1291 field_18980 = new class_1291("effect.minecraft.hero_of_the_village");
}
