// Stand-in for net.minecraft.server.command.ServerCommandSource (Minecraft 1.20.1).
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 implements class_2172 {
	private final class_1297 field_9820;
	private final int field_9815;

	public class_2168(class_1297 entity, int level) {
		field_9820 = entity;
		field_9815 = level;
	}

	public boolean method_9259(int level) { return field_9815 >= level; }

	public class_3222 method_44023() { return field_9820 instanceof class_3222 p ? p : null; }

	public class_3218 method_9225() { return (class_3218) field_9820.method_37908(); }

	/**
	 * Ignores broadcastToOps and informs only a player source; Minecraft also relays broadcast
	 * feedback to operators.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		if (field_9820 instanceof class_3222 p) p.method_43496(feedback.get());
	}

	public void method_9213(class_2561 message) {
		if (field_9820 instanceof class_3222 p) p.method_43496(class_2561.method_43473().method_10852(message).method_27692(class_124.field_1061));
	}
}
