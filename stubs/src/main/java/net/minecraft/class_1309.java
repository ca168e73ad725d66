// Stand-in for net.minecraft.entity.LivingEntity (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private final class_5131 field_6260 = new class_5131(class_5134.field_23716, class_5134.field_23719, class_5134.field_23724, class_5134.field_23721);
	private final Map<class_1291, class_1293> field_6280 = new HashMap<>();
	private float health = 20.0f;
	protected boolean field_6272;

	protected class_1309(class_1937 world) { super(world); }

	public class_5131 method_6127() { return field_6260; }

	public class_1324 method_5996(class_1320 attribute) { return field_6260.method_26842(attribute); }

	public double method_26825(class_1320 attribute) { return field_6260.method_26852(attribute); }

	public float method_6032() { return health; }

	public void method_6033(float health) { this.health = Math.max(0.0f, Math.min(health, method_6063())); }

	public float method_6063() { return (float) method_26825(class_5134.field_23716); }

	public boolean method_29504() { return health <= 0.0f; }

	public boolean method_5805() { return super.method_5805() && !method_29504(); }

	public boolean method_6092(class_1293 effect) {
		class_1293 old = field_6280.get(effect.method_5579());
		if (old == null) {
			field_6280.put(effect.method_5579(), effect);
			return true;
		}
		return old.method_5590(effect);
	}

	public class_1293 method_6112(class_1291 effect) { return field_6280.get(effect); }

	public Collection<class_1293> method_6026() { return field_6280.values(); }

	/**
	 * Only status effects advance here; Minecraft's living tick also moves the entity and updates
	 * much more.
	 */
	public void method_5773() {
		super.method_5773();
		for (class_1293 e : new ArrayList<>(field_6280.values())) if (!e.method_5585(this, () -> { })) field_6280.remove(e.method_5579());
	}

	public abstract class_1799 method_6118(class_1304 slot);

	public abstract void method_5673(class_1304 slot, class_1799 stack);

	public class_1799 method_6047() { return method_6118(class_1304.field_6173); }

	public class_1799 method_6079() { return method_6118(class_1304.field_6171); }

	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }

	public void method_6122(class_1268 hand, class_1799 stack) { method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack); }

	public void method_20235(class_1304 slot) { }

	// The stand-in keeps no item-use state (use time, slowdown), so starting a use changes nothing.
	public void method_6019(class_1268 hand) { }

	public void method_20236(class_1268 hand) { method_20235(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }

	/**
	 * Subtracts the raw amount with no armor, effects or invulnerability cooldown, so two hits in
	 * the same tick both count in full, unlike Minecraft.
	 */
	public boolean method_5643(class_1282 source, float amount) {
		if (method_37908().field_9236 || method_29504()) return false;
		method_6033(health - amount);
		if (method_29504()) method_6078(source);
		return true;
	}

	public void method_6078(class_1282 source) {
		if (method_31481() || field_6272) return;
		field_6272 = true;
		method_16080();
	}

	protected void method_16080() { }
}
