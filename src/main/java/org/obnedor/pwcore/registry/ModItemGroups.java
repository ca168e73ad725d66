/*
 * Builds and registers a single item group, pwcore:pwcore, in class_7923.field_44687, listing
 * every block from ModBlocks and every item from ModItems. This class touches those classes only
 * inside lambdas, so ModBlocks and ModItems fields are read when the builder's callbacks run, not
 * when this class loads.
 */
package org.obnedor.pwcore.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItemGroups {
	private ModItemGroups() {
	}

	/**
	 * The display text comes from the key itemGroup.pwcore.pwcore. The icon supplier builds a new
	 * class_1799 of ModItems.PW_HELMET on each call, deferring that field read until then.
	 */
	public static final class_1761 PWCORE = class_2378.method_10230(
		class_7923.field_44687,
		new class_2960("pwcore", "pwcore"),
		FabricItemGroup.builder()
			.method_47321(class_2561.method_43471("itemGroup.pwcore.pwcore"))
			.method_47320(() -> new class_1799(ModItems.PW_HELMET))
			.method_47317((displayContext, entries) -> {
				// Entries appear in call order: blocks first, then materials, magnet and mouse,
				// tools, armor, and finally DRAFT and NOTE. A member added to ModBlocks or
				// ModItems shows up here only if a line is added.
				entries.method_45421(ModBlocks.PW_ORE);
				entries.method_45421(ModBlocks.DEEPSLATE_PW_ORE);
				entries.method_45421(ModBlocks.MAGNET_ORE);
				entries.method_45421(ModBlocks.MAGNET_BLOCK);
				entries.method_45421(ModBlocks.GNDR_BLOCK);
				entries.method_45421(ModItems.RAW_PW);
				entries.method_45421(ModItems.PW_INGOT);
				entries.method_45421(ModItems.PW_UPGRADE);
				entries.method_45421(ModItems.GNDR_INGOT);
				entries.method_45421(ModItems.MAGNET_SHARD);
				entries.method_45421(ModItems.MAGNET);
				entries.method_45421(ModItems.MOUSE);
				entries.method_45421(ModItems.PW_SWORD);
				entries.method_45421(ModItems.PW_PICKAXE);
				entries.method_45421(ModItems.PW_AXE);
				entries.method_45421(ModItems.PW_SHOVEL);
				entries.method_45421(ModItems.UPGRADED_PW_SWORD);
				entries.method_45421(ModItems.UPGRADED_PW_PICKAXE);
				entries.method_45421(ModItems.UPGRADED_PW_AXE);
				entries.method_45421(ModItems.UPGRADED_PW_SHOVEL);
				entries.method_45421(ModItems.PW_HELMET);
				entries.method_45421(ModItems.PW_CHESTPLATE);
				entries.method_45421(ModItems.PW_LEGGINGS);
				entries.method_45421(ModItems.PW_BOOTS);
				entries.method_45421(ModItems.UPGRADED_PW_HELMET);
				entries.method_45421(ModItems.UPGRADED_PW_CHESTPLATE);
				entries.method_45421(ModItems.UPGRADED_PW_LEGGINGS);
				entries.method_45421(ModItems.UPGRADED_PW_BOOTS);
				entries.method_45421(ModItems.DRAFT);
				entries.method_45421(ModItems.NOTE);
			})
			.method_47324()
	);

	/**
	 * Has no body; calling it forces the static PWCORE initializer to run, which registers the
	 * group.
	 */
	public static void init() {
		// trigger static registration
	}
}
