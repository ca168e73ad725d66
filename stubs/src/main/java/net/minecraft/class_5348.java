// Stand-in for net.minecraft.text.StringVisitable (Minecraft 1.20.1).
package net.minecraft;

import java.util.Optional;

public interface class_5348 {
    /**
     * Visitors get one empty string here; Minecraft's EMPTY never calls the visitor.
     */
    class_5348 field_25310 = method_29430("");

    <T> Optional<T> method_27657(class_5245<T> visitor);
    <T> Optional<T> method_27658(class_5246<T> visitor, class_2583 style);

    static class_5348 method_29430(String s) { return method_29431(s, class_2583.field_24360); }

    static class_5348 method_29431(String s, class_2583 st) {
        return new class_5348() {
            public <T> Optional<T> method_27657(class_5245<T> v) { return v.accept(s); }
            public <T> Optional<T> method_27658(class_5246<T> v, class_2583 parent) { return v.accept(st.method_27702(parent), s); }
        };
    }

    default String getString() {
        StringBuilder sb = new StringBuilder();
        method_27657(s -> { sb.append(s); return Optional.empty(); });
        return sb.toString();
    }

    interface class_5245<T> { Optional<T> accept(String asString); }

    interface class_5246<T> { Optional<T> accept(class_2583 style, String asString); }
}
