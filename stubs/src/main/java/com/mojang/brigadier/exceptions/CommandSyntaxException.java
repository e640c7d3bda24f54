// Stand-in for Brigadier.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
  /**
   * Takes a plain message, unlike Brigadier, which takes an exception type and a Message.
   */
  public CommandSyntaxException(String message) { super(message); }
}
