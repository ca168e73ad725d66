// Stand-in for net.minecraft.block.entity.BlockEntity (Minecraft 1.20.1).
package net.minecraft;

public abstract class class_2586 {
	/**
	 * Empty in this stub; in Minecraft this also flags the chunk for saving.
	 */
	public void method_5431() {
	}
}
