// Stand-in for net.minecraft.nbt.NbtList (Minecraft 1.20.1).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> value = new ArrayList<>();
    private byte type;

    public byte method_10711() { return field_33259; }
    public byte method_10601() { return type; }

    @Override public class_2520 get(int i) { return value.get(i); }
    @Override public int size() { return value.size(); }
    @Override public class_2520 remove(int i) { class_2520 e = value.remove(i); if (value.isEmpty()) type = 0; return e; }
    @Override public class_2520 set(int i, class_2520 e) { check(e); return value.set(i, e); }
    @Override public void add(int i, class_2520 e) { check(e); value.add(i, e); type = e.method_10711(); }

    private void check(class_2520 e) {
        if (type != 0 && e.method_10711() != type) throw new UnsupportedOperationException("Trying to add tag of type " + e.method_10711() + " to list of " + type);
    }

    public String method_10608(int i) {
        if (i < 0 || i >= size()) return "";
        class_2520 e = get(i);
        return e.method_10711() == field_33258 ? e.method_10714() : e.toString();
    }

    public class_2499 method_10612() {
        class_2499 copy = new class_2499();
        for (class_2520 e : value) copy.add(e.method_10707());
        return copy;
    }
    public class_2520 method_10707() { return method_10612(); }
    public String method_10714() { return toString(); }
}
