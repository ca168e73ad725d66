// Stand-in for net.minecraft.nbt.NbtInt (Minecraft 1.20.1).
package net.minecraft;

public class class_2497 extends class_2514 {
    private final int value;

    private class_2497(int value) { this.value = value; }

    /**
     * New tag per call; Minecraft caches tags for small values.
     */
    public static class_2497 method_23247(int value) { return new class_2497(value); }

    public byte method_10711() { return field_33253; }
    public class_2520 method_10707() { return this; }
    public int method_10701() { return value; }
}
