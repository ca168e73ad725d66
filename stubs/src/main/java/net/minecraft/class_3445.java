// Stand-in for net.minecraft.stat.Stat (Minecraft 1.20.1).
package net.minecraft;

public class class_3445<T> {
    private final class_3448<T> type;
    private final T value;

    class_3445(class_3448<T> type, T value) { this.type = type; this.value = value; }

    @Override public String toString() { return "Stat{name=" + type.method_14959().method_30517().method_29177() + ":" + type.method_14959().method_10221(value) + "}"; }
}
