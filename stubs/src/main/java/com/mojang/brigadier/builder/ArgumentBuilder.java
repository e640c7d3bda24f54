// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
  private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
  private final String name;
  private final ArgumentType<?> type;
  private Predicate<S> requirement = source -> true;
  private Command<S> command;

  ArgumentBuilder(String name, ArgumentType<?> type) {
    this.name = name;
    this.type = type;
  }

  public T then(ArgumentBuilder<S, ?> child) {
    children.add(child.type == null ? 0 : children.size(), child);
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

  private boolean accepts(String token, Map<String, Object> arguments) throws CommandSyntaxException {
    if (type == null) { return token.equals(name); }
    // A parse failure here throws out of the whole lookup, where Brigadier would still try the
    // other argument children.
    arguments.put(name, type.parse(token));
    return true;
  }
}
