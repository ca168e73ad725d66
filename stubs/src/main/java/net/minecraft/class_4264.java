// Stand-in for net.minecraft.client.gui.widget.PressableWidget (Minecraft 1.20.1).
package net.minecraft;

public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306();

    public void method_25348(double mouseX, double mouseY) {
        method_25306();
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!field_22763 || !field_22764 || keyCode != 257 && keyCode != 32 && keyCode != 335) return false;
        // No click sound is played here, unlike Minecraft.
        method_25306();
        return true;
    }

    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Only the label is drawn; Minecraft also draws the button texture.
        context.method_27534(class_310.method_1551().field_1772, method_25369(), method_46426() + field_22758 / 2, method_46427() + (field_22759 - 8) / 2, field_22763 ? 0xFFFFFF : 0xA0A0A0);
    }
}
