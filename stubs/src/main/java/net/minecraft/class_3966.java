// Stand-in for net.minecraft.util.hit.EntityHitResult (Minecraft 1.20.1).
package net.minecraft;

public class class_3966 extends class_239 {
	private final class_1297 entity;

	public class_3966(class_1297 entity) {
		super(entity.method_19538());
		this.entity = entity;
	}

	public class_239.class_240 method_17783() { return class_239.class_240.field_1331; }
}
