// Stand-in for net.minecraft.block.AbstractBlock (Minecraft 1.20.1).
package net.minecraft;

public abstract class class_4970 {
	protected final class_2251 settings;

	public class_4970(class_2251 settings) {
		this.settings = settings;
	}

	public class_1792 method_8389() {
		return class_1792.method_7867((class_2248) this);
	}

	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		return class_1269.field_5811;
	}

	public static class class_2251 {
		float hardness;
		float resistance;
		boolean toolRequired;

		private class_2251() {
		}

		public static class_2251 method_9637() {
			return new class_2251();
		}

		public static class_2251 method_9630(class_4970 block) {
			class_2251 copy = new class_2251();
			copy.hardness = block.settings.hardness;
			copy.resistance = block.settings.resistance;
			copy.toolRequired = block.settings.toolRequired;
			return copy;
		}

		public class_2251 method_9629(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		public class_2251 method_29292() {
			this.toolRequired = true;
			return this;
		}
	}

	public abstract static class class_4971 {
		private final class_2248 block;

		protected class_4971(class_2248 block) {
			this.block = block;
		}

		public class_2248 method_26204() {
			return block;
		}

		public boolean method_27852(class_2248 block) {
			return this.block == block;
		}

		public boolean method_26164(class_6862<class_2248> tag) {
			return tag.ids().contains(class_7923.field_41175.method_10221(block));
		}

		public boolean method_26215() {
			// Only the one block compared here counts as air; Minecraft's block state reports air
			// for every block whose settings mark it as air.
			return block == class_2246.field_10124;
		}

		public class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
			return block.method_9534((class_2680) this, world, hit.method_17777(), player, hand, hit);
		}
	}
}
