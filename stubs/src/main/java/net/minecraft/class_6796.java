// Stand-in for net.minecraft.world.gen.feature.PlacedFeature (features are data here; nothing generates).
package net.minecraft;

public final class class_6796 {
}
