package org.obnedor.pwcore;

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
	final class_3222 player = new class_3222(server, world, "Player");

	Singleplayer() {
		player.permissionLevel = 4;
		client.joinServer(server, player);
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
}
