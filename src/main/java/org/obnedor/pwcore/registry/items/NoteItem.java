/*
 * Note item that opens an editing screen on the client when used and keeps its text in the stack's
 * nbt as a "pages" list of strings, with title and author keys beside it. Static helpers read that
 * list: isValid checks that it exists and that its pages fit the length limit, getPageCount and
 * hasContent count it, and getPageText turns the first page into plain text for the tooltip. The
 * three overrides at the end return fixed false, false and 0 for every stack.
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
 * Записка — аналог книги.
 *
 * <p>Формат хранения повторяет WritableBookItem.
 */
public class NoteItem extends class_1792 {
    /**
     * Of these limits, isValid here and in DraftItem checks pages against MAX_PAGE_VIEW_LENGTH;
     * the EDIT limits are smaller than the matching VIEW limits.
     */
    public static final int MAX_TITLE_EDIT_LENGTH = 16;
    public static final int MAX_TITLE_VIEW_LENGTH = 32;
    public static final int MAX_PAGE_EDIT_LENGTH = 1024;
    public static final int MAX_PAGE_VIEW_LENGTH = 32767;
    public static final int MAX_PAGES = 100;

    /**
     * The methods below write the literal "pages" rather than PAGES_KEY, so renaming the constant
     * alone would not change what they read.
     */
    public static final String TITLE_KEY = "title";
    public static final String AUTHOR_KEY = "author";
    public static final String PAGES_KEY = "pages";

    public NoteItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Открываем экран редактирования ПКМ в воздух.
     * Клиент открывает экран; статистика использования увеличивается на обеих сторонах.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        if (world.field_9236) {
            // Unlike DraftItem, which passes the hand, this screen receives the stack itself.
            PWCoreClient.openNoteScreen(user, itemStack);
        }

        user.method_7259(class_3468.field_15372.method_14956(this));
        return class_1271.method_29237(itemStack, world.method_8608());
    }

    /**
     * Проверка NBT: ключ pages, каждая страница не длиннее 32767 символов.
     *
     * @param nbt nbt предмета
     * @return true — если валиден
     */
    public static boolean isValid(@Nullable class_2487 nbt) {
        if (nbt == null) return false;
        // A missing "pages" tag, or one that is not a list, fails; an empty list passes.
        if (!nbt.method_10573("pages", class_2520.field_33259)) return false;
        class_2499 nbtList = nbt.method_10554("pages", class_2520.field_33258);

        for (int i = 0; i < nbtList.size(); i++) {
            String page = nbtList.method_10608(i);
            if (page.length() > MAX_PAGE_VIEW_LENGTH) return false;
        }

        return true;
    }

    public static int getPageCount(class_1799 stack) {
        class_2487 nbtCompound = stack.method_7969();
        // With nbt present but no "pages" list, method_10554 gives an empty list and the count is
        // 0, the same as with no nbt at all.
        return nbtCompound != null ? nbtCompound.method_10554("pages", class_2520.field_33258).size() : 0;
    }

    public static boolean hasContent(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        // True whenever at least one page exists, so getPageText can still return "" for a stack
        // with content if its first page is an empty string.
        return nbt != null && nbt.method_10545("pages") && nbt.method_10554("pages", class_2520.field_33258).size() > 0;
    }

    /**
     * Получаем первую страницу в виде чистого текста (без JSON-тегов).
     * Если страниц нет — пустая строка; если JSON не разбирается — исходная строка.
     */
    public static String getPageText(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt == null) return "";
        if (!nbt.method_10545("pages")) return "";

        class_2499 pages = nbt.method_10554("pages", class_2520.field_33258);
        if (pages.isEmpty()) return "";

        String raw = pages.method_10608(0);
        try {
            // Pages are stored as JSON text; a page like {"text":"hi"} yields "hi", while text
            // that is not valid JSON falls into the catch and comes back raw.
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
            // A 40-character page shows its first 15 characters followed by "..."; pages of 15
            // characters or fewer are shown whole.
            String display = content.length() > 15 ? content.substring(0, 15) + "..." : content;
            tooltip.add(class_2561.method_43470(display).method_27692(class_124.field_1080));
        } else {
            tooltip.add(class_2561.method_43470("[пусто]").method_27692(class_124.field_1063));
        }
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Fixed values for every stack: false here and in method_7870, and 0 from method_7837.
        return false;
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return false;
    }

    @Override
    public int method_7837() {
        return 0;
    }
}
