// Stand-in for net.minecraft.client.Mouse (Minecraft 1.20.1).
package net.minecraft;

public class class_312 {
    private final class_310 field_1779;
    private double field_1795;
    private double field_1794;
    private double field_1786;
    private int field_1780 = -1;

    public class_312(class_310 client) {
        this.field_1779 = client;
    }

    public double method_1603() {
        return field_1795;
    }

    public double method_1604() {
        return field_1794;
    }

    /**
     * The window argument is ignored here and in the other callbacks. Minecraft handles only
     * events from its own window.
     */
    public void method_1600(long window, double x, double y) {
        class_437 screen = field_1779.field_1755;
        if (screen != null && field_1780 != -1) screen.method_25403(x, y, field_1780, x - field_1795, y - field_1794);
        field_1795 = x;
        field_1794 = y;
    }

    public void method_1601(long window, int button, int action, int mods) {
        class_437 screen = field_1779.field_1755;
        field_1780 = action == 1 ? button : -1;
        if (screen != null) {
            if (action == 1) screen.method_25402(field_1795, field_1794, button);
            else screen.method_25406(field_1795, field_1794, button);
            return;
        }
        // Mouse buttons go through the same lookup as keyboard codes here. Minecraft gives mouse
        // buttons their own key type.
        class_3675.class_306 key = class_3675.method_15985(button, 0);
        class_304.method_1416(key, action == 1);
        if (action == 1) class_304.method_1420(key);
    }

    public void method_1598(long window, double horizontal, double vertical) {
        class_437 screen = field_1779.field_1755;
        if (screen != null) {
            screen.method_25401(field_1795, field_1794, vertical);
            return;
        }
        class_746 player = field_1779.field_1724;
        if (player == null) return;
        if (field_1786 != 0.0 && Math.signum(vertical) != Math.signum(field_1786)) field_1786 = 0.0;
        field_1786 += vertical;
        int steps = (int) field_1786;
        if (steps == 0) return;
        field_1786 -= steps;
        if (player.method_7325()) return;
        class_1661 inventory = player.method_31548();
        inventory.field_7545 = Math.floorMod(inventory.field_7545 - (int) Math.signum(steps), 9);
    }
}
