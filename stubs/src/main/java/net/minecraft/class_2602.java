// Stand-in for net.minecraft.network.listener.ClientPlayPacketListener (Minecraft 1.20.1).
package net.minecraft;

public interface class_2602 extends class_2547 {
    void method_11152(class_2658 packet);
}
