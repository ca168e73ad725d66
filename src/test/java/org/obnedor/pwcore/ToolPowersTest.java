/*
 * Checks the upgraded tools and armour against the simulated world. It covers a sword hit on a
 * living target compared with one on an item entity, the pickaxe's smelted drops, the axe felling
 * connected logs up to a limit and the positions it leaves alone, the armour set bonus effects and
 * particles, and the aura particle's lifetime and fade. Most tests set up blocks or items, perform
 * one action or run a few ticks, then read counts from the particles, sounds and item entities the
 * world recorded.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_703;
import net.minecraft.class_7923;

import org.obnedor.pwcore.client.particle.UpgradedPwAuraParticle;
import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.ModParticles;

class ToolPowersTest {
	final Singleplayer sp = new Singleplayer();

	void hold(class_1792 item) {
		sp.player.method_5673(class_1304.field_6173, new class_1799(item));
	}

	List<class_1799> drops() {
		// The box is grown by 400 blocks, which takes in every drop here, including the axe test's
		// drops out to x 255.
		return sp.world.method_8390(class_1542.class, sp.player.method_5829().method_1014(400), e -> true).stream().map(class_1542::method_6983).toList();
	}

	long particles(class_2394 type) {
		return sp.world.particles.stream().filter(p -> p.type() == type).count();
	}

	@Test
	void upgradedSwordLaunchesAndHitsLivingTargetsOnly() {
		class_3222 target = new class_3222(sp.server, sp.world, "Target");
		sp.world.method_8649(target);
		target.method_5814(0.5, 64, 2.5);
		class_1542 item = new class_1542(sp.world, 0.5, 64, 1.5, new class_1799(class_1802.field_8229));
		sp.world.method_8649(item);
		hold(class_1802.field_8403);
		// Baseline with a plain tool: the target drops to 19 and field_11236 spawns no particle.
		sp.player.method_7324(target);
		assertEquals(19, target.method_6032());
		assertEquals(0, particles(class_2398.field_11236));
		hold(ModItems.UPGRADED_PW_SWORD);
		// Hitting the item entity uses no durability. The particle count of 1 after the next hit
		// shows that it spawned none either.
		sp.player.method_7324(item);
		assertEquals(0, sp.player.method_6047().method_7919());
		sp.player.method_7324(target);
		// 19 - 7 = 12 damage from the upgraded hit. The launch velocity is 0 on x, 0.5 up and 1.15
		// on z, with the target standing at z 2.5, and the sword takes exactly 1 damage.
		assertEquals(7, target.method_6032());
		assertEquals(0.0, target.method_18798().field_1352, 1e-9);
		assertEquals(0.5, target.method_18798().field_1351, 1e-9);
		assertEquals(1.15, target.method_18798().field_1350, 1e-6);
		assertEquals(1, particles(class_2398.field_11236));
		assertTrue(sp.world.sounds.contains(class_3417.field_14891));
		assertEquals(1, sp.player.method_6047().method_7919());
	}

	void place(class_2248 block, int x, int y, int z) {
		sp.world.method_8501(new class_2338(x, y, z), block.method_9564());
	}

	boolean breakWith(class_1792 tool, class_2338 pos) {
		hold(tool);
		return sp.player.field_13974.method_14266(pos);
	}

	@Test
	void upgradedPickaxeSmeltsOreDropsOnly() {
		class_2338 ore = new class_2338(0, 64, 3), stone = new class_2338(0, 64, -3);
		place(class_2246.field_10212, 0, 64, 3);
		place(class_2246.field_10340, 0, 64, -3);
		sp.world.method_8649(new class_1542(sp.world, 0.5, 64.5, 3.5, new class_1799(class_1802.field_33400, 3)));
		sp.world.method_8649(new class_1542(sp.world, 0.5, 64.5, -3.5, new class_1799(class_1802.field_33400)));
		breakWith(ModItems.UPGRADED_PW_PICKAXE, stone);
		breakWith(ModItems.UPGRADED_PW_PICKAXE, ore);
		place(class_2246.field_10212, 5, 64, 0);
		breakWith(class_1802.field_8403, new class_2338(5, 64, 0));
		List<String> got = drops().stream().map(s -> s.method_7947() + " " + class_7923.field_41178.method_10221(s.method_7909()).method_12832()).sorted().toList();
		// The only stack of 3 is the one placed at the ore, and it must come out as 3 iron_ingot,
		// so items already lying at the broken ore are converted along with the ore's own drop.
		// The single stack by the stone, and the plain pickaxe's ore drop, stay as raw_iron.
		assertEquals(List.of("1 iron_ingot", "1 raw_iron", "1 raw_iron", "1 stone", "3 iron_ingot"), got);
	}

	@Test
	void upgradedAxeFellsConnectedLogsUpToTheLimit() {
		for (int x = 0; x < 300; x++) place(class_2246.field_10431, x, 64, 3);
		place(class_2246.field_10431, -1, 65, 4);
		// Logs run from x 0 to 299. There is a corner-touching log at (-1, 65, 4), another block
		// on top of the start log, and a log at x -3 cut off by the gap at x -2.
		place(class_2246.field_10161, 0, 65, 3);
		place(class_2246.field_10431, -3, 64, 3);
		assertTrue(breakWith(ModItems.UPGRADED_PW_AXE, new class_2338(0, 64, 3)));
		assertTrue(sp.world.method_8320(new class_2338(-1, 65, 4)).method_26215());
		assertTrue(sp.world.method_8320(new class_2338(255, 64, 3)).method_26215());
		assertSame(class_2246.field_10431, sp.world.method_8320(new class_2338(256, 64, 3)).method_26204());
		assertSame(class_2246.field_10431, sp.world.method_8320(new class_2338(-3, 64, 3)).method_26204());
		assertSame(class_2246.field_10161, sp.world.method_8320(new class_2338(0, 65, 3)).method_26204());
		// 257 drops: the 256 logs from x 0 to 255 plus the corner neighbour at (-1, 65, 4).
		// Felling reaches diagonal neighbours and stops at 257 logs in all, counting the broken
		// one, while the other block and the cut-off log stay.
		assertEquals(257, drops().stream().filter(s -> s.method_31574(class_1802.field_8583)).count());
	}

	@Test
	void upgradedAxeLeavesLogsThePlayerMayNotModify() {
		for (int x = 29999982; x < 29999986; x++) place(class_2246.field_10431, x, 64, 3);
		assertTrue(breakWith(ModItems.UPGRADED_PW_AXE, new class_2338(29999982, 64, 3)));
		assertTrue(sp.world.method_8320(new class_2338(29999983, 64, 3)).method_26215());
		// Only the log at 29999983 is felled besides the broken one. From 29999984 on the logs are
		// left, and felling does not go past them.
		assertSame(class_2246.field_10431, sp.world.method_8320(new class_2338(29999984, 64, 3)).method_26204());
	}

	void wear(class_1792... armour) {
		for (int i = 0; i < 4; i++) sp.player.method_31548().field_7548.set(i, new class_1799(armour[i]));
		sp.world.particles.clear();
		// The particles are cleared first, so the counts that follow cover only these 12 ticks
		// with the new set on.
		sp.tick(12);
	}

	@Test
	void armourSetBonusNeedsTheFullSet() {
		wear(ModItems.PW_BOOTS, ModItems.PW_LEGGINGS, ModItems.PW_CHESTPLATE, ModItems.UPGRADED_PW_HELMET);
		assertTrue(sp.player.method_6026().isEmpty());
		// One upgraded piece mixed with plain ones counts as neither set: no effect and no
		// particle of either kind.
		assertEquals(0, particles(class_2398.field_11207) + particles(ModParticles.UPGRADED_PW_AURA));
		wear(ModItems.PW_BOOTS, ModItems.PW_LEGGINGS, ModItems.PW_CHESTPLATE, ModItems.PW_HELMET);
		class_1293 hero = sp.player.method_6112(class_1294.field_18980);
		// The effect's getters must read 60, 4, true, false and true in the listed order. 3
		// field_11207 particles appear over 12 ticks.
		assertEquals(List.of(60, 4, true, false, true), List.of(hero.method_5584(), hero.method_5578(), hero.method_5591(), hero.method_5581(), hero.method_5592()));
		assertEquals(1, sp.player.method_6026().size());
		assertEquals(3, particles(class_2398.field_11207));
		assertEquals(0, particles(ModParticles.UPGRADED_PW_AURA));
		wear(ModItems.UPGRADED_PW_BOOTS, ModItems.UPGRADED_PW_LEGGINGS, ModItems.UPGRADED_PW_CHESTPLATE, ModItems.UPGRADED_PW_HELMET);
		// The upgraded set gives field_5924 at amplifier 1 with 49 ticks left, field_5922 at
		// amplifier 0, and 4 aura particles in 12 ticks instead of the plain set's 3.
		assertEquals(49, sp.player.method_6112(class_1294.field_5924).method_5584());
		assertEquals(1, sp.player.method_6112(class_1294.field_5924).method_5578());
		assertEquals(0, sp.player.method_6112(class_1294.field_5922).method_5578());
		assertEquals(4, particles(ModParticles.UPGRADED_PW_AURA));
		assertEquals(0, particles(class_2398.field_11207));
		sp.player.method_6033(5.0f);
		sp.tick(60);
		// Health goes from 5 to 7 over 60 ticks with the upgraded set worn.
		assertEquals(7.0f, sp.player.method_6032());
	}

	@Test
	void auraParticleLivesTwelveToSeventeenTicksAndFades() throws Exception {
		var factory = ParticleFactoryRegistry.getInstance().getFactory(ModParticles.UPGRADED_PW_AURA);
		var alpha = class_703.class.getDeclaredField("field_3841");
		alpha.setAccessible(true);
		Set<Integer> ages = new HashSet<>();
		// 200 draws give every lifetime from 12 to 17 a chance to appear, which the final set
		// check needs.
		for (int i = 0; i < 200; i++) {
			class_703 p = assertInstanceOf(UpgradedPwAuraParticle.class, factory.method_3090(ModParticles.UPGRADED_PW_AURA, sp.client.field_1687, 0, 64, 0, 0, 0, 0));
			ages.add(p.method_3082());
			// Ticks for half of method_3082, rounded down. A linear fade from 1 would read 1 -
			// 6/13 ≈ 0.54 for age 13, which is inside the 0.6 / 13 ≈ 0.046 tolerance this line
			// allows.
			for (int t = 0; t < p.method_3082() / 2; t++) p.method_3070();
			assertEquals(0.5f, alpha.getFloat(p), 0.6f / p.method_3082());
		}
		assertEquals(Set.of(12, 13, 14, 15, 16, 17), ages);
	}
}
