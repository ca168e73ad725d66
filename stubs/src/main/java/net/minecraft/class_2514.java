// Stand-in for net.minecraft.nbt.AbstractNbtNumber (Minecraft 1.20.1).
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    public abstract int method_10701();
    public byte method_10698() { return (byte) method_10701(); }
    /**
     * Gives plain int digits; the game adds type suffixes such as b.
     */
    public String method_10714() { return String.valueOf(method_10701()); }
    @Override public boolean equals(Object o) { return o instanceof class_2514 n && n.method_10711() == method_10711() && n.method_10701() == method_10701(); }
    @Override public int hashCode() { return method_10701(); }
    @Override public String toString() { return method_10714(); }
}
