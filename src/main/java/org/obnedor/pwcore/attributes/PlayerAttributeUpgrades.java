/*
 * Lets players spend stars on three attribute upgrades and turns the stored levels into attribute
 * modifiers. tryUpgrade charges the cost of the next level, stores that level in
 * PlayerDataComponent and calls apply. apply resets the base values and rewrites one fixed-UUID
 * modifier per attribute from the stored levels, so repeated calls do not stack bonuses.
 */
package org.obnedor.pwcore.attributes;

import java.util.UUID;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;

public final class PlayerAttributeUpgrades {
    public static final String ATTR_HEALTH = "health";
    public static final String ATTR_SPEED  = "speed";
    public static final String ATTR_ARMOR  = "armor";

    private PlayerAttributeUpgrades() {}

    private static final UUID MOD_HEALTH = UUID.fromString("c6a1fa59-6f5a-4e39-a3b2-4fe62e94b5aa");
    private static final UUID MOD_SPEED  = UUID.fromString("e93fd03b-6ad0-42f2-9e9a-5fa68c2f5608");
    private static final UUID MOD_ARMOR  = UUID.fromString("3d6c74d2-bc4e-46e2-a0bf-3b3886b4ad55");

    public static int getUpgradeCost(int nextLevel) {
        // Reaching level 1 costs 3 stars and level 5 costs 7.
        return 2 + nextLevel;
    }

    public static boolean tryUpgrade(class_3222 player, String attr) {
        PlayerDataComponent data = ModComponents.getPlayerData(player);

        int current = getLevel(data, attr);
        int next = current + 1;
        int cost = getUpgradeCost(next);

        // A player who cannot pay keeps both stars and level unchanged.
        if (data.getStars() < cost) return false;

        data.setStars(data.getStars() - cost);
        setLevel(data, attr, next);

        apply(player);
        return true;
    }

    public static void apply(class_3222 player) {
        PlayerDataComponent data = ModComponents.getPlayerData(player);

        // Base
        class_1324 baseHealth = player.method_5996(class_5134.field_23716);
        // The base is rewritten on every call, so the result does not depend on whatever base was
        // set before.
        if (baseHealth != null) baseHealth.method_6192(10.0D);

        class_1324 baseSpeed = player.method_5996(class_5134.field_23719);
        if (baseSpeed != null) baseSpeed.method_6192(0.08D);

        // Health: +2 por nivel
        applyModifier(player, class_5134.field_23716, MOD_HEALTH, "pwcore_health",
                data.getUpgradeHealth() * 2.0D, class_1322.class_1323.field_6328);

        // Speed: suave
        int speedLevel = data.getUpgradeSpeed();
        // Adds 0.01 per level up to level 3, then 0.005 per further level: level 2 gives 0.02,
        // level 5 gives 0.03 + 2 × 0.005 = 0.04.
        double speedBonus = speedLevel <= 3 ? (speedLevel * 0.01D) : (0.03D + ((speedLevel - 3) * 0.005D));
        applyModifier(player, class_5134.field_23719, MOD_SPEED, "pwcore_speed",
                speedBonus, class_1322.class_1323.field_6328);

        // Armor: +1 por nivel
        applyModifier(player, class_5134.field_23724, MOD_ARMOR, "pwcore_armor",
                data.getUpgradeArmor() * 1.0D, class_1322.class_1323.field_6328);

        // Evitar HP > MaxHP
        double maxHealth = player.method_26825(class_5134.field_23716);
        // Runs after the modifiers, so it compares against the new maximum, which can be lower
        // than before once the base is reset to 10.0.
        if (player.method_6032() > (float) maxHealth) {
            player.method_6033((float) maxHealth);
        }
    }

    private static void applyModifier(
            class_3222 player,
            class_1320 attribute,
            UUID uuid,
            String name,
            double value,
            class_1322.class_1323 op
    ) {
        class_1324 inst = player.method_5996(attribute);
        if (inst == null) return;

        // Limpia modificador anterior con el mismo UUID
        inst.method_6200(uuid);

        // Si el valor es 0, solo quitamos el modificador
        if (Math.abs(value) < 1.0e-9D) return;

        inst.method_26837(new class_1322(uuid, name, value, op));
    }

    private static int getLevel(PlayerDataComponent data, String attr) {
        // Any name other than the three ATTR_ constants reads as level 0.
        return switch (attr) {
            case ATTR_HEALTH -> data.getUpgradeHealth();
            case ATTR_SPEED  -> data.getUpgradeSpeed();
            case ATTR_ARMOR  -> data.getUpgradeArmor();
            default -> 0;
        };
    }

    private static void setLevel(PlayerDataComponent data, String attr, int value) {
        switch (attr) {
            case ATTR_HEALTH -> data.setUpgradeHealth(value);
            case ATTR_SPEED  -> data.setUpgradeSpeed(value);
            case ATTR_ARMOR  -> data.setUpgradeArmor(value);
            // Any other name stores nothing.
            default -> {}
        }
    }
}
