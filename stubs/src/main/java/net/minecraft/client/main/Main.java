// Stand-in for net.minecraft.client.main.Main: starts singleplayer and reads chat lines from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.server.MinecraftServer;

public final class Main {
	private Main() {
	}

	public static void main(String[] args) throws IOException {
		MinecraftServer server = MinecraftServer.create();
		class_310 client = class_310.create();
		class_3222 player = new class_3222(server, server.method_30002(), "Player");
		player.permissionLevel = 4;
		client.joinServer(server, player);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			class_3222 current = server.method_3760().method_14571().get(0);
			int seen = current.chat.size();
			if (!line.isBlank()) server.method_3734().method_44252(current.method_5671(), line.trim());
			// 20 ticks are one second of game time, with a frame drawn after each.
			class_332 frame = null;
			for (int i = 0; i < 20; i++) {
				// Server and client tick back to back with no waiting, unlike the game's timed
				// loop.
				server.method_3748(() -> true);
				client.method_1574();
				class_156.skippedMs += 50;
				frame = client.renderFrame();
			}
			System.out.println("> " + line.trim());
			for (class_2561 message : current.chat.subList(seen, current.chat.size())) System.out.println("[chat] " + message.getString());
			for (String text : frame.drawn) System.out.println("[hud] " + text);
		}
	}
}
