// Stand-in for net.minecraft.recipe.Ingredient (Minecraft 1.20.1).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
	private final List<class_1792> items = new ArrayList<>();
	private final List<class_6862<class_1792>> tags = new ArrayList<>();

	private class_1856() {
	}

	public static class_1856 method_8091(class_1935... items) {
		class_1856 ingredient = new class_1856();
		for (class_1935 item : items) {
			ingredient.items.add(item.method_8389());
		}
		return ingredient;
	}

	public static class_1856 method_52177(JsonElement json) {
		class_1856 ingredient = new class_1856();
		for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
			JsonObject o = e.getAsJsonObject();
			if (o.has("tag")) {
				ingredient.tags.add(class_6862.method_40092(class_7924.field_41197, new class_2960(o.get("tag").getAsString())));
			} else {
				ingredient.items.add(class_7923.field_41178.method_10223(new class_2960(o.get("item").getAsString())));
			}
		}
		return ingredient;
	}

	@Override
	public boolean test(class_1799 stack) {
		// An empty stack never matches here, though in Minecraft an ingredient with no entries
		// matches one.
		if (stack == null || stack.method_7960()) {
			return false;
		}
		return items.contains(stack.method_7909()) || tags.stream().anyMatch(stack::method_31573);
	}
}
