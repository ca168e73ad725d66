// Stand-in for net.minecraft.recipe.RecipeType (Minecraft 1.20.1).
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
	class_3956<class_3861> field_17546 = method_17726("smelting");

	/**
	 * Nothing is registered here, unlike Minecraft's RecipeType.register.
	 */
	static <T extends class_1860<?>> class_3956<T> method_17726(String id) {
		return new class_3956<T>() {
			@Override
			public String toString() {
				return id;
			}
		};
	}
}
