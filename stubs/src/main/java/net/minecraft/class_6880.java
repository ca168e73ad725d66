// Stand-in for net.minecraft.registry.entry.RegistryEntry (Minecraft 1.20.1).
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();
    boolean method_40226(class_2960 id);
    Optional<class_5321<T>> method_40230();

    static <T> class_6880<T> method_40223(T value) { return new class_6881<>(value); }

    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> registryKey;
        private final T value;

        public class_6883(class_5321<T> registryKey, T value) { this.registryKey = registryKey; this.value = value; }

        /**
         * Returns the value even when null; Minecraft's reference entry throws if it is unbound.
         */
        public T comp_349() { return value; }
        public boolean method_40226(class_2960 id) { return registryKey.method_29177().equals(id); }
        public Optional<class_5321<T>> method_40230() { return Optional.of(registryKey); }
    }

    record class_6881<T>(T comp_349) implements class_6880<T> {
        public boolean method_40226(class_2960 id) { return false; }
        public Optional<class_5321<T>> method_40230() { return Optional.empty(); }
    }
}
