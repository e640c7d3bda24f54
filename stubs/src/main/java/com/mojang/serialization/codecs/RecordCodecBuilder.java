// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {
  public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
  private Object encode(O value) { return codec.encode(getter.apply(value)); }

  /**
   * Encodes each field into a LinkedHashMap under its name and decodes by reading those names back
   * in group order, unlike DataFixerUpper, which works through DynamicOps and returns a
   * DataResult.
   */
  private static <O> Codec<O> codec(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
    return Codec.of(value -> {
      Map<String, Object> map = new LinkedHashMap<>();
      fields.forEach(field -> map.put(field.name, field.encode(value)));
      return map;
    }, data -> constructor.apply(fields.stream().map(f -> f.codec.decode(((Map<?, ?>) data).get(f.name))).toArray()));
  }

  public interface Group<O, C> {
    Codec<O> apply(Instance<O> instance, C constructor);
  }

  @SuppressWarnings("unchecked")
  public static final class Instance<O> {
    public <T1, T2> Group<O, BiFunction<T1, T2, O>> group(RecordCodecBuilder<O, T1> f1,
        RecordCodecBuilder<O, T2> f2) {
      return (i, c) -> codec(List.of(f1, f2), v -> c.apply((T1) v[0], (T2) v[1]));
    }

    public <T1, T2, T3> Group<O, Function3<T1, T2, T3, O>> group(RecordCodecBuilder<O, T1> f1,
        RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3) {
      return (i, c) -> codec(List.of(f1, f2, f3), v -> c.apply((T1) v[0], (T2) v[1], (T3) v[2]));
    }

    public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10>
        Group<O, Function10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, O>> group(
        RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3,
        RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6,
        RecordCodecBuilder<O, T7> f7, RecordCodecBuilder<O, T8> f8, RecordCodecBuilder<O, T9> f9,
        RecordCodecBuilder<O, T10> f10) {
      return (i, c) -> codec(List.of(f1, f2, f3, f4, f5, f6, f7, f8, f9, f10), v -> c.apply((T1) v[0], (T2) v[1],
          (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9]));
    }
  }
}
