// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.function.*;

public interface Codec<A> {
  Codec<Boolean> BOOL = of(value -> value, Boolean.class::cast);
  Codec<Float> FLOAT = of(value -> value, data -> ((Number) data).floatValue());
  Codec<String> STRING = of(value -> value, String.class::cast);
  /**
   * Encodes to a plain Object with no DynamicOps or DataResult, unlike DataFixerUpper.
   */
  Object encode(A value);
  A decode(Object data);

  default <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) {
    return of(value -> encode(from.apply(value)), data -> to.apply(decode(data)));
  }

  default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }

  static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
    return new Codec<>() {
      public Object encode(A value) { return encoder.apply(value); }
      public A decode(Object data) { return decoder.apply(data); }
    };
  }
}
