// Stand-in for net.minecraft.client.gui.hud.InGameHud (Minecraft 1.20.1).
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private final class_310 field_2035;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    /**
     * This only fires the Fabric callback and draws none of Minecraft's own HUD.
     */
    public void method_1753(class_332 context, float tickDelta) {
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickDelta);
    }
}
