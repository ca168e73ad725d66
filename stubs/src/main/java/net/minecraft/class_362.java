// Stand-in for net.minecraft.client.gui.AbstractParentElement (Minecraft 1.20.1).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public abstract class class_362 implements class_364 {
    private class_364 field_22780;
    private boolean field_22781;
    private boolean focusedSelf;

    public abstract List<? extends class_364> method_25396();

    public void method_25395(class_364 focused) {
        if (field_22780 != null) field_22780.method_25365(false);
        if (focused != null) focused.method_25365(true);
        field_22780 = focused;
    }

    public void method_25398(boolean dragging) {
        field_22781 = dragging;
    }

    public void method_25365(boolean focused) {
        this.focusedSelf = focused;
    }

    public boolean method_25370() {
        return focusedSelf;
    }

    public Optional<class_364> method_19355(double mouseX, double mouseY) {
        for (class_364 child : method_25396()) {
            if (child.method_25405(mouseX, mouseY)) return Optional.of(child);
        }
        return Optional.empty();
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : method_25396()) {
            if (child.method_25402(mouseX, mouseY, button)) {
                method_25395(child);
                if (button == 0) method_25398(true);
                return true;
            }
        }
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        method_25398(false);
        return method_19355(mouseX, mouseY).filter(e -> e.method_25406(mouseX, mouseY, button)).isPresent();
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return field_22780 != null && field_22781 && button == 0 && field_22780.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    public boolean method_25401(double mouseX, double mouseY, double amount) {
        return method_19355(mouseX, mouseY).filter(e -> e.method_25401(mouseX, mouseY, amount)).isPresent();
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return field_22780 != null && field_22780.method_25404(keyCode, scanCode, modifiers);
    }

    public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        return field_22780 != null && field_22780.method_16803(keyCode, scanCode, modifiers);
    }

    public boolean method_25400(char chr, int modifiers) {
        return field_22780 != null && field_22780.method_25400(chr, modifiers);
    }
}
