// Stand-in for net.minecraft.util.Language (Minecraft 1.20.1): translations from every assets/*/lang/en_us.json on the class path.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

public class class_2477 {
    private static final Pattern TOKEN_PATTERN = Pattern.compile("%(\\d+\\$)?[\\d.]*[df]");
    private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");
    private static volatile class_2477 instance;
    private final Map<String, String> translations;

    private class_2477(Map<String, String> translations) { this.translations = translations; }

    public static class_2477 method_10517() {
        if (instance == null) instance = method_29429();
        return instance;
    }

    /**
     * Merges every en_us.json on the class path; Minecraft's own loader here reads only its
     * bundled English file.
     */
    public static class_2477 method_29429() {
        Map<String, String> map = new HashMap<>();
        try {
            for (URL url : class_156.resources("assets", LANG_FILE).values()) {
                try (InputStream in = url.openStream()) { method_29425(in, map::put); }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new class_2477(map);
    }

    public static void method_29425(InputStream in, BiConsumer<String, String> out) {
        JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                .forEach(e -> out.accept(e.getKey(), TOKEN_PATTERN.matcher(e.getValue().getAsString()).replaceAll("%$1s")));
    }

    public String method_48307(String key) { return method_4679(key, key); }
    public String method_4679(String key, String fallback) { return translations.getOrDefault(key, fallback); }

    public class_5481 method_30934(class_5348 text) {
        return v -> text.method_27658((style, s) -> class_5481.method_30747(s, style).accept(v) ? Optional.empty() : Optional.of(Boolean.FALSE), class_2583.field_24360).isEmpty();
    }
}
