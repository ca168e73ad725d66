/*
 * Turns a held draft into a note built from client-sent pages. create writes a page count and the
 * page strings, with no hand flag. The receiver reads them in that order on the server thread and
 * picks the draft from the main hand first, then the off hand. It removes one draft and gives the
 * player a new ModItems.NOTE holding the pages. If neither hand holds a draft, the packet does
 * nothing.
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

public class DraftSignC2SPacket {

    public static final class_2960 ID = new class_2960("pwcore", "draft_sign");

    public static class_2596<class_2792> create(List<String> pages) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(pages.size());
        for (String page : pages) {
            buf.method_10814(page);
        }
        return new class_2817(ID, buf);
    }

    public static void registerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
            // The bytes are copied so the queued task has its own copy; it is released in the
            // finally block even if reading throws.
            class_2540 copiedBuf = new class_2540(buf.copy());
            server.execute(() -> {
                try {
                    int pageCount = copiedBuf.readInt();
                    // A packet with more pages than a note holds is dropped.
                    if (pageCount > NoteItem.MAX_PAGES) return;
                    List<String> pages = new ArrayList<>();
                    for (int i = 0; i < pageCount; i++) {
                        pages.add(copiedBuf.method_10800(NoteItem.MAX_PAGE_EDIT_LENGTH));
                    }
                    
                    class_1799 mainHandStack = player.method_6047();
                    class_1799 offHandStack = player.method_6079();
                    // This stays null unless a hand holds a draft; when both hands do, the main
                    // hand wins.
                    class_1799 draftStack = null;
                    
                    if (mainHandStack.method_7909() == ModItems.DRAFT) {
                        draftStack = mainHandStack;
                    } else if (offHandStack.method_7909() == ModItems.DRAFT) {
                        draftStack = offHandStack;
                    }
                    
                    if (draftStack != null) {
                        class_1799 noteStack = new class_1799(ModItems.NOTE);
                        class_2487 noteNbt = noteStack.method_7948();
                        class_2499 pagesNbt = new class_2499();
                        for (String page : pages) {
                            pagesNbt.add(class_2519.method_23256(page));
                        }
                        noteNbt.method_10566("pages", pagesNbt);
                        // The metadata is fixed: the title is always Note, the author is empty,
                        // generation is 0 and resolved is true, whatever the pages contain.
                        noteNbt.method_10582("title", "Note");
                        noteNbt.method_10582("author", "");
                        noteNbt.method_10569("generation", 0);
                        noteNbt.method_10556("resolved", true);
                        
                        // One draft is taken before the note is added, so a stack of one is
                        // emptied first and its slot is free for the note.
                        draftStack.method_7934(1);
                        // When the inventory insert returns false, the note is passed to
                        // method_7328 instead.
                        if (!player.method_31548().method_7394(noteStack)) {
                            player.method_7328(noteStack, false);
                        }
                    }
                } finally {
                    copiedBuf.release();
                }
            });
        });
    }
}
