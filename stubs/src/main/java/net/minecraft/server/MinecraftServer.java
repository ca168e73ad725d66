// Stand-in for net.minecraft.server.MinecraftServer (Minecraft 1.20.1).
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_156;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MinecraftServer {
	private static final Pattern DIMENSION = Pattern.compile("data/([^/]+)/dimension/([^/]+)\\.json");
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final class_3324 playerManager = new class_3324(this);
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private class_2170 commandManager;
	private int ticks;

	public static MinecraftServer create() {
		MinecraftServer server = new MinecraftServer();
		server.worlds.put(class_1937.field_25179, new class_3218(server, class_1937.field_25179));
		for (String entry : class_156.resources("data", DIMENSION).keySet()) {
			Matcher m = DIMENSION.matcher(entry);
			m.matches();
			class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, new class_2960(m.group(1), m.group(2)));
			server.worlds.putIfAbsent(key, new class_3218(server, key));
		}
		server.commandManager = new class_2170(class_2170.class_5364.field_25421);
		return server;
	}

	/**
	 * Always queued for the next tick, whereas Minecraft runs the task at once when called on the
	 * server thread.
	 */
	public void execute(Runnable task) { tasks.add(task); }

	public void method_3748(BooleanSupplier shouldKeepTicking) {
		for (Runnable r; (r = tasks.poll()) != null; ) r.run();
		ticks++;
		for (class_3218 world : new ArrayList<>(worlds.values())) world.method_18765(shouldKeepTicking);
		// Only the end event fires; Fabric also fires START_SERVER_TICK at the start of each tick.
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	public int method_3780() { return ticks; }

	public class_3324 method_3760() { return playerManager; }

	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

	public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }

	public class_2170 method_3734() { return commandManager; }
}
