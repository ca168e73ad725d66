// Stand-in for com.mojang.brigadier.exceptions.SimpleCommandExceptionType (Brigadier, as used by Minecraft 1.20.1).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class SimpleCommandExceptionType implements CommandExceptionType {
    private final Message message;

    public SimpleCommandExceptionType(Message message) { this.message = message; }

    public CommandSyntaxException create() { return new CommandSyntaxException(this, message); }
}
