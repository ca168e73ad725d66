// Stand-in for net.minecraft.item.MiningToolItem (Minecraft 1.20.1).
package net.minecraft;

public class class_1766 extends class_1831 {
	private final class_6862<class_2248> effectiveBlocks;

	public class_1766(float attackDamage, float attackSpeed, class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) {
		super(material, settings);
		this.effectiveBlocks = effectiveBlocks;
	}

	/**
	 * Only the tag is checked; Minecraft's mining-level checks are skipped.
	 */
	@Override
	public boolean method_7856(class_2680 state) {
		return state.method_26164(effectiveBlocks);
	}
}
