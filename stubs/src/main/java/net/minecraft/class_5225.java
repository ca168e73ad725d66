// Stand-in for net.minecraft.client.font.TextHandler (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_5225 {
    /**
     * Every character is CHAR_WIDTH wide here; Minecraft's TextHandler measures each glyph through
     * the font, so real widths vary by character.
     */
    static final int CHAR_WIDTH = 6;

    public float method_27488(class_5348 text) {
        return plain(text).length() * CHAR_WIDTH;
    }

    public class_2583 method_30876(class_5481 text, int x) {
        class_2583[] found = new class_2583[1];
        int[] left = {x};
        text.accept((index, style, codePoint) -> {
            left[0] -= CHAR_WIDTH;
            if (left[0] >= 0) return true;
            found[0] = style;
            return false;
        });
        return found[0];
    }

    static String plain(class_5348 text) {
        StringBuilder sb = new StringBuilder();
        text.method_27658((style, s) -> {
            sb.append(s);
            return Optional.empty();
        }, class_2583.field_24360);
        return sb.toString();
    }

    static String string(class_5481 text) {
        StringBuilder sb = new StringBuilder();
        text.accept((index, style, codePoint) -> {
            sb.appendCodePoint(codePoint);
            return true;
        });
        return sb.toString();
    }

    List<class_5481> wrap(class_5348 text, int width) {
        StringBuilder sb = new StringBuilder();
        List<class_2583> styles = new ArrayList<>();
        text.method_27658((style, s) -> {
            sb.append(s);
            for (int i = 0; i < s.length(); i++) styles.add(style);
            return Optional.empty();
        }, class_2583.field_24360);
        int max = Math.max(1, width / CHAR_WIDTH);
        List<class_5481> lines = new ArrayList<>();
        int start = 0;
        while (true) {
            int nl = sb.indexOf("\n", start);
            int end = nl < 0 ? sb.length() : nl;
            int s = start;
            do {
                int e = end;
                if (e - s > max) {
                    int space = sb.lastIndexOf(" ", s + max);
                    e = space > s ? space : s + max;
                }
                lines.add(line(sb.substring(s, e), styles.subList(s, e)));
                s = e < end && sb.charAt(e) == ' ' ? e + 1 : e;
            } while (s < end);
            if (nl < 0) return lines;
            start = nl + 1;
        }
    }

    private static class_5481 line(String s, List<class_2583> styles) {
        List<class_2583> st = new ArrayList<>(styles);
        return visitor -> {
            for (int i = 0; i < s.length(); i++) {
                if (!visitor.accept(i, st.get(i), s.charAt(i))) return false;
            }
            return true;
        };
    }
}
