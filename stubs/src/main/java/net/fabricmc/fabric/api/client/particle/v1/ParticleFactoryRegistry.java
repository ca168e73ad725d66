// Stand-in for Fabric API's ParticleFactoryRegistry: keeps each type's factory, made with a sprite provider.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
	private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

	public static ParticleFactoryRegistry getInstance() {
		return INSTANCE;
	}

	public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
		// As the game's particle manager: a sprite factory needs assets/<ns>/particles/<id>.json and every texture it lists.
		class_2960 id = class_7923.field_41180.method_10221(type);
		ClassLoader loader = ParticleFactoryRegistry.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream("assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json")) {
			if (in == null) throw new IllegalStateException("Missing texture list for particle " + id);
			for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
				class_2960 sprite = new class_2960(texture.getAsString());
				if (loader.getResource("assets/" + sprite.method_12836() + "/textures/particle/" + sprite.method_12832() + ".png") == null) throw new IllegalStateException("Missing particle texture " + sprite + " for " + id);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// The factory is made here during register, with an empty anonymous provider, while Fabric
		// API hands it to the game's particle manager, which makes it once sprites load.
		factories.put(type, factory.create(new FabricSpriteProvider() {
		}));
	}

	@SuppressWarnings("unchecked")
	public <T extends class_2394> class_707<T> getFactory(class_2396<T> type) {
		return (class_707<T>) factories.get(type);
	}

	@FunctionalInterface
	public interface PendingParticleFactory<T extends class_2394> {
		class_707<T> create(FabricSpriteProvider provider);
	}
}
