/*
 * Checks a tick-driven rule in which boots, either worn by a player standing on stairs or lying on
 * stairs as item entities, take damage in bites and are removed once used up, with achievements
 * granted along the way. The helpers place a stair block at y 64 and z 20 with a different x in
 * each test, put the player or a dropped item one block above it, and put a stack in armour slot
 * 0, which feet() reads back. The asserted numbers follow the bite schedule traced in the tests.
 */
package org.obnedor.pwcore;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_3417;

import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModItems;

class StairsBootsTest {
	final Singleplayer sp = new Singleplayer();
	final PlayerDataComponent data = ModComponents.getPlayerData(sp.player);

	class_2338 stairs(int x) {
		class_2338 pos = new class_2338(x, 64, 20);
		sp.world.method_8501(pos, class_2246.field_10563.method_9564());
		return pos;
	}

	void stand(class_2338 pos) {
		sp.player.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
	}

	class_1799 wear(class_1792 item, int damage) {
		class_1799 stack = new class_1799(item);
		stack.method_7974(damage);
		// This is the same slot 0 that feet() reads with method_7372(0).
		sp.player.method_31548().field_7548.set(0, stack);
		return stack;
	}

	class_1799 feet() {
		return sp.player.method_31548().method_7372(0);
	}

	class_1542 drop(class_2338 pos, class_1792 item) {
		class_1542 e = new class_1542(sp.world, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, new class_1799(item));
		sp.world.method_8649(e);
		return e;
	}

	@Test
	void wornBootsAreBittenEveryTenTicksAndGoneAfterSixty() {
		data.completeAchievement("pw_full_set");
		stand(stairs(100));
		class_1799 boots = wear(class_1802.field_8660, 0);
		sp.world.sounds.clear();
		// Bites land at ticks 9, 19, ... 59 of this run, each adding 32 damage, so 6 * 32 = 192.
		// The same stack is still worn at tick 60 and is gone at tick 61.
		sp.tick(9);
		assertEquals(32, boots.method_7919());
		assertTrue(sp.world.sounds.contains(class_3417.field_20614));
		assertInstanceOf(class_2392.class, sp.world.particles.get(0).type());
		sp.tick(50);
		assertEquals(192, feet().method_7919());
		sp.tick(1);
		assertSame(boots, feet());
		sp.tick(1);
		assertTrue(feet().method_7960());
		// pw_full_set was completed at the start of this test. The dropped-boots test shows that
		// stairs_ate_insoles is not granted without it.
		assertTrue(data.isAchievementCompleted("stairs_ate_insoles"));
	}

	@Test
	void steppingOffStopsTheEatingAndRestartsItsCount() {
		sp.player.setCreative(true);
		class_2338 pos = stairs(110);
		stand(pos);
		class_1799 boots = wear(class_1802.field_8660, 0);
		sp.tick(9);
		// Stepping three blocks away for 20 ticks leaves the damage at the 32 from the first bite.
		stand(pos.method_10069(3, 0, 0));
		sp.tick(20);
		assertEquals(32, boots.method_7919());
		stand(pos);
		// Back on the stairs, the count starts again: bites at ticks 9, 19 and 29 add 3 * 32 = 96
		// to the earlier 32, giving 128. Removal then comes at tick 61 after the return, 32 + 29,
		// so it follows this stay's count and not the damage carried over.
		sp.tick(32);
		assertSame(boots, feet());
		assertEquals(128, boots.method_7919());
		sp.tick(29);
		assertTrue(feet().method_7960());
	}

	@Test
	void bootsThatBreakAtABiteGoAtOnce() {
		stand(stairs(120));
		// Damage one short of the maximum means the first bite breaks the boots. They are still
		// there after 8 ticks and are removed at the ninth, the same tick, with no wait.
		wear(ModItems.PW_BOOTS, new class_1799(ModItems.PW_BOOTS).method_7936() - 1);
		sp.tick(8);
		assertFalse(feet().method_7960());
		sp.tick(1);
		assertTrue(feet().method_7960());
	}

	@Test
	void droppedBootsAreEatenAndTheFifthEatAtOneStairsFillsThem() {
		class_2338 pos = stairs(130);
		stand(pos.method_10069(2, 0, 0));
		class_1542 first = drop(stairs(131), class_1802.field_8660);
		sp.tick(9);
		// A dropped stack is bitten on the same schedule as worn boots: 32 damage after 9 ticks,
		// and gone once 62 ticks have passed.
		assertEquals(32, first.method_6983().method_7919());
		sp.tick(53);
		assertTrue(first.method_31481());
		assertFalse(data.isAchievementCompleted("stairs_ate_insoles"));
		data.completeAchievement("pw_full_set");
		// The boots at stairs(131) are not counted toward pos: if they were, the fourth drop here
		// would be the fifth, and im_already_full would already be true. It appears only after the
		// PW_BOOTS drop, the fifth at pos.
		for (int i = 0; i < 4; i++) drop(pos, class_1802.field_8660);
		sp.tick(62);
		assertTrue(data.isAchievementCompleted("stairs_ate_insoles"));
		assertFalse(data.isAchievementCompleted("im_already_full"));
		drop(pos, ModItems.PW_BOOTS);
		sp.tick(62);
		assertTrue(data.isAchievementCompleted("im_already_full"));
	}

	@Test
	void nonBootsAreNeverEaten() {
		class_2338 pos = stairs(140);
		stand(pos);
		class_1799 helmet = wear(ModItems.PW_HELMET, 0);
		class_1542 pick = drop(pos, class_1802.field_8403);
		// 100 ticks covers the 61 that boots last, so neither a helmet in slot 0 nor a dropped
		// field_8403 stack is touched.
		sp.tick(100);
		assertSame(helmet, feet());
		assertEquals(0, helmet.method_7919() + pick.method_6983().method_7919());
		assertFalse(pick.method_31481());
	}
}
