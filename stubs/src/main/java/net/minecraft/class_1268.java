// Stand-in for net.minecraft.util.Hand (Minecraft 1.20.1).
package net.minecraft;

public enum class_1268 { field_5808, field_5810 }
