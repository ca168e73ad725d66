// Stand-in for net.minecraft.client.gui.widget.PageTurnWidget (Minecraft 1.20.1).
package net.minecraft;

public class class_474 extends class_4185 {
    private final boolean field_2851;

    public class_474(int x, int y, boolean isNextPageButton, class_4185.class_4241 action, boolean playPageTurnSound) {
        // playPageTurnSound is dropped; Minecraft plays a page sound with it.
        super(x, y, 23, 13, class_5244.field_39003, action);
        this.field_2851 = isNextPageButton;
    }

    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25302(new class_2960("textures/gui/book.png"), method_46426(), method_46427(), field_22762 ? 23 : 0, field_2851 ? 192 : 205, 23, 13);
    }
}
