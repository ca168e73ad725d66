/*
 * Client-only particle whose field_3847 is set per particle at construction. Its field_3841 falls
 * linearly with field_3866 on each method_3070 call, after the parent's update has run. Factory
 * hands its single sprite provider to every particle it builds.
 */
package org.obnedor.pwcore.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class UpgradedPwAuraParticle extends class_4003 {
	protected UpgradedPwAuraParticle(
			class_638 world,
			double x,
			double y,
			double z,
			double vx,
			double vy,
			double vz,
			class_4002 spriteProvider
	) {
		super(world, x, y, z, vx, vy, vz);

		this.field_28786 = 0.86f;
		this.field_17867 = 0.1f;

		// field_3847 varies per particle: 12 plus field_3840.method_43048(6).
		this.field_3847 = 12 + this.field_3840.method_43048(6);

		// The sprite is chosen from the provider once, here, and not on each tick.
		this.method_18142(spriteProvider);

		this.field_3844 = 0.0f;
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	@Override
	public void method_3070() {
		// super runs first so that field_3866 already holds its updated value when field_3841 is
		// computed.
		super.method_3070();

		// For example, field_3847 = 16 and field_3866 = 4 give 1 - 4/16 = 0.75. The float cast
		// prevents integer division, which would yield 0.
		this.field_3841 = 1.0f - (float) this.field_3866 / this.field_3847;
	}

	@Environment(EnvType.CLIENT)
	public static class Factory implements class_707<class_2400> {
		/**
		 * One provider is shared by every particle this factory creates.
		 */
		private final class_4002 sprites;

		public Factory(class_4002 sprites) {
			this.sprites = sprites;
		}

		@Override
		public class_703 method_3090(
				class_2400 parameters,
				class_638 world,
				double x,
				double y,
				double z,
				double velocityX,
				double velocityY,
				double velocityZ
		) {
			return new UpgradedPwAuraParticle(world, x, y, z, velocityX, velocityY, velocityZ, sprites);
		}
	}
}
