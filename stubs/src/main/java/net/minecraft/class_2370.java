// Stand-in for net.minecraft.registry.SimpleRegistry (Minecraft 1.20.1): insertion-ordered id <-> value maps, optional default id.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key, class_2960 defaultId) { this.key = key; this.defaultId = defaultId; }

    /**
     * Never frozen, so adding works at any time; Minecraft's registries refuse new entries once
     * frozen.
     */
    void add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.method_29177());
        byId.put(id, value);
        ids.put(value, id);
    }

    public class_5321<? extends class_2378<T>> method_30517() { return key; }
    public class_2960 method_10137() { return defaultId; }
    public class_2960 method_10221(T value) { return ids.getOrDefault(value, defaultId); }
    public T method_10223(class_2960 id) { T v = id == null ? null : byId.get(id); return v != null || defaultId == null ? v : byId.get(defaultId); }
    public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }
    public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }
}
