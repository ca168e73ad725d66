// Stand-in for net.minecraft.entity.attribute.EntityAttributeModifier (Minecraft 1.20.1).
package net.minecraft;

import java.util.UUID;

public class class_1322 {
	private final UUID field_6327;
	private final String name;
	private final double field_6323;
	private final class_1323 field_6324;

	public class_1322(UUID uuid, String name, double value, class_1323 operation) {
		field_6327 = uuid;
		this.name = name;
		field_6323 = value;
		field_6324 = operation;
	}

	public UUID method_6189() { return field_6327; }

	public double method_6186() { return field_6323; }

	public class_1323 method_6182() { return field_6324; }

	public enum class_1323 { field_6328, field_6330, field_6331 }
}
