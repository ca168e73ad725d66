/*
 * Displays a read-only, paged note. A Contents source supplies the page text. Render wraps the
 * current page to MAX_TEXT_WIDTH, caches the wrapped lines by page index, and draws as many lines
 * as fit in MAX_TEXT_HEIGHT. Page buttons, Page Up and Page Down, and click events all move
 * pageIndex. setPage and setPageProvider also set cachedPageIndex to -1 so the next render rewraps
 * the page. getTextStyleAt maps the mouse back onto the same cached lines, so hover tooltips and
 * clicks see the text that was drawn. NoteContents builds its pages from an item's tag through
 * filterPages, which can substitute entries from "filtered_pages".
 */
package org.obnedor.pwcore.client.gui;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.IntFunction;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_333;
import net.minecraft.class_3532;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_474;
import net.minecraft.class_5244;
import net.minecraft.class_5348;
import net.minecraft.class_5481;

import org.jetbrains.annotations.Nullable;

/**
 * Client-side book-style reader screen for notes.
 * <p>
 * Shows the pages with a background texture, page turners and text layout like a written book,
 * but does not allow editing.
 */
@Environment(EnvType.CLIENT)
public class NoteReadScreen extends class_437 {
    /**
     * Horizontal inset of the text column from the note's left edge. Render and getTextStyleAt
     * both use it, so hit-testing lines up with drawing.
     */
    public static final int TEXT_X_OFFSET = 36;
    public static final int TEXT_Y_OFFSET = 30;

    /**
     * Wrap width for the font in render and the right limit for hit-testing. MAX_TEXT_HEIGHT
     * divided by the font line height caps the visible lines: with a 9-pixel line height, 128 / 9
     * = 14 lines.
     */
    protected static final int MAX_TEXT_WIDTH = 114;
    protected static final int MAX_TEXT_HEIGHT = 128;
    /**
     * Size of the drawn texture region. The horizontal centring (field_22789 - WIDTH) / 2 is
     * repeated in render, addPageButtons and getTextStyleAt, and the three must match.
     */
    protected static final int WIDTH = 192;
    protected static final int HEIGHT = 192;

    private static final class_2960 CUSTOM_BOOK_TEXTURE = new class_2960("pwcore:textures/gui/note.png");

    private Contents contents;
    private int pageIndex;
    private List<class_5481> cachedPage = Collections.emptyList();
    /**
     * Index of the page held in cachedPage. The value -1 forces render to rewrap on its next call,
     * because no page has that index.
     */
    private int cachedPageIndex = -1;
    private class_2561 pageIndexText = class_5244.field_39003;
    private class_474 nextPageButton;
    private class_474 previousPageButton;
    private final boolean pageTurnSound;
    /**
     * Has zero pages, so Contents.getPage takes its out-of-range branch for every index and
     * returns class_5348.field_25310 without calling getPageUnchecked.
     */
    public static final Contents EMPTY_PROVIDER = new Contents() {
        @Override
        public int getPageCount() {
            return 0;
        }

        @Override
        public class_5348 getPageUnchecked(int index) {
            return class_5348.field_25310;
        }
    };

    public NoteReadScreen(Contents pageProvider) {
        this(pageProvider, true);
    }

    /**
     * Starts with EMPTY_PROVIDER and creates the page turn buttons with their sound flag set to
     * false.
     */
    public NoteReadScreen() {
        this(EMPTY_PROVIDER, false);
    }

    private NoteReadScreen(Contents contents, boolean playPageTurnSound) {
        super(class_333.field_18967);
        this.contents = contents;
        this.pageTurnSound = playPageTurnSound;
    }

    /**
     * Resets the cache even when pageIndex stays the same, because the new provider may hold
     * different text at that index.
     */
    public void setPageProvider(Contents pageProvider) {
        this.contents = pageProvider;
        this.pageIndex = class_3532.method_15340(this.pageIndex, 0, pageProvider.getPageCount());
        this.updatePageButtons();
        this.cachedPageIndex = -1;
    }

    /**
     * Returns true only when the bounded index differs from the current page; only then are the
     * buttons refreshed and the cache invalidated. With an empty provider the upper bound passed
     * in is -1.
     */
    public boolean setPage(int index) {
        int page = class_3532.method_15340(index, 0, this.contents.getPageCount() - 1);
        if (page != this.pageIndex) {
            this.pageIndex = page;
            this.updatePageButtons();
            this.cachedPageIndex = -1;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called from method_25430 with a zero-based page parsed from a click event; protected so
     * subclasses can change how that jump is applied.
     */
    protected boolean jumpToPage(int page) {
        return this.setPage(page);
    }

    @Override
    protected void method_25426() {
        // addPageButtons ends with updatePageButtons, which reads both turn buttons, so the
        // buttons must be created before anything calls it.
        this.addCloseButton();
        this.addPageButtons();
    }

    protected void addCloseButton() {
        // A centred 200-pixel button at y = 196, just below the 192-pixel note drawn from y = 2.
        this.method_37063(
            class_4185.method_46430(class_5244.field_24334, button -> this.method_25419())
                .method_46434(this.field_22789 / 2 - 100, 196, 200, 20)
                .method_46431()
        );
    }

    protected void addPageButtons() {
        int left = (this.field_22789 - WIDTH) / 2;
        // Placed relative to the note's left edge, at x offsets 116 and 43 and at y = 159 inside
        // the note.
        this.nextPageButton = this.method_37063(new class_474(left + 116, 159, true, button -> this.goToNextPage(), this.pageTurnSound));
        this.previousPageButton = this.method_37063(new class_474(left + 43, 159, false, button -> this.goToPreviousPage(), this.pageTurnSound));
        this.updatePageButtons();
    }

    private int getPageCount() {
        return this.contents.getPageCount();
    }

    /**
     * Leaves cachedPageIndex alone; render detects the change by comparing pageIndex with
     * cachedPageIndex.
     */
    protected void goToPreviousPage() {
        if (this.pageIndex > 0) {
            this.pageIndex--;
        }

        this.updatePageButtons();
    }

    protected void goToNextPage() {
        // Stops at the last page. With zero pages the bound is -1, so pageIndex never increases.
        if (this.pageIndex < this.getPageCount() - 1) {
            this.pageIndex++;
        }

        this.updatePageButtons();
    }

    private void updatePageButtons() {
        // Each flag reflects whether a page exists in that direction: on the first page previous
        // is false, and on the last page next is false.
        this.nextPageButton.field_22764 = this.pageIndex < this.getPageCount() - 1;
        this.previousPageButton.field_22764 = this.pageIndex > 0;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // The superclass gets the key first, so its handling takes precedence over paging.
        if (super.method_25404(keyCode, scanCode, modifiers)) {
            return true;
        } else {
            // Page Up and Page Down press the page buttons, hidden at either end, which keeps the
            // end-of-book checks in one place.
            switch (keyCode) {
                case class_3675.field_31992:
                    this.previousPageButton.method_25306();
                    return true;
                case class_3675.field_31991:
                    this.nextPageButton.method_25306();
                    return true;
                default:
                    return false;
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int left = (this.field_22789 - WIDTH) / 2;
        // The note is centred horizontally but fixed at y = 2 rather than centred vertically.
        int top = 2;

        context.method_25302(CUSTOM_BOOK_TEXTURE, left, top, 0, 0, WIDTH, HEIGHT);

        // Rewraps only when the page has changed; the wrapped list holds one entry per drawn line.
        if (this.cachedPageIndex != this.pageIndex) {
            class_5348 page = this.contents.getPage(this.pageIndex);
            this.cachedPage = this.field_22793.method_1728(page, MAX_TEXT_WIDTH);
        }

        // Set after the check so the following frames reuse cachedPage.
        this.cachedPageIndex = this.pageIndex;
        int textX = left + TEXT_X_OFFSET;
        for (int pageLine = 0; pageLine < Math.min(MAX_TEXT_HEIGHT / this.field_22793.field_2000, this.cachedPage.size()); pageLine++) {
            class_5481 orderedText = this.cachedPage.get(pageLine);
            context.method_51430(this.field_22793, orderedText, textX, 32 + pageLine * this.field_22793.field_2000, 0, false);
        }

        class_2583 style = this.getTextStyleAt(mouseX, mouseY);
        if (style != null) {
            context.method_51441(this.field_22793, style, mouseX, mouseY);
        }
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only button 0 is tested against the text. A style click that is handled returns before
        // the superclass sees the click.
        if (button == 0) {
            class_2583 style = this.getTextStyleAt(mouseX, mouseY);
            if (style != null && this.method_25430(style)) {
                return true;
            }
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25430(class_2583 style) {
        class_2558 clickEvent = style.method_10970();
        if (clickEvent == null) {
            return false;
        }
        // For this event type the value is a one-based page number, so "3" becomes index 2. A
        // non-numeric value makes parseInt throw and returns false, as does a jump to the page
        // already shown.
        if (clickEvent.method_10845() == class_2558.class_2559.field_11748) {
            String value = clickEvent.method_10844();

            try {
                int page = Integer.parseInt(value) - 1;
                return this.jumpToPage(page);
            } catch (Exception e) {
                return false;
            }
        } else {
            // Other event types go to the superclass. The screen closes only when the superclass
            // handled a field_11750 event.
            boolean handled = super.method_25430(style);
            if (handled && clickEvent.method_10845() == class_2558.class_2559.field_11750) {
                this.closeScreen();
            }

            return handled;
        }
    }

    protected void closeScreen() {
        this.field_22787.method_1507(null);
    }

    @Nullable
    public class_2583 getTextStyleAt(double x, double y) {
        if (this.cachedPage.isEmpty()) {
            return null;
        }
        // Converts the mouse position to text-area coordinates: TEXT_X_OFFSET is the text inset
        // used by render, and 2 + TEXT_Y_OFFSET places the origin at the top of the note plus 30,
        // two pixels above the first line at y = 32.
        int textX = class_3532.method_15357(x - (this.field_22789 - WIDTH) / 2 - TEXT_X_OFFSET);
        int textY = class_3532.method_15357(y - 2.0 - TEXT_Y_OFFSET);
        if (textX >= 0 && textY >= 0) {
            int visibleLines = Math.min(MAX_TEXT_HEIGHT / this.field_22793.field_2000, this.cachedPage.size());
            if (textX <= MAX_TEXT_WIDTH && textY < this.field_22787.field_1772.field_2000 * visibleLines + visibleLines) {
                int line = textY / this.field_22787.field_1772.field_2000;
                if (line >= 0 && line < this.cachedPage.size()) {
                    class_5481 orderedText = this.cachedPage.get(line);
                    return this.field_22787.field_1772.method_27527().method_30876(orderedText, textX);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Collects every page string, in order, into an immutable list; NoteContents calls this once
     * per item.
     */
    static List<String> readPages(class_2487 nbt) {
        ImmutableList.Builder<String> builder = ImmutableList.builder();
        filterPages(nbt, builder::add);
        return builder.build();
    }

    /**
     * Passes one string per entry of "pages" to pageConsumer, in order. When
     * class_310.method_1551().method_33883() is true and the tag holds a "filtered_pages"
     * compound, page i is replaced by that compound's string under the key String.valueOf(i) if
     * that key exists; for example, key "0" replaces the first page.
     */
    public static void filterPages(class_2487 nbt, Consumer<String> pageConsumer) {
        // Only string entries are read; the list is copied so the lambdas below read a private
        // list.
        class_2499 pages = nbt.method_10554("pages", class_2520.field_33258).method_10612();
        IntFunction<String> pageAt;
        if (class_310.method_1551().method_33883() && nbt.method_10573("filtered_pages", class_2520.field_33260)) {
            class_2487 filteredPages = nbt.method_10562("filtered_pages");
            pageAt = page -> {
                String key = String.valueOf(page);
                return filteredPages.method_10545(key) ? filteredPages.method_10558(key) : pages.method_10608(page);
            };
        } else {
            pageAt = pages::method_10608;
        }

        // The count comes from pages, so filtered entries with keys beyond the page list are never
        // read.
        for (int i = 0; i < pages.size(); i++) {
            pageConsumer.accept(pageAt.apply(i));
        }
    }

    @Environment(EnvType.CLIENT)
    public interface Contents {
        int getPageCount();

        class_5348 getPageUnchecked(int index);

        default class_5348 getPage(int index) {
            // Negative indexes, indexes past the end and any index into an empty source return
            // class_5348.field_25310 instead of reaching getPageUnchecked.
            return index >= 0 && index < this.getPageCount() ? this.getPageUnchecked(index) : class_5348.field_25310;
        }

        static Contents create(class_1799 book) {
            return new NoteContents(book);
        }
    }

    @Environment(EnvType.CLIENT)
    public static class NoteContents implements Contents {
        private final List<String> pages;

        public NoteContents(class_1799 book) {
            // Pages are read once here, so this object does not follow later changes to the item's
            // tag.
            this.pages = getPages(book);
        }

        private static List<String> getPages(class_1799 book) {
            class_2487 nbtCompound = book.method_7969();
            // An item without a tag yields zero pages.
            return nbtCompound != null ? NoteReadScreen.readPages(nbtCompound) : ImmutableList.of();
        }

        @Override
        public int getPageCount() {
            return this.pages.size();
        }

        @Override
        public class_5348 getPageUnchecked(int index) {
            // First tries class_2561.class_2562.method_10877 on the string. If that throws or
            // returns null, the raw string is wrapped with class_5348.method_29430, so a page that
            // fails to parse is still shown.
            String page = this.pages.get(index);

            try {
                class_5348 text = class_2561.class_2562.method_10877(page);
                if (text != null) {
                    return text;
                }
            } catch (Exception e) {
            }

            return class_5348.method_29430(page);
        }
    }
}
