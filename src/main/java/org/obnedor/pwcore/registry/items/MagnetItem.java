/*
 * Item that, when used, only keeps the player in a continuous using state and has no effect of its
 * own. Use starts on the given hand, the use action is field_8952 and one use lasts at most 72000
 * ticks, while the per-tick callback and the stop callback do nothing.
 */
package org.obnedor.pwcore.registry.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;

/**
 * Магнит. Сам предмет не содержит логики использования.
 */
public class MagnetItem extends class_1792 {

    public MagnetItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Starts continuous use with this hand; the held stack itself is returned unchanged.
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // 72000 ticks caps one continuous use; releasing earlier calls method_7840, which does
        // nothing here.
        return 72000;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // no-op
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // нет состояния, ничего не останавливаем
    }
}
