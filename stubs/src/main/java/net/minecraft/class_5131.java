// Stand-in for net.minecraft.entity.attribute.AttributeContainer (Minecraft 1.20.1).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
	private final Map<class_1320, class_1324> field_23709 = new HashMap<>();

	public class_5131(class_1320... attributes) {
		for (class_1320 a : attributes) field_23709.put(a, new class_1324(a));
	}

	public class_1324 method_26842(class_1320 attribute) { return field_23709.get(attribute); }

	/**
	 * Absent attributes throw NullPointerException; Minecraft falls back to defaults.
	 */
	public double method_26852(class_1320 attribute) { return field_23709.get(attribute).method_6194(); }
}
