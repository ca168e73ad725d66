// Stand-in for Fabric API's networking internals: the global receivers of both sides, keyed by channel.
package net.fabricmc.fabric.impl.networking;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;

public final class NetworkingImpl {
	public static final Map<class_2960, ServerPlayNetworking.PlayChannelHandler> SERVER = new HashMap<>();
	public static final Map<class_2960, ClientPlayNetworking.PlayChannelHandler> CLIENT = new HashMap<>();

	private NetworkingImpl() {
	}

	public static void receiveServer(class_2960 channel, class_3222 player, class_3244 handler, class_2540 buf) {
		ServerPlayNetworking.PlayChannelHandler receiver = SERVER.get(channel);
		// Handlers on both sides get a null response sender, unlike Fabric API, which always
		// supplies one.
		if (receiver != null) receiver.receive(player.method_5682(), player, handler, buf, null);
	}

	public static void receiveClient(class_2960 channel, class_310 client, class_634 handler, class_2540 buf) {
		ClientPlayNetworking.PlayChannelHandler receiver = CLIENT.get(channel);
		if (receiver != null) receiver.receive(client, handler, buf, null);
	}
}
