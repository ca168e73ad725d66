package org.obnedor.pwcore.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * Fires when a player finishes using any item (eating, drinking, etc.).
 * Triggers "Not a Potato" unless they ate a plain potato.
 */
@Mixin(class_1792.class)
public abstract class NotPotatoCondition {

    /**
     * Injected at RETURN, so this runs after the item's own finish-use logic. The returned stack
     * is neither read nor changed.
     */
    @Inject(method = "method_7861", at = @At("RETURN"))
    private void pwcore$finishUsing(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        // Achievement state, stars and packets are handled only in non-client worlds.
        if (world.method_8608()) return;
        if (!(user instanceof class_3222 player)) return;

        // Only care about food items; the item eaten, as the stack may be used up by now
        if (!((class_1792) (Object) this).method_19263()) return;

        // Plain potato doesn't count
        if ((Object) this == class_1802.field_8567) return;

        PlayerDataComponent data = ModComponents.getPlayerData(player);
        // Stars, toast and sync follow only when completeAchievement returns true.
        if (!data.completeAchievement("not_potato")) return;

        int reward = AchievementManager.get("not_potato").getRewardStars();
        data.addStars(reward);
        ModNetworking.sendAchievementToast(player, "not_potato", reward);
        player.method_5783(class_3417.field_14709, 0.7f, 1.2f);
        // Called after completion and addStars, so the final-reward check sees the updated data.
        AchievementManager.tryGrantFinalReward(player, data);
        // Synced last, so the client gets every change made above.
        ModNetworking.syncToClient(player);
    }
}
