// Stand-in for net.minecraft.registry.tag.TagKey (Minecraft 1.20.1): members read from data/<ns>/tags/<dir>/<path>.json on the class path.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    private static final Map<class_6862<?>, Set<class_2960>> CACHE = new HashMap<>();
    private static final Set<String> PLURAL = Set.of("block", "item", "entity_type", "fluid", "game_event");

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(registry, id); }

    public Set<class_2960> ids() {
        synchronized (CACHE) {
            Set<class_2960> ids = CACHE.get(this);
            if (ids == null) {
                ids = new LinkedHashSet<>();
                CACHE.put(this, ids);
                load(ids);
            }
            return Collections.unmodifiableSet(ids);
        }
    }

    private void load(Set<class_2960> out) {
        String reg = comp_326.method_29177().method_12832();
        String file = "data/" + comp_327.method_12836() + "/tags/" + (PLURAL.contains(reg) ? reg + "s" : reg) + "/" + comp_327.method_12832() + ".json";
        ClassLoader cl = Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : class_6862.class.getClassLoader();
        try {
            // All copies on the class path are merged and "replace" is ignored; in Minecraft that
            // flag discards entries from earlier packs.
            for (URL url : Collections.list(cl.getResources(file))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement v : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) {
                        // Optional entries are kept even when no such id exists; Minecraft drops
                        // those.
                        String s = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
                        if (s.startsWith("#")) out.addAll(new class_6862<>(comp_326, new class_2960(s.substring(1))).ids());
                        else out.add(new class_2960(s));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
