// Stand-in for net.minecraft.block.ExperienceDroppingBlock (Minecraft 1.20.1).
package net.minecraft;

public class class_2431 extends class_2248 {
	/**
	 * Ignores the experience provider, which Minecraft uses to drop experience.
	 */
	public class_2431(class_4970.class_2251 settings, class_6017 experienceDropped) {
		super(settings);
	}
}
