// Stand-in for net.minecraft.item.ItemStack (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
	private final class_1792 item;
	private int count;
	private class_2487 nbt;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public boolean method_7960() {
		return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return tag.ids().contains(class_7923.field_41178.method_10221(method_7909()));
	}

	public boolean method_19267() {
		return method_7909().method_19263();
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7933(int amount) {
		count += amount;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public int method_7914() {
		return method_7909().method_7882();
	}

	public class_2487 method_7969() {
		return nbt;
	}

	public class_2487 method_7948() {
		if (nbt == null) {
			nbt = new class_2487();
		}
		return nbt;
	}

	public boolean method_7963() {
		return !method_7960() && item.method_7846() && (nbt == null || !nbt.method_10577("Unbreakable"));
	}

	public int method_7919() {
		return nbt == null ? 0 : nbt.method_10550("Damage");
	}

	public void method_7974(int damage) {
		method_7948().method_10569("Damage", Math.max(0, damage));
	}

	public int method_7936() {
		return method_7909().method_7841();
	}

	/**
	 * Amounts of zero or less return false here, and Unbreaking is not applied; Minecraft lets a
	 * negative amount repair.
	 */
	public boolean method_7970(int amount, class_5819 random, class_3222 player) {
		if (!method_7963() || amount <= 0) {
			return false;
		}
		int damage = method_7919() + amount;
		method_7974(damage);
		return damage >= method_7936();
	}

	public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
		if (entity.method_37908().field_9236 || entity instanceof class_1657 player && player.method_7337() || !method_7963()) {
			return;
		}
		if (method_7970(amount, null, entity instanceof class_3222 serverPlayer ? serverPlayer : null)) {
			breakCallback.accept(entity);
			method_7934(1);
			method_7974(0);
		}
	}

	public class_1799 method_7972() {
		if (method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(item, count);
		copy.nbt = nbt == null ? null : nbt.method_10553();
		return copy;
	}

	public static boolean method_31577(class_1799 a, class_1799 b) {
		return a.method_7909() == b.method_7909() && Objects.equals(a.nbt, b.nbt);
	}

	public static boolean method_7973(class_1799 a, class_1799 b) {
		return a == b || a.method_7960() && b.method_7960() || a.method_7947() == b.method_7947() && method_31577(a, b);
	}

	public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
		return method_7909().method_7836(world, user, hand);
	}

	public class_1799 method_7910(class_1937 world, class_1309 user) {
		return method_7909().method_7861(this, world, user);
	}

	/**
	 * A custom display name in the stack's tag is ignored, though Minecraft shows it instead.
	 */
	public class_2561 method_7964() {
		return class_2561.method_43471(method_7909().method_7876());
	}

	/**
	 * Only the name and the item's own lines appear; Minecraft adds enchantments, attributes and
	 * advanced details.
	 */
	public List<class_2561> method_7950(class_1657 player, class_1836 context) {
		List<class_2561> lines = new ArrayList<>();
		lines.add(method_7964());
		method_7909().method_7851(this, player == null ? null : player.method_37908(), lines, context);
		return lines;
	}
}
