// Stand-in for com.mojang.brigadier.CommandDispatcher (Brigadier, as used by Minecraft 1.20.1).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    static final String UNKNOWN = "Unknown or incomplete command, see below for error";
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() { return root; }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                if (reader.peek() != ' ') throw reader.error("Expected whitespace to end one argument, but found trailing data");
                reader.skip();
            }
            CommandNode<S> next = null;
            CommandSyntaxException error = null;
            // This stub takes the first usable child that parses and never backtracks, unlike
            // Brigadier, which tries every matching branch and keeps the best parse before running
            // anything.
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source)) continue;
                int start = reader.getCursor();
                try {
                    if (child.parse(reader, args) && (!reader.canRead() || reader.peek() == ' ')) { next = child; break; }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
                reader.setCursor(start);
            }
            if (next == null) {
                if (error != null) throw error;
                throw reader.error(node == root ? UNKNOWN : "Incorrect argument for command");
            }
            node = next;
        }
        if (node.getCommand() == null) throw reader.error(UNKNOWN);
        return node.getCommand().run(new CommandContext<>(source, args));
    }
}
