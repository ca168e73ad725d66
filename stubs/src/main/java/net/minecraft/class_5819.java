// Stand-in for net.minecraft.util.math.random.Random (Minecraft 1.20.1).
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43047() { return new class_5820(System.nanoTime()); }
    static class_5819 method_43049(long seed) { return new class_5820(seed); }

    int method_43054();
    int method_43048(int bound);
    long method_43055();
    boolean method_43056();
    float method_43057();
    double method_43058();
}
