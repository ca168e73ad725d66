// Stand-in for net.minecraft.client.network.ClientPlayerInteractionManager (Minecraft 1.20.1).
package net.minecraft;

public class class_636 {
    private final class_310 field_3712;

    public class_636(class_310 client) {
        this.field_3712 = client;
    }

    /**
     * Sends no packet to the server, unlike Minecraft.
     */
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        return player.method_5998(hand).method_7913(field_3712.field_1687, player, hand).method_5467();
    }
}
