/*
 * Holds the popup's state alongside the ActionMode that shows it. setText stores the selection and
 * bind fills the menu with six actions tied to this model. clearSelection finishes the action mode
 * and returns visibility and title to their starting values, while size, text and menu entries
 * keep whatever was last written.
 */
package app.reader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.ActionMode;

import androidx.lifecycle.ViewModel;

import com.quaralio.R;

import kotlin.collections.EmptyList;
import collections.ListUtils;
import app.compat.DrawableLoader;
import aiprovider.serializers.AppSettings2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.menu.MenuItemEntry;
import app.runtime.ComposeCompositionKey;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;

/**
 * Holds the text selection popup state: size, selected text, title, menu entries and visibility.
 * Each MutableStateFlow is written here and read through the StateFlow wrapping the same sink.
 */
public final class TextSelectionViewModel extends ViewModel {
    /**
     * The popup size starts at 100 by 100 until a new Point is written.
     */
    public final MutableStateFlow _size = StateFlowKt.MutableStateFlow(new Point(100, 100));
    public final StateFlow size = FlowKt.asStateFlow(_size);
    public final MutableStateFlow _text = StateFlowKt.MutableStateFlow("");
    public final StateFlow text = FlowKt.asStateFlow(_text);
    /**
     * Starts at ActionItem.NONE, the same value clearSelection writes back.
     */
    public final MutableStateFlow _menuTitle;
    public final StateFlow menuTitle;
    /**
     * Compose state holding the menu entries, which stays empty until bind runs.
     */
    public final FlowBox menuItems;
    public final MutableStateFlow _visible;
    public final StateFlow visible;
    /**
     * Assigned from outside this class. clearSelection finishes the mode and drops the reference.
     */
    public ActionMode actionMode;
    public final AppSettings2 config;

    public TextSelectionViewModel(AppSettings2 config) {
        super();
        this.config = config;
        MutableStateFlow titleState = StateFlowKt.MutableStateFlow(ActionItem.NONE);
        this._menuTitle = titleState;
        this.menuTitle = FlowKt.asStateFlow(titleState);
        EmptyList emptyList = EmptyList.INSTANCE;
        U.P composeMutableStateImpl = ComposeCompositionKey.DEFAULT_POLICY;
        this.menuItems = FlowUtils.createState(emptyList, composeMutableStateImpl);
        MutableStateFlow visibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this._visible = visibleState;
        this.visible = FlowKt.asStateFlow(visibleState);
    }

    /** The selected text, as the page gave it. */
    public final void setText(String text) {
        this._text.setValue(text);
    }

    public final void clearSelection() {
        // The mode is read into a local so that the null check and finish act on the same value.
        // With no active mode, only the state reset runs.
        ActionMode mode = this.actionMode;
        if (mode != null) {
            mode.finish();
        }
        // Clearing the reference makes a second call skip finish.
        this.actionMode = null;
        Boolean hidden = Boolean.FALSE;
        MutableStateFlow visibleState = this._visible;
        // Hidden and NONE are the values the constructor starts with.
        visibleState.setValue(hidden);
        ActionItem none = ActionItem.NONE;
        MutableStateFlow titleState = this._menuTitle;
        titleState.setValue(none);
    }

    /**
     * Replaces the whole menu on each call with six entries in a fixed order: copy, share, select
     * all, translate, search selected text and find in page. Titles and icons come from the given
     * context's resources.
     */
    public final void bind(Context context, ApiKeyValidator translationViewModel) {
        FlowBox menuState = this.menuItems;
        PackageManager packageManager = context.getPackageManager();
        MenuItemEntry[] items = new MenuItemEntry[6];
        String string = context.getString(android.R.string.copy);
        Drawable drawable = DrawableLoader.load(context, R.drawable.ic_copy);
        // The copy entry uses a HistoryItem listener that also keeps the context. The other five
        // entries each get a MenuClickListener with a distinct index from 0 to 4.
        HistoryItem copyListener = new HistoryItem(this, 0, context);
        items[0] = new MenuItemEntry(string, drawable, copyListener, 220);
        String string1 = context.getString(R.string.share_text);
        Drawable drawable1 = DrawableLoader.load(context, R.drawable.zx_ic_share);
        MenuClickListener shareListener = new MenuClickListener(this, 0);
        items[1] = new MenuItemEntry(string1, drawable1, shareListener, 220);
        String string2 = context.getString(R.string.select_all_text);
        Drawable drawable2 = DrawableLoader.load(context, R.drawable.ic_reselect);
        MenuClickListener selectAllListener = new MenuClickListener(this, 1);
        // This entry alone passes 204 where the others pass 220.
        items[2] = new MenuItemEntry(string2, drawable2, selectAllListener, 204);
        String string3 = context.getString(R.string.translate);
        Drawable drawable3 = DrawableLoader.load(context, R.drawable.zx_ic_translate);
        MenuClickListener translateListener = new MenuClickListener(this, 2);
        items[3] = new MenuItemEntry(string3, drawable3, translateListener, 220);
        String string4 = context.getString(R.string.search_selected_text);
        Drawable drawable4 = DrawableLoader.load(context, R.drawable.icon_search);
        MenuClickListener searchListener = new MenuClickListener(this, 3);
        items[4] = new MenuItemEntry(string4, drawable4, searchListener, 220);
        String string5 = context.getString(R.string.find_in_page);
        Drawable drawable5 = DrawableLoader.load(context, R.drawable.zx_ic_find_page);
        MenuClickListener searchTextListener = new MenuClickListener(this, 4);
        items[5] = new MenuItemEntry(string5, drawable5, searchTextListener, 220);
        // The list keeps the array's order, and that is the order written to menuItems.
        menuState.setValue(ListUtils.toList(items));
    }
}
