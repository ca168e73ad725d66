// Stand-in for net.minecraft.client.network.ClientPlayNetworkHandler (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.impl.networking.NetworkingImpl;

public class class_634 implements class_2602 {
    private final class_310 field_3690;
    private final class_2535 field_3689;
    class_3244 serverHandler;
    public final List<class_2658> received = new ArrayList<>();

    public class_634(class_310 client, class_2535 connection) {
        this.field_3690 = client;
        this.field_3689 = connection;
        connection.client = this;
    }

    /**
     * Applied to the server handler directly; Minecraft writes the packet to the connection.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_2883(class_2596<?> packet) {
        ((class_2596) packet).method_11054(serverHandler);
    }

    public boolean method_45731(String command) {
        class_3222 player = serverHandler.method_32311();
        // Run on the server directly; Minecraft sends a command packet.
        player.method_5682().method_3734().method_44252(player.method_5671(), command);
        return true;
    }

    // What the respawn packet does here: a new local player for the respawned server player.
    void respawn(class_3222 player) {
        field_3690.field_1724 = new class_746(field_3690.field_1687, this, player.name, player.method_31548());
    }

    public void method_11152(class_2658 packet) {
        received.add(new class_2658(packet.method_11456(), new class_2540(packet.method_11458().copy())));
        NetworkingImpl.receiveClient(packet.method_11456(), field_3690, this, packet.method_11458());
    }
}
