// Stand-in for net.minecraft.entity.effect.StatusEffectInstance (Minecraft 1.20.1).
package net.minecraft;

public class class_1293 {
	private final class_1291 type;
	private int field_5895;
	private int field_5893;
	private boolean ambient, showParticles, showIcon;

	public class_1293(class_1291 type, int duration, int amplifier) { this(type, duration, amplifier, false, true, true); }

	public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.type = type;
		field_5895 = duration;
		field_5893 = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
		this.showIcon = showIcon;
	}

	public class_1291 method_5579() { return type; }

	public int method_5584() { return field_5895; }

	public int method_5578() { return field_5893; }

	public boolean method_5591() { return ambient; }

	public boolean method_5581() { return showParticles; }

	public boolean method_5592() { return showIcon; }

	/**
	 * Keeps no hidden effect, so a weaker but longer effect is simply dropped; Minecraft stores it
	 * to resume once this one ends.
	 */
	public boolean method_5590(class_1293 that) {
		boolean changed = false;
		if (that.field_5893 > field_5893 || that.field_5893 == field_5893 && that.field_5895 > field_5895) {
			field_5893 = that.field_5893;
			field_5895 = that.field_5895;
			changed = true;
		}
		if (that.ambient != ambient || that.showParticles != showParticles || that.showIcon != showIcon) {
			ambient = that.ambient;
			showParticles = that.showParticles;
			showIcon = that.showIcon;
			changed = true;
		}
		return changed;
	}

	/**
	 * overwriteCallback is never run here.
	 */
	public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
		if (field_5895 > 0) {
			if (type.method_5552(field_5895, field_5893)) type.method_5572(entity, field_5893);
			field_5895--;
		}
		return field_5895 != 0;
	}
}
