// Stand-in for net.minecraft.util.UseAction (Minecraft 1.20.1).
package net.minecraft;

/**
 * Holds only five of the constants in Minecraft's enum.
 */
public enum class_1839 { field_8952, field_8950, field_8946, field_8949, field_8953 }
