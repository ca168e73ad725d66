// Stand-in for net.minecraft.client.option.GameOptions (Minecraft 1.20.1).
package net.minecraft;

public class class_315 {
    /**
     * This binding uses the keyboard constructor with code 1. Minecraft binds it to mouse button
     * 1.
     */
    public final class_304 field_1904 = new class_304("key.use", 1, "key.categories.gameplay");
    public boolean field_1842;
}
