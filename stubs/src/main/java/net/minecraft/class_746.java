// Stand-in for net.minecraft.client.network.ClientPlayerEntity (Minecraft 1.20.1).
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944;

    public class_746(class_638 world, class_634 networkHandler, String name, class_1661 inventory) {
        super(world, name);
        this.field_3944 = networkHandler;
        this.field_7514 = inventory;
    }
}
