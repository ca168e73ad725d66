// Stand-in for net.minecraft.client.particle.SpriteProvider (Minecraft 1.20.1).
package net.minecraft;

public interface class_4002 {
}
