// Stand-in for net.minecraft.util.Language (Minecraft 1.20.1): translations from every assets/*/lang/en_us.json on the class path.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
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

    public static void method_29427(class_2477 language) { instance = language; }

    public static class_2477 method_29429() {
        Map<String, String> map = new HashMap<>();
        try {
            for (String url : langFiles()) {
                try (InputStream in = new URL(url).openStream()) { method_29425(in, map::put); }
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

    private static Set<String> langFiles() throws IOException {
        Set<String> out = new LinkedHashSet<>();
        ClassLoader cl = Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : class_2477.class.getClassLoader();
        for (URL root : Collections.list(cl.getResources("assets"))) {
            if (root.getProtocol().equals("file")) scanDir(new File(path(root)).getParentFile(), out);
            else if (root.getProtocol().equals("jar")) scanJar(((JarURLConnection) root.openConnection()).getJarFile(), out);
        }
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File f = new File(entry);
            if (f.isDirectory()) scanDir(f, out);
            else if (f.isFile() && entry.endsWith(".jar")) try (JarFile jar = new JarFile(f)) { scanJar(jar, out); }
        }
        return out;
    }

    private static String path(URL url) {
        try { return new File(url.toURI()).getPath(); } catch (Exception e) { return url.getPath(); }
    }

    private static void scanDir(File root, Set<String> out) throws IOException {
        File[] namespaces = new File(root, "assets").listFiles(File::isDirectory);
        if (namespaces == null) return;
        for (File ns : namespaces) {
            File f = new File(ns, "lang/en_us.json");
            if (f.isFile()) out.add(f.getCanonicalFile().toURI().toURL().toString());
        }
    }

    private static void scanJar(JarFile jar, Set<String> out) {
        String base = "jar:" + new File(jar.getName()).toURI() + "!/";
        for (JarEntry e : Collections.list(jar.entries())) if (LANG_FILE.matcher(e.getName()).matches()) out.add(base + e.getName());
    }

    public String method_48307(String key) { return method_4679(key, key); }
    public String method_4679(String key, String fallback) { return translations.getOrDefault(key, fallback); }
    public boolean method_4678(String key) { return translations.containsKey(key); }

    public class_5481 method_30934(class_5348 text) {
        return v -> text.method_27658((style, s) -> class_5481.method_30747(s, style).accept(v) ? Optional.empty() : Optional.of(Boolean.FALSE), class_2583.field_24360).isEmpty();
    }
}
