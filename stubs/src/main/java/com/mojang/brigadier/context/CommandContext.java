// Stand-in for Brigadier.
package com.mojang.brigadier.context;

import java.util.*;

/**
 * Lacks Brigadier's getArgument accessor.
 */
public record CommandContext<S>(S source, Map<String, Object> arguments) {
  public S getSource() { return source; }
}
