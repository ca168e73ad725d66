// Stand-in for net.minecraft.client.gui.widget.TextFieldWidget (Minecraft 1.20.1).
package net.minecraft;

public class class_342 extends class_339 {
    private final class_327 field_2105;
    private String field_2092 = "";
    private int field_2108 = 32;
    private int cursor;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.field_2105 = textRenderer;
    }

    public void method_1852(String text) {
        field_2092 = text.length() > field_2108 ? text.substring(0, field_2108) : text;
        cursor = field_2092.length();
    }

    public String method_1882() {
        return field_2092;
    }

    public void method_1880(int maxLength) {
        field_2108 = maxLength;
        if (field_2092.length() > maxLength) method_1852(field_2092);
    }

    /**
     * There is no selection and no filtering of invalid characters. Minecraft replaces the
     * selected text and strips disallowed characters.
     */
    public void method_1867(String text) {
        String s = text.substring(0, Math.min(text.length(), field_2108 - field_2092.length()));
        field_2092 = field_2092.substring(0, cursor) + s + field_2092.substring(cursor);
        cursor += s.length();
    }

    public boolean method_20315() {
        return field_22764 && method_25370() && field_22763;
    }

    public boolean method_25400(char chr, int modifiers) {
        if (!method_20315() || chr < ' ' || chr == 127) return false;
        method_1867(Character.toString(chr));
        return true;
    }

    /**
     * Only these keys are handled, without the selection, word-jump or clipboard shortcuts
     * Minecraft supports.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!method_20315()) return false;
        switch (keyCode) {
            case 259 -> {
                if (cursor > 0) field_2092 = field_2092.substring(0, cursor - 1) + field_2092.substring(cursor--);
            }
            case 261 -> {
                if (cursor < field_2092.length()) field_2092 = field_2092.substring(0, cursor) + field_2092.substring(cursor + 1);
            }
            case 262 -> cursor = Math.min(field_2092.length(), cursor + 1);
            case 263 -> cursor = Math.max(0, cursor - 1);
            case 268 -> cursor = 0;
            case 269 -> cursor = field_2092.length();
            default -> {
                return false;
            }
        }
        return true;
    }

    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Only the text is drawn. Minecraft also draws the border, cursor and selection.
        context.method_25303(field_2105, field_2092, method_46426() + 4, method_46427() + (field_22759 - 8) / 2, 0xE0E0E0);
    }

    protected void method_47399(class_6382 builder) {
        method_37021(builder);
    }
}
