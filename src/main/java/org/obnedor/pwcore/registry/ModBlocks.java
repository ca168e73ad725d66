/*
 * Declares five blocks and registers each one when the class loads, through register. register
 * files the block in class_7923.field_41175 and a class_1747 wrapping it in
 * class_7923.field_41178, both under the same pwcore id. Calling init makes the JVM run these
 * initializers in declaration order.
 */
package org.obnedor.pwcore.registry;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2431;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_6019;
import net.minecraft.class_7923;

import org.obnedor.pwcore.registry.blocks.GndrBlock;

public final class ModBlocks {
	private ModBlocks() {
	}

	/**
	 * PW_ORE and MAGNET_ORE pass the same method_9629 values, 3.0f and 3.0f. DEEPSLATE_PW_ORE
	 * below differs only in its source block and a first value of 4.5f.
	 */
	public static final class_2248 PW_ORE = register(
		"pw_ore",
		new class_2248(class_4970.class_2251.method_9630(class_2246.field_10212).method_9629(3.0f, 3.0f).method_29292())
	);

	public static final class_2248 DEEPSLATE_PW_ORE = register(
		"deepslate_pw_ore",
		new class_2248(class_4970.class_2251.method_9630(class_2246.field_29027).method_9629(4.5f, 3.0f).method_29292())
	);

	/**
	 * Unlike the other blocks, this is a class_2431, and it takes class_6019.method_35017(2, 5) as
	 * an extra constructor argument.
	 */
	public static final class_2248 MAGNET_ORE = register(
		"magnet_ore",
		new class_2431(class_4970.class_2251.method_9630(class_2246.field_10212).method_9629(3.0f, 3.0f).method_29292(), class_6019.method_35017(2, 5))
	);

	public static final class_2248 MAGNET_BLOCK = register(
		"magnet_block",
		new class_2248(class_4970.class_2251.method_9630(class_2246.field_10085).method_9629(5.0f, 6.0f).method_29292())
	);

	public static final class_2248 GNDR_BLOCK = register(
		"gndr_block",
		new GndrBlock(class_4970.class_2251.method_9630(class_2246.field_10085).method_9629(4.0f, 6.0f).method_29292())
	);

	public static void init() {
		// trigger static registration
	}

	/**
	 * For id "pw_ore", the identifier is pwcore:pw_ore in both registries. ModItemGroups passes
	 * these blocks straight to method_45421. The method returns the block argument itself, not a
	 * registry return value.
	 */
	private static class_2248 register(String id, class_2248 block) {
		class_2960 identifier = new class_2960("pwcore", id);
		class_2378.method_10230(class_7923.field_41175, identifier, block);
		class_2378.method_10230(class_7923.field_41178, identifier, new class_1747(block, new class_1792.class_1793()));
		return block;
	}
}
