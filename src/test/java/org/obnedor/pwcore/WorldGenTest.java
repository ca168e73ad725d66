/*
 * Checks the ore features added through Fabric's BiomeModifications. Each addition must use one
 * generation step, accept field_25412 and reject the_nether, and name a placed feature whose JSON
 * is on the classpath. That JSON must lead to a configured feature whose target blocks are all in
 * the block registry. Reading the shipped JSON checks the data files against the registrations,
 * and the exact list at the end fixes both the count and the order of the additions.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

class WorldGenTest {
	private static JsonObject json(String type, class_2960 id) throws Exception {
		// Example: type placed_feature and id pwcore:pw_ore resolve to
		// data/pwcore/worldgen/placed_feature/pw_ore.json. A missing file fails here with that
		// path as the message.
		String path = "data/" + id.method_12836() + "/worldgen/" + type + "/" + id.method_12832() + ".json";
		try (InputStream in = WorldGenTest.class.getClassLoader().getResourceAsStream(path)) {
			assertNotNull(in, path);
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}

	@Test
	void oresAreAddedToTheOverworldWithTheirShippedFeatures() throws Exception {
		List<String> placed = new ArrayList<>();
		class_5321<class_5363> nether = class_5321.method_29179(class_7924.field_41224, new class_2960("minecraft", "the_nether"));
		for (BiomeModifications.Addition addition : BiomeModifications.ADDED) {
			assertEquals(class_2893.class_2895.field_13176, addition.step());
			// The selector is called with a lambda that answers true only for the key it is
			// compared against by identity, so each line tests one key.
			assertTrue(addition.selector().test(key -> key == class_5363.field_25412));
			assertFalse(addition.selector().test(key -> key == nether));
			class_2960 id = addition.placedFeature().method_29177();
			placed.add(id.toString());
			// The placed feature's feature string names the configured feature, which is loaded
			// the same way. Each target's state Name must then be a registered block id.
			JsonObject feature = json("configured_feature", new class_2960(json("placed_feature", id).get("feature").getAsString()));
			for (JsonElement target : feature.getAsJsonObject("config").getAsJsonArray("targets")) {
				class_2960 block = new class_2960(target.getAsJsonObject().getAsJsonObject("state").get("Name").getAsString());
				assertTrue(class_7923.field_41175.method_10235().contains(block), block.toString());
			}
		}
		// List equality checks the order too, so pw_ore must be added before magnet_ore.
		assertEquals(List.of("pwcore:pw_ore", "pwcore:magnet_ore"), placed);
	}
}
