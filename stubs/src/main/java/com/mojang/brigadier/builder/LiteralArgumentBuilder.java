// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import java.util.*;

public final class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public static <S> LiteralArgumentBuilder<S> literal(String literal) {
        return new LiteralArgumentBuilder<>(literal);
    }

    boolean accepts(String token, Map<String, Object> arguments) { return token.equals(literal); }
}
