// Stand-in for net.minecraft.sound.SoundEvents (Minecraft 1.20.1).
package net.minecraft;

public class class_3417 {
    /**
     * These sound events are created without being registered. Minecraft adds each one to the
     * sound event registry.
     */
    public static final class_3414 field_14703 = of("block.beacon.activate");
    public static final class_3414 field_14709 = of("entity.player.levelup");
    public static final class_3414 field_14717 = of("entity.firework_rocket.large_blast");
    public static final class_3414 field_14833 = of("block.anvil.land");
    public static final class_3414 field_14862 = of("item.armor.equip_iron");
    public static final class_3414 field_14891 = of("block.beacon.power_select");
    public static final class_3414 field_14917 = of("entity.firework_rocket.twinkle");
    public static final class_3414 field_15075 = of("entity.item.break");
    public static final class_3414 field_15197 = of("entity.item.pickup");
    public static final class_3414 field_19149 = of("entity.player.burp");
    public static final class_3414 field_20614 = of("block.honey_block.slide");
    public static final class_3414 field_21866 = of("item.armor.equip_netherite");
    public static final class_6880.class_6883<class_3414> field_15015 = new class_6880.class_6883<>(
            class_5321.method_29179(class_5321.method_29180(new class_2960("sound_event")), new class_2960("ui.button.click")), of("ui.button.click"));

    private static class_3414 of(String id) { return class_3414.method_47908(new class_2960(id)); }
}
