// Stand-in for net.minecraft.util.Util (Minecraft 1.20.1).
package net.minecraft;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class class_156 {
    /** Stand-in: milliseconds tests move the clock forward by. */
    public static long skippedMs;

    /**
     * Adds skippedMs, which Minecraft's clock lacks.
     */
    public static long method_658() { return System.nanoTime() / 1_000_000L + skippedMs; }

    /** Stand-in: every class path file under root (assets or data) whose path matches, as the game's resource manager finds them. */
    public static Map<String, URL> resources(String root, Pattern path) {
        Map<String, URL> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(class_156.class.getClassLoader().getResources(root))) {
                if (url.getProtocol().equals("jar")) {
                    String base = url.toString().substring(0, url.toString().indexOf("!/") + 2);
                    for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                        if (path.matcher(e.getName()).matches()) found.putIfAbsent(e.getName(), new URL(base + e.getName()));
                    }
                } else {
                    Path dir = Path.of(url.toURI()).getParent();
                    try (Stream<Path> files = Files.walk(dir.resolve(root))) {
                        for (Path f : files.toList()) {
                            String name = dir.relativize(f).toString().replace('\\', '/');
                            if (path.matcher(name).matches()) found.putIfAbsent(name, f.toUri().toURL());
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
