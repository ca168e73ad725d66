/*
 * Item whose use opens the draft editing screen on the client and counts the use in the player's
 * statistics on both sides, with a tooltip showing the first page as plain text. isValid and
 * getPageText read the same "pages" list of strings that NoteItem reads, and isValid uses
 * NoteItem's page length limit, so both items share one storage format.
 */
package org.obnedor.pwcore.registry.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_3468;

import org.jetbrains.annotations.Nullable;
import org.obnedor.pwcore.PWCoreClient;

/**
 * Предмет черновика. Открывает экран редактирования страницы.
 *
 * <p>По стилю это «Draft», но реализация у него такая же, как {@link NoteItem},
 * просто другое название/открытие отдельного экрана.
 */
public class DraftItem extends class_1792 {

    public DraftItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Only the client opens a screen; the stat line below runs on both sides.
        if (world.field_9236) {
            PWCoreClient.openDraftScreen(user, hand);
        }

        user.method_7259(class_3468.field_15372.method_14956(this));
        return class_1271.method_29237(itemStack, world.method_8608());
    }

    // --- Те же утилиты, что у NoteItem ---
    public static boolean isValid(@Nullable class_2487 nbt) {
        if (nbt == null) return false;
        // A missing "pages" tag, or one that is not a list, makes the nbt invalid; an empty list
        // passes because the loop then checks nothing.
        if (!nbt.method_10573("pages", class_2520.field_33259)) return false;
        class_2499 nbtList = nbt.method_10554("pages", class_2520.field_33258);

        for (int i = 0; i < nbtList.size(); i++) {
            String page = nbtList.method_10608(i);
            // Any single page longer than NoteItem.MAX_PAGE_VIEW_LENGTH (32767) rejects the whole
            // nbt.
            if (page.length() > NoteItem.MAX_PAGE_VIEW_LENGTH) return false;
        }

        return true;
    }

    public static String getPageText(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt == null) return "";
        if (!nbt.method_10545("pages")) return "";

        class_2499 pages = nbt.method_10554("pages", class_2520.field_33258);
        if (pages.isEmpty()) return "";

        // Only the first page is read; it is parsed as JSON text, and if parsing throws or yields
        // null the raw string is returned as is.
        String raw = pages.method_10608(0);
        try {
            class_2561 text = class_2561.class_2562.method_10877(raw);
            return text != null ? text.getString() : raw;
        } catch (Exception e) {
            return raw;
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        String content = getPageText(stack);
        if (!content.isEmpty()) {
            // Text over 15 characters is cut to 15 plus "...", e.g. a 20-character page shows its
            // first 15 characters and the ellipsis; an empty result shows the "[пусто]"
            // placeholder instead.
            String display = content.length() > 15 ? content.substring(0, 15) + "..." : content;
            tooltip.add(class_2561.method_43470(display).method_27692(class_124.field_1080));
        } else {
            tooltip.add(class_2561.method_43470("[пусто]").method_27692(class_124.field_1063));
        }
    }
}
