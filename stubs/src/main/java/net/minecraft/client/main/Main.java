// Stand-in for net.minecraft.client.main.Main: starts singleplayer and reads chat lines from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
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
			if (line.isBlank()) continue;
			class_3222 current = server.method_3760().method_14571().get(0);
			int seen = current.chat.size();
			server.method_3734().method_44252(current.method_5671(), line.trim());
			for (int i = 0; i < 20; i++) {
				server.method_3748(() -> true);
				client.method_1574();
			}
			System.out.println("> " + line.trim());
			for (class_2561 message : current.chat.subList(seen, current.chat.size())) System.out.println("[chat] " + message.getString());
			for (String text : client.renderFrame().drawn) System.out.println("[hud] " + text);
		}
	}
}
