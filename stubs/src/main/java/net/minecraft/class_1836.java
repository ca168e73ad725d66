// Stand-in for net.minecraft.client.item.TooltipContext (Minecraft 1.20.1).
package net.minecraft;

public interface class_1836 {
	class_1837 field_41070 = new class_1837(false, false);
	class_1837 field_41071 = new class_1837(true, false);

	boolean method_8035();

	boolean method_47370();

	record class_1837(boolean advanced, boolean creative) implements class_1836 {
		public boolean method_8035() {
			return advanced;
		}

		public boolean method_47370() {
			return creative;
		}
	}
}
