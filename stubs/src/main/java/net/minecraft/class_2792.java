// Stand-in for net.minecraft.network.listener.ServerPlayPacketListener (Minecraft 1.20.1).
package net.minecraft;

public interface class_2792 extends class_2547 {
    void method_12075(class_2817 packet);
}
