// Stand-in for net.minecraft.world.WorldAccess (Minecraft 1.20.1).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_1922, class_1945, class_4538, class_1924 {
	void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

	default void method_45447(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category) { method_8396(except, pos, sound, category, 1.0f, 1.0f); }

	class_5819 method_8409();

	MinecraftServer method_8503();
}
