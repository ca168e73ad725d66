// Stand-in for net.minecraft.server.command.CommandManager (Minecraft 1.20.1).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.Message;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
	private final CommandDispatcher<class_2168> field_9832 = new CommandDispatcher<>();

	/**
	 * Registration callbacks get null for the registry-access argument, which Minecraft fills with
	 * real registry access.
	 */
	public class_2170(class_5364 environment) { CommandRegistrationCallback.EVENT.invoker().register(field_9832, null, environment); }

	public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return LiteralArgumentBuilder.literal(literal); }

	public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

	public int method_44252(class_2168 source, String command) {
		try {
			return field_9832.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			Message m = e.getRawMessage();
			source.method_9213(m instanceof class_2561 t ? t : class_2561.method_43470(m.getString()));
			if (e.getContext() != null) source.method_9213(class_2561.method_43470(e.getContext()));
		} catch (RuntimeException e) {
			source.method_9213(class_2561.method_43471("command.failed"));
		}
		return 0;
	}

	public enum class_5364 {
		field_25419(true, true), field_25420(false, true), field_25421(true, false);

		public final boolean field_25422, field_25423;

		class_5364(boolean integrated, boolean dedicated) {
			field_25422 = integrated;
			field_25423 = dedicated;
		}
	}
}
