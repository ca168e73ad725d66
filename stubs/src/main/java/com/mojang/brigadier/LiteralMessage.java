// Stand-in for com.mojang.brigadier.LiteralMessage (Brigadier, as used by Minecraft 1.20.1).
package com.mojang.brigadier;

public class LiteralMessage implements Message {
    private final String string;

    public LiteralMessage(String string) { this.string = string; }

    @Override public String getString() { return string; }
    @Override public String toString() { return string; }
}
