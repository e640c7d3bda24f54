// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public final class BoolArgumentType implements ArgumentType<Boolean> {
  public static BoolArgumentType bool() { return new BoolArgumentType(); }
  public static boolean getBool(CommandContext<?> context, String name) { return (Boolean) context.arguments().get(name); }

  public Boolean parse(String token) throws CommandSyntaxException {
    return switch (token) {
      case "true" -> true;
      case "false" -> false;
      default -> throw new CommandSyntaxException("Invalid boolean '" + token + "': expected true or false");
    };
  }
}
