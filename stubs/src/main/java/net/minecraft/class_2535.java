// Stand-in for net.minecraft.network.ClientConnection (Minecraft 1.20.1).
package net.minecraft;

public class class_2535 {
	public class_2547 field_11652;
	public class_2547 client;

	public void method_10763(class_2547 listener) { field_11652 = listener; }

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void method_10743(class_2596<?> packet) {
		// Hands the packet straight to the client listener; the game sends it over the network.
		if (client != null) ((class_2596) packet).method_11054(client);
	}
}
