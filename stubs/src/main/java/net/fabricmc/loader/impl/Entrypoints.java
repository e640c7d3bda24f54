// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.*;

public final class Entrypoints {
  public static <T> void invoke(String key, Class<T> type, Consumer<T> action) {
    try {
      for (JsonObject mod : mods()) {
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints == null || !entrypoints.has(key)) continue;
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
          // Takes each entry as a plain class name; Fabric Loader also accepts object entries and
          // member references.
          action.accept(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
      }
    } catch (IOException | ReflectiveOperationException e) { throw new IllegalStateException(e); }
  }

  static List<JsonObject> mods() throws IOException {
    List<JsonObject> mods = new ArrayList<>();
    for (var url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
      try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
        mods.add(new Gson().fromJson(reader, JsonObject.class));
      }
    }
    return mods;
  }
}
