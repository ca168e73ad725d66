// Stand-in for net.minecraft.item.Item (Minecraft 1.20.1).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
	private final int maxCount;
	private final int maxDamage;
	private final class_4174 foodComponent;

	public class_1792(class_1793 settings) {
		this.maxCount = settings.maxCount;
		this.maxDamage = settings.maxDamage;
		this.foodComponent = settings.foodComponent;
	}

	public static class_1792 method_7867(class_2248 block) {
		return field_8003.getOrDefault(block, class_1802.field_8162);
	}

	public class_1792 method_8389() {
		return this;
	}

	public int method_7882() {
		return maxCount;
	}

	public int method_7841() {
		return maxDamage;
	}

	public boolean method_7846() {
		return maxDamage > 0;
	}

	public boolean method_19263() {
		return foodComponent != null;
	}

	public String method_7876() {
		class_2960 id = class_7923.field_41178.method_10221(this);
		return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
	}

	public boolean method_7856(class_2680 state) {
		return false;
	}

	/**
	 * This always passes, where Minecraft starts eating food items the player can eat.
	 */
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.method_22430(user.method_5998(hand));
	}

	/**
	 * This only shrinks the stack; Minecraft also feeds the user.
	 */
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		if (method_19263() && !(user instanceof class_1657 player && player.method_7337())) {
			stack.method_7934(1);
		}
		return stack;
	}

	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
	}

	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
	}

	public class_1839 method_7853(class_1799 stack) {
		return stack.method_7909().method_19263() ? class_1839.field_8950 : class_1839.field_8952;
	}

	/**
	 * Snack foods get 32 here, not Minecraft's 16.
	 */
	public int method_7881(class_1799 stack) {
		return stack.method_7909().method_19263() ? 32 : 0;
	}

	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
	}

	/**
	 * Any Enchantments key counts here; Minecraft needs a non-empty list.
	 */
	public boolean method_7886(class_1799 stack) {
		return stack.method_7969() != null && stack.method_7969().method_10545("Enchantments");
	}

	public boolean method_7870(class_1799 stack) {
		return maxCount == 1 && method_7846();
	}

	public int method_7837() {
		return 0;
	}

	public static class class_1793 {
		int maxCount = 64;
		int maxDamage;
		class_4174 foodComponent;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7898(int maxDamage) {
			return this.maxDamage == 0 ? method_7895(maxDamage) : this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxCount = 1;
			return this;
		}

		public class_1793 method_19265(class_4174 food) {
			this.foodComponent = food;
			return this;
		}
	}
}
