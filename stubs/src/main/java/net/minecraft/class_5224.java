// Stand-in for net.minecraft.text.CharacterVisitor (Minecraft 1.20.1).
package net.minecraft;

@FunctionalInterface
public interface class_5224 {
    boolean accept(int index, class_2583 style, int codePoint);
}
