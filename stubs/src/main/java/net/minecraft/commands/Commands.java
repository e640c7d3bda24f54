// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
import net.fabricmc.fabric.api.command.v2.*;
import net.minecraft.network.chat.*;

public class Commands {
  public static final int LEVEL_GAMEMASTERS = 2;
  private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

  /**
   * Registers no built-in commands and passes a null build context to the Fabric callback, unlike
   * Minecraft, whose constructor registers the built-in commands.
   */
  public Commands() {
    CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, CommandSelection.INTEGRATED);
  }

  public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
    return LiteralArgumentBuilder.literal(name);
  }

  public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
    return RequiredArgumentBuilder.argument(name, type);
  }

  public static Predicate<CommandSourceStack> hasPermission(int level) { return source -> source.hasPermission(level); }
  public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

  public void performPrefixedCommand(CommandSourceStack source, String command) {
    try {
      dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
    } catch (CommandSyntaxException e) { source.sendFailure(Component.literal(e.getMessage())); }
  }

  public enum CommandSelection {
    INTEGRATED
  }
}
