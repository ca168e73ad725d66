// Stand-in for net.minecraft.client.font.TextRenderer (Minecraft 1.20.1).
package net.minecraft;

import java.util.List;

public class class_327 {
    public final int field_2000 = 9;
    private final class_5225 handler = new class_5225();

    /**
     * Every character gets the same width here. Minecraft measures each glyph.
     */
    public int method_1727(String text) {
        return text.length() * class_5225.CHAR_WIDTH;
    }

    public int method_27525(class_5348 text) {
        return (int) Math.ceil(handler.method_27488(text));
    }

    public List<class_5481> method_1728(class_5348 text, int width) {
        return handler.wrap(text, width);
    }

    public class_5225 method_27527() {
        return handler;
    }
}
