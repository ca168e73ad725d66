// Stand-in for net.minecraft.network.listener.PacketListener (Minecraft 1.20.1).
package net.minecraft;

/**
 * Has none of the game's listener methods.
 */
public interface class_2547 {
}
