// Stand-in for net.minecraft.entity.decoration.painting.PaintingEntity (Minecraft 1.20.1).
package net.minecraft;

public class class_1534 extends class_1297 {
	private class_6880<class_1535> variant;

	/**
	 * Direction is ignored and the size stays 1 by 1; Minecraft uses variant and facing.
	 */
	public class_1534(class_1937 world, class_2338 pos, class_2350 direction, class_6880<class_1535> variant) {
		super(world);
		method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
		this.variant = variant;
	}

	public float method_17681() { return 1.0f; }

	public float method_17682() { return 1.0f; }

	public class_6880<class_1535> method_43404() { return variant; }
}
