// Stand-in for net.minecraft.nbt.NbtByte (Minecraft 1.20.1).
package net.minecraft;

public class class_2481 extends class_2514 {
    private final byte value;

    private class_2481(byte value) { this.value = value; }

    /**
     * New tag per call; Minecraft returns cached true and false tags.
     */
    public static class_2481 method_23234(boolean value) { return new class_2481((byte) (value ? 1 : 0)); }

    public byte method_10711() { return field_33251; }
    public class_2520 method_10707() { return this; }
    public int method_10701() { return value; }
    public String method_10714() { return value + "b"; }
}
