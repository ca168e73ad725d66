// Stand-in for net.minecraft.registry.Registry (Minecraft 1.20.1).
package net.minecraft;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517();
    class_2960 method_10221(T value);
    T method_10223(class_2960 id);
    Set<class_2960> method_10235();

    default boolean method_10250(class_2960 id) { return method_10235().contains(id); }
    /**
     * Only the key's value id is looked up, so a key made for another registry can still match;
     * Minecraft matches the whole key.
     */
    default T method_29107(class_5321<T> key) { return key == null ? null : method_10223(key.method_29177()); }
    default Optional<class_5321<T>> method_29113(T value) { return Optional.ofNullable(method_10221(value)).map(id -> class_5321.method_29179(method_30517(), id)); }
    default Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(method_10223(id)); }
    default class_6880<T> method_47983(T value) { return new class_6880.class_6883<>(class_5321.method_29179(method_30517(), method_10221(value)), value); }
    default Stream<T> method_10220() { return StreamSupport.stream(spliterator(), false); }

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }

    static <T> T method_10226(class_2378<? super T> registry, String id, T entry) {
        return method_10230(registry, new class_2960(id), entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.method_29177(), entry);
    }
}
