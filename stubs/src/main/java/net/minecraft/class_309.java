// Stand-in for net.minecraft.client.Keyboard (Minecraft 1.20.1).
package net.minecraft;

public class class_309 {
    private final class_310 field_1678;

    public class_309(class_310 client) {
        this.field_1678 = client;
    }

    /**
     * The window argument is ignored. Minecraft acts only on events from its own window handle.
     */
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        class_437 screen = field_1678.field_1755;
        class_3675.class_306 inputKey = class_3675.method_15985(key, scancode);
        if (action == 0) {
            if (screen != null) screen.method_16803(key, scancode, modifiers);
            class_304.method_1416(inputKey, false);
        } else if (screen != null) {
            screen.method_25404(key, scancode, modifiers);
        } else {
            class_304.method_1416(inputKey, true);
            class_304.method_1420(inputKey);
        }
    }

    public void method_1457(long window, int codePoint, int modifiers) {
        class_437 screen = field_1678.field_1755;
        if (screen != null) screen.method_25400((char) codePoint, modifiers);
    }
}
