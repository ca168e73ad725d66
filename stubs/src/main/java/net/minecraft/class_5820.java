// Stand-in for net.minecraft.util.math.random.CheckedRandom (Minecraft 1.20.1).
package net.minecraft;

import java.util.Random;

public class class_5820 implements class_5819 {
    /**
     * No cross-thread check here; Minecraft's CheckedRandom crashes on concurrent use.
     */
    private final Random random;

    public class_5820(long seed) { random = new Random(seed); }

    public int method_43054() { return random.nextInt(); }
    public int method_43048(int bound) { return random.nextInt(bound); }
    public long method_43055() { return random.nextLong(); }
    public boolean method_43056() { return random.nextBoolean(); }
    public float method_43057() { return random.nextFloat(); }
    public double method_43058() { return random.nextDouble(); }
}
