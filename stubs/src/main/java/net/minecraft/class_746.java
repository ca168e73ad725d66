// Stand-in for net.minecraft.client.network.ClientPlayerEntity (Minecraft 1.20.1).
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944;

    public class_746(class_638 world, class_634 networkHandler, String name, class_1661 inventory) {
        super(world, name);
        this.field_3944 = networkHandler;
        this.field_7514 = inventory;
    }

    // The integrated server's attribute updates: the client player reads the server player's attributes.
    public class_5131 method_6127() { return field_3944 == null || field_3944.serverHandler == null ? super.method_6127() : field_3944.serverHandler.method_32311().method_6127(); }
    public class_1324 method_5996(class_1320 attribute) { return method_6127().method_26842(attribute); }
    public double method_26825(class_1320 attribute) { return method_6127().method_26852(attribute); }
}
