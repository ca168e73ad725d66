// Stand-in for com.mojang.brigadier.tree.CommandNode (Brigadier, as used by Minecraft 1.20.1).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private Command<S> command;
    private final Predicate<S> requirement;

    protected CommandNode(Command<S> command, Predicate<S> requirement) { this.command = command; this.requirement = requirement; }

    public abstract String getName();

    public abstract boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

    public Command<S> getCommand() { return command; }
    public Predicate<S> getRequirement() { return requirement; }
    public boolean canUse(S source) { return requirement.test(source); }
    public CommandNode<S> getChild(String name) { return children.get(name); }

    /**
     * Literal children come first here, while Brigadier returns all children in insertion order.
     */
    public Collection<CommandNode<S>> getChildren() {
        List<CommandNode<S>> sorted = new ArrayList<>();
        children.values().stream().filter(c -> c instanceof LiteralCommandNode).forEach(sorted::add);
        children.values().stream().filter(c -> !(c instanceof LiteralCommandNode)).forEach(sorted::add);
        return sorted;
    }

    /**
     * A RootCommandNode is accepted as a child here, while Brigadier throws
     * UnsupportedOperationException for one.
     */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> existing = children.get(node.getName());
        if (existing == null) { children.put(node.getName(), node); return; }
        if (node.command != null) existing.command = node.command;
        node.children.values().forEach(existing::addChild);
    }
}
