// Stand-in for net.minecraft.world.World (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, new class_2960("minecraft", "overworld"));
	public final boolean field_9236;
	private final class_5321<class_1937> registryKey;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_3414> sounds = new ArrayList<>();
	private final class_5819 random = class_5819.method_43047();
	private final class_8109 damageSources = new class_8109();
	private final class_1863 recipeManager = new class_1863();
	protected class_2338 spawnPos = new class_2338(0, 64, 0);

	protected class_1937(class_5321<class_1937> registryKey, boolean isClient) {
		this.registryKey = registryKey;
		field_9236 = isClient;
	}

	public class_5321<class_1937> method_27983() { return registryKey; }

	public MinecraftServer method_8503() { return null; }

	public boolean method_8608() { return field_9236; }

	/**
	 * This is always null here, unlike Minecraft.
	 */
	public class_5455 method_30349() { return null; }

	public class_5819 method_8409() { return random; }

	public class_8109 method_48963() { return damageSources; }

	public class_1863 method_8433() { return recipeManager; }

	public class_2338 method_43126() { return spawnPos; }

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

	public void method_8544(class_2338 pos) { blockEntities.remove(pos); }

	public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, class_2248.field_31036); }

	/**
	 * Flags are ignored and, unlike Minecraft, height limits, neighbour updates and lighting are
	 * skipped.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2338 key = pos.method_10062();
		class_2680 old = state.method_26215() ? blocks.remove(key) : blocks.put(key, state);
		return old != state && !(old == null && state.method_26215());
	}

	/**
	 * This always leaves air and shows no break effect, where Minecraft keeps the block's fluid.
	 */
	public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
		class_2680 state = method_8320(pos);
		if (state.method_26215()) return false;
		if (drop) class_2248.method_9511(state, this, pos, method_8321(pos), breakingEntity, class_1799.field_8037);
		return method_8652(pos, class_2246.field_10124.method_9564(), class_2248.field_31036);
	}

	/**
	 * Only an x and z bound is checked; Minecraft's server world checks spawn protection and the
	 * world border.
	 */
	public boolean method_8505(class_1657 player, class_2338 pos) {
		return Math.abs(pos.method_10263()) < 29999984 && Math.abs(pos.method_10260()) < 29999984;
	}

	public boolean method_8649(class_1297 entity) {
		entity.method_51502(this);
		return entities.add(entity);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
		List<T> out = new ArrayList<>();
		for (class_1297 e : entities) {
			if (!e.method_31481() && entityClass.isInstance(e) && e.method_5829().method_994(box) && predicate.test(entityClass.cast(e))) out.add(entityClass.cast(e));
		}
		return out;
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
	}

	/**
	 * This only records the sound, where Minecraft sends it to nearby players.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

	public void tickEntities() {
		for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
		entities.removeIf(class_1297::method_31481);
	}
}
