package org.obnedor.pwcore.registry.items;

import net.minecraft.class_1792;

/**
 * Мышь — простой предмет без собственной логики.
 */
public class MouseItem extends class_1792 {

    /**
     * Settings are passed through unchanged; all behaviour comes from the base item.
     */
    public MouseItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
