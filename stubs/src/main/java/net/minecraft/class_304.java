// Stand-in for net.minecraft.client.option.KeyBinding (Minecraft 1.20.1).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<String, class_304> field_1657 = new HashMap<>();
    private static final Map<class_3675.class_306, class_304> field_1658 = new HashMap<>();
    private final String field_1660;
    private final String field_1659;
    private final class_3675.class_306 field_1655;
    private boolean field_1653;
    private int field_1661;

    public class_304(String translationKey, int code, String category) {
        this.field_1660 = translationKey;
        this.field_1659 = category;
        this.field_1655 = class_3675.method_15985(code, 0);
        field_1657.put(translationKey, this);
        field_1658.put(field_1655, this);
    }

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        class_304 binding = field_1658.get(key);
        if (binding != null) binding.method_23481(pressed);
    }

    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = field_1658.get(key);
        if (binding != null) binding.field_1661++;
    }

    public static void method_1437() {
        for (class_304 binding : field_1657.values()) binding.method_1425();
    }

    public boolean method_1434() {
        return field_1653;
    }

    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }

    public void method_23481(boolean pressed) {
        this.field_1653 = pressed;
    }

    private void method_1425() {
        field_1661 = 0;
        method_23481(false);
    }
}
