// Stand-in for com.mojang.brigadier.context.CommandContext (Brigadier, as used by Minecraft 1.20.1).
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> arguments;

    public CommandContext(S source, Map<String, Object> arguments) { this.source = source; this.arguments = arguments; }

    public S getSource() { return source; }

    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> clazz) {
        if (!arguments.containsKey(name)) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        // Unchecked cast. Brigadier rejects a wrong class here with IllegalArgumentException.
        return (V) arguments.get(name);
    }
}
