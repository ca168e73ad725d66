// Stand-in for net.minecraft.client.item.ClampedModelPredicateProvider (Minecraft 1.20.1).
package net.minecraft;

public interface class_6395 extends class_1800 {
    default float call(class_1799 stack, class_638 world, class_1309 entity, int seed) {
        return Math.max(0.0F, Math.min(1.0F, unclampedCall(stack, world, entity, seed)));
    }

    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
}
