/*
 * Shows a panel with three columns, for health, speed and armor. Each column has the upgrade level
 * from ClientState, a title in an accent colour, the player's current attribute value, and an
 * upgrade button labelled with the star cost of the next level. The layout is computed twice from
 * the same formulas: in method_25426 for the buttons and in method_25394 for the panels, so both
 * places must change together. Every frame, updateUpgradeButtons recomputes cost and affordability
 * from ClientState and PlayerAttributeUpgrades, so new values show without rebuilding the screen.
 * Pressing an upgrade button sends the attribute name through ModNetworking.C2S_UPGRADE_ATTRIBUTE
 * and changes no local state.
 */
package org.obnedor.pwcore.client.gui;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_437;
import net.minecraft.class_5134;
import net.minecraft.class_6382;

import org.obnedor.pwcore.attributes.PlayerAttributeUpgrades;
import org.obnedor.pwcore.client.ClientState;
import org.obnedor.pwcore.registry.ModNetworking;

public final class PlayerAttributesScreen extends class_437 {
    /**
     * Screen shown again by the back button and by method_25419.
     */
    private final class_437 parent;

    /**
     * These stay null until method_25426 runs, which is why updateUpgradeButtons checks each one.
     */
    private UpgradeButton btnHealth;
    private UpgradeButton btnSpeed;
    private UpgradeButton btnArmor;

    public PlayerAttributesScreen(class_437 parent) {
        super(class_2561.method_43471("screen.pwcore.player_attributes.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Back button, 180 wide at x = 20, placed 32 pixels above the bottom edge of the window.
        int w = 180;
        int x = 20;
        int y = this.field_22790 - 32;
        this.method_37063(new StyledButton(x, y, w, 20, class_2561.method_43471("screen.pwcore.back"), () -> {
            class_310.method_1551().method_1507(parent);
        }, 0xFFFFFFFF));

        // The panel is at most 560 by 260 and shrinks to leave 20 pixels on each side and 30 above
        // and below, then is centred. Each column is (panelW - 40 - 24) / 3 wide, leaving 20-pixel
        // margins and two 12-pixel gaps. With panelW = 560 that gives 165, so buttons are 129 wide
        // and inset by 18.
        int panelW = Math.min(560, this.field_22789 - 40);
        int panelH = Math.min(260, this.field_22790 - 60);
        int px = (this.field_22789 - panelW) / 2;
        int py = (this.field_22790 - panelH) / 2;
        int colW = (panelW - 40 - 24) / 3;
        int btnW = colW - 36;
        int btnXOff = (colW - btnW) / 2;
        // Buttons sit 100 pixels above the panel bottom; with panelH = 260 that is py + 160.
        int btnY = py + panelH - 100;

        this.btnHealth = this.method_37063(new UpgradeButton(px + 20 + btnXOff + (colW + 12) * 0, btnY, btnW, 18, "health"));
        this.btnSpeed = this.method_37063(new UpgradeButton(px + 20 + btnXOff + (colW + 12) * 1, btnY, btnW, 18, "speed"));
        this.btnArmor = this.method_37063(new UpgradeButton(px + 20 + btnXOff + (colW + 12) * 2, btnY, btnW, 18, "armor"));
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);

        int panelW = Math.min(560, this.field_22789 - 40);
        int panelH = Math.min(260, this.field_22790 - 60);
        int x = (this.field_22789 - panelW) / 2;
        int y = (this.field_22790 - panelH) / 2;
        // Filled white one pixel larger on each side, then filled black, which leaves a one-pixel
        // white border.
        context.method_25294(x - 1, y - 1, x + panelW + 1, y + panelH + 1, 0xFFFFFFFF);
        context.method_25294(x, y, x + panelW, y + panelH, 0xFF000000);

        context.method_27534(this.field_22793,
                class_2561.method_43471("screen.pwcore.player_attributes.title"),
                x + panelW / 2, y + 14, 0xFFFFFFFF);

        context.method_27534(this.field_22793,
                class_2561.method_43469("screen.pwcore.player_attributes.stars", ClientState.getStars()),
                x + panelW / 2, y + 30, 0xFFD0D0D0);

        // Columns start at y + 50 and are panelH - 100 tall. With panelH = 260 that is 160, so a
        // column ends at y + 210, and the buttons at py + 160 fall inside it, 110 pixels below its
        // top.
        int colW = (panelW - 40 - 24) / 3;
        int colH = panelH - 56 - 44;
        int top = y + 50;

        // When field_1724 is null, each column shows the value 0.0.
        renderColumn(context, x + 20 + (colW + 12) * 0, top, colW, colH,
                class_2561.method_43471("screen.pwcore.player_attributes.health"),
                ClientState.getUpgradeHealth(),
                0xFF7DFFB2,
                class_310.method_1551().field_1724 != null
                        ? class_310.method_1551().field_1724.method_26825(class_5134.field_23716)
                        : 0.0,
                "screen.pwcore.player_attributes.value_health");

        renderColumn(context, x + 20 + (colW + 12) * 1, top, colW, colH,
                class_2561.method_43471("screen.pwcore.player_attributes.speed"),
                ClientState.getUpgradeSpeed(),
                0xFF86B7FF,
                class_310.method_1551().field_1724 != null
                        ? class_310.method_1551().field_1724.method_26825(class_5134.field_23719)
                        : 0.0,
                "screen.pwcore.player_attributes.value_speed");

        renderColumn(context, x + 20 + (colW + 12) * 2, top, colW, colH,
                class_2561.method_43471("screen.pwcore.player_attributes.armor"),
                ClientState.getUpgradeArmor(),
                0xFFE7D37C,
                class_310.method_1551().field_1724 != null
                        ? class_310.method_1551().field_1724.method_26825(class_5134.field_23724)
                        : 0.0,
                "screen.pwcore.player_attributes.value_armor");

        // Button state is refreshed before super draws the widgets, so each frame shows the
        // current cost and enabled state.
        updateUpgradeButtons();
        super.method_25394(context, mouseX, mouseY, delta);
    }

    private void updateUpgradeButtons() {
        if (this.btnHealth != null) this.btnHealth.updateState();
        if (this.btnSpeed != null) this.btnSpeed.updateState();
        if (this.btnArmor != null) this.btnArmor.updateState();
    }

    /**
     * Fills a dark box with a one-pixel white outline, then centres the title, level and value
     * lines at y + 14, y + 54 and y + 74.
     */
    private void renderColumn(class_332 context, int x, int y, int w, int h, class_2561 title, int level, int accentColor, double value, String valueKey) {
        context.method_25294(x, y, x + w, y + h, 0xFF111111);
        context.method_25294(x, y, x + w, y + 1, 0xFFFFFFFF);
        context.method_25294(x, y + h - 1, x + w, y + h, 0xFFFFFFFF);
        context.method_25294(x, y, x + 1, y + h, 0xFFFFFFFF);
        context.method_25294(x + w - 1, y, x + w, y + h, 0xFFFFFFFF);

        // Format the value based on attribute type
        String val;
        // The format is chosen from the suffix of valueKey: a speed of 0.1 shows as "0.100", armor
        // of 4 as "4.0", and health of 20 as "20".
        if (valueKey.endsWith("speed")) {
            val = String.format("%.3f", value);
        } else if (valueKey.endsWith("armor")) {
            val = String.format("%.1f", value);
        } else if (valueKey.endsWith("damage")) {
            val = String.format("%.1f", value);
        } else {
            val = String.format("%.0f", value);
        }

        context.method_27534(this.field_22793, title, x + w / 2, y + 14, accentColor);
        context.method_27534(this.field_22793,
                class_2561.method_43469("screen.pwcore.player_attributes.level", level),
                x + w / 2, y + 34 + 20, 0xFFFFFFFF);
        context.method_27534(this.field_22793,
                class_2561.method_43469(valueKey, val),
                x + w / 2, y + 54 + 20, 0xFFD0D0D0);
    }

    /**
     * The attr string selects both which ClientState level is read and the name sent to the
     * server; updateState recomputes the label and the field_22763 flag.
     */
    private static final class UpgradeButton extends class_4264 {
        private final String attr;
        private int cost;
        private boolean canAfford;

        private UpgradeButton(int x, int y, int width, int height, String attr) {
            super(x, y, width, height, class_2561.method_43473());
            this.attr = attr;
            updateState();
        }

        private int getLevel() {
            // Any other attr name reads as level 0, so its cost is the cost of level 1.
            return switch (this.attr) {
                case "health" -> ClientState.getUpgradeHealth();
                case "speed" -> ClientState.getUpgradeSpeed();
                case "armor" -> ClientState.getUpgradeArmor();
                default -> 0;
            };
        }

        public void updateState() {
            // The cost is for the level after the current one: at level 2 it is getUpgradeCost(3).
            // field_22763 follows canAfford and also selects the colours in method_48579.
            int next = getLevel() + 1;
            this.cost = PlayerAttributeUpgrades.getUpgradeCost(next);
            this.canAfford = ClientState.getStars() >= this.cost;
            this.field_22763 = this.canAfford;
            this.method_25355(class_2561.method_43469("screen.pwcore.player_attributes.upgrade", this.cost));
        }

        @Override
        public void method_25306() {
            // Sends only the attribute name as a string, with no cost or level; nothing on this
            // screen changes here.
            class_2540 buf = PacketByteBufs.create();
            buf.method_10814(this.attr);
            ClientPlayNetworking.send(
                    ModNetworking.C2S_UPGRADE_ATTRIBUTE,
                    buf
            );
        }

        @Override
        public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            // Colours depend on field_22763, not on hover. The outline is four one-pixel
            // rectangles along the edges, and the label is centred horizontally 6 pixels below the
            // top.
            int bg = this.field_22763 ? 0xFF1D1D25 : 0xFF141419;
            int border = this.field_22763 ? 0xFF86B7FF : 0xFFFFFFFF;
            context.method_25294(this.method_46426(), this.method_46427(),
                    this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, bg);
            context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + 1, border);
            context.method_25294(this.method_46426(), this.method_46427() + this.field_22759 - 1, this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, border);
            context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + 1, this.method_46427() + this.field_22759, border);
            context.method_25294(this.method_46426() + this.field_22758 - 1, this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, border);
            int tw = class_310.method_1551().field_1772.method_27525(this.method_25369());
            int tx = this.method_46426() + (this.field_22758 - tw) / 2;
            int ty = this.method_46427() + 6;
            context.method_27535(class_310.method_1551().field_1772, this.method_25369(), tx, ty, this.field_22763 ? 0xFFFFFF : 0x777777);
        }

        @Override
        protected void method_47399(class_6382 builder) {
            this.method_37021(builder);
        }
    }

    /**
     * Runs its Runnable when pressed. Its colours follow hover rather than an enabled flag, and
     * its text is always white.
     */
    private static final class StyledButton extends class_4264 {
        private final Runnable onPress;
        private final int accent;

        private StyledButton(int x, int y, int w, int h, class_2561 message, Runnable onPress, int accent) {
            super(x, y, w, h, message);
            this.onPress = onPress;
            this.accent = accent;
        }

        @Override
        public void method_25306() {
            this.onPress.run();
        }

        @Override
        public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            boolean hover = this.method_25405(mouseX, mouseY);
            int bg = hover ? 0xFF1D1D25 : 0xFF141419;
            int border = hover ? 0xFF86B7FF : 0xFFFFFFFF;
            context.method_25294(this.method_46426(), this.method_46427(),
                    this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, bg);
            context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + 1, border);
            context.method_25294(this.method_46426(), this.method_46427() + this.field_22759 - 1, this.method_46426() + this.field_22758,
                    this.method_46427() + this.field_22759, border);
            context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + 1, this.method_46427() + this.field_22759, border);
            context.method_25294(this.method_46426() + this.field_22758 - 1, this.method_46427(),
                    this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, border);
            int tw = class_310.method_1551().field_1772.method_27525(this.method_25369());
            int tx = this.method_46426() + (this.field_22758 - tw) / 2;
            int ty = this.method_46427() + 6;
            context.method_27535(class_310.method_1551().field_1772, this.method_25369(), tx, ty, 0xFFFFFF);
        }

        @Override
        protected void method_47399(class_6382 builder) {
            this.method_37021(builder);
        }
    }

    @Override
    public void method_25419() {
        // Calls super first, then sets parent as the current screen.
        super.method_25419();
        this.field_22787.method_1507(this.parent);
    }
}
