/*
 * Server-side hook at the start of the death handler that grants the i_pressed achievement once.
 * The world must be a class_3218, the damage source must match the checked type, one hand must
 * hold the checked item, and who_am_i must already be complete. On success it adds the reward
 * stars, sends a toast, plays a sound, checks the final reward and syncs the client.
 */
package org.obnedor.pwcore.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * Fires "I Pressed It" when a server player dies from the checked damage type
 * while holding the checked item in either hand — only if "Who Am I?" was
 * already completed.
 */
@Mixin(class_3222.class)
public abstract class ServerPlayerEntityDeathMixin {

    /**
     * Running at HEAD means the hands are read before the rest of the death handling runs.
     */
    @Inject(method = "method_6078", at = @At("HEAD"))
    private void pwcore$onDeath(class_1282 source, CallbackInfo ci) {
        class_3222 player = (class_3222)(Object)this;
        if (!(player.method_37908() instanceof class_3218)) return;

        boolean matchingSource = source != null && source.method_49708(class_8111.field_42345);
        if (!matchingSource) return;

        class_1799 main = player.method_5998(class_1268.field_5808);
        class_1799 off  = player.method_5998(class_1268.field_5810);
        if (!main.method_31574(class_1802.field_8705) && !off.method_31574(class_1802.field_8705)) return;

        PlayerDataComponent data = ModComponents.getPlayerData(player);
        String iPressedId = "i_pressed";
        // If the achievement is already earned, later deaths do nothing more.
        if (data.isAchievementCompleted(iPressedId)) return;

        // Only if "Who Am I?" was already completed
        if (!data.isAchievementCompleted("who_am_i")) return;

        if (!data.completeAchievement(iPressedId)) return;
        int reward = AchievementManager.get(iPressedId).getRewardStars();
        data.addStars(reward);
        ModNetworking.sendAchievementToast(player, iPressedId, reward);
        player.method_5783(class_3417.field_14709, 0.7f, 1.3f);
        AchievementManager.tryGrantFinalReward(player, data);
        // The sync comes last so the client state reflects the stars added and any final reward
        // granted above.
        ModNetworking.syncToClient(player);
    }
}
