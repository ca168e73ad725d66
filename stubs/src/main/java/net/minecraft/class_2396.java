// Stand-in for net.minecraft.particle.ParticleType (Minecraft 1.20.1).
package net.minecraft;

public class class_2396<T extends class_2394> {
    private final boolean alwaysShow;

    public class_2396(boolean alwaysShow) { this.alwaysShow = alwaysShow; }

    @Override public String toString() { return String.valueOf(class_7923.field_41180.method_10221(this)); }
}
