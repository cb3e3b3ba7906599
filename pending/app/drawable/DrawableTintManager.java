package app.drawable;

import kotlin.NoWhenBranchMatchedException;

import app.download.ServiceProviderLambda;

import console.ConsoleEntry;

import app.util2.ArchiveViewUtil;
import app.util2.FetchUrl;
import app.util2.HeaderList;

import app.sidesheet.SideSheetHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Menu;
import android.view.MenuItem;

import b5.ComposeDispatch;
import collections.CollectionUtils2;
import kotlin.collections.EmptyList;
import kotlin.collections.ReversedList;
import b5.ReversedListIterator;
import collections.ListUtils;
import collections.MapUtils;

import com.quaralio.R;

import app.reader.ui2.SwitchLambda;

import kotlin.jvm.internal.ArrayIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import actions.ActionItem;

import app.controls.DrawableManager;
import app.controls.PathBuilder;
import app.controls.HomeRenderer;

import app.controls2.KeyTransition;
import app.controls2.ControllerBinding;
import app.controls2.ControllerKey;
import app.controls2.LayoutEditorLambda;

import compose.animation.PrimeHash;

import requests.RequestBuilder;

import q5.Intrinsics;

import app.emulator.callbacks.Factory;

import tasks.TaskScheduler;

/**
 * One class serving several roles chosen by the constructor. The generic fields are cast to
 * role-specific types, so a method called on an instance of another kind fails at the cast or on a
 * null field.
 */
public final class DrawableTintManager {
    // Set by the constructor to tell which role this instance plays; toString depends on it.
    public final int kind;
    public Object store;
    public Object order;
    public Object entries;
    public Object tags;
    public Object pending;
    public final Object source;

    /**
     * Kind 2 leaves store, order, entries and tags null.
     */
    public DrawableTintManager(TaskScheduler taskRunner) {
        this.kind = 2;
        Intrinsics.f("taskRunner", taskRunner);
        this.source = taskRunner;
        this.pending = ArrayIterator.DEFAULT;
    }

    /**
     * Kind 3 holds drawable id tables. getTintList reads store, tags and pending.
     */
    public DrawableTintManager() {
        this.kind = 3;
        this.source = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        this.store = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.order = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.entries = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        this.tags = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.pending = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Kind 1 holds request data. source is the url, store the method, order the headers, entries
     * the body and tags the tag map.
     */
    public DrawableTintManager(FetchUrl fetchUrl, String method, HeaderList iterator, ArchiveViewUtil body, Map tags) {
        this.kind = 1;
        Intrinsics.f("url", fetchUrl);
        Intrinsics.f("method", method);
        this.source = fetchUrl;
        this.store = method;
        this.order = iterator;
        this.entries = body;
        this.tags = tags;
    }

    /**
     * Kind 0 leaves every field but source and store null.
     */
    public DrawableTintManager(ServiceProviderLambda serviceProviderLambda) {
        this.kind = 0;
        ActionItem defaultItem = ActionItem.DEFAULT;
        this.source = serviceProviderLambda;
        this.store = defaultItem;
        this.order = null;
        this.entries = null;
        this.tags = null;
        this.pending = null;
    }

    /**
     * Kind 4 holds the key registry: store maps source id to its key list, order keeps ids by
     * first registration, entries maps code to active key, and tags lists active codes. source
     * receives the changes.
     */
    public DrawableTintManager(LayoutEditorLambda onChange) {
        this.kind = 4;
        this.source = onChange;
        this.store = new HashMap();
        this.order = new ArrayList();
        this.entries = new HashMap();
        this.tags = new ArrayList();
        this.pending = new HashMap();
    }

    public static void applyColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        // mutate() keeps the filter from reaching other drawables that share this one's constant
        // state. A null mode falls back to DEFAULT_MODE.
        drawable.mutate().setColorFilter(HomeRenderer.createColorFilter(color, mode == null ? HomeRenderer.DEFAULT_MODE : mode));
    }

    /**
     * The index maps to copy, paste, cut or selectAll. Any other index throws. It serves as both
     * item id and order.
     */
    public static void addActionItem(int i, Menu menu) {
        int titleRes;

        int itemId = PrimeHash.toIndex(i);
        switch (PrimeHash.toIndex(i)) {
        case 0:   
            titleRes = android.R.string.copy;
            break;
        case 1:        
            titleRes = android.R.string.paste;
            break;
        case 2:        
            titleRes = android.R.string.cut;
            break;
        case 3:        
            titleRes = android.R.string.selectAll;
            break;

        default:
            NoWhenBranchMatchedException error = new NoWhenBranchMatchedException();
            throw error;
        }
        MenuItem item = menu.add(0, itemId, PrimeHash.toIndex(i), titleRes);
        // 1 is SHOW_AS_ACTION_IF_ROOM.
        item.setShowAsAction(1);
    }

    /**
     * Linear scan. An empty array gives false.
     */
    public static final boolean containsId(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * A ColorStateList matches its state sets in order, so the empty set in last place acts as the
     * default. Disabled comes first so it overrides pressed or focused.
     */
    public static ColorStateList createButtonTint(Context context, int i) {
        int[] colors;

        int highlightColor = PathBuilder.getThemeColor(context, R.attr.colorControlHighlight);
        int disabledColor = PathBuilder.getDisabledThemeColor(context, R.attr.colorButtonNormal);
        int pressedColor = androidx.core.graphics.a_2.b(highlightColor, i);
        int focusedColor = androidx.core.graphics.a_2.b(highlightColor, i);
        int[][] states = new int[4][];
        states[0] = PathBuilder.DISABLED_STATE_SET;
        states[1] = PathBuilder.PRESSED_STATE_SET;
        states[2] = PathBuilder.FOCUSED_STATE_SET;
        states[3] = PathBuilder.EMPTY_STATE_SET;
        colors = new int[4];
        colors[0] = disabledColor;
        colors[1] = pressedColor;
        colors[2] = focusedColor;
        // With i = 0, as for borderless buttons, the default is fully transparent.
        colors[3] = i;
        ColorStateList result = new ColorStateList(states, colors);
        return result;
    }

    /**
     * i is a dimension resource giving the square star size in pixels. A star drawable is reused
     * only when it is already a bitmap of exactly that size; otherwise it is rasterized.
     */
    public static LayerDrawable createRatingDrawable(DrawableManager appCompatDrawableManager, Context context, int i) {
        Resources resources = context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(i);
        Drawable progressDrawable = appCompatDrawableManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable progressDrawable2 = appCompatDrawableManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable progressDrawable3;
        BitmapDrawable bitmapDrawable2;

        if ((progressDrawable instanceof BitmapDrawable) && progressDrawable.getIntrinsicWidth() == dimensionPixelSize && progressDrawable.getIntrinsicHeight() == dimensionPixelSize) {
            progressDrawable3 = (BitmapDrawable) progressDrawable;
            // This is a separate drawable over the same bitmap, so the repeat tile mode set below
            // does not reach the background layer.
            bitmapDrawable2 = new BitmapDrawable(progressDrawable3.getBitmap());
        } 
        else{
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            progressDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            progressDrawable.draw(canvas);
            progressDrawable3 = new BitmapDrawable(bitmap);
            bitmapDrawable2 = new BitmapDrawable(bitmap);
        }
        bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT);
        Drawable progressDrawable4;
        if ((progressDrawable2 instanceof BitmapDrawable) && progressDrawable2.getIntrinsicWidth() == dimensionPixelSize && progressDrawable2.getIntrinsicHeight() == dimensionPixelSize) {
            progressDrawable4 = (BitmapDrawable) progressDrawable2;
        } 
        else{
            Bitmap halfBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(halfBitmap);
            progressDrawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            progressDrawable2.draw(canvas2);
            progressDrawable4 = new BitmapDrawable(halfBitmap);
        }
        // Layer order is draw order, and the three ids are the ones a ProgressBar looks up to find
        // its layers.
        Drawable[] layers = new Drawable[]{progressDrawable3, progressDrawable4, bitmapDrawable2};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * The item is added only if missing and removed only if present, so repeated calls never
     * duplicate it.
     */
    public static void updateMenuItem(Menu menu, int i, Factory f) {
        if ((f != null) && (menu.findItem(PrimeHash.toIndex(i)) == null)) {
            addActionItem(i, menu);
            
        } else if ((f == null) && (menu.findItem(PrimeHash.toIndex(i)) != null)) {
            menu.removeItem(PrimeHash.toIndex(i));
        }
    }

    /**
     * The first matching branch wins, and unknown ids give null. Needs the kind 3 arrays.
     */
    public ColorStateList getTintList(Context context, int i) {
        ColorStateList colorStateList;
        if (i == R.drawable.abc_edit_text_material) {
            colorStateList = SideSheetHelper.resolveColorStateList(context, R.color.abc_tint_edittext);
        } 
        else if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            colorStateList = SideSheetHelper.resolveColorStateList(context, R.color.abc_tint_switch_track);
        } 
        else if (i == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = PathBuilder.getThemeColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful theme list supplies its own disabled color. A plain color gets a derived
            // disabled color instead.
            if (thumbColors != null && thumbColors.isStateful()) {
                states[0] = PathBuilder.DISABLED_STATE_SET;
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = PathBuilder.CHECKED_STATE_SET;
                colors[1] = PathBuilder.getThemeColor(context, R.attr.colorControlActivated);
                states[2] = PathBuilder.EMPTY_STATE_SET;
                colors[2] = thumbColors.getDefaultColor();
            } 
            else{
                states[0] = PathBuilder.DISABLED_STATE_SET;
                colors[0] = PathBuilder.getDisabledThemeColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = PathBuilder.CHECKED_STATE_SET;
                colors[1] = PathBuilder.getThemeColor(context, R.attr.colorControlActivated);
                states[2] = PathBuilder.EMPTY_STATE_SET;
                colors[2] = PathBuilder.getThemeColor(context, R.attr.colorSwitchThumbNormal);
            }
            colorStateList = new ColorStateList(states, colors);
        } 
        else if (i == R.drawable.abc_btn_default_mtrl_shape) {
            colorStateList = createButtonTint(context, PathBuilder.getThemeColor(context, R.attr.colorButtonNormal));
        } 
        else if (i == R.drawable.abc_btn_borderless_material) {
            colorStateList = createButtonTint(context, 0);
        } 
        else if (i == R.drawable.abc_btn_colored_material) {
            colorStateList = createButtonTint(context, PathBuilder.getThemeColor(context, R.attr.colorAccent));
        } 
        else if (i == R.drawable.abc_spinner_mtrl_am_alpha || i == R.drawable.abc_spinner_textfield_background_material) {
            colorStateList = SideSheetHelper.resolveColorStateList(context, R.color.abc_tint_spinner);
        } 
        else if (containsId((int[]) this.store, i)) {
            colorStateList = PathBuilder.getThemeColorStateList(context, R.attr.colorControlNormal);
        } 
        else if (containsId((int[]) this.tags, i)) {
            colorStateList = SideSheetHelper.resolveColorStateList(context, R.color.abc_tint_default);
        } 
        else if (containsId((int[]) this.pending, i)) {
            colorStateList = SideSheetHelper.resolveColorStateList(context, R.color.abc_tint_btn_checkable);
        } 
        else if (i == R.drawable.abc_seekbar_thumb_material) {
            colorStateList = SideSheetHelper.resolveColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        else {
            colorStateList = null;
        }
        return colorStateList;
    }

    /**
     * Only an enabled binding changes anything. pending is cleared even when setEntries drops the
     * keys.
     */
    public final void removeBinding(String id, ControllerBinding controllerBinding) {
        Intrinsics.f("id", id);
        Intrinsics.f("binding", controllerBinding);
        if (controllerBinding.isEnabled()) {
            setEntries(id, controllerBinding.getKeys());
            ((HashMap) this.pending).remove(id);
        }
    }

    /**
     * rebuild runs even for an unknown id. It reports nothing unless the active keys changed.
     */
    public final void removeById(String id) {
        Intrinsics.f("id", id);
        ((HashMap) this.store).remove(id);
        ((ArrayList) this.order).remove(id);
        ((HashMap) this.pending).remove(id);
        rebuild();
    }

    /**
     * The tag map is copied into a new mutable map, so edits on the builder leave this request's
     * tags alone.
     */
    public RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder(false);
        builder.tags = new LinkedHashMap();
        builder.url = (FetchUrl) this.source;
        builder.method = (String) this.store;
        ArchiveViewUtil body = (ArchiveViewUtil) this.entries;
        builder.body = body;
        Map tags = (Map) this.tags;
        boolean empty = tags.isEmpty();
        Map tagsCopy = empty ? new LinkedHashMap() : MapUtils.toMutableMap(tags);
        builder.tags = tagsCopy;
        builder.headers = ((HeaderList) this.order).newBuilder();
        return builder;
    }

    /**
     * Recomputes the active keys from all stored sources and reports the difference to the
     * listener. It needs the kind 4 layout and rewrites entries and activeCodes in place.
     */
    public final void rebuild() {
        // Keys wanted by the sources, first source in order wins for each code.
        LinkedHashMap activeKeys = new LinkedHashMap();
        Iterator sourceIterator = ((ArrayList) this.order).iterator();
        Intrinsics.e("iterator(...)", sourceIterator);
        while (sourceIterator.hasNext()) {
            Object next = sourceIterator.next();
            Intrinsics.e("next(...)", next);
            String sourceId = (String) next;
            List list = (List) ((HashMap) this.store).get(sourceId);
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            Iterator keyIterator = list.iterator();
            while (keyIterator.hasNext()) {
                ControllerKey key = (ControllerKey) keyIterator.next();
                // The LinkedHashMap keeps codes in first-seen order, which sets the order new keys
                // are added in below.
                activeKeys.putIfAbsent(key.code, key);
            }
        }
        ArrayList changes = new ArrayList();
        ArrayList activeCodes = (ArrayList) this.tags;
        Intrinsics.f("<this>", activeCodes);
        // activeCodes is walked through the delegate's previous(), so stale keys are collected in
        // backward activation order.
        Iterator reversedIterator = new ReversedList(activeCodes).iterator();
        ArrayList staleKeys = new ArrayList();
        while (true) {
            ListIterator listIterator = (ListIterator) ((ReversedListIterator) reversedIterator).delegate;
            if (!listIterator.hasPrevious()) {
                break;
            }
            String code = (String) listIterator.previous();
            ControllerKey staleKey = null;
            // A code only counts as stale when no source wants it any more. A wanted code keeps
            // the key already held in entries.
            if (activeKeys.get(code) == null) {
                staleKey = (ControllerKey) ((HashMap) this.entries).get(code);
            }

            if (staleKey != null) {
                staleKeys.add(staleKey);
            }
        }
        ArrayList unflaggedStale = new ArrayList();
        Iterator staleIterator = staleKeys.iterator();
        while (staleIterator.hasNext()) {
            Object stale = staleIterator.next();
            if (((ControllerKey) stale).getFlags() == 0) {
                unflaggedStale.add(stale);
            }
        }
        ArrayList flaggedStale = new ArrayList();
        Iterator staleIterator2 = staleKeys.iterator();
        while (staleIterator2.hasNext()) {
            Object stale = staleIterator2.next();
            if (((ControllerKey) stale).getFlags() != 0) {
                flaggedStale.add(stale);
            }
        }
        // Stale keys without flags go first and flagged ones last, each group in the backward
        // order it was collected.
        Iterator removeIterator = CollectionUtils2.plus(unflaggedStale, flaggedStale).iterator();
        while (removeIterator.hasNext()) {
            ControllerKey removedKey = (ControllerKey) removeIterator.next();
            ((HashMap) this.entries).remove(removedKey.code);
            // flags are read after the key leaves the map, so each removal carries what the
            // remaining keys still set. Example: stale A (flags 1) and B (flags 0) give B with 1,
            // then A with 0.
            changes.add(new KeyTransition(false, removedKey, computeFlags()));
        }
        ComposeDispatch.removeAll(activeCodes, new SwitchLambda(24, this));
        Collection<ControllerKey> values = activeKeys.values();
        Intrinsics.e("<get-values>(...)", values);
        ArrayList<Object> newKeys = new ArrayList();
        // A wanted code becomes new only when entries has no key for it yet.
        for (Object candidate : values) {
            ControllerKey candidateKey = (ControllerKey) candidate;
            if (((HashMap) this.entries).get(candidateKey.code) == null) {
                newKeys.add(candidate);
            }
        }

        ArrayList flaggedNew = new ArrayList();
        for (Object candidate : newKeys) {
            if (((ControllerKey) candidate).getFlags() != 0) {
                flaggedNew.add(candidate);
            }
        }

        ArrayList unflaggedNew = new ArrayList();
        for (Object candidate : newKeys) {
            if (((ControllerKey) candidate).getFlags() == 0) {
                unflaggedNew.add(candidate);
            }
        }

        // This mirrors removal: flagged new keys are added before unflagged ones, each group in
        // source-priority order from activeKeys.
        Iterator addIterator = CollectionUtils2.plus(flaggedNew, unflaggedNew).iterator();
        while (addIterator.hasNext()) {
            Object next = addIterator.next();
            Intrinsics.e("next(...)", next);
            ControllerKey addedKey = (ControllerKey) next;
            String code = addedKey.code;
            ((HashMap) this.entries).put(code, addedKey);
            activeCodes.add(code);
            // flags are read after the key is stored, so they include it. Example: adding X (flags
            // 2) then Y (flags 0) gives 2 for both.
            changes.add(new KeyTransition(true, addedKey, computeFlags()));
        }
        // All transitions of one pass go to the listener as one list, and only if something
        // changed; otherwise no call is made.
        if (!changes.isEmpty()) {
            ((LayoutEditorLambda) this.source).onChanged(changes);
        }
    }

    /**
     * An empty id is ignored. A rejected update returns before anything changes and before
     * rebuild, so the listener hears nothing.
     */
    public final void setEntries(String id, ArrayList keys) {
        if (id.length() != 0) {
            // A new source is only accepted while fewer than 32 are stored.
            if (keys.isEmpty() || ((HashMap) this.store).get(id) != null || ((HashMap) this.store).size() < 32) {
                // Ignore the update if another source holds a different key with the same code.
                Iterator keyIterator = keys.iterator();
                while (keyIterator.hasNext()) {
                    ControllerKey key = (ControllerKey) keyIterator.next();
                    Iterator entryIterator = ((HashMap) this.store).entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        String otherId = (String) entry.getKey();
                        List otherKeys = (List) entry.getValue();
                        if (!Intrinsics.a(otherId, id) && (otherKeys == null || !otherKeys.isEmpty())) {
                            Iterator otherIterator = otherKeys.iterator();
                            while (otherIterator.hasNext()) {
                                ControllerKey controllerKey = (ControllerKey) otherIterator.next();
                                if (Intrinsics.a(controllerKey.code, key.code) && !controllerKey.equals(key)) {
                                    return;
                                }
                            }
                        }
                    }
                }
                // An empty list unregisters the source. It is allowed even at the 32-source limit.
                if (keys.isEmpty()) {
                    ((HashMap) this.store).remove(id);
                    ((ArrayList) this.order).remove(id);
                } else {
                    // An id is appended to order only on first registration, so updating a source
                    // keeps its priority in rebuild. The list is stored as given, not copied.
                    if (((HashMap) this.store).get(id) == null) {
                        ((ArrayList) this.order).add(id);
                    }
                    ((HashMap) this.store).put(id, keys);
                }
                rebuild();
            }
        }
    }

    /**
     * ORs the flags of every active key, for example 1 and 4 give 5. With no active keys it is 0.
     */
    public final int computeFlags() {
        Collection values = ((HashMap) this.entries).values();
        Intrinsics.e("<get-values>(...)", values);
        int flags = 0;
        for (ControllerKey key : (Collection<ControllerKey>) values) {
            flags |= key.getFlags();
        }
        return flags;
    }

    /**
     * Only kind 1 gets a custom text, such as "Request{method=GET, url=…, headers=[a:1, b:2]}".
     * Empty headers or tags are left out, and header values are printed in full.
     */
    @Override public String toString() {
        switch (this.kind) {
        case 1:   
            StringBuilder sb = new StringBuilder();
            sb.append("Request{method=");
            sb.append((String) this.store);
            sb.append(", url=");
            sb.append((FetchUrl) this.source);
            Object obj = this.order;
            HeaderList headers = (HeaderList) obj;
            if (headers.size() != 0) {
                sb.append(", headers=[");
                int i = 0;
                Iterator headerIterator = headers.iterator();
                while (headerIterator.hasNext()) {
                    Object next = headerIterator.next();
                    int nextIndex = i + 1;
                    // The index can only go negative by wrapping past Integer.MAX_VALUE headers.
                    if (i < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    ConsoleEntry consoleEntry = (ConsoleEntry) next;
                    String name = (String) consoleEntry.first;
                    String value = (String) consoleEntry.second;
                    if (i > 0) {
                        sb.append(", ");
                    }
                    sb.append(name);
                    sb.append(':');
                    sb.append(value);
                    i = nextIndex;
                }
                sb.append(']');
            }
            Object obj2 = this.tags;
            Map map = (Map) obj2;
            if (!map.isEmpty()) {
                sb.append(", tags=");
                sb.append(map);
            }
            sb.append('}');
            String result = sb.toString();
            Intrinsics.e("StringBuilder().apply(builderAction).toString()", result);
            return result;

        default:    
            return super.toString();
        }
    }
}
