// Stand-in for net.minecraft.world.gen.GenerationStep.
package net.minecraft;

public final class class_2893 {
	private class_2893() {
	}

	public enum class_2895 {
		/**
		 * This enum has only one constant. Minecraft's enum has more.
		 */
		field_13176
	}
}
