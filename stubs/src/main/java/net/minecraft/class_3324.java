// Stand-in for net.minecraft.server.PlayerManager (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final MinecraftServer field_14360;
	private final List<class_3222> field_14351 = new ArrayList<>();

	public class_3324(MinecraftServer server) { field_14360 = server; }

	public List<class_3222> method_14571() { return field_14351; }

	public void method_14570(class_2535 connection, class_3222 player) {
		class_3244 handler = new class_3244(field_14360, connection, player);
		field_14351.add(player);
		player.method_51469().method_8649(player);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, null, field_14360);
	}

	public class_3222 method_14556(class_3222 player, boolean alive) {
		field_14351.remove(player);
		player.method_31472();
		// The fresh player is always placed in the overworld. Minecraft uses the player's respawn
		// point and respawn dimension.
		class_3222 fresh = new class_3222(field_14360, field_14360.method_30002(), player.name);
		fresh.field_6021 = player.method_5667();
		fresh.field_13987 = player.field_13987;
		fresh.field_13987.field_14140 = fresh;
		fresh.method_14203(player, alive);
		field_14351.add(fresh);
		fresh.method_51469().method_8649(fresh);
		if (fresh.field_13987.field_14127.client instanceof class_634 client) client.respawn(fresh);
		return fresh;
	}
}
