// Stand-in for net.minecraft.particle.ItemStackParticleEffect (Minecraft 1.20.1).
package net.minecraft;

public class class_2392 implements class_2394 {
    private final class_2396<class_2392> type;
    private final class_1799 stack;

    public class_2392(class_2396<class_2392> type, class_1799 stack) { this.type = type; this.stack = stack; }

    public class_2396<class_2392> method_10295() { return type; }
}
