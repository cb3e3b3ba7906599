/*
 * Stores the arguments of one HistoryScreenKt.TabContent call and replays that call each time
 * applyPair receives a Composer. The constructor copies 35 arguments into public final fields. It
 * keeps switchIndex and discards changed. applyPair reads switchIndex only to pick a branch, and
 * both branches pass the fields to TabContent in the order they are declared. The final flag
 * argument is rebuilt on every replay by FlowUtils.computeKey from a fixed literal. Because every
 * field is final, an instance always replays the same argument set, and a different set needs a
 * new instance.
 */
package app.reader.ui;

import app.browser.BrowserConfig;
import app.browser.tabs.TabCallback;
import app.browser.tabs.TabValueCallback;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;
import app.compose.core.FocusIndexState;
import app.download.UiEventHandler;
import app.emulator.callbacks.PairCallback;
import app.reader.BookmarkViewModel2;
import app.storage.AppDatabase;
import app.ui.HexFormatter;
import app.ui.flows.FlowState;
import kotlin.Unit;

import java.util.List;

/**
 * Callback holding all 35 arguments of TabContent so that the same call can be repeated later with
 * a composer from applyPair.
 */
public final class AlbumListLambda implements PairCallback {
    /**
     * Branch selector read once per applyPair call; 0 selects case 0, and every other int,
     * including negatives, selects the default branch, which produces the same call.
     */
    public final int switchIndex;

    /**
     * The fields from here down to extraModifier are declared in the same order as the constructor
     * parameters and the TabContent arguments; keep all three in step when one is added, removed
     * or moved.
     */
    public final AppDatabase repository;
    public final FileSortComparator navigator;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean isCompact;
    /**
     * Passed to TabContent as given; no range is checked here, so zero or a negative value reaches
     * it as is.
     */
    public final int columnCount;
    public final FlowBox albumList;
    public final FocusIndexState albumFocusIndex;
    /**
     * Raw List stored by reference, so changes its owner makes later show up on the next replay;
     * element types are not checked here.
     */
    public final List sectionItems;

    /**
     * Raw List held by reference like sectionItems; this class never reads its elements.
     */
    public final List pendingItems;
    public final FlowState scrollState;

    public final TabCallback onItemClick;
    public final HexFormatter closeAction;
    public final TabCallback onLongClick;
    public final UiEventHandler modifier;
    public final TabCallback onDismiss;

    public final UiEventHandler contentModifier;
    /**
     * Raw List held by reference; it sits between contentModifier and title in the TabContent
     * call.
     */
    public final List records;
    /**
     * Not checked for null; a null title is passed to TabContent as is.
     */
    public final String title;
    public final TabCallback onSearch;
    public final TabValueCallback onSelect;

    public final UiEventHandler headerModifier;
    public final MenuPage theme;
    public final BookmarkViewModel2 colors;

    public final UiEventHandler iconModifier;
    public final TabCallback onOpen;
    public final TabCallback onClose;
    public final UiEventHandler footerModifier;
    public final BrowserConfig shape;

    public final TabValueCallback onConfirm;
    public final TabValueCallback onCancel;

    public final UiEventHandler buttonModifier;
    public final TabValueCallback onPrev;
    public final TabValueCallback onNext;
    public final UiEventHandler extraModifier;

    /**
     * changed is not stored. Every call uses a key derived from a fixed constant instead.
     */
    public AlbumListLambda(AppDatabase repository, FileSortComparator navigator, boolean showHeader, boolean showFooter, boolean isCompact, int columnCount, FlowBox albumList, FocusIndexState albumFocusIndex, List sectionItems, List pendingItems, FlowState scrollState, TabCallback onItemClick, HexFormatter closeAction, TabCallback onLongClick, UiEventHandler modifier, TabCallback onDismiss, UiEventHandler contentModifier, List records, String title, TabCallback onSearch, TabValueCallback onSelect, UiEventHandler headerModifier, MenuPage theme, BookmarkViewModel2 colors, UiEventHandler iconModifier, TabCallback onOpen, TabCallback onClose, UiEventHandler footerModifier, BrowserConfig shape, TabValueCallback onConfirm, TabValueCallback onCancel, UiEventHandler buttonModifier, TabValueCallback onPrev, TabValueCallback onNext, UiEventHandler extraModifier, int changed, int switchIndex) {
        // No argument is validated. A null stays stored until applyPair hands it to TabContent, so
        // a failure from it shows up at replay, not here.
        this.switchIndex = switchIndex;
        this.repository = repository;
        this.navigator = navigator;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.isCompact = isCompact;
        this.columnCount = columnCount;
        this.albumList = albumList;
        this.albumFocusIndex = albumFocusIndex;
        this.sectionItems = sectionItems;
        this.pendingItems = pendingItems;
        this.scrollState = scrollState;
        this.onItemClick = onItemClick;
        this.closeAction = closeAction;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.contentModifier = contentModifier;
        this.records = records;
        this.title = title;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.headerModifier = headerModifier;
        this.theme = theme;
        this.colors = colors;
        this.iconModifier = iconModifier;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.footerModifier = footerModifier;
        this.shape = shape;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.buttonModifier = buttonModifier;
        this.onPrev = onPrev;
        this.onNext = onNext;
        this.extraModifier = extraModifier;
    }

    /**
     * p1 must be a Composer and p2 is ignored. Only switchIndex 0 is named; any other value takes
     * the default branch.
     */
    @Override
    public final Object applyPair(Object p1, Object p2) {
        // Both branches make the same TabContent call with the same values. They differ only in
        // which fields are first copied to locals.
        int switchIndex = this.switchIndex;
        // A p1 that is not a Composer throws ClassCastException here, before any branch runs; a
        // null p1 passes the cast and reaches TabContent as null.
        Composer composer = (Composer) p1;
        switch (switchIndex) {
            case 0: {
                FlowBox albumList = this.albumList;
                FocusIndexState albumFocusIndex = this.albumFocusIndex;
                FlowState scrollState = this.scrollState;
                TabCallback onItemClick = this.onItemClick;
                HexFormatter closeAction = this.closeAction;
                List records = this.records;
                TabValueCallback onSelect = this.onSelect;
                UiEventHandler headerModifier = this.headerModifier;
                MenuPage theme = this.theme;
                BrowserConfig shape = this.shape;
                TabValueCallback onConfirm = this.onConfirm;
                TabValueCallback onCancel = this.onCancel;
                UiEventHandler buttonModifier = this.buttonModifier;
                TabValueCallback onPrev = this.onPrev;
                TabValueCallback onNext = this.onNext;
                // Both branches build this from the same literal; a change to the constant in one
                // branch must be repeated in the other, or the two branches stop matching.
                int changed = FlowUtils.computeKey(1207959561);
                // The argument order must match TabContent's parameters exactly. Several
                // neighbours share a type, so a swap would still compile.
                HistoryScreenKt.TabContent(this.repository, this.navigator, this.showHeader, this.showFooter, this.isCompact, this.columnCount, albumList, albumFocusIndex, this.sectionItems, this.pendingItems, scrollState, onItemClick, closeAction, this.onLongClick, this.modifier, this.onDismiss, this.contentModifier, records, this.title, this.onSearch, onSelect, headerModifier, theme, this.colors, this.iconModifier, this.onOpen, this.onClose, this.footerModifier, shape, onConfirm, onCancel, buttonModifier, onPrev, onNext, this.extraModifier, composer, changed);
                // Reached only when TabContent returns normally; any exception it throws passes
                // out of applyPair.
                return Unit.INSTANCE;
            }
            // The default branch also copies colors, iconModifier, onOpen, onClose, footerModifier
            // and extraModifier into locals, which case 0 reads straight from the fields; the
            // values passed are the same either way.
            default: {
                FlowBox albumList = this.albumList;
                FocusIndexState albumFocusIndex = this.albumFocusIndex;
                FlowState scrollState = this.scrollState;
                TabCallback onItemClick = this.onItemClick;
                HexFormatter closeAction = this.closeAction;
                List records = this.records;
                TabValueCallback onSelect = this.onSelect;
                UiEventHandler headerModifier = this.headerModifier;
                MenuPage theme = this.theme;
                BrowserConfig shape = this.shape;
                TabValueCallback onConfirm = this.onConfirm;
                TabValueCallback onCancel = this.onCancel;
                UiEventHandler buttonModifier = this.buttonModifier;
                TabValueCallback onPrev = this.onPrev;
                TabValueCallback onNext = this.onNext;
                // Computed before the six extra locals below but independent of them, so moving it
                // does not change the result.
                int changed = FlowUtils.computeKey(1207959561);
                BookmarkViewModel2 colors = this.colors;
                UiEventHandler iconModifier = this.iconModifier;
                TabCallback onOpen = this.onOpen;
                TabCallback onClose = this.onClose;
                UiEventHandler footerModifier = this.footerModifier;
                UiEventHandler extraModifier = this.extraModifier;
                // Same call as case 0. Keep the two in step when parameters change.
                HistoryScreenKt.TabContent(this.repository, this.navigator, this.showHeader, this.showFooter, this.isCompact, this.columnCount, albumList, albumFocusIndex, this.sectionItems, this.pendingItems, scrollState, onItemClick, closeAction, this.onLongClick, this.modifier, this.onDismiss, this.contentModifier, records, this.title, this.onSearch, onSelect, headerModifier, theme, colors, iconModifier, onOpen, onClose, footerModifier, shape, onConfirm, onCancel, buttonModifier, onPrev, onNext, extraModifier, composer, changed);
                // Same return value as case 0, so callers cannot tell from the result which branch
                // ran.
                return Unit.INSTANCE;
            }
        }
    }
}
