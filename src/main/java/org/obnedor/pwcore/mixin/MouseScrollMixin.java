/*
 * Client-side hook at the start of the scroll handler. When a world and player exist, no screen is
 * open, the scroll is vertical and either hand holds ModItems.MOUSE, it plays a sound locally,
 * sends an empty C2S_MOUSE_SCROLL packet and cancels the rest of the handler.
 */
package org.obnedor.pwcore.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.ModNetworking;

/**
 * Intercepts mouse scroll events client-side.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public abstract class MouseScrollMixin {

    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void pwcore$onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Both must be present, because the hand checks and the sound below go through the player;
        // with no world loaded the scroll is left alone.
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (client.field_1755 != null) return; // GUI open — let normal behavior happen
        // Horizontal-only scrolls arrive with vertical at zero and pass through unchanged.
        if (vertical == 0) return;

        // Check if player is holding a Mouse in either hand
        boolean holdingMouse =
                client.field_1724.method_6047().method_31574(ModItems.MOUSE) ||
                client.field_1724.method_6079().method_31574(ModItems.MOUSE);

        if (!holdingMouse) return;

        // Mouse is held — play sound locally, suppress scroll, send to server
        client.field_1724.method_5783(class_3417.field_15015.comp_349(), 0.6f, 1.2f);
        // The packet carries no payload, so neither the direction nor the amount of the scroll is
        // sent.
        ClientPlayNetworking.send(ModNetworking.C2S_MOUSE_SCROLL, PacketByteBufs.empty());
        ci.cancel();
    }
}
