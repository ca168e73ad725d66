// Stand-in for net.minecraft.command.CommandRegistryAccess.
package net.minecraft;

public interface class_7157 {
}
