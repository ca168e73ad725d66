// Stand-in for net.minecraft.util.hit.BlockHitResult (Minecraft 1.20.1).
package net.minecraft;

public class class_3965 extends class_239 {
	private final class_2350 field_17588;
	private final class_2338 field_17589;
	private final boolean field_17590;

	/**
	 * insideBlock is dropped here; Minecraft's BlockHitResult keeps it.
	 */
	public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) { this(false, pos, side, blockPos); }

	private class_3965(boolean missed, class_243 pos, class_2350 side, class_2338 blockPos) {
		super(pos);
		field_17590 = missed;
		field_17588 = side;
		field_17589 = blockPos;
	}

	public static class_3965 method_17778(class_243 pos, class_2350 side, class_2338 blockPos) { return new class_3965(true, pos, side, blockPos); }

	public class_2338 method_17777() { return field_17589; }

	public class_239.class_240 method_17783() { return field_17590 ? class_239.class_240.field_1333 : class_239.class_240.field_1332; }
}
