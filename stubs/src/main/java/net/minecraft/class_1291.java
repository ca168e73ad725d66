// Stand-in for net.minecraft.entity.effect.StatusEffect (Minecraft 1.20.1).
package net.minecraft;

public class class_1291 {
	private final String translationKey;

	public class_1291(String translationKey) { this.translationKey = translationKey; }
}
