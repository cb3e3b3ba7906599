/*
 * Supplies tinting and widget-drawable helpers, plus a per-instance role picked by the constructor
 * that sets kind. The static methods need no instance: applyColorFilter tints a mutated drawable,
 * createButtonTint and createRatingDrawable build button colour lists and star rating layers, and
 * updateMenuItem with addActionItem keep copy, paste, cut and select-all menu entries in step with
 * whether a callback is present. An instance built with no arguments holds groups of drawable ids
 * that getTintList searches to pick a ColorStateList for a drawable id. An instance built from a
 * url, method, headers, body and tags acts as a request record that newBuilder turns into a
 * RequestBuilder and toString prints.
 */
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

import collections.CollectionUtils2;
import kotlin.collections.EmptyList;
import collections.ListUtils;
import collections.MapUtils;

import com.quaralio.R;

import app.reader.ui2.SwitchLambda;

import app.iteration.ArrayIterators;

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
 * The rest of DrawableTintManager (see DrawableTintManager.java in src/main/java, which holds kind 4,
 * the virtual controller's key registry): the roles whose targets are not in the build yet. It is
 * not compiled; each part joins the class in src/main/java when its targets come back.
 *
 * One class serving several roles chosen by the constructor. The generic fields are cast to
 * role-specific types, so a method called on an instance of another kind fails at the cast or on a
 * null field.
 */
public final class DrawableTintManager {
    // Set by the constructor to tell which role this instance plays; toString depends on it.
    public final int kind;
    /**
     * Role-dependent: the request method String in kind 1, drawable ids tinted with
     * colorControlNormal in kind 3, ActionItem.DEFAULT in kind 0.
     */
    public Object store;
    /**
     * The HeaderList in kind 1, read by newBuilder and toString; null in kind 0.
     */
    public Object order;
    /**
     * The request body (an ArchiveViewUtil) in kind 1, handed to the builder by newBuilder; null
     * in kind 0.
     */
    public Object entries;
    /**
     * The request tags Map in kind 1, printed by toString when non-empty; drawable ids tinted with
     * abc_tint_default in kind 3.
     */
    public Object tags;
    /**
     * ArrayIterators.DEFAULT in kind 2, checkable-button drawable ids in kind 3, null in kind 0;
     * removeBinding reads it as a HashMap keyed by binding id.
     */
    public Object pending;
    /**
     * The constructor's main argument: the TaskScheduler in kind 2, the FetchUrl in kind 1, the
     * ServiceProviderLambda in kind 0; in kind 3 an array of drawable ids.
     */
    public final Object source;

    /**
     * Kind 2 keeps the scheduler and a default value in pending; store, order, entries and tags
     * stay null.
     */
    public DrawableTintManager(TaskScheduler taskRunner) {
        this.kind = 2;
        Intrinsics.f("taskRunner", taskRunner);
        this.source = taskRunner;
        this.pending = ArrayIterators.DEFAULT;
    }

    /**
     * Kind 3: each array is a group of drawable resource ids; getTintList checks its single
     * explicit ids before the groups, so an id that appears in both places takes the explicit
     * branch.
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
     * Kind 1 maps the request parts onto the generic fields: url to source, method to store,
     * headers to order, body to entries, tags to tags; pending stays null.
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
     * Kind 0: every field besides source and store is set to null explicitly.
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
     * mutate() comes before setColorFilter so the filter lands on this drawable's own state
     * instead of state shared with other drawables loaded from the same resource; a null mode
     * falls back to HomeRenderer.DEFAULT_MODE.
     */
    public static void applyColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable.mutate().setColorFilter(HomeRenderer.createColorFilter(color, mode == null ? HomeRenderer.DEFAULT_MODE : mode));
    }

    /**
     * Adds one text-action item whose id and order both come from PrimeHash.toIndex(i); index 0
     * gives copy, 1 paste, 2 cut, 3 select all.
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

        // Any other index throws before menu.add runs, so the menu is left unchanged.
        default:
            NoWhenBranchMatchedException error = new NoWhenBranchMatchedException();
            throw error;
        }
        MenuItem item = menu.add(0, itemId, PrimeHash.toIndex(i), titleRes);
        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM: the item sits on the action bar when there is
        // space and otherwise goes to the overflow.
        item.setShowAsAction(1);
    }

    /**
     * Linear scan; an empty array yields false.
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
     * Builds a four-state button tint from base colour i. ColorStateList returns the colour of the
     * first state set that matches, so disabled must precede pressed and focused, and the empty
     * set, which matches any state, must come last as the fallback carrying i.
     */
    public static ColorStateList createButtonTint(Context context, int i) {
        int[] colors;

        int highlightColor = PathBuilder.getThemeColor(context, R.attr.colorControlHighlight);
        int disabledColor = PathBuilder.getDisabledThemeColor(context, R.attr.colorButtonNormal);
        // Pressed and focused come from the same call with the same arguments, so both states get
        // one colour.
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
        colors[3] = i;
        ColorStateList result = new ColorStateList(states, colors);
        return result;
    }

    /**
     * Builds a rating-bar drawable from the full and half star icons, each rendered as a square
     * whose side is the pixel size of dimension resource i.
     */
    public static LayerDrawable createRatingDrawable(DrawableManager appCompatDrawableManager, Context context, int i) {
        Resources resources = context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(i);
        Drawable progressDrawable = appCompatDrawableManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable progressDrawable2 = appCompatDrawableManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable progressDrawable3;
        BitmapDrawable bitmapDrawable2;

        // A full-star bitmap already at the target size is reused as is; any other drawable, for
        // example one with intrinsic size 48 when the dimension resolves to 36, is drawn into a
        // new 36 by 36 ARGB_8888 bitmap.
        if ((progressDrawable instanceof BitmapDrawable) && progressDrawable.getIntrinsicWidth() == dimensionPixelSize && progressDrawable.getIntrinsicHeight() == dimensionPixelSize) {
            progressDrawable3 = (BitmapDrawable) progressDrawable;
            // A second BitmapDrawable over the same bitmap, so the tile mode set on it below does
            // not change the background layer.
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
        // Horizontal repeat fills a wider bound with a row of stars instead of stretching a single
        // star.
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
        // Array order is draw order: background at the bottom, the half star as secondary progress
        // above it, the tiled stars as progress on top; the ids set below let a progress widget
        // find each layer.
        Drawable[] layers = new Drawable[]{progressDrawable3, progressDrawable4, bitmapDrawable2};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Keeps the menu in step with f: adds the item when f is non-null and the id is absent,
     * removes it when f is null and the id is present; otherwise nothing changes, so repeated
     * calls never add a duplicate.
     */
    public static void updateMenuItem(Menu menu, int i, Factory f) {
        if ((f != null) && (menu.findItem(PrimeHash.toIndex(i)) == null)) {
            addActionItem(i, menu);
            
        } else if ((f == null) && (menu.findItem(PrimeHash.toIndex(i)) != null)) {
            menu.removeItem(PrimeHash.toIndex(i));
        }
    }

    /**
     * Checks run in a fixed order: single ids first, then the store, tags and pending groups, then
     * the seek-bar thumb; an id matching nothing yields null. The group checks cast to int[], so
     * they need a kind 3 instance.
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
            // A stateful theme list supplies its own disabled colour and default; otherwise the
            // disabled colour comes from getDisabledThemeColor and the default from the plain
            // theme colour. Both branches use colorControlActivated for the checked state.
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
            // With base colour 0 the default state gets colour 0, while disabled, pressed and
            // focused still get the colours computed in createButtonTint.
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
     * Acts on an enabled binding: passes its keys to setEntries under id, then drops id from the
     * pending map; for a disabled binding neither happens.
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
     * Fills a new RequestBuilder from a kind 1 instance: url, method and body as stored, headers
     * through HeaderList.newBuilder, tags as a mutable map.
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
        // An empty tags map gets a fresh LinkedHashMap instead of going through
        // MapUtils.toMutableMap.
        Map tagsCopy = empty ? new LinkedHashMap() : MapUtils.toMutableMap(tags);
        builder.tags = tagsCopy;
        builder.headers = ((HeaderList) this.order).newBuilder();
        return builder;
    }

    /**
     * Kind 1 has its own format; every other kind falls back to Object.toString.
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
            // Headers and tags appear only when present. Example: method GET, url u, headers
            // (Accept, text/html) and (X, 1), empty tags gives Request{method=GET, url=u,
            // headers=[Accept:text/html, X:1]}.
            if (headers.size() != 0) {
                sb.append(", headers=[");
                int i = 0;
                Iterator headerIterator = headers.iterator();
                while (headerIterator.hasNext()) {
                    Object next = headerIterator.next();
                    int nextIndex = i + 1;
                    // i turns negative only after the counter wraps past Integer.MAX_VALUE; the
                    // branch ends in a throw either way.
                    if (i < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    ConsoleEntry consoleEntry = (ConsoleEntry) next;
                    String name = (String) consoleEntry.first;
                    String value = (String) consoleEntry.second;
                    // The separator goes before every header except the first.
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
