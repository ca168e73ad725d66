// Stand-in for Fabric Loader's Knot launcher: child-first class loader (game and mods; libraries stay with the parent), Mixin start-up, mod entrypoints.
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Knot extends ClassLoader {
	private static final String[] LIBRARIES = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "net.fabricmc.loader.", "org.spongepowered.", "org.objectweb.",
		"org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "org.slf4j.", "com.google.", "io.netty.", "org.jetbrains.", "org.intellij."};
	private static Knot loader;
	static IMixinTransformer transformer;

	static {
		registerAsParallelCapable();
	}

	private Knot(ClassLoader parent) {
		super("knot", parent);
	}

	public static synchronized ClassLoader init() {
		if (loader != null) return loader;
		ClassLoader parent = Knot.class.getClassLoader();
		loader = new Knot(parent);
		System.setProperty("mixin.service", MixinServiceKnot.class.getName());
		MixinBootstrap.init();
		// The side is fixed to client here, even for a test launch; Fabric Loader sets it from the
		// environment it runs in.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		// Only the one fabric.mod.json the parent loader finds is read in this stub, whereas
		// Fabric Loader discovers every mod and gathers the mixin configs and entrypoints of all
		// of them.
		JsonObject mod = readModJson(parent);
		for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		MixinServiceKnot.finishStartup();
		try {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			for (String side : new String[] {"main", "client"}) {
				String method = side.equals("main") ? "onInitialize" : "onInitializeClient";
				if (!entrypoints.has(side)) continue;
				for (JsonElement entry : entrypoints.getAsJsonArray(side)) {
					Class<?> type = Class.forName(entry.getAsString(), true, loader);
					Object instance = type.getConstructor().newInstance();
					Method m = type.getMethod(method);
					m.invoke(instance);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not start the mod", e);
		}
		return loader;
	}

	private static JsonObject readModJson(ClassLoader parent) {
		try (InputStream in = parent.getResourceAsStream("fabric.mod.json")) {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("Could not read fabric.mod.json", e);
		}
	}

	static byte[] readBytes(ClassLoader parent, String name) throws IOException {
		try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	static boolean isLibrary(String name) {
		for (String prefix : LIBRARIES) {
			if (name.startsWith(prefix)) return true;
		}
		return false;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (isLibrary(name)) return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				try {
					byte[] bytes = readBytes(getParent(), name);
					if (bytes == null) return super.loadClass(name, resolve);
					if (transformer != null) bytes = transformer.transformClassBytes(name, name, bytes);
					c = defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
			if (resolve) resolveClass(c);
			return c;
		}
	}
}
