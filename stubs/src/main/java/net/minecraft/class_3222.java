// Stand-in for net.minecraft.server.network.ServerPlayerEntity (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	public final class_3225 field_13974 = new class_3225(this);
	public class_3244 field_13987;
	public int permissionLevel;
	public final List<class_2561> chat = new ArrayList<>();

	public class_3222(MinecraftServer server, class_3218 world, String name) {
		super(world, name);
		field_13995 = server;
		class_2338 spawn = world.method_43126();
		method_5808(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5, 0.0f, 0.0f);
	}

	public class_3218 method_51469() { return (class_3218) method_37908(); }

	public class_2168 method_5671() { return new class_2168(this, permissionLevel); }

	public void method_43496(class_2561 message) { chat.add(message); }

	/**
	 * The overlay flag is ignored, so every message is added to chat. Minecraft shows overlay
	 * messages on the action bar.
	 */
	public void method_7353(class_2561 message, boolean overlay) { chat.add(message); }

	public void method_6078(class_1282 source) { super.method_6078(source); }

	public void method_14251(class_3218 target, double x, double y, double z, float yaw, float pitch) {
		if (target != method_37908()) {
			method_37908().entities.remove(this);
			target.method_8649(this);
		}
		method_5808(x, y, z, yaw, pitch);
	}

	public void method_14203(class_3222 oldPlayer, boolean alive) {
		if (alive) {
			method_31548().method_7377(oldPlayer.method_31548());
			method_6033(oldPlayer.method_6032());
		}
		permissionLevel = oldPlayer.permissionLevel;
		setCreative(oldPlayer.method_7337());
		ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(oldPlayer, this, alive);
	}
}
