/*
 * Lets the player edit the single page of a draft on the client and send the result to the server.
 * The constructor reads the page text from the stack once. init builds a text field from that text
 * and adds two buttons, and each button reads the field's current value when clicked. Save sends
 * the page with a flag for the main hand, while Sign sends only the page. Both go through send,
 * which also closes the screen.
 */
package org.obnedor.pwcore.client.gui;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_332;
import net.minecraft.class_333;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.obnedor.pwcore.network.DraftSaveC2SPacket;
import org.obnedor.pwcore.network.DraftSignC2SPacket;
import org.obnedor.pwcore.registry.items.DraftItem;
import org.obnedor.pwcore.registry.items.NoteItem;

/**
 * Client-side editing screen for the single page of a draft. Save stores the page in the draft
 * held in that hand; Sign turns the draft into a note holding the page.
 */
@Environment(EnvType.CLIENT)
public class DraftEditScreen extends class_437 {
    /**
     * Kept so the Save packet can say which hand holds the draft being edited.
     */
    private final class_1268 hand;
    private String text;
    private class_342 pageField;

    public DraftEditScreen(class_1657 player, class_1799 stack, class_1268 hand) {
        super(class_333.field_18967);
        this.hand = hand;
        // Read once when the screen is built; init fills the field from this value rather than
        // from the stack.
        this.text = DraftItem.getPageText(stack);
    }

    @Override
    protected void method_25426() {
        this.pageField = new class_342(this.field_22793, this.field_22789 / 2 - 100, 40, 200, 20, class_2561.method_43470("Page"));
        // Capping the field at the edit limit stops typing from growing the page past
        // NoteItem.MAX_PAGE_EDIT_LENGTH. DraftTest checks that a page already at the limit ignores
        // one more typed character.
        this.pageField.method_1880(NoteItem.MAX_PAGE_EDIT_LENGTH);
        this.pageField.method_1852(this.text);
        this.pageField.method_25365(true);
        this.method_37063(this.pageField);
        this.method_25395(this.pageField);

        // The page goes out as a one-element list. The boolean is true only for the main hand, so
        // the server can tell which held draft to update.
        this.method_37063(
            class_4185.method_46430(class_2561.method_43470("Save"), button -> this.send(DraftSaveC2SPacket.create(List.of(this.pageField.method_1882()), this.hand == class_1268.field_5808)))
                .method_46434(this.field_22789 / 2 - 100, 196, 98, 20)
                .method_46431()
        );
        // Unlike Save, no hand flag is sent with the page.
        this.method_37063(
            class_4185.method_46430(class_2561.method_43470("Sign"), button -> this.send(DraftSignC2SPacket.create(List.of(this.pageField.method_1882()))))
                .method_46434(this.field_22789 / 2 + 2, 196, 98, 20)
                .method_46431()
        );
    }

    /**
     * The packet goes through the client's network handler to the server's receiver for its
     * channel, then the screen closes.
     */
    private void send(class_2596<?> packet) {
        this.field_22787.method_1562().method_2883(packet);
        this.method_25419();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
