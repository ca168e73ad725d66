// Stand-in for net.minecraft.recipe.SmeltingRecipe (Minecraft 1.20.1).
package net.minecraft;

public class class_3861 implements class_1860<class_1263> {
	private final class_2960 id;
	private final class_1856 input;
	private final class_1799 output;

	public class_3861(class_2960 id, class_1856 input, class_1799 output) {
		this.id = id;
		this.input = input;
		this.output = output;
	}

	public boolean method_8115(class_1263 inventory, class_1937 world) {
		return input.test(inventory.method_5438(0));
	}

	public class_1799 method_8116(class_1263 inventory, class_5455 registryManager) {
		return output.method_7972();
	}

	public class_1799 method_8110(class_5455 registryManager) {
		return output;
	}

	public class_2960 method_8114() {
		return id;
	}

	public class_3956<?> method_17716() {
		return class_3956.field_17546;
	}
}
