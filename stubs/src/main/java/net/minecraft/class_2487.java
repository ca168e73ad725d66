// Stand-in for net.minecraft.nbt.NbtCompound (Minecraft 1.20.1).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new HashMap<>();

    public byte method_10711() { return field_33260; }

    /**
     * Stores a null tag; Minecraft throws IllegalArgumentException for one.
     */
    public class_2520 method_10566(String key, class_2520 e) { return entries.put(key, e); }
    public void method_10569(String key, int v) { entries.put(key, class_2497.method_23247(v)); }
    public void method_10556(String key, boolean v) { entries.put(key, class_2481.method_23234(v)); }
    public void method_10582(String key, String v) { entries.put(key, class_2519.method_23256(v)); }

    public byte method_10540(String key) { class_2520 e = entries.get(key); return e == null ? 0 : e.method_10711(); }
    public boolean method_10545(String key) { return entries.containsKey(key); }
    public boolean method_10573(String key, int type) {
        int t = method_10540(key);
        return t == type || type == field_33263 && t >= 1 && t <= 6;
    }

    public int method_10550(String key) { return entries.get(key) instanceof class_2514 n ? n.method_10701() : 0; }
    public byte method_10571(String key) { return entries.get(key) instanceof class_2514 n ? n.method_10698() : 0; }
    public boolean method_10577(String key) { return method_10571(key) != 0; }
    public String method_10558(String key) { return method_10573(key, field_33258) ? entries.get(key).method_10714() : ""; }
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.method_10601() == type)) return l;
        return new class_2499();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }
    public class_2520 method_10707() { return method_10553(); }
    public String method_10714() { return toString(); }

    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }
    @Override public int hashCode() { return entries.hashCode(); }
    /**
     * Joins entries in hash-map order with bare keys; Minecraft's writer sorts keys and quotes
     * those that need it.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        entries.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append('}').toString();
    }
}
