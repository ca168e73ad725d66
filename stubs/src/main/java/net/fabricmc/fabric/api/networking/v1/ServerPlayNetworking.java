// Stand-in for Fabric API's ServerPlayNetworking: packets go in-process to the local client.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.impl.networking.NetworkingImpl;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private ServerPlayNetworking() {
	}

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return NetworkingImpl.SERVER.putIfAbsent(channel, handler) == null;
	}

	public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
		player.field_13987.method_14364(new class_2658(channel, buf));
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
	}
}
