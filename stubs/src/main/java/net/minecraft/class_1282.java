// Stand-in for net.minecraft.entity.damage.DamageSource (Minecraft 1.20.1).
package net.minecraft;

public class class_1282 {
	private final class_5321<?> typeKey;
	private final class_1297 attacker;

	public class_1282(class_5321<?> typeKey, class_1297 attacker) {
		this.typeKey = typeKey;
		this.attacker = attacker;
	}

	public boolean method_49708(class_5321<?> key) { return typeKey.equals(key); }
}
