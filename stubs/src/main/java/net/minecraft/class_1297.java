// Stand-in for net.minecraft.entity.Entity (Minecraft 1.20.1).
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 implements class_5568 {
	private class_1937 field_6002;
	private class_243 field_22467 = new class_243(0, 0, 0);
	private class_243 field_18276 = new class_243(0, 0, 0);
	private float field_6031, field_5965;
	private boolean removed, sneaking;
	protected UUID field_6021 = UUID.randomUUID();
	public boolean field_5952;
	public float field_6017;
	public boolean field_6037;

	protected class_1297(class_1937 world) { field_6002 = world; }

	public class_1937 method_37908() { return field_6002; }

	public void method_51502(class_1937 world) { field_6002 = world; }

	public MinecraftServer method_5682() { return field_6002.method_8503(); }

	/**
	 * Fixed 0.6 by 1.8; Minecraft takes the size from the entity type and pose.
	 */
	public float method_17681() { return 0.6f; }

	public float method_17682() { return 1.8f; }

	public float method_5751() { return method_17682() * 0.85f; }

	public class_243 method_19538() { return field_22467; }

	public double method_23317() { return field_22467.field_1352; }

	public double method_23318() { return field_22467.field_1351; }

	public double method_23321() { return field_22467.field_1350; }

	public double method_23323(double heightScale) { return method_23318() + method_17682() * heightScale; }

	public double method_23320() { return method_23318() + method_5751(); }

	public class_243 method_33571() { return new class_243(method_23317(), method_23320(), method_23321()); }

	public void method_5814(double x, double y, double z) { field_22467 = new class_243(x, y, z); }

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_5814(x, y, z);
		field_6031 = yaw;
		field_5965 = pitch;
	}

	public class_2338 method_24515() { return class_2338.method_49637(method_23317(), method_23318(), method_23321()); }

	public class_238 method_5829() {
		double w = method_17681() / 2.0;
		return new class_238(method_23317() - w, method_23318(), method_23321() - w, method_23317() + w, method_23318() + method_17682(), method_23321() + w);
	}

	public UUID method_5667() { return field_6021; }

	public class_243 method_18798() { return field_18276; }

	public void method_18800(double x, double y, double z) { field_18276 = new class_243(x, y, z); }

	public void method_5762(double x, double y, double z) { field_18276 = field_18276.method_1031(x, y, z); }

	public float method_36454() { return field_6031; }

	public float method_36455() { return field_5965; }

	public void method_36457(float pitch) { field_5965 = pitch; }

	public boolean method_24828() { return field_5952; }

	public void method_24830(boolean onGround) { field_5952 = onGround; }

	public boolean method_5715() { return sneaking; }

	public boolean method_7325() { return false; }

	public boolean method_31481() { return removed; }

	public void method_31472() { removed = true; }

	public boolean method_5805() { return !removed; }

	public void method_5773() { }

	public boolean method_5643(class_1282 source, float amount) { return false; }

	public void method_5673(class_1304 slot, class_1799 stack) { }

	public void method_5783(class_3414 sound, float volume, float pitch) {
		field_6002.method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.field_15248, volume, pitch);
	}

	public class_2168 method_5671() { return new class_2168(this, 0); }

	protected final class_243 method_5631(float pitch, float yaw) {
		float f = pitch * (float) (Math.PI / 180.0), g = -yaw * (float) (Math.PI / 180.0);
		float h = (float) Math.cos(g), i = (float) Math.sin(g), j = (float) Math.cos(f), k = (float) Math.sin(f);
		return new class_243(i * j, -k, h * j);
	}

	/**
	 * tickDelta is ignored, so there is no interpolation with last tick's rotation as in
	 * Minecraft.
	 */
	public class_243 method_5828(float tickDelta) { return method_5631(field_5965, field_6031); }

	/**
	 * Steps 0.01 blocks at a time, treats any non-air block as a full cube and ignores
	 * includeFluids; the face comes from the ray's dominant axis, e.g. direction (0.2, -0.9, 0.3)
	 * gives the top face, unlike Minecraft's exact raycast.
	 */
	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		class_243 start = method_33571(), dir = method_5828(tickDelta);
		class_2338 prev = null;
		for (double t = 0; t <= maxDistance; t += 0.01) {
			class_243 p = start.method_1031(dir.field_1352 * t, dir.field_1351 * t, dir.field_1350 * t);
			class_2338 pos = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
			if (pos.equals(prev)) continue;
			prev = pos;
			if (!field_6002.method_8320(pos).method_26215()) return new class_3965(p, facing(dir), pos, t == 0);
		}
		class_243 end = start.method_1031(dir.field_1352 * maxDistance, dir.field_1351 * maxDistance, dir.field_1350 * maxDistance);
		return class_3965.method_17778(end, facing(dir), class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350));
	}

	private static class_2350 facing(class_243 d) {
		double x = Math.abs(d.field_1352), y = Math.abs(d.field_1351), z = Math.abs(d.field_1350);
		if (y >= x && y >= z) return d.field_1351 > 0 ? class_2350.field_11033 : class_2350.field_11036;
		if (x >= z) return d.field_1352 > 0 ? class_2350.field_11039 : class_2350.field_11034;
		return d.field_1350 > 0 ? class_2350.field_11043 : class_2350.field_11035;
	}

	/**
	 * Stores the UUID as a string and nothing else; Minecraft writes it as an int array next to
	 * position, motion and rotation.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		nbt.method_10582("UUID", field_6021.toString());
		method_5652(nbt);
		return nbt;
	}

	public void method_5651(class_2487 nbt) {
		if (nbt.method_10545("UUID")) field_6021 = UUID.fromString(nbt.method_10558("UUID"));
		method_5749(nbt);
	}

	protected void method_5652(class_2487 nbt) { }

	protected void method_5749(class_2487 nbt) { }
}
