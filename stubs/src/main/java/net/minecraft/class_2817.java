// Stand-in for net.minecraft.network.packet.c2s.play.CustomPayloadC2SPacket (Minecraft 1.20.1).
package net.minecraft;

public class class_2817 implements class_2596<class_2792> {
    private final class_2960 channel;
    private final class_2540 data;

    /**
     * Unlike Minecraft, this constructor does not check the payload size, so an oversized payload
     * never throws.
     */
    public class_2817(class_2960 channel, class_2540 data) { this.channel = channel; this.data = data; }

    public class_2960 method_36169() { return channel; }
    public class_2540 method_36170() { return data; }

    public void method_11052(class_2540 buf) { buf.method_10814(channel.toString()); buf.writeBytes(data.copy()); }
    public void method_11054(class_2792 listener) { listener.method_12075(this); }
}
