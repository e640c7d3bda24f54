// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path and runs its entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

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
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
