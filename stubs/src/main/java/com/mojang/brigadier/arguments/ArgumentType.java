// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.*;

/**
 * Takes the whole token, unlike Brigadier, which reads from a StringReader.
 */
public interface ArgumentType<T> {
  T parse(String token) throws CommandSyntaxException;
}
