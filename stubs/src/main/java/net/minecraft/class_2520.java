// Stand-in for net.minecraft.nbt.NbtElement (Minecraft 1.20.1).
package net.minecraft;

public interface class_2520 {
    /**
     * Declares only a few of the game's element type ids.
     */
    byte field_33251 = 1, field_33253 = 3, field_33258 = 8, field_33259 = 9, field_33260 = 10, field_33263 = 99;

    byte method_10711();
    class_2520 method_10707();
    String method_10714();
}
