// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

import java.util.*;
import java.util.function.*;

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

    public Command<S> getCommand() { return command; }

    public ArgumentBuilder<S, ?> child(String token, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : children) {
            if (child.requirement.test(source) && child.accepts(token, arguments)) { return child; }
        }
        return null;
    }

    abstract boolean accepts(String token, Map<String, Object> arguments) throws CommandSyntaxException;
}
