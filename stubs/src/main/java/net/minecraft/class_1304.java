// Stand-in for net.minecraft.entity.EquipmentSlot (Minecraft 1.20.1).
package net.minecraft;

public enum class_1304 {
	field_6173(class_1305.field_6177, 0, "mainhand"),
	field_6171(class_1305.field_6177, 1, "offhand"),
	field_6166(class_1305.field_6178, 0, "feet"),
	field_6172(class_1305.field_6178, 1, "legs"),
	field_6174(class_1305.field_6178, 2, "chest"),
	field_6169(class_1305.field_6178, 3, "head");

	private final class_1305 field_6170;
	private final int field_6168;
	private final String field_6175;

	class_1304(class_1305 type, int entityId, String name) {
		field_6170 = type;
		field_6168 = entityId;
		field_6175 = name;
	}

	public int method_5927() { return field_6168; }

	public enum class_1305 { field_6177, field_6178 }
}
