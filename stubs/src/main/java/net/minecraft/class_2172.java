// Stand-in for net.minecraft.command.CommandSource (Minecraft 1.20.1).
package net.minecraft;

public interface class_2172 {
	boolean method_9259(int level);
}
