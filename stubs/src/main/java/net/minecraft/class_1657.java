// Stand-in for net.minecraft.entity.player.PlayerEntity (Minecraft 1.20.1).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public abstract class class_1657 extends class_1309 {
	public class_1661 field_7514 = new class_1661(this);
	public final class_1723 field_7498 = new class_1723();
	public class_1703 field_7512 = field_7498;
	public final Map<class_3445, Integer> stats = new HashMap<>();
	public final String name;
	private boolean creative;

	protected class_1657(class_1937 world, String name) {
		super(world);
		this.name = name;
		method_5996(class_5134.field_23719).method_6192(0.1);
		method_5996(class_5134.field_23721).method_6192(1.0);
	}

	public float method_5751() { return 1.62f; }

	public class_1661 method_31548() { return field_7514; }

	public boolean method_7337() { return creative; }

	public void setCreative(boolean creative) { this.creative = creative; }

	public class_1799 method_6118(class_1304 slot) {
		return switch (slot) {
			case field_6173 -> field_7514.method_7391();
			case field_6171 -> field_7514.field_7544.get(0);
			default -> field_7514.field_7548.get(slot.method_5927());
		};
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		switch (slot) {
			case field_6173 -> field_7514.field_7547.set(field_7514.field_7545, stack);
			case field_6171 -> field_7514.field_7544.set(0, stack);
			default -> field_7514.field_7548.set(slot.method_5927(), stack);
		}
	}

	/**
	 * Creative blocks all damage here; Minecraft's invulnerability lets damage types such as
	 * falling out of the world through.
	 */
	public boolean method_5643(class_1282 source, float amount) { return !creative && super.method_5643(source, amount); }

	public void method_7259(class_3445 stat) { stats.merge(stat, 1, Integer::sum); }

	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
		if (stack.method_7960()) return null;
		class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
		class_243 look = method_5828(1.0f).method_1021(0.3);
		item.method_18800(look.field_1352, look.field_1351 + 0.1, look.field_1350);
		method_37908().method_8649(item);
		return item;
	}

	protected void method_16080() {
		for (int i = 0; i < field_7514.method_5439(); i++) method_7328(field_7514.method_5441(i), false);
	}

	public void method_7324(class_1297 target) {
		// The callback fires here and attack damage is just the attribute; with Fabric API it
		// fires in the interaction code, and Minecraft adds enchantment, critical and cooldown.
		if (AttackEntityCallback.EVENT.invoker().interact(this, method_37908(), class_1268.field_5808, target, null) != class_1269.field_5811) return;
		target.method_5643(method_37908().method_48963().method_48802(this), (float) method_26825(class_5134.field_23721));
	}

	public void method_5652(class_2487 nbt) { nbt.method_10569("SelectedItemSlot", field_7514.field_7545); }

	public void method_5749(class_2487 nbt) { field_7514.field_7545 = nbt.method_10550("SelectedItemSlot"); }
}
