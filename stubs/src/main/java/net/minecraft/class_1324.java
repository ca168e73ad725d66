// Stand-in for net.minecraft.entity.attribute.EntityAttributeInstance (Minecraft 1.20.1).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
	private final class_1320 type;
	private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public class_1324(class_1320 type) {
		this.type = type;
		baseValue = type.method_6169();
	}

	public void method_6192(double value) { baseValue = value; }

	public void method_26837(class_1322 modifier) {
		if (modifiers.putIfAbsent(modifier.method_6189(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void method_6200(UUID uuid) { modifiers.remove(uuid); }

	public double method_6194() {
		double d = baseValue, mulBase = 0, mulTotal = 1;
		for (class_1322 m : modifiers.values()) {
			switch (m.method_6182()) {
				case field_6328 -> d += m.method_6186();
				case field_6330 -> mulBase += m.method_6186();
				case field_6331 -> mulTotal *= 1 + m.method_6186();
			}
		}
		// Same formula as Minecraft, but the result is not clamped to the attribute's range.
		return (d + d * mulBase) * mulTotal;
	}
}
