/*
 * Carries a draft's edited pages from client to server and writes them onto the draft in the named
 * hand. create writes a page count, each page string and a hand flag. The receiver reads them back
 * in that same order on the server thread, so the two layouts must change together. Nothing is
 * written unless the chosen hand holds ModItems.DRAFT.
 */
package org.obnedor.pwcore.network;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2792;
import net.minecraft.class_2817;
import net.minecraft.class_2960;

import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.items.NoteItem;

public class DraftSaveC2SPacket {

    public static final class_2960 ID = new class_2960("pwcore", "draft_save");

    public static class_2596<class_2792> create(List<String> pages, boolean isMainHand) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(pages.size());
        for (String page : pages) {
            buf.method_10814(page);
        }
        buf.writeBoolean(isMainHand);
        return new class_2817(ID, buf);
    }

    public static void registerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
            // The bytes are copied because the work below runs later on the server thread. The
            // copy is released in the finally block whether reading completes or throws.
            class_2540 copiedBuf = new class_2540(buf.copy());
            server.execute(() -> {
                try {
                    int pageCount = copiedBuf.readInt();
                    // A packet with more pages than a note holds is dropped.
                    if (pageCount > NoteItem.MAX_PAGES) return;
                    List<String> pages = new ArrayList<>();
                    for (int i = 0; i < pageCount; i++) {
                        // Each page is read with NoteItem.MAX_PAGE_EDIT_LENGTH as its length
                        // limit. A zero or negative count leaves the list empty.
                        pages.add(copiedBuf.method_10800(NoteItem.MAX_PAGE_EDIT_LENGTH));
                    }
                    boolean isMainHand = copiedBuf.readBoolean();
                    
                    class_1799 draftStack = isMainHand ? player.method_6047() : player.method_6079();
                    if (draftStack.method_7909() == ModItems.DRAFT) {
                        class_2487 nbt = draftStack.method_7948();
                        class_2499 pagesNbt = new class_2499();
                        for (String page : pages) {
                            pagesNbt.add(class_2519.method_23256(page));
                        }
                        // The new pages list replaces any earlier one, so saving two pages on a
                        // draft that had five leaves it with two.
                        nbt.method_10566("pages", pagesNbt);
                    }
                } finally {
                    copiedBuf.release();
                }
            });
        });
    }
}
