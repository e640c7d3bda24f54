// Stand-in for Brigadier's ArgumentBuilder: a command tree node with its children, requirement and action.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child instanceof LiteralArgumentBuilder ? 0 : children.size(), child);
        return (T) this;
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return (T) this;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    public Command<S> getCommand() {
        return command;
    }

    public ArgumentBuilder<S, ?> child(String token, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : children) {
            if (child.requirement.test(source) && child.accepts(token, arguments)) {
                return child;
            }
        }
        return null;
    }

    abstract boolean accepts(String token, Map<String, Object> arguments) throws CommandSyntaxException;
}
