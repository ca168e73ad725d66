// Stand-in for net.minecraft.client.gui.DrawContext (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    /**
     * This method and the other empty ones draw nothing. Minecraft renders them.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int w, int h, int textureWidth, int textureHeight) {
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int w, int h) {
    }

    public void method_25292(int x1, int x2, int y, int color) {
    }

    public void method_25301(int x, int y1, int y2, int color) {
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
    }

    public void method_44380() {
    }

    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        drawn.add(text);
        return x + renderer.method_1727(text);
    }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        return method_25303(renderer, text.getString(), x, y, color);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        String s = text.getString();
        method_25303(renderer, s, centerX - renderer.method_1727(s) / 2, y, color);
    }

    public int method_51430(class_327 renderer, class_5481 text, int x, int y, int color, boolean shadow) {
        return method_25303(renderer, class_5225.string(text), x, y, color);
    }

    public void method_51440(class_327 renderer, class_5348 text, int x, int y, int width, int color) {
        for (class_5481 line : renderer.method_1728(text, width)) {
            method_51430(renderer, line, x, y, color, false);
            y += renderer.field_2000;
        }
    }

    /**
     * Lines are drawn at fixed offsets with no background. Minecraft positions the tooltip so it
     * stays on screen.
     */
    public void method_51434(class_327 renderer, List<class_2561> lines, int x, int y) {
        for (class_2561 line : lines) {
            method_27535(renderer, line, x + 12, y - 12, -1);
            y += 10;
        }
    }

    public void method_51441(class_327 renderer, class_2583 style, int x, int y) {
    }

    public void method_51427(class_1799 stack, int x, int y) {
    }

    /**
     * Only the count is drawn. Minecraft also draws the durability bar and the cooldown overlay.
     */
    public void method_51431(class_327 renderer, class_1799 stack, int x, int y) {
        if (!stack.method_7960() && stack.method_7947() != 1) method_25303(renderer, String.valueOf(stack.method_7947()), x + 17, y + 9, -1);
    }
}
