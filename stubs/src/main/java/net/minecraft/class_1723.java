// Stand-in for net.minecraft.screen.PlayerScreenHandler (Minecraft 1.20.1).
package net.minecraft;

/**
 * Has no slots, unlike Minecraft's player screen handler.
 */
public class class_1723 extends class_1703 {
}
