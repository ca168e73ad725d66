// Stand-in for net.minecraft.server.world.ServerWorld (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public record Particles(class_2394 type, int count, double x, double y, double z) { }

	private final MinecraftServer server;
	public final List<Particles> particles = new ArrayList<>();

	public class_3218(MinecraftServer server, class_5321<class_1937> key) {
		super(key, false);
		this.server = server;
	}

	public MinecraftServer method_8503() { return server; }

	public void method_18765(BooleanSupplier shouldKeepTicking) { tickEntities(); }

	/**
	 * The call is only recorded, and the count covers every player in the world. Minecraft sends
	 * the particle packet only to players in range and counts those.
	 */
	public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		particles.add(new Particles(particle, count, x, y, z));
		return (int) entities.stream().filter(e -> e instanceof class_3222).count();
	}
}
