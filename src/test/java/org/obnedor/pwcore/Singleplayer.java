package org.obnedor.pwcore;

import java.util.List;

import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * A fresh integrated server with the local client and one joined player, built through the host.
 */
final class Singleplayer {
	final MinecraftServer server = MinecraftServer.create();
	final class_310 client = class_310.create();
	final class_3218 world = server.method_30002();
	class_3222 player = new class_3222(server, world, "Player");

	Singleplayer() {
		// Highest op level, so commands the tests run are not refused for permission.
		player.permissionLevel = 4;
		client.joinServer(server, player);
		// Delivers the join packets, such as the who_am_i toast and the state sync, before a test
		// reads them.
		tick(1);
	}

	/** Runs server ticks, each followed by a client tick, as the integrated server does. */
	void tick(int count) {
		for (int i = 0; i < count; i++) {
			server.method_3748(() -> true);
			client.method_1574();
		}
	}

	/** Runs a command line as the player types it, then one tick. */
	int command(String line) {
		int result = server.method_3734().method_44252(player.method_5671(), line);
		tick(1);
		return result;
	}

	/** Achievement toasts the local client received, as "id+stars". */
	List<String> toasts() {
		// Reads a copy so the stored packet stays readable on later calls; the payload is a string
		// id then a VarInt star count.
		return client.method_1562().received.stream().filter(p -> p.method_11456().toString().equals("pwcore:achievement_toast"))
			.map(p -> new class_2540(p.method_11458().copy())).map(b -> b.method_19772() + "+" + b.method_10816()).toList();
	}
}
