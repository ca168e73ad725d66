// Stand-in for net.minecraft.server.network.ServerPlayNetworkHandler (Minecraft 1.20.1).
package net.minecraft;

import net.fabricmc.fabric.impl.networking.NetworkingImpl;
import net.minecraft.server.MinecraftServer;

public class class_3244 implements class_2792, class_5629 {
	public final MinecraftServer field_14148;
	public final class_2535 field_14127;
	public class_3222 field_14140;

	public class_3244(MinecraftServer server, class_2535 connection, class_3222 player) {
		field_14148 = server;
		field_14127 = connection;
		field_14140 = player;
		player.field_13987 = this;
		connection.method_10763(this);
	}

	public class_3222 method_32311() { return field_14140; }

	public void method_14364(class_2596<?> packet) { field_14127.method_10743(packet); }

	public void method_12075(class_2817 packet) { NetworkingImpl.receiveServer(packet.method_36169(), field_14140, this, packet.method_36170()); }
}
