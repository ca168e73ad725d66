// Stand-in for com.mojang.brigadier.exceptions.CommandExceptionType (Brigadier, as used by Minecraft 1.20.1).
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
