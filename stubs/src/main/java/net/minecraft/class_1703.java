// Stand-in for net.minecraft.screen.ScreenHandler (Minecraft 1.20.1).
package net.minecraft;

public abstract class class_1703 {
	/**
	 * Empty here, while Minecraft's method sends changed slots to listeners.
	 */
	public void method_7623() { }
}
