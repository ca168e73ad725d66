// Stand-in for net.minecraft.recipe.RecipeManager (Minecraft 1.20.1).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class class_1863 {
	private static final Pattern RECIPE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");
	private final List<class_1860<?>> recipes = new ArrayList<>();

	public class_1863() {
		for (Map.Entry<String, URL> file : class_156.resources("data", RECIPE).entrySet()) {
			Matcher m = RECIPE.matcher(file.getKey());
			m.matches();
			try (Reader reader = new InputStreamReader(file.getValue().openStream(), StandardCharsets.UTF_8)) {
				JsonObject o = JsonParser.parseReader(reader).getAsJsonObject();
				// Every type but smelting is skipped here, whereas Minecraft loads every recipe
				// type.
				if (!"minecraft:smelting".equals(o.get("type").getAsString())) {
					continue;
				}
				JsonElement result = o.get("result");
				class_1799 output = result.isJsonPrimitive()
					? new class_1799(item(result.getAsString()))
					: new class_1799(item(result.getAsJsonObject().get("item").getAsString()), result.getAsJsonObject().has("count") ? result.getAsJsonObject().get("count").getAsInt() : 1);
				recipes.add(new class_3861(new class_2960(m.group(1), m.group(2)), class_1856.method_52177(o.get("ingredient")), output));
			} catch (Exception e) {
				// A bad file stops construction here; Minecraft logs the error and skips that
				// recipe.
				throw new IllegalStateException("Bad recipe " + file.getKey(), e);
			}
		}
	}

	private static class_1792 item(String id) {
		return class_7923.field_41178.method_10223(new class_2960(id));
	}

	@SuppressWarnings("unchecked")
	public <C extends class_1263, T extends class_1860<C>> Optional<T> method_8132(class_3956<T> type, C inventory, class_1937 world) {
		return recipes.stream().filter(r -> r.method_17716() == type).map(r -> (T) r).filter(r -> r.method_8115(inventory, world)).findFirst();
	}
}
