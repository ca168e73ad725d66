/*
 * Checks in one test that the mod's content is in the game's static registries: items, a block, a
 * painting, a particle, the 30-entry pwcore list in class_7923.field_44687, and the player data
 * interface on server players. Every lookup uses an id in the pwcore namespace built by id.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1535;
import net.minecraft.class_1738;
import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.obnedor.pwcore.component.PlayerDataHolder;
import org.obnedor.pwcore.registry.ModBlocks;
import org.obnedor.pwcore.registry.ModParticles;

class ModLoadTest {
	private static class_2960 id(String path) {
		return new class_2960("pwcore", path);
	}

	@Test
	void theModLoadsWithItsContentAndMixins() {
		assertEquals("pwcore:magnet", class_7923.field_41178.method_10221(class_7923.field_41178.method_10223(id("magnet"))).toString());
		// The gndr_block item must be a class_1747 whose method_7711 returns the very same
		// GNDR_BLOCK instance.
		assertSame(ModBlocks.GNDR_BLOCK, assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(id("gndr_block"))).method_7711());
		assertInstanceOf(class_1738.class, class_7923.field_41178.method_10223(id("upgraded_pw_boots")));
		assertSame(ModBlocks.MAGNET_ORE, class_7923.field_41175.method_10223(id("magnet_ore")));
		assertEquals(30, class_7923.field_44687.method_10223(id("pwcore")).method_47313().size());
		class_1535 painting = class_7923.field_41182.method_10223(id("pwgood_store"));
		// Both size values of the painting are 32.
		assertEquals(32, painting.method_6945());
		assertEquals(32, painting.method_6943());
		assertSame(ModParticles.UPGRADED_PW_AURA, class_7923.field_41180.method_10223(id("upgraded_pw_aura")));
		// A fresh server player must implement PlayerDataHolder, which shows the mixin was
		// applied.
		assertInstanceOf(PlayerDataHolder.class, new Singleplayer().player);
	}
}
