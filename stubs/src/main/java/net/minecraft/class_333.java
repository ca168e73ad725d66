// Stand-in for net.minecraft.client.util.NarratorManager (Minecraft 1.20.1).
package net.minecraft;

public class class_333 {
    public static final class_2561 field_18967 = class_5244.field_39003;
}
