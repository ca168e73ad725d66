// Stand-in for net.minecraft.text.OrderedText (Minecraft 1.20.1).
package net.minecraft;

@FunctionalInterface
public interface class_5481 {
    class_5481 field_26385 = v -> true;

    boolean accept(class_5224 visitor);

    static class_5481 method_30747(String s, class_2583 style) {
        return v -> {
            for (int i = 0; i < s.length(); ) {
                // Lone surrogates pass unchanged; Minecraft substitutes U+FFFD.
                int cp = s.codePointAt(i);
                if (!v.accept(i, style, cp)) return false;
                i += Character.charCount(cp);
            }
            return true;
        };
    }
}
