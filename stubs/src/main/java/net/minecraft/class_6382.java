// Stand-in for net.minecraft.client.gui.screen.narration.NarrationMessageBuilder (Minecraft 1.20.1).
package net.minecraft;

public interface class_6382 {
}
