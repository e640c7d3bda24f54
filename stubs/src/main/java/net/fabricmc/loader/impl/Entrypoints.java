// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import java.util.function.*;

public final class Entrypoints {
    public static <T> void invoke(String key, Class<T> type, Consumer<T> action) {
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) continue;
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                try {
                    action.accept(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + name.getAsString(), e);
                }
            }
        }
    }

    static List<JsonObject> mods() {
        try {
            List<JsonObject> mods = new ArrayList<>();
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new Gson().fromJson(reader, JsonObject.class));
                }
            }
            return mods;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
