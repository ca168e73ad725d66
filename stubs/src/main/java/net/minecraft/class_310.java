// Stand-in for net.minecraft.client.MinecraftClient (Minecraft 1.20.1).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 field_1700;
    /**
     * The scaled size is fixed here. Minecraft derives it from the window size and GUI scale.
     */
    public final int scaledWidth = 427;
    public final int scaledHeight = 240;
    public boolean profanityFilter;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_329 field_1705 = new class_329(this);
    public final class_312 field_1729 = new class_312(this);
    public final class_309 field_1774 = new class_309(this);
    public class_638 field_1687;
    public class_746 field_1724;
    public class_636 field_1761;
    public class_437 field_1755;
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static class_310 create() {
        return field_1700 = new class_310();
    }

    public static class_310 method_1551() {
        return field_1700;
    }

    public void joinServer(MinecraftServer server, class_3222 player) {
        class_2535 connection = new class_2535();
        class_634 handler = new class_634(this, connection);
        field_1687 = new class_638(player.method_37908().method_27983());
        field_1724 = new class_746(field_1687, handler, player.name, player.method_31548());
        field_1761 = new class_636(this);
        server.method_3760().method_14570(connection, player);
        handler.serverHandler = player.field_13987;
    }

    public class_634 method_1562() {
        return field_1724 == null ? null : field_1724.field_3944;
    }

    public boolean method_33883() {
        return profanityFilter;
    }

    /**
     * Tasks always wait in the queue until the next method_1574 call. Minecraft's executor runs a
     * task at once when it is called on the client thread with nothing queued.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void method_1574() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        if (field_1755 != null) field_1755.method_25393();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) {
            class_304.method_1437();
            screen.method_25423(this, scaledWidth, scaledHeight);
        }
    }

    public class_332 renderFrame() {
        class_332 context = new class_332(scaledWidth, scaledHeight);
        if (field_1687 != null && (!field_1690.field_1842 || field_1755 != null)) field_1705.method_1753(context, 1.0F);
        if (field_1755 != null) field_1755.method_25394(context, (int) field_1729.method_1603(), (int) field_1729.method_1604(), 1.0F);
        return context;
    }
}
