// Stand-in for net.minecraft.entity.effect.StatusEffect (Minecraft 1.20.1).
package net.minecraft;

public class class_1291 {
	private final String translationKey;

	public class_1291(String translationKey) { this.translationKey = translationKey; }

	// Of the stand-in's effects only regeneration acts while it lasts: a heart every 50 >> amplifier ticks.
	public boolean method_5552(int duration, int amplifier) {
		return this == class_1294.field_5924 && (50 >> amplifier <= 0 || duration % (50 >> amplifier) == 0);
	}

	public void method_5572(class_1309 entity, int amplifier) { entity.method_6033(entity.method_6032() + 1.0f); }
}
