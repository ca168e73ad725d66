// Stand-in for net.minecraft.block.Block (Minecraft 1.20.1).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
	public static final int field_31036 = 3;
	private final class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		this.defaultState = new class_2680(this);
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
		return new class_1799(this);
	}

	/**
	 * Empty here; Minecraft spawns break particles, angers guarding piglins and emits a
	 * block-destroy game event.
	 */
	public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
	}

	public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
	}

	public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
		method_9511(state, world, pos, blockEntity, player, tool);
	}

	public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
		if (world instanceof class_3218 serverWorld) {
			for (class_1799 stack : method_9609(state, serverWorld, pos, blockEntity, entity, tool)) {
				method_9577(world, pos, stack);
			}
		}
	}

	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		if (!world.field_9236 && !stack.method_7960()) {
			world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
		}
	}

	/**
	 * Reads the loot table JSON from the class path rather than through Minecraft's loot system:
	 * without a file the block drops itself, and each pool gives at most its first plain item with
	 * no conditions, ignoring rolls, counts and functions.
	 */
	public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
		class_2248 block = state.method_26204();
		class_2960 id = class_7923.field_41175.method_10221(block);
		List<class_1799> drops = new ArrayList<>();
		InputStream in = class_2248.class.getClassLoader().getResourceAsStream("data/" + id.method_12836() + "/loot_tables/blocks/" + id.method_12832() + ".json");
		if (in == null) {
			class_1799 self = new class_1799(block);
			if (!self.method_7960()) {
				drops.add(self);
			}
			return drops;
		}
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject table = JsonParser.parseReader(reader).getAsJsonObject();
			for (JsonElement pool : table.has("pools") ? table.getAsJsonArray("pools").asList() : List.<JsonElement>of()) {
				for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
					class_1792 item = lootItem(entry.getAsJsonObject());
					if (item != null) {
						drops.add(new class_1799(item));
						break;
					}
				}
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		return drops;
	}

	private static class_1792 lootItem(JsonObject entry) {
		if (entry.has("conditions")) {
			return null;
		}
		if (entry.has("children")) {
			for (JsonElement child : entry.getAsJsonArray("children")) {
				class_1792 item = lootItem(child.getAsJsonObject());
				if (item != null) {
					return item;
				}
			}
			return null;
		}
		return "minecraft:item".equals(entry.get("type").getAsString()) ? class_7923.field_41178.method_10223(new class_2960(entry.get("name").getAsString())) : null;
	}
}
