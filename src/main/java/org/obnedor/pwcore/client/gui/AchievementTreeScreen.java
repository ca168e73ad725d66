/*
 * Renders the achievement graph as a pannable canvas next to a fixed sidebar on the right.
 * rebuildLayout places nodes breadth-first from the node with id "who_am_i", giving each child the
 * first free grid cell around its parent, and stores pixel positions in layout. Each frame,
 * method_25394 eases the per-node hover values, applies drag inertia to the offset, and draws
 * connections and nodes inside a clipped, translated region. It then draws the star counter, the
 * sidebar for selectedNode and a tooltip. Press, drag and release share pressedNode and dragging:
 * pressing empty canvas pans, while pressing and releasing on the same node selects it.
 */
package org.obnedor.pwcore.client.gui;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_437;
import net.minecraft.class_6382;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.achievements.AchievementNode;
import org.obnedor.pwcore.client.ClientState;

public final class AchievementTreeScreen extends class_437 {
    private static final class_2960 STAR_ICON = new class_2960("pwcore", "textures/gui/star.png");

    /**
     * Node squares are 36 pixels wide; icons are drawn at 16 * 1.35 = 21.6 pixels, which leaves
     * 7.2 pixels on each side when centred.
     */
    private static final int NODE_SIZE = 36;
    private static final float NODE_ICON_SCALE = 1.35f;

    // virtual canvas origin offset
    private double offsetX = 0;
    private double offsetY = 0;
    /**
     * Velocity holds the last drag delta, which keeps moving the offset with decay after the drag
     * ends.
     */
    private double velX = 0;
    private double velY = 0;
    private boolean dragging = false;
    // Graph layout using coordinate placement with no overlap (collision-resolved grid)
    private record Grid(int gx, int gy) {}
    private record Pos(int x, int y) {}
    // Spacing between nodes on canvas
    private static final int GRID_X = 128;
    private static final int GRID_Y = 86;

    /**
     * pressedNode is the node under the mouse at press time and is cleared on every left release;
     * selectedNode is what the sidebar shows.
     */
    private AchievementNode pressedNode;
    private AchievementNode selectedNode;
    private final Map<String, Pos> layout = new HashMap<>();
    /**
     * Per-id hover value in the range 0 to 1, eased each frame; ids missing from the map read as
     * 0.
     */
    private final Map<String, Float> hoverAnim = new HashMap<>();

    // Sidebar
    private static final int SIDEBAR_W = 248;

    public AchievementTreeScreen() {
        super(class_2561.method_43471("screen.pwcore.achievements.title"));
    }

    @Override
    protected void method_25426() {
        // Centring the origin puts the top-left corner of the root cell (0,0) at the middle of the
        // window.
        this.offsetX = this.field_22789 / 2.0;
        this.offsetY = this.field_22790 / 2.0;
        this.velX = 0; this.velY = 0; this.dragging = false;
        this.pressedNode = null;
        this.selectedNode = null;
        // Each call resets panning, selection and press state and recomputes the layout from
        // AchievementManager.all().
        rebuildLayout();

        // Sidebar button to Player Attributes page
        int bx = this.field_22789 - SIDEBAR_W + 16;
        int by = 14;
        this.method_37063(new SidebarButton(
            bx, by, 216, 20,
            class_2561.method_43471("screen.pwcore.player_attributes"),
            () -> class_310.method_1551().method_1507(new PlayerAttributesScreen(this)),
            0xFF86B7FF
        ));
    }

    @Override
    public void method_25393() {}

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Child widgets such as the sidebar button get the press first; only unhandled presses
        // reach the canvas logic.
        if (super.method_25402(mouseX, mouseY, button)) return true;
        if (button == 0) {
            // ignore clicks inside sidebar
            if (mouseX >= this.field_22789 - SIDEBAR_W) return false;
            // findNodeAt takes screen coordinates and adds the offset itself.
            AchievementNode clicked = findNodeAt((int)mouseX, (int)mouseY);
            this.pressedNode = clicked;
            // Pressing on a node leaves dragging false, so moving the mouse while holding on a
            // node does not pan.
            this.dragging = (clicked == null); // only drag when pressing empty space
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0) {
            boolean wasDragging = this.dragging;
            this.dragging = false;
            // if not dragging, treat as click to select node (only if final over same node)
            AchievementNode releasedOn = findNodeAt((int)mouseX, (int)mouseY);
            // Selection needs no drag and the same node under both press and release; releasing
            // elsewhere only clears pressedNode, and the release is consumed either way.
            if (!wasDragging && this.pressedNode != null && this.pressedNode == releasedOn) {
                this.selectedNode = this.pressedNode;
                this.pressedNode = null;
                return true;
            }
            this.pressedNode = null;
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (button == 0 && this.dragging) {
            // The canvas moves one-to-one with the mouse, and the latest delta is kept as the
            // velocity for inertia.
            this.offsetX += deltaX;
            this.offsetY += deltaY;
            this.velX = deltaX; this.velY = deltaY;
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        this.method_25420(ctx);

        // Update hover animations
        for (AchievementNode n : AchievementManager.all()) {
            float cur = hoverAnim.getOrDefault(n.getId(), 0f);
            float target = isNodeHovered(n, mouseX, mouseY) ? 1f : 0f;
            float next = cur + (target - cur) * 0.2f;
            if (Math.abs(next) < 0.001f) next = 0f;
            if (Math.abs(1f - next) < 0.001f) next = 1f;
            hoverAnim.put(n.getId(), next);
        }

        // Inertia when not dragging
        if (!this.dragging) {
            this.offsetX += this.velX;
            this.offsetY += this.velY;
            this.velX *= 0.88; this.velY *= 0.88;
            if (Math.abs(velX) < 0.01) velX = 0;
            if (Math.abs(velY) < 0.01) velY = 0;
        }

    // Draw graph canvas area (exclude sidebar)
    ctx.method_44379(0, 0, this.field_22789 - SIDEBAR_W, this.field_22790);
        // Inside this translation, drawing uses the layout pixel positions directly.
        ctx.method_51448().method_22904(this.offsetX, this.offsetY, 0);

        // Draw connections (line-to-line)
        renderConnections(ctx);

        // Draw nodes
        AchievementNode hovered = renderNodes(ctx, mouseX, mouseY, delta);

    // The translation must be removed before the overlays, which use screen coordinates.
    ctx.method_51448().method_22904(-this.offsetX, -this.offsetY, 0);
    ctx.method_44380(); // restore

        // overlays
        renderStarCounter(ctx);
        renderSidebar(ctx);

        // Tooltip on top for hovered node when not hovering sidebar
        if (hovered != null && mouseX < this.field_22789 - SIDEBAR_W) {
            renderTooltipForNode(ctx, hovered, mouseX, mouseY);
        }

        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    private void renderConnections(class_332 ctx) {
        for (AchievementNode node : AchievementManager.all()) {
            // Edges are drawn only when the node has a parent id, the parent exists and both have
            // layout entries.
            if (node.getParentId() == null) continue;
            AchievementNode parent = AchievementManager.get(node.getParentId());
            if (parent == null) continue;
            Pos pPos = layout.get(parent.getId());
            Pos nPos = layout.get(node.getId());
            if (pPos == null || nPos == null) continue;
            // Use node centers, then clip endpoints to avoid center-to-center seams
            double cx1 = pPos.x + NODE_SIZE / 2.0;
            double cy1 = pPos.y + NODE_SIZE / 2.0;
            double cx2 = nPos.x + NODE_SIZE / 2.0;
            double cy2 = nPos.y + NODE_SIZE / 2.0;
            double vx = cx2 - cx1, vy = cy2 - cy1;
            double len = Math.sqrt(vx * vx + vy * vy);
            // Coincident centres give no direction, so the edge is skipped instead of dividing by
            // zero.
            if (len < 0.0001) continue;
            vx /= len; vy /= len;
            // r = 36 * 0.5 + 2 = 20: for a parent at (0,0) and a child at (128,0), the centres are
            // (18,18) and (146,18), and the line runs from (38,18) to (126,18).
            double r = NODE_SIZE * 0.5 + 2; // radius slightly larger than node to clip edges
            int x1 = (int)Math.round(cx1 + vx * r);
            int y1 = (int)Math.round(cy1 + vy * r);
            int x2 = (int)Math.round(cx2 - vx * r);
            int y2 = (int)Math.round(cy2 - vy * r);
            // The edge is opaque once the child's parent is completed, and drawn at alpha 0x55
            // otherwise.
            boolean unlocked = isUnlocked(node);
            int col = unlocked ? 0xFFFFFFFF : 0x55FFFFFF;
            drawThickLine(ctx, x1, y1, x2, y2, 2, col);
        }
    }

    private AchievementNode renderNodes(class_332 ctx, int mouseX, int mouseY, float delta) {
        AchievementNode hovered = null;
        double bestDist = Double.MAX_VALUE;
        for (AchievementNode node : AchievementManager.all()) {
            Pos pos = layout.get(node.getId());
            if (pos == null) continue;
            int x = pos.x;
            int y = pos.y;
            // Converts the screen mouse position to canvas coordinates by subtracting the offset,
            // so the inclusive box test lines up with the translated drawing.
            int worldMouseX = (int)(mouseX - this.offsetX);
            int worldMouseY = (int)(mouseY - this.offsetY);
            boolean isHover = worldMouseX >= x && worldMouseX <= x + NODE_SIZE && worldMouseY >= y && worldMouseY <= y + NODE_SIZE;
            if (isHover) {
                double cx = x + NODE_SIZE / 2.0;
                double cy = y + NODE_SIZE / 2.0;
                double d = (mouseX - cx) * (mouseX - cx) + (mouseY - cy) * (mouseY - cy);
                if (d < bestDist) { bestDist = d; hovered = node; }
            }

            boolean completed = ClientState.isAchievementCompleted(node.getId());
            boolean unlocked = isUnlocked(node);

            float h = hoverAnim.getOrDefault(node.getId(), 0f);
            // Simple square node style
            int baseFill = completed ? 0xCC2ECC71 : (unlocked ? 0xCC2D2D2D : 0xCC151515);
            int baseBorder = completed ? 0xFF7DFFB2 : (unlocked ? 0xFFBFBFBF : 0xFF4A4A4A);

            // hover highlight
            int glow = (int)(0x40 * h);
            int glowColor = (glow << 24) | 0x00FFFFFF;
            ctx.method_25294(x - 6, y - 6, x + NODE_SIZE + 6, y + NODE_SIZE + 6, glowColor);
            drawPanel(ctx, x, y, NODE_SIZE, NODE_SIZE, baseFill, baseBorder);

            // draw scaled item icon
            float scale = NODE_ICON_SCALE;
            float iconW = 16 * scale;
            float iconH = 16 * scale;
            float iconX = x + (NODE_SIZE - iconW) / 2f;
            float iconY = y + (NODE_SIZE - iconH) / 2f;
            // The push and pop keep the icon's translate and scale from carrying over to the next
            // node.
            ctx.method_51448().method_22903();
            ctx.method_51448().method_46416(iconX, iconY, 0);
            ctx.method_51448().method_22905(scale, scale, 1f);
            ctx.method_51427(node.getIcon(), 0, 0);
            ctx.method_51431(class_310.method_1551().field_1772, node.getIcon(), 0, 0);
            ctx.method_51448().method_22909();
        }
        // The returned node drives the tooltip after the canvas is drawn.
        return hovered;
    }

    private void renderStarCounter(class_332 ctx) {
        int x = 12, y = 12;
        // Draw above the canvas
        ctx.method_51448().method_22903();
        // Raised 1000 on z so the counter draws over canvas content; the push and pop restore the
        // matrix afterwards.
        ctx.method_51448().method_46416(0, 0, 1000);
        // The box spans x - 8 to x + 86 and y - 8 to y + 24, a 94 by 32 area at the top-left.
        ctx.method_25294(x - 8, y - 8, x + 86, y + 24, 0xF8000000);
        // 1px white border
        ctx.method_25292(x - 8, x + 85, y - 8, 0xFFFFFFFF);
        ctx.method_25292(x - 8, x + 85, y + 23, 0xFFFFFFFF);
        ctx.method_25301(x - 8, y - 8, y + 24 - 1, 0xFFFFFFFF);
        ctx.method_25301(x + 85, y - 8, y + 24 - 1, 0xFFFFFFFF);
        ctx.method_25290(STAR_ICON, x, y, 0, 0, 16, 16, 16, 16);
        ctx.method_25303(this.field_22793, String.valueOf(ClientState.getStars()), x + 20, y + 4, 0xFFFFFF);
        ctx.method_51448().method_46416(0, 0, -1000);
        ctx.method_51448().method_22909();
    }

    private void renderSidebar(class_332 ctx) {
        // The sidebar fills the rightmost SIDEBAR_W pixels at full window height.
        int x0 = this.field_22789 - SIDEBAR_W;
        int y0 = 0;
        // opaque sidebar background to avoid canvas bleeding
        ctx.method_25294(x0, y0, this.field_22789, this.field_22790, 0xFF000000);
        // left divider
        ctx.method_25294(x0, y0, x0 + 1, this.field_22790, 0xFFFFFFFF);

        int x = x0 + 16;
        int y = 42;

        ctx.method_27535(this.field_22793, class_2561.method_43471("screen.pwcore.details"), x, y, 0xFFFFFF);
        y += 18;

        // With nothing selected, only the hint text is drawn and the method returns.
        if (selectedNode == null) {
            ctx.method_51440(this.field_22793, class_2561.method_43471("screen.pwcore.details.hint"), x, y, SIDEBAR_W - 32, 0xCFCFD6);
            return;
        }

        boolean completed = ClientState.isAchievementCompleted(selectedNode.getId());
        boolean unlocked = isUnlocked(selectedNode);
        // Accent is green when completed, blue when unlocked and grey when locked; it colours the
        // name, the status and the reward box border.
        int accent = completed ? 0xFF7DFFB2 : (unlocked ? 0xFF86B7FF : 0xFF777777);

        // Name
        class_2561 nameText = class_2561.method_43471(selectedNode.getNameKey());
        ctx.method_27535(this.field_22793, nameText, x, y, accent);
        y += 14;
        // Status
        class_2561 statusText = class_2561.method_43471(completed ? "screen.pwcore.achievement_details.status.completed" : (unlocked ? "screen.pwcore.achievement_details.status.unlocked" : "screen.pwcore.achievement_details.status.locked"));
        ctx.method_27535(this.field_22793, statusText, x, y, accent);
        y += 18;

        // Big icon
        ctx.method_51448().method_22903();
        // The icon is drawn at twice its size, 32 pixels tall, which is why y then advances by 16
        // * 2 + 12.
        ctx.method_51448().method_46416(0, 0, 300);
        ctx.method_51448().method_46416(x, y, 0);
        ctx.method_51448().method_22905(2f, 2f, 1f);
        ctx.method_51427(selectedNode.getIcon(), 0, 0);
        ctx.method_51431(this.field_22793, selectedNode.getIcon(), 0, 0);
        ctx.method_51448().method_22909();
        y += 16 * 2 + 12;

        // Desc
        ctx.method_51440(this.field_22793, class_2561.method_43471(selectedNode.getDescKey()), x, y, SIDEBAR_W - 32, 0xE6E6EC);
        // The advance assumes two rows of wrapped description; the wrapped text is not measured.
        y += 36; // approx two lines
        y += 18;

        // Reward box
        int boxH = 34;
        // The box runs from x0 + 16 to x0 + SIDEBAR_W - 16, which is 216 pixels wide, with a star
        // icon and the reward text inside.
        ctx.method_25294(x, y, x0 + SIDEBAR_W - 16, y + boxH, 0xFF141419);
        ctx.method_25292(x, x0 + SIDEBAR_W - 16, y, accent);
        ctx.method_25292(x, x0 + SIDEBAR_W - 16, y + boxH, accent);
        ctx.method_25301(x, y, y + boxH, accent);
        ctx.method_25301(x0 + SIDEBAR_W - 16, y, y + boxH, accent);
        ctx.method_25290(STAR_ICON, x + 10, y + 9, 0, 0, 16, 16, 16, 16);
        ctx.method_27535(this.field_22793, class_2561.method_43469("achievement.pwcore.reward", selectedNode.getRewardStars()), x + 32, y + 13, 0xFFFFFF);
    }

    private void renderTooltipForNode(class_332 ctx, AchievementNode node, int mouseX, int mouseY) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(node.getNameKey()));
        lines.add(class_2561.method_43469("achievement.pwcore.reward", node.getRewardStars()));
        ctx.method_51434(this.field_22793, lines, mouseX, mouseY);
    }

    // Simple panel rectangle with a 1px border
    private static void drawPanel(class_332 ctx, int x, int y, int w, int h, int fill, int border) {
        ctx.method_25294(x, y, x + w, y + h, fill);
        // 1px border
        ctx.method_25294(x, y, x + w, y + 1, border);
        ctx.method_25294(x, y + h - 1, x + w, y + h, border);
        ctx.method_25294(x, y, x + 1, y + h, border);
        ctx.method_25294(x + w - 1, y, x + w, y + h, border);
    }

    // Bresenham line with thickness by filling rectangles
    private static void drawThickLine(class_332 ctx, int x1, int y1, int x2, int y2, int thickness, int color) {
        int dx = Math.abs(x2 - x1);
        int dy = Math.abs(y2 - y1);
        int sx = x1 < x2 ? 1 : -1;
        int sy = y1 < y2 ? 1 : -1;
        int err = dx - dy;
        int x = x1, y = y1;
        while (true) {
            ctx.method_25294(x - thickness, y - thickness, x + thickness + 1, y + thickness + 1, color);
            // The end check is an exact match, which the stepping always reaches because each move
            // goes toward (x2, y2).
            if (x == x2 && y == y2) break;
            int e2 = 2 * err;
            if (e2 > -dy) { err -= dy; x += sx; }
            if (e2 < dx) { err += dx; y += sy; }
        }
    }

    /**
     * Takes screen coordinates and returns the node whose box contains the point, or null; boxes
     * are inclusive, so they span 37 pixels. When boxes overlap, the one whose centre is nearest
     * wins.
     */
    private AchievementNode findNodeAt(int mouseX, int mouseY) {
        AchievementNode best = null; double bestDist = Double.MAX_VALUE;
        for (AchievementNode node : AchievementManager.all()) {
            Pos pos = layout.get(node.getId());
            if (pos == null) continue;
            int x = (int)(this.offsetX + pos.x), y = (int)(this.offsetY + pos.y);
            boolean inside = mouseX >= x && mouseX <= x + NODE_SIZE && mouseY >= y && mouseY <= y + NODE_SIZE;
            if (inside) {
                double cx = x + NODE_SIZE / 2.0;
                double cy = y + NODE_SIZE / 2.0;
                double d = (mouseX - cx) * (mouseX - cx) + (mouseY - cy) * (mouseY - cy);
                if (d < bestDist) { bestDist = d; best = node; }
            }
        }
        return best;
    }

    /**
     * Uses the same inclusive box test as findNodeAt without tie-breaking, so overlapping nodes
     * can all be hovered at once for the animation.
     */
    private boolean isNodeHovered(AchievementNode node, int mouseX, int mouseY) {
        Pos pos = layout.get(node.getId());
        if (pos == null) return false;
        int x = (int)(this.offsetX + pos.x), y = (int)(this.offsetY + pos.y);
        return mouseX >= x && mouseX <= x + NODE_SIZE && mouseY >= y && mouseY <= y + NODE_SIZE;
    }

    /**
     * Nodes without a parent are always unlocked; others are unlocked once their parent id is
     * completed.
     */
    private boolean isUnlocked(AchievementNode node) {
        if (node.getParentId() == null) return true;
        return ClientState.isAchievementCompleted(node.getParentId());
    }

    private void rebuildLayout() {
        layout.clear();
        Set<Grid> occ = new HashSet<>();
        Map<String, List<AchievementNode>> children = new HashMap<>();
        for (AchievementNode n : AchievementManager.all()) {
            // Nodes with a null parent id are grouped under the null key, which HashMap accepts.
            children.computeIfAbsent(n.getParentId(), k -> new ArrayList<>()).add(n);
        }
        // Sorting children by id makes placement independent of the order AchievementManager.all()
        // returns.
        for (List<AchievementNode> list : children.values()) list.sort(Comparator.comparing(AchievementNode::getId));
        // Only nodes reachable from "who_am_i" through parent links get positions; other nodes
        // have no layout entry and are skipped by rendering and hit tests.
        AchievementNode root = AchievementManager.get("who_am_i");
        if (root == null) return;

        Map<String, Grid> placed = new HashMap<>();
        Deque<AchievementNode> q = new ArrayDeque<>();
        placed.put(root.getId(), new Grid(0, 0)); occ.add(new Grid(0, 0));
        q.add(root);

        // Neighbours are tried up, down, right, left, then diagonally, so the first three children
        // of a parent at (0,0) get (0,-1), (0,1) and (1,0).
        int[][] dirs = new int[][]{ {0,-1},{0,1},{1,0},{-1,0},{1,-1},{-1,-1},{1,1},{-1,1} };
        while (!q.isEmpty()) {
            AchievementNode parent = q.removeFirst();
            Grid p = placed.get(parent.getId());
            List<AchievementNode> kids = children.get(parent.getId());
            if (kids == null) continue;
            for (AchievementNode k : kids) {
                // Already placed ids are skipped, so an id is placed at most once.
                if (placed.containsKey(k.getId())) continue;
                Grid found = null;
                for (int[] d : dirs) {
                    Grid cand = new Grid(p.gx + d[0], p.gy + d[1]);
                    if (!occ.contains(cand)) { found = cand; break; }
                }
                if (found == null) {
                    // search the square rings around the parent for a free cell
                    outer:
                    for (int radius = 2; radius < 16 && found == null; radius++) {
                        for (int gx = -radius; gx <= radius; gx++) {
                            for (int gy = -radius; gy <= radius; gy++) {
                                if (Math.abs(gx) != radius && Math.abs(gy) != radius) continue;
                                Grid cand = new Grid(p.gx + gx, p.gy + gy);
                                if (!occ.contains(cand)) { found = cand; break outer; }
                            }
                        }
                    }
                }
                // If all of those rings are full, the child is not placed and, as it is never
                // queued, neither is its subtree.
                if (found != null) {
                    placed.put(k.getId(), found);
                    occ.add(found);
                    q.addLast(k);
                }
            }
        }
        for (var e : placed.entrySet()) {
            Grid g = e.getValue();
            // Cells become pixels by multiplying by GRID_X and GRID_Y.
            layout.put(e.getKey(), new Pos(g.gx * GRID_X, g.gy * GRID_Y));
        }
    }

    /**
     * A flat button that runs onPress when activated, uses the accent colour for its border while
     * hovered and white otherwise, and centres its label horizontally 6 pixels below its top.
     */
    private static final class SidebarButton extends class_4264 {
        private final Runnable onPress; private final int accent;
        private SidebarButton(int x, int y, int w, int h, class_2561 msg, Runnable onPress, int accent) {
            super(x, y, w, h, msg);
            this.onPress = onPress; this.accent = accent;
        }
        @Override public void method_25306() { onPress.run(); }
        @Override public void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
            boolean hover = this.method_25405(mouseX, mouseY);
            int bg = hover ? 0xFF1D1D25 : 0xFF141419;
            int border = hover ? accent : 0xFFFFFFFF;
            ctx.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, bg);
            // 1px border
            ctx.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + 1, border);
            ctx.method_25294(this.method_46426(), this.method_46427() + this.field_22759 - 1, this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, border);
            ctx.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + 1, this.method_46427() + this.field_22759, border);
            ctx.method_25294(this.method_46426() + this.field_22758 - 1, this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, border);
            int tw = class_310.method_1551().field_1772.method_27525(this.method_25369());
            // Horizontal centring: with a width of 216 and text 100 pixels wide, tx = x + 58.
            int tx = this.method_46426() + (this.field_22758 - tw) / 2;
            int ty = this.method_46427() + 6;
            ctx.method_27535(class_310.method_1551().field_1772, this.method_25369(), tx, ty, 0xFFFFFF);
        }
        @Override protected void method_47399(class_6382 builder) { this.method_37021(builder); }
    }
}
