// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public final class CommandDispatcher<S> {
  private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
  public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

  public int execute(String input, S source) throws CommandSyntaxException {
    Map<String, Object> arguments = new HashMap<>();
    ArgumentBuilder<S, ?> node = root;
    // Splits input on single spaces; Brigadier instead parses quoted and greedy arguments with
    // StringReader.
    for (String token : input.split(" ")) { node = node == null ? null : node.child(token, source, arguments); }
    if (node == null || node.getCommand() == null) {
      throw new CommandSyntaxException("Unknown or incomplete command: " + input);
    }
    return node.getCommand().run(new CommandContext<>(source, arguments));
  }
}
