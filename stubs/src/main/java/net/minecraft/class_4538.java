// Stand-in for net.minecraft.world.WorldView (Minecraft 1.20.1).
package net.minecraft;

public interface class_4538 extends class_1922 {
	class_5455 method_30349();

	boolean method_8608();
}
