/*
 * Creates every item the mod defines and registers it in class_7923.field_41178 under a pwcore id;
 * the class_1747 entries that ModBlocks adds for its blocks are separate. Each field is
 * initialized through register when the class loads, in declaration order, and init exists only to
 * trigger that load. The items fall into plain materials, custom item classes, two tool tiers and
 * two armor tiers.
 */
package org.obnedor.pwcore.registry;

import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.obnedor.pwcore.material.PwArmorMaterial;
import org.obnedor.pwcore.material.PwToolMaterial;
import org.obnedor.pwcore.material.UpgradedPwArmorMaterial;
import org.obnedor.pwcore.registry.items.DraftItem;
import org.obnedor.pwcore.registry.items.MagnetItem;
import org.obnedor.pwcore.registry.items.MouseItem;
import org.obnedor.pwcore.registry.items.NoteItem;

public final class ModItems {
	private ModItems() {
	}

	/**
	 * NOTE and DRAFT use their own item classes with default settings, and they are registered
	 * before every other item here.
	 */
	public static final class_1792 NOTE = register(
		"note",
		new NoteItem(new class_1792.class_1793())
	);

	public static final class_1792 DRAFT = register(
		"draft",
		new DraftItem(new class_1792.class_1793())
	);

	public static final class_1792 RAW_PW = register(
		"raw_pw",
		new class_1792(new class_1792.class_1793())
	);

	public static final class_1792 PW_INGOT = register(
		"pw_ingot",
		new class_1792(new class_1792.class_1793())
	);

	public static final class_1792 PW_UPGRADE = register(
		"pw_upgrade",
		new class_1792(new class_1792.class_1793())
	);

	public static final class_1792 GNDR_INGOT = register(
		"gndr_ingot",
		new class_1792(new class_1792.class_1793())
	);

	public static final class_1792 MAGNET_SHARD = register(
		"magnet_shard",
		new class_1792(new class_1792.class_1793())
	);

	/**
	 * MAGNET and MOUSE both pass method_7889(1). MOUSE also gets method_7895(1000), and
	 * ModNetworking's mouse-scroll handler wears it by one per packet through method_7956.
	 */
	public static final class_1792 MAGNET = register(
		"magnet",
		new MagnetItem(new class_1792.class_1793().method_7889(1))
	);

	public static final class_1792 MOUSE = register(
		"mouse",
		new MouseItem(new class_1792.class_1793().method_7889(1).method_7895(1000))
	);

	/**
	 * All four standard tools use PwToolMaterial.INSTANCE. Their upgraded twins below switch to
	 * class_1834.field_22033 and add one to the second argument: sword 3 to 4, pickaxe 1 to 2, axe
	 * 5.5 to 6.5, but shovel only 1.5 to 2.0. They also raise the third argument by 0.1, for
	 * example sword -2.3 to -2.2.
	 */
	public static final class_1792 PW_SWORD = register(
		"pw_sword",
		new class_1829(PwToolMaterial.INSTANCE, 3, -2.3f, new class_1792.class_1793())
	);

	public static final class_1792 PW_PICKAXE = register(
		"pw_pickaxe",
		new class_1810(PwToolMaterial.INSTANCE, 1, -2.7f, new class_1792.class_1793())
	);

	public static final class_1792 PW_AXE = register(
		"pw_axe",
		new class_1743(PwToolMaterial.INSTANCE, 5.5f, -3.0f, new class_1792.class_1793())
	);

	public static final class_1792 PW_SHOVEL = register(
		"pw_shovel",
		new class_1821(PwToolMaterial.INSTANCE, 1.5f, -3.0f, new class_1792.class_1793())
	);

	public static final class_1792 UPGRADED_PW_SWORD = register(
		"upgraded_pw_sword",
		new class_1829(class_1834.field_22033, 4, -2.2f, new class_1792.class_1793())
	);

	public static final class_1792 UPGRADED_PW_PICKAXE = register(
		"upgraded_pw_pickaxe",
		new class_1810(class_1834.field_22033, 2, -2.6f, new class_1792.class_1793())
	);

	public static final class_1792 UPGRADED_PW_AXE = register(
		"upgraded_pw_axe",
		new class_1743(class_1834.field_22033, 6.5f, -2.9f, new class_1792.class_1793())
	);

	public static final class_1792 UPGRADED_PW_SHOVEL = register(
		"upgraded_pw_shovel",
		new class_1821(class_1834.field_22033, 2.0f, -2.9f, new class_1792.class_1793())
	);

	/**
	 * The armor pieces map the four class_8051 fields field_41934 through field_41937 to helmet,
	 * chestplate, leggings and boots. The upgraded set repeats that mapping with
	 * UpgradedPwArmorMaterial.INSTANCE. PW_HELMET is also the ModItemGroups icon.
	 */
	public static final class_1792 PW_HELMET = register(
		"pw_helmet",
		new class_1738(PwArmorMaterial.INSTANCE, class_1738.class_8051.field_41934, new class_1792.class_1793())
	);

	public static final class_1792 PW_CHESTPLATE = register(
		"pw_chestplate",
		new class_1738(PwArmorMaterial.INSTANCE, class_1738.class_8051.field_41935, new class_1792.class_1793())
	);

	public static final class_1792 PW_LEGGINGS = register(
		"pw_leggings",
		new class_1738(PwArmorMaterial.INSTANCE, class_1738.class_8051.field_41936, new class_1792.class_1793())
	);

	public static final class_1792 PW_BOOTS = register(
		"pw_boots",
		new class_1738(PwArmorMaterial.INSTANCE, class_1738.class_8051.field_41937, new class_1792.class_1793())
	);

	public static final class_1792 UPGRADED_PW_HELMET = register(
		"upgraded_pw_helmet",
		new class_1738(UpgradedPwArmorMaterial.INSTANCE, class_1738.class_8051.field_41934, new class_1792.class_1793())
	);

	public static final class_1792 UPGRADED_PW_CHESTPLATE = register(
		"upgraded_pw_chestplate",
		new class_1738(UpgradedPwArmorMaterial.INSTANCE, class_1738.class_8051.field_41935, new class_1792.class_1793())
	);

	public static final class_1792 UPGRADED_PW_LEGGINGS = register(
		"upgraded_pw_leggings",
		new class_1738(UpgradedPwArmorMaterial.INSTANCE, class_1738.class_8051.field_41936, new class_1792.class_1793())
	);

	public static final class_1792 UPGRADED_PW_BOOTS = register(
		"upgraded_pw_boots",
		new class_1738(UpgradedPwArmorMaterial.INSTANCE, class_1738.class_8051.field_41937, new class_1792.class_1793())
	);

	/**
	 * Calling it loads the class, so every register call above runs at that point rather than on
	 * the first read of a field from elsewhere.
	 */
	public static void init() {
		// trigger static registration
	}

	/**
	 * Unlike ModBlocks.register, this returns what method_10230 returns rather than the argument,
	 * and it registers only the item itself.
	 */
	private static class_1792 register(String id, class_1792 item) {
		class_2960 identifier = new class_2960("pwcore", id);
		return class_2378.method_10230(class_7923.field_41178, identifier, item);
	}
}
