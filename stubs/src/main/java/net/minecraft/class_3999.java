// Stand-in for net.minecraft.client.particle.ParticleTextureSheet (Minecraft 1.20.1).
package net.minecraft;

public interface class_3999 {
    class_3999 field_17829 = new class_3999() {
        public String toString() {
            return "PARTICLE_SHEET_TRANSLUCENT";
        }
    };
}
