// Stand-in for net.minecraft.text.MutableText (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class class_5250 implements class_2561 {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
    final String literal, key;
    final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String literal, String key, Object[] args) { this.literal = literal; this.key = key; this.args = args; }

    private String content() {
        if (key == null) return literal;
        String pattern = class_2477.method_10517().method_48307(key);
        StringBuilder sb = new StringBuilder();
        Matcher m = ARG.matcher(pattern);
        int last = 0, next = 0;
        while (m.find()) {
            sb.append(pattern, last, m.start());
            last = m.end();
            if (m.group(2).equals("%")) { sb.append('%'); continue; }
            // Any letter other than s substitutes here and a bad index is skipped; Minecraft's
            // translatable text shows the whole pattern unformatted instead.
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            // Text arguments are flattened to plain strings, so their styles are lost in styled
            // visits, unlike Minecraft, which keeps them as styled parts.
            if (i >= 0 && i < args.length) sb.append(args[i] instanceof class_2561 t ? t.getString() : String.valueOf(args[i]));
        }
        return sb.append(pattern.substring(last)).toString();
    }

    public class_2583 method_10866() { return style; }
    public List<class_2561> method_10855() { return siblings; }
    public class_5250 method_27662() { return new class_5250(literal, key, args); }

    public class_5250 method_10862(class_2583 s) { style = s; return this; }
    public class_5250 method_27692(class_124 f) { style = style.method_27706(f); return this; }
    public class_5250 method_10852(class_2561 t) { siblings.add(t); return this; }

    public <T> Optional<T> method_27657(class_5348.class_5245<T> v) {
        Optional<T> r = v.accept(content());
        for (int i = 0; r.isEmpty() && i < siblings.size(); i++) r = siblings.get(i).method_27657(v);
        return r;
    }

    public <T> Optional<T> method_27658(class_5348.class_5246<T> v, class_2583 parent) {
        class_2583 s = style.method_27702(parent);
        Optional<T> r = v.accept(s, content());
        for (int i = 0; r.isEmpty() && i < siblings.size(); i++) r = siblings.get(i).method_27658(v, s);
        return r;
    }

    @Override public String toString() { return getString(); }
}
