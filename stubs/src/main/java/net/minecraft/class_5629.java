// Stand-in for net.minecraft.server.world.EntityTrackingListener (Minecraft 1.20.1).
package net.minecraft;

public interface class_5629 {
	class_3222 method_32311();

	void method_14364(class_2596<?> packet);
}
