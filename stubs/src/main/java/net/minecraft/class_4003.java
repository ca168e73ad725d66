// Stand-in for net.minecraft.client.particle.SpriteBillboardParticle (Minecraft 1.20.1).
package net.minecraft;

public abstract class class_4003 extends class_3940 {
    protected class_4002 spriteProvider;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    /**
     * This only stores the provider; Minecraft's setSprite picks a sprite from it at random.
     */
    public void method_18142(class_4002 spriteProvider) {
        this.spriteProvider = spriteProvider;
    }
}
