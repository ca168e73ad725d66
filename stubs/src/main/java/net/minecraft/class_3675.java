// Stand-in for net.minecraft.client.util.InputUtil (Minecraft 1.20.1).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3675 {
    /**
     * Only the key code is used and the scan code is ignored, unlike Minecraft's InputUtil, which
     * uses the scan code when the key code is -1.
     */
    public static final int field_31907 = 82, field_31958 = 256, field_31991 = 267, field_31992 = 266;
    private static final Map<Integer, class_306> KEYS = new HashMap<>();

    public static class_306 method_15985(int keyCode, int scanCode) {
        return KEYS.computeIfAbsent(keyCode, class_306::new);
    }

    public static final class class_306 {
        private final int field_1665;

        private class_306(int code) {
            this.field_1665 = code;
        }
    }
}
