/*
 * Draws one achievement node in a centred, bordered panel: its name, a status line, its icon, and
 * detail lines built from the node's translation keys and star reward. Completed and unlocked
 * status are read from ClientState on every render, so the panel follows the cached completion set
 * as soon as it changes. The Escape key code passes the stored parent to method_1507 and consumes
 * the key, instead of running the default key handling.
 */
package org.obnedor.pwcore.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_437;

import org.obnedor.pwcore.achievements.AchievementNode;
import org.obnedor.pwcore.client.ClientState;

/** Secondary details modal for a single achievement node. */
public final class AchievementDetailsScreen extends class_437 {
    /**
     * This is passed to method_1507 when Escape is pressed, so it must be the screen to return to.
     */
    private final class_437 parent;
    private final AchievementNode node;

    public AchievementDetailsScreen(class_437 parent, AchievementNode node) {
        super(class_2561.method_43471("screen.pwcore.achievement_details.title"));
        this.parent = parent;
        this.node = node;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
    }

    // Do not pause the game while open
    @Override
    public boolean method_25421() { return false; }

    // Background is drawn in render() below

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape goes back to the parent screen instead of closing to the game.
        if (keyCode == class_3675.field_31958) {
            class_310.method_1551().method_1507(parent);
            // Returning true keeps the key from reaching super.method_25404.
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        this.method_25420(ctx);
        // Modal panel in center
        final int panelW = Math.min(360, this.field_22789 - 40);
        final int panelH = Math.min(220, this.field_22790 - 40);
        final int x = (this.field_22789 - panelW) / 2;
        final int y = (this.field_22790 - panelH) / 2;

        // Panel background with simple border
        ctx.method_25294(x - 2, y - 2, x + panelW + 2, y + panelH + 2, 0xCC000000);
        ctx.method_25294(x, y, x + panelW, y + panelH, 0xFF151515);
        ctx.method_25294(x, y, x + panelW, y + 1, 0xFFBFBFBF);
        ctx.method_25294(x, y + panelH - 1, x + panelW, y + panelH, 0xFFBFBFBF);
        ctx.method_25294(x, y, x + 1, y + panelH, 0xFFBFBFBF);
        ctx.method_25294(x + panelW - 1, y, x + panelW, y + panelH, 0xFFBFBFBF);

        // Header with name and status
        boolean completed = ClientState.isAchievementCompleted(node.getId());
        // A node without a parent counts as unlocked; otherwise it is unlocked only when its
        // parent id is in the completed set.
        boolean unlocked = node.getParentId() == null || ClientState.isAchievementCompleted(node.getParentId());

        class_2561 title = class_2561.method_43471(node.getNameKey());
        ctx.method_27535(this.field_22793, title, x + 16, y + 14, 0xFFFFFF);

        // Completed is checked before unlocked, so a completed node shows the completed colour and
        // status text even if its parent is not completed.
        int headerColor = completed ? 0xFF7DFFB2 : (unlocked ? 0xFFFFFFFF : 0xFF777777);
        class_2561 statusText = class_2561.method_43471(completed ? "screen.pwcore.achievement_details.status.completed" : (unlocked ? "screen.pwcore.achievement_details.status.unlocked" : "screen.pwcore.achievement_details.status.locked"));
        ctx.method_27535(this.field_22793, statusText, x + 16, y + 30, headerColor);

        // Icon at top-right
        ctx.method_51427(node.getIcon(), x + panelW - 32, y + 12);
        ctx.method_51431(this.field_22793, node.getIcon(), x + panelW - 32, y + 12);

        // Details
        int ty = y + 58;
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(node.getDescKey()));
        lines.add(class_2561.method_43471(node.getConditionKey()));
        lines.add(class_2561.method_43469("achievement.pwcore.reward", node.getRewardStars()));
        if (node.getParentId() != null) {
            // The parent's name is looked up by building the key "achievement.pwcore." + parent id
            // + ".name" rather than by reading the parent node.
            lines.add(class_2561.method_43469("achievement.pwcore.parent", class_2561.method_43471("achievement.pwcore." + node.getParentId() + ".name")));
        }
        for (class_2561 line : lines) {
            ctx.method_51440(this.field_22793, line, x + 16, ty, panelW - 32, 0xDDDDDD);
            // Each entry advances a fixed 18 pixels, however many rows its text wraps into within
            // panelW - 32.
            ty += 18;
        }

        super.method_25394(ctx, mouseX, mouseY, delta);
    }
}
