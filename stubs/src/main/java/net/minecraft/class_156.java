// Stand-in for net.minecraft.util.Util (Minecraft 1.20.1).
package net.minecraft;

public class class_156 {
    /** Stand-in: milliseconds tests move the clock forward by. */
    public static long skippedMs;

    public static long method_658() { return System.nanoTime() / 1_000_000L + skippedMs; }
}
