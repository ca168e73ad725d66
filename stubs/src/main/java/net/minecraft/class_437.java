// Stand-in for net.minecraft.client.gui.screen.Screen (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 extends class_362 implements class_4068 {
    protected final class_2561 field_22785;
    private final List<class_364> field_22786 = new ArrayList<>();
    private final List<class_4068> field_33816 = new ArrayList<>();
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;
    private boolean field_42156;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        if (!field_42156) method_25426();
        field_42156 = true;
    }

    protected void method_25426() {
    }

    public List<? extends class_364> method_25396() {
        return field_22786;
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        field_33816.add(child);
        field_22786.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : field_33816) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && method_25422()) {
            method_25419();
            return true;
        }
        // Minecraft's Screen also moves focus with Tab and the arrow keys when no child takes the
        // key; this stub does not.
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    public boolean method_25422() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25432() {
    }

    public void method_25393() {
    }

    public boolean method_25421() {
        return true;
    }

    public boolean method_25430(class_2583 style) {
        if (style == null || style.method_10970() == null) return false;
        class_2558 event = style.method_10970();
        // Only the action checked here does anything; Minecraft's Screen also handles links,
        // files, suggested commands and clipboard copies.
        if (event.method_10845() == class_2558.class_2559.field_11750 && event.method_10844().startsWith("/")) {
            field_22787.method_1562().method_45731(event.method_10844().substring(1));
        }
        return true;
    }
}
