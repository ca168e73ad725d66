// Stand-in for net.minecraft.util.Formatting (Minecraft 1.20.1).
package net.minecraft;

public enum class_124 {
    field_1074("black", false), field_1058("dark_blue", false), field_1077("dark_green", false), field_1062("dark_aqua", false),
    field_1079("dark_red", false), field_1064("dark_purple", false), field_1065("gold", false), field_1080("gray", false),
    field_1063("dark_gray", false), field_1078("blue", false), field_1060("green", false), field_1075("aqua", false),
    field_1061("red", false), field_1076("light_purple", false), field_1054("yellow", false), field_1068("white", false),
    field_1051("obfuscated", true), field_1067("bold", true), field_1055("strikethrough", true), field_1073("underline", true),
    field_1056("italic", true), field_1070("reset", false);

    final String id;
    final boolean modifier;

    class_124(String id, boolean modifier) { this.id = id; this.modifier = modifier; }

    public String method_537() { return id; }

    /**
     * Only an exact lower-case id matches here; Minecraft first lower-cases the name and strips
     * non-letters, so "DARK_RED" also works there.
     */
    public static class_124 method_533(String name) {
        for (class_124 f : values()) if (f.id.equals(name)) return f;
        return null;
    }
}
