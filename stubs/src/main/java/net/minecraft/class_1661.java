// Stand-in for net.minecraft.entity.player.PlayerInventory (Minecraft 1.20.1).
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);
	public int field_7545;
	public final class_1657 field_7546;

	public class_1661(class_1657 player) { field_7546 = player; }

	public class_1799 method_7391() { return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037; }

	public class_1799 method_7372(int slot) { return field_7548.get(slot); }

	public boolean method_7394(class_1799 stack) {
		if (stack.method_7960()) return false;
		for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
			class_1799 s = field_7547.get(i);
			if (!s.method_7960() && class_1799.method_31577(s, stack) && s.method_7947() < s.method_7914()) {
				int n = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
				s.method_7933(n);
				stack.method_7934(n);
			}
		}
		for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
			if (field_7547.get(i).method_7960()) {
				field_7547.set(i, stack.method_7972());
				stack.method_7939(0);
			}
		}
		return stack.method_7960();
	}

	public void method_7377(class_1661 other) {
		for (int i = 0; i < method_5439(); i++) method_5447(i, other.method_5438(i));
		field_7545 = other.field_7545;
	}

	public int method_5439() { return field_7547.size() + field_7548.size() + field_7544.size(); }

	public class_1799 method_5438(int slot) {
		for (class_2371<class_1799> l : combined) {
			if (slot < l.size()) return l.get(slot);
			slot -= l.size();
		}
		return class_1799.field_8037;
	}

	public void method_5447(int slot, class_1799 stack) {
		for (class_2371<class_1799> l : combined) {
			if (slot < l.size()) {
				l.set(slot, stack);
				return;
			}
			slot -= l.size();
		}
	}

	public class_1799 method_5441(int slot) {
		class_1799 s = method_5438(slot);
		method_5447(slot, class_1799.field_8037);
		return s;
	}

	/**
	 * This is empty here, while Minecraft counts changes.
	 */
	public void method_5431() { }
}
