/*
 * Composable functions build a search bar and the panel of suggestions and records shown with it.
 * SearchInputRow lays out a full-size column holding SearchBarLayout and either a weighted
 * SuggestionList panel or an empty weighted box. SearchBarLayout composes RecordTextRow,
 * SearchInputField and, while the query text is non-empty, ClearIcon. SuggestionList splits the
 * records into two ordered lists for SuggestionListContent, and SuggestionItem and SectionHeader
 * share one pair of start and end insets. Most functions build a bitmask of three-bit argument
 * slots and skip drawing when no compared slot reports a change; every function ends by setting a
 * restart object on the scope with its own arguments.
 */
package app.reader.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.browser.ClickCallback;
import app.browser.SearchStyleConfig;
import app.result.ComposeHelpers;
import app.result.ResultKt;
import app.storage.AppDatabase;
import app.storage.EntryType;
import app.storage.TimestampedEntry;

import callbacks.StateActionLambda;
import callbacks.StateValueLambda;

import engine.EngineIcons;

import com.quaralio.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Omnibox / search bar related Compose composables (input row, suggestion list, etc).
 */
public abstract class OmniboxUiKt {

    /**
     * INITIAL_STATE is 0 and flags is defined from it, so both read 0.
     */
    public static final int INITIAL_STATE = 0;

    /** The value ScrollToTopEffect reads to make sure the class is loaded, as ActionRunnable kind 2 reads INITIAL_STATE. */
    public static final int flags = INITIAL_STATE;

    /**
     * Light-theme background shared by the suggestion panel in SearchInputRow and the bar in
     * SearchBarLayout; both sites swap in one fixed dark value when colors.isDark is true.
     */
    public static final long secondaryColor = n0.O.d(4294506745L);

    static {
        // Remaining palette entries are computed but not kept.
        n0.O.d(4279244578L);
        n0.O.d(4287271841L);
        n0.O.d(4291282892L);
        n0.O.d(4282351094L);
        n0.O.d(4282549748L);
    }

    /**
     * Tint of the one-letter badge that RecordIcon draws for the second literal url match.
     */
    public static final long primaryColor = n0.O.d(4294919424L);

    /** Clickable close icon shown while the query is not empty. */
    public static final void ClearIcon(long tint, p5.a_2 onClick, U.p_2 composer, int $changed) {
        // Each argument owns a three-bit slot; a check ORs in the higher value (4, 32, 256) when
        // the composer call returns true and the lower one (2, 16, 128) otherwise, on top of the
        // caller's $changed bits.
        composer.X(-51920916);
        int dirty = (composer.d(R.drawable.zx_ic_close) ? 4 : 2) | $changed | (composer.e(tint) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        // Mask 0x2db keeps the three slots, and 146 is 2+16+128, so drawing is skipped only when
        // every slot holds its lower value and composer.C() is true. Example: a new tint sets 32
        // instead of 16, giving 162, so the icon is drawn.
        if ((dirty & 0x2db) == 146 && composer.C()) {
            composer.P();
        } else {
            g0.l modifierCompanion = g0.l.a;
            // A 34-unit clickable box wraps the 18-unit glyph, so the touch area is larger than
            // the visible icon.
            g0.o_2 boxModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.k(modifierCompanion, 34), false, null, onClick, 7);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, boxModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            // Measure policy, local map, key hash and materialized modifier go through setters
            // F0.j_2.f, e, g and d in this order; the key hash setter runs only when composer.O is
            // true or the stored value differs from keyHash. Every layout below repeats this
            // sequence.
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            g0.o_2 iconModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 18);
            // The drawable's slot (0xe) shifts left 3 into 0x70 for Y6.h_2.e0, and tint's slot
            // (0x70) shifts left 6 into 0x1c00 for the icon call, so a tint change reaches the
            // icon's own flags.
            N.K0_2.b(Y6.h_2.e0(R.drawable.zx_ic_close, composer, dirty << 3 & 0x70 | 8), null, iconModifier, tint,
                    composer, dirty << 6 & 0x1c00 | 0x1b0, 0);
            composer.q(true);
        }
        // The restart object gets the original arguments and the caller's $changed, not the
        // computed dirty bits.
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ClickLambda(tint, onClick, $changed);
        }
    }

    /** Search bar plus the suggestion panel; the bar sits above or below the panel depending on isLoading. */
    public static final void SearchInputRow(l0.n_2 focusRequester, AppDatabase db, boolean isLoading, boolean isSearching,
            U.d0_2 searchQueryState, U.d0_2 suggestionsState, boolean showDropdown, String hint, String subtitle,
            boolean showClose, String speakText, boolean showResults, int menuResId, p5.a_2 onSearch,
            SearchStyleConfig onClose, SearchStyleConfig onSpeak, ClickCallback onRecordClick, SearchStyleConfig onForceLoad,
            U.p_2 composer, int $changed) {
        l0.n_2 initialRequester = focusRequester;
        q5.j_2.f("focusRequester", focusRequester);
        q5.j_2.f("text", searchQueryState);
        q5.j_2.f("recordList", suggestionsState);
        composer.X(1073577786);
        // Flags are split over two words: dirty and its successors cover the first ten parameters,
        // dirty1 the other eight. db's and showDropdown's slots are never compared here, so their
        // bits come only from $changed.
        int dirty = $changed | (composer.f(focusRequester) ? 4 : 2) | (composer.g(isLoading) ? 256 : 128)
                | (composer.g(isSearching) ? 2048 : 1024);
        int dirtyQuery = dirty | (composer.f(searchQueryState) ? 16384 : 8192);
        int dirtySuggestions = dirtyQuery | (composer.f(suggestionsState) ? 131072 : 65536);
        int dirtyStrings = dirtySuggestions | (composer.f(hint) ? 8388608 : 4194304)
                | (composer.f(subtitle) ? 67108864 : 33554432) | (composer.g(showClose) ? 536870912 : 268435456);
        int dirty1 = (composer.f(speakText) ? 4 : 2) | (composer.g(showResults) ? 32 : 16)
                | (composer.d(menuResId) ? 256 : 128) | (!composer.h(onSearch) ? 1024 : 2048)
                | (!composer.h(onClose) ? 8192 : 16384) | (composer.h(onSpeak) ? 131072 : 65536)
                | (composer.h(onRecordClick) ? 1048576 : 524288) | (composer.h(onForceLoad) ? 8388608 : 4194304);
        // 306259090 is 0x12412492 and 4793490 is 0x492492, the sums of the lower values of the
        // masked slots, so drawing is skipped only when every masked slot reports no change and
        // composer.C() is true.
        if ((0x5b45b6db & dirtyStrings) == 306259090 && (dirty1 & 0x16db6db) == 4793490 && composer.C()) {
            composer.P();
        } else {
            composer.R();
            if (($changed & 1) != 0 && !composer.A()) {
                composer.P();
            }
            composer.r();
            composer.V(48037098);
            Object remembered = composer.L();
            // On the first pass the read-back value equals U.l.a, focusRequester is recorded and
            // used; later passes use the object read back instead of the argument.
            if (remembered == U.l.a) {
                composer.f0(focusRequester);
                remembered = initialRequester;
            }
            l0.n_2 rememberedRequester = (l0.n_2) remembered;
            composer.q(false);
            // The panel shows only when showResults is false and the suggestion list is non-empty;
            // an empty list or showResults true picks the spacer branch. A null list value would
            // throw NullPointerException here.
            int showSuggestions = !showResults && !((Collection) suggestionsState.getValue()).isEmpty() ? 1 : 0;
            // Same dark-or-secondaryColor choice that SearchBarLayout makes for its bar, so panel
            // and bar share a background.
            long panelColor = ComposeHelpers.colors(composer).isDark ? n0.O.d(4278650889L) : secondaryColor;
            g0.l modifierCompanion = g0.l.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long backgroundColor = n0.v_2.g;
            n0.N_2 rectangleShape = n0.O.a;
            g0.o_2 columnModifier = androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, rectangleShape);
            // isLoading selects both the column's vertical arrangement and the bar's position:
            // false emits SearchBarLayout before the panel, true emits it after.
            B.c_2 verticalArrangement = isLoading ? B.i_2.d : B.i_2.c;
            g0.e_2 startAlignment = g0.b_2.t;
            B.x_2 columnPolicy = B.v_2.a(verticalArrangement, startAlignment, composer, 0);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, columnModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, columnPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = F0.j_2.e;
            U.d_2.U(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, materialized, setModifier);
            composer.V(1168607437);
            if (!isLoading) {
                int shifted1 = dirty1 >> 3;
                int shiftedStrings = dirtyStrings >> 3;
                // The flags remap this function's slots to SearchBarLayout's positions. Example:
                // menuResId's slot 0x380 in dirty1 shifts right 3 to 0x70 (bottomBarId), the query
                // slot 0xe000 shifts right 6 to 0x380 (state), the constant 6 fills slot 0xe so
                // rememberedRequester is not compared there, and onSearch's slot 0x1c00 shifts
                // right 9 to 0xe in the second word (onEngineClick).
                SearchBarLayout(rememberedRequester, menuResId, searchQueryState, onClose, onSpeak, onRecordClick, hint,
                        subtitle, showClose, speakText, onSearch, composer,
                        shifted1 & 0x70000 | (shifted1 & 0x70 | 6 | dirtyStrings >> 6 & 0x380 | shifted1 & 0x1c00
                                | shifted1 & 0xe000)
                        | shiftedStrings & 0x380000 | shiftedStrings & 0x1c00000 | shiftedStrings & 0xe000000
                        | dirty1 << 27 & 0x70000000, dirty1 >> 9 & 0xe);
            }
            composer.q(false);
            if (showSuggestions != 0) {
                composer.V(1867730440);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Weight 1 with fill gives the panel all the column height left after the 76-unit
                // bar.
                g0.o_2 panelModifier = androidx.compose.foundation.a_2.b(new LayoutWeightElement(1.0F, true), panelColor,
                        rectangleShape);
                B.x_2 panelPolicy = B.v_2.a(B.i_2.c, startAlignment, composer, 0);
                int panelKeyHash = composer.P_2;
                U.g0_2 panelLocalMap = composer.m();
                g0.o_2 panelMaterialized = g0.a_2.c(composer, panelModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.i0();
                }
                U.d_2.U(composer, panelPolicy, setMeasurePolicy);
                U.d_2.U(composer, panelLocalMap, setLocalMap);
                if (composer.O || !q5.j_2.a(composer.L(), panelKeyHash)) {
                    p.b0_2.m(panelKeyHash, composer, panelKeyHash, setKeyHash);
                }
                U.d_2.U(composer, panelMaterialized, setModifier);
                // The list fills the weighted panel in both directions.
                g0.o_2 listModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F).h(fillMaxSize);
                List value = (List) suggestionsState.getValue();
                int shiftedStrings = dirtyStrings >> 9;
                // isSearching keeps slot 0x1c00 in both functions; 0x246 puts 6 in the modifier
                // slot and 4 in the list and db slots; hint's slot 0x1c00000 shifts right 9 to
                // 0xe000, the searchEngineId slot of SuggestionList.
                SuggestionList(listModifier, value, db, isSearching, hint, subtitle, showClose, speakText, onForceLoad,
                        composer,
                        dirtyStrings & 0x1c00 | 0x246 | shiftedStrings & 0xe000 | shiftedStrings & 0x70000
                                | shiftedStrings & 0x380000 | dirty1 << 21 & 0x1c00000 | dirty1 << 3 & 0xe000000);
                composer.q(true);
                composer.q(false);
            } else {
                // Without a panel an empty box with the same weight takes the space in
                // backgroundColor, so the bar's place in the column does not depend on whether
                // suggestions show.
                composer.V(1868528256);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                g0.o_2 spacerModifier = androidx.compose.foundation.a_2.b(new LayoutWeightElement(1.0F, true),
                        backgroundColor, rectangleShape);
                D0.F_2 spacerPolicy = B.n_2.e(g0.b_2.g, false);
                int spacerKeyHash = composer.P_2;
                U.g0_2 spacerLocalMap = composer.m();
                g0.o_2 spacerMaterialized = g0.a_2.c(composer, spacerModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.i0();
                }
                U.d_2.U(composer, spacerPolicy, setMeasurePolicy);
                U.d_2.U(composer, spacerLocalMap, setLocalMap);
                if (composer.O || !q5.j_2.a(composer.L(), spacerKeyHash)) {
                    p.b0_2.m(spacerKeyHash, composer, spacerKeyHash, setKeyHash);
                }
                U.d_2.U(composer, spacerMaterialized, setModifier);
                composer.q(true);
                composer.q(false);
            }
            composer.V(1168666220);
            // This is the second of the two exclusive bar positions; the flags match the first
            // call exactly.
            if (isLoading) {
                int shifted1 = dirty1 >> 3;
                int shiftedStrings = dirtyStrings >> 3;
                SearchBarLayout(rememberedRequester, menuResId, searchQueryState, onClose, onSpeak, onRecordClick, hint,
                        subtitle, showClose, speakText, onSearch, composer,
                        shifted1 & 0x70000 | (shifted1 & 0x70 | 6 | dirtyStrings >> 6 & 0x380 | shifted1 & 0x1c00
                                | shifted1 & 0xe000)
                        | shiftedStrings & 0x380000 | shiftedStrings & 0x1c00000 | shiftedStrings & 0xe000000
                        | dirty1 << 27 & 0x70000000, dirty1 >> 9 & 0xe);
            }
            composer.q(false);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // The restart object receives all eighteen arguments, showDropdown included, plus the
            // original $changed.
            scope.d = new TextFieldLambda(focusRequester, db, isLoading, isSearching, searchQueryState,
                    suggestionsState, showDropdown, hint, subtitle, showClose, speakText, showResults, menuResId, onSearch,
                    onClose, onSpeak, onRecordClick, onForceLoad, $changed);
        }
    }

    /** Clickable search engine icon at the start of the search bar. */
    public static final void RecordTextRow(String searchEngineId, String searchEngineName, boolean smallIcon,
            String searchEngineIcon, p5.a_2 onClick, U.p_2 composer, int $changed) {
        composer.X(-2043091282);
        int dirty;
        // A slot is computed only when the caller left its bits at zero; when SearchBarLayout
        // passes bits for a slot, those bits are kept as given.
        if (($changed & 0xe) == 0) {
            dirty = (composer.f(searchEngineId) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= composer.f(searchEngineName) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirty |= composer.g(smallIcon) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            dirty |= composer.f(searchEngineIcon) ? 2048 : 1024;
        }
        if ((0xe000 & $changed) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // 9362 is 0x2492, i.e. 2+16+128+1024+8192, the lower values of all five slots.
        if ((0xb6db & dirty) == 9362 && composer.C()) {
            composer.P();
        } else {
            g0.l modifierCompanion = g0.l.a;
            // A fixed 46-unit square clickable area, independent of the icon size chosen below.
            float boxSize = 46;
            g0.o_2 boxModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.l(modifierCompanion, boxSize, boxSize), false, null, onClick, 7);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, boxModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // smallIcon picks a 25 or 36 unit icon inside the 46 box. dirty & 0x7e keeps the id
            // and name slots; dirty >> 3 & 0x380 moves searchEngineIcon's slot 0x1c00 to 0x380,
            // the third argument's slot of EngineIcons.EngineIcon.
            EngineIcons.EngineIcon(searchEngineId, searchEngineName, searchEngineIcon,
                    androidx.compose.foundation.layout.c_2.k(modifierCompanion, smallIcon ? 25 : 36), composer,
                    dirty & 0x7e | dirty >> 3 & 0x380);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // The trailing 0 is passed with the arguments and the original $changed.
            scope.d = new ReaderDialogLambda(searchEngineId, searchEngineName, smallIcon, searchEngineIcon, onClick,
                    $changed, 0);
        }
    }

    /** Text input hosted in an Android view, with a hint drawn while the query is empty. */
    public static final void SearchInputField(g0.o_2 modifier, l0.n_2 focusRequester, int bottomBarId, U.d0_2 state,
            SearchStyleConfig onMore, SearchStyleConfig onClose, U.p_2 composer, int $changed) {
        q5.j_2.f("modifier", modifier);
        q5.j_2.f("focusRequester", focusRequester);
        q5.j_2.f("state", state);
        composer.X(-105442691);
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= composer.f(focusRequester) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirty |= composer.d(bottomBarId) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            dirty |= composer.f(state) ? 2048 : 1024;
        }
        if (($changed & 0xe000) == 0) {
            dirty |= composer.h(onMore) ? 16384 : 8192;
        }
        if (($changed & 0x70000) == 0) {
            dirty |= composer.h(onClose) ? 131072 : 65536;
        }
        // 74898 is 0x12492, the lower values of all six slots.
        if ((0x5b6db & dirty) == 74898 && composer.C()) {
            composer.P();
        } else {
            composer.V(-920073943);
            Object focusedSlot = composer.L();
            U.P empty = U.l.a;
            U.P policy = U.P.m;
            // focusedState starts as false on the first pass and is handed both to the
            // focus-change lambda and to the view factory built below.
            if (focusedSlot == empty) {
                focusedSlot = U.d_2.N(Boolean.FALSE, policy);
                composer.f0(focusedSlot);
            }
            U.W_2 focusedState = (U.W_2) focusedSlot;
            composer.q(false);
            AppColors colors = ComposeHelpers.colors(composer);
            String hintText = x0.c_2.C(R.string.main_omnibox_input_hint, composer);
            int textColorArgb = n0.O.v(colors.textPrimary);
            composer.V(-920067617);
            Object viewSlot = composer.L();
            // editTextRef starts as null; the effect, the factory and the update lambda all
            // receive this same holder.
            if (viewSlot == empty) {
                viewSlot = U.d_2.N(null, policy);
                composer.f0(viewSlot);
            }
            U.W_2 editTextRef = (U.W_2) viewSlot;
            composer.q(false);
            Integer barIdKey = bottomBarId;
            composer.V(-920064310);
            // A slot value of 256 means bottomBarId changed; then a new SearchInputField$1 is
            // built with the new id, and bottomBarId is also passed as the key next to it.
            int barIdChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object effectSlot = composer.L();
            if (barIdChanged != 0 || effectSlot == empty) {
                effectSlot = new SearchInputField$1(bottomBarId, editTextRef, null);
                composer.f0(effectSlot);
            }
            p5.e_2 effect = (p5.e_2) effectSlot;
            composer.q(false);
            U.d_2.f(composer, barIdKey, effect);
            // Only the start side gets padding (5 units).
            g0.o_2 boxModifier = androidx.compose.foundation.layout.b_2.m(modifier, 5, 0.0F, 0.0F, 0.0F, 14);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.g, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, boxModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            g0.l modifierCompanion = g0.l.a;
            // The field fills the box in both directions and is tied to focusRequester, so outside
            // code can move focus to it.
            g0.o_2 requesterModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 1.0F), focusRequester);
            composer.V(969858692);
            int stateBits = dirty & 0x1c00;
            int stateChanged = stateBits == 2048 ? 1 : 0;
            Object focusSlot = composer.L();
            if (stateChanged != 0 || focusSlot == empty) {
                // Rebuilt only when the state slot reads 2048 or nothing was read back yet;
                // otherwise the earlier lambda is used.
                focusSlot = new StateValueLambda(state, 2, focusedState);
                composer.f0(focusSlot);
            }
            p5.c_2 onFocusChanged = (p5.c_2) focusSlot;
            composer.q(false);
            g0.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(requesterModifier, onFocusChanged);
            composer.V(969877308);
            // The factory is rebuilt when the onMore (16384), state (2048) or onClose (131072)
            // slot reports a change; editTextHolder is editTextRef in both branches.
            int factoryChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | (stateBits == 2048 ? 1 : 0)
                    | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object factorySlot = composer.L();
            U.W_2 editTextHolder;
            if (factoryChanged == 0 && factorySlot != empty) {
                editTextHolder = editTextRef;
            } else {
                InputFieldFactory factory = new InputFieldFactory(editTextHolder = editTextRef, onMore, state,
                        focusedState, onClose);
                composer.f0(factory);
                factorySlot = factory;
            }
            p5.c_2 createView = (p5.c_2) factorySlot;
            composer.q(false);
            composer.V(970003923);
            // Rebuilt when the ARGB int from colors.textPrimary differs from the last pass or the
            // state slot changed, so a color change reaches the hosted view.
            boolean updateChanged = composer.d(textColorArgb) | stateBits == 2048;
            Object updateSlot = composer.L();
            if (updateChanged || updateSlot == empty) {
                updateSlot = new InputFieldUpdate(textColorArgb, state, editTextHolder);
                composer.f0(updateSlot);
            }
            p5.c_2 updateView = (p5.c_2) updateSlot;
            composer.q(false);
            // The hosted view gets the factory, the focus modifier chain and the update lambda.
            androidx.compose.ui.viewinterop.a_2.a(createView, focusModifier, updateView, composer, 0, 0);
            composer.V(970041952);
            // The hint is drawn only for empty text, the opposite test of the clear-icon check in
            // SearchBarLayout, so hint and clear icon never show together. Example: typing "a"
            // gives length 1 and hides the hint.
            if (((U0.z) state.getValue()).a.g.length() == 0) {
                long fontSize = ResultKt.sp(20);
                long lineHeight = ResultKt.sp(24);
                // The hint sits in the box at alignment g0.b_2.k over the field, in textSecondary
                // at 20sp with a 24sp line.
                N.N2_2.b(hintText, boxScope.a(modifierCompanion, g0.b_2.k), colors.textSecondary, fontSize, null, null,
                        0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
            }
            composer.q(false);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // The restart object gets the six arguments and the original $changed.
            scope.d = new ScreenContentLambda(modifier, focusRequester, bottomBarId, state, onMore, onClose, $changed);
        }
    }

    /** Search bar: engine icon, input field, clear icon and the cancel text. */
    public static final void SearchBarLayout(l0.n_2 focusRequester, int bottomBarId, U.d0_2 state,
            SearchStyleConfig onMore, SearchStyleConfig onClose, ClickCallback onCancel, String searchEngineId,
            String searchEngineName, boolean smallIcon, String searchEngineIcon, p5.a_2 onEngineClick,
            U.p_2 composer, int $changed, int $changed1) {
        composer.X(1893137962);
        int dirty;
        // SearchInputRow fills slot 0xe with 6, so in that path focusRequester is not compared
        // here.
        if (($changed & 0xe) == 0) {
            dirty = (composer.f(focusRequester) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= composer.d(bottomBarId) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirty |= composer.f(state) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            dirty |= composer.h(onMore) ? 2048 : 1024;
        }
        if (($changed & 0xe000) == 0) {
            dirty |= composer.h(onClose) ? 16384 : 8192;
        }
        if ((0x70000 & $changed) == 0) {
            dirty |= composer.h(onCancel) ? 131072 : 65536;
        }
        if ((0x380000 & $changed) == 0) {
            dirty |= composer.f(searchEngineId) ? 1048576 : 524288;
        }
        if ((0x1c00000 & $changed) == 0) {
            dirty |= composer.f(searchEngineName) ? 8388608 : 4194304;
        }
        if ((0xe000000 & $changed) == 0) {
            dirty |= composer.g(smallIcon) ? 67108864 : 33554432;
        }
        if (($changed & 0x70000000) == 0) {
            dirty |= composer.f(searchEngineIcon) ? 536870912 : 268435456;
        }
        // The second word holds only onEngineClick's slot.
        int dirty1;
        if (($changed1 & 0xe) == 0) {
            dirty1 = $changed1 | (composer.h(onEngineClick) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        // 306783378 is 0x12492492, the lower values of all ten slots in dirty; dirty1 & 0xb equal
        // to 2 means onEngineClick's slot reports no change.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composer.C()) {
            composer.P();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            boolean isDark = colors.isDark;
            // The bar follows the panel's colour rule; in dark mode the field uses
            // colors.inputBackground, otherwise n0.v_2.d.
            long barColor = isDark ? n0.O.d(4278650889L) : secondaryColor;
            long fieldColor = isDark ? colors.inputBackground : n0.v_2.d;
            g0.l modifierCompanion = g0.l.a;
            // The bar is full width and 76 units tall, padded 24 at the start, 9 above and below
            // and 10 at the end.
            g0.o_2 barSize = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 76);
            n0.N_2 rectangleShape = n0.O.a;
            g0.o_2 barBackground = androidx.compose.foundation.a_2.b(barSize, barColor, rectangleShape);
            float verticalPadding = 9;
            g0.o_2 barModifier = androidx.compose.foundation.layout.b_2.l(barBackground, 24, verticalPadding, 10,
                    verticalPadding);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.g, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, barModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = F0.j_2.e;
            U.d_2.U(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, materialized, setModifier);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            g0.f_2 centerVertically = g0.b_2.r;
            // Children of the row are spaced 8 apart and centred vertically.
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.g(8), centerVertically, composer, 54);
            int rowKeyHash = composer.P_2;
            U.g0_2 rowLocalMap = composer.m();
            g0.o_2 rowMaterialized = g0.a_2.c(composer, fillMaxSize);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            U.d_2.U(composer, rowLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), rowKeyHash)) {
                p.b0_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            U.d_2.U(composer, rowMaterialized, setModifier);
            B.v0_2 rowScope = B.v0_2.a;
            // Weight 1 with fill lets the field take the width left after the 64-unit cancel text.
            g0.o_2 fieldWeight = androidx.compose.foundation.layout.c_2.b(rowScope.a(modifierCompanion, 1.0F, true), 1.0F);
            float cornerRadius = 30;
            float horizontalPadding;
            // The field is clipped to a 30-radius rounded shape and padded 6 on each side.
            g0.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.b(
                    l3.a_2.r(a6.v_2.C(fieldWeight, 18, H.f_2.a(cornerRadius), 0L, 0L, 28), H.f_2.a(cornerRadius)),
                    fieldColor, rectangleShape), horizontalPadding = 6, 0.0F, horizontalPadding, 0.0F, 10);
            B.t0_2 fieldPolicy = B.r0_2.b(B.i_2.a, centerVertically, composer, 48);
            int fieldKeyHash = composer.P_2;
            U.g0_2 fieldLocalMap = composer.m();
            g0.o_2 fieldMaterialized = g0.a_2.c(composer, fieldModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, fieldPolicy, setMeasurePolicy);
            U.d_2.U(composer, fieldLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), fieldKeyHash)) {
                p.b0_2.m(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
            }
            U.d_2.U(composer, fieldMaterialized, setModifier);
            // dirty >> 18 & 0x1ffe moves the four slots from searchEngineId (0x380000) down to
            // start at 0xe, RecordTextRow's first slot; onEngineClick's slot 0xe in dirty1 shifts
            // left 12 into 0xe000, its fifth slot.
            RecordTextRow(searchEngineId, searchEngineName, smallIcon, searchEngineIcon, onEngineClick, composer,
                    dirty >> 18 & 0x1ffe | dirty1 << 12 & 0xe000);
            // dirty << 3 moves each slot one place up: focusRequester 0xe to 0x70, bottomBarId to
            // 0x380, state to 0x1c00, onMore to 0xe000, onClose to 0x70000; slot 0xe stays zero,
            // so SearchInputField compares its modifier itself.
            SearchInputField(rowScope.a(modifierCompanion, 1.0F, true), focusRequester, bottomBarId, state, onMore,
                    onClose, composer, dirty << 3 & 0x7fff0);
            composer.V(519829461);
            // The clear icon appears only while the query text is non-empty, the reverse of
            // SearchInputField's hint test.
            if (((U0.z) state.getValue()).a.g.length() > 0) {
                composer.V(519836333);
                // The clear action is rebuilt when the onClose slot (16384) or the state slot
                // (256) reports a change.
                int clearChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object clearSlot = composer.L();
                if (clearChanged != 0 || clearSlot == U.l.a) {
                    clearSlot = new StateActionLambda(state, 2, onClose);
                    composer.f0(clearSlot);
                }
                p5.a_2 onClear = (p5.a_2) clearSlot;
                composer.q(false);
                // Flags of 0 make ClearIcon compute every slot itself.
                ClearIcon(colors.textSecondary, onClear, composer, 0);
            }
            composer.q(false);
            composer.q(true);
            // The cancel label gets a fixed 64-unit width and calls onCancel when clicked.
            g0.o_2 cancelModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, 64), false, null, onCancel, 7);
            // Cancel text comes from the platform's android.R.string.cancel, in colors.accent at
            // 14sp with a 20sp line.
            String cancelText = x0.c_2.C(android.R.string.cancel, composer);
            long fontSize = ResultKt.sp(14);
            long lineHeight = ResultKt.sp(20);
            T0.m fontWeight = T0.m.l;
            Z0.i_2 textAlign = new Z0.i_2(3);
            N.N2_2.b(cancelText, cancelModifier, colors.accent, fontSize, fontWeight, null, 0L, textAlign, lineHeight, 1,
                    false, 1, 0, null, null, composer, 199680, 3126, 119248);
            composer.q(true);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // Both original flag words are kept for the restart object.
            scope.d = new SearchBarLayoutRestart(focusRequester, bottomBarId, state, onMore, onClose, onCancel,
                    searchEngineId, searchEngineName, smallIcon, searchEngineIcon, onEngineClick, $changed, $changed1);
        }
    }

    /** Lazy list with at most 3 suggestions followed by at most 20 other records. */
    public static final void SuggestionList(g0.o_2 modifier, List recordList, AppDatabase db, boolean isSearching,
            String searchEngineId, String searchEngineName, boolean smallIcon, String searchEngineIcon,
            SearchStyleConfig onForceLoad, U.p_2 composer, int $changed) {
        composer.X(-1634046734);
        // Two passes keep the original order inside each group and put every entry in exactly one
        // group. Example: S1, R1, S2, S3, S4, R2 gives S1–S4 and R1, R2 before b5.o_2.I0 is
        // applied. An element that is not a TimestampedEntry throws ClassCastException.
        ArrayList suggestions = new ArrayList<>();
        Iterator iterator = recordList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((TimestampedEntry) item).type == EntryType.Suggestion) {
                suggestions.add(item);
            }
        }
        List topSuggestions = b5.o_2.I0(suggestions, 3);
        ArrayList records = new ArrayList<>();
        Iterator recordIterator = recordList.iterator();
        while (recordIterator.hasNext()) {
            Object item = recordIterator.next();
            if (((TimestampedEntry) item).type != EntryType.Suggestion) {
                records.add(item);
            }
        }
        List topRecords = b5.o_2.I0(records, 20);
        float noPadding = 0;
        // Content has no padding except 18 at the bottom and no spacing between items; the flags
        // pass only the modifier's slot plus 0x6000.
        u6.b_2.G(modifier, null, new B.n0_2(noPadding, noPadding, noPadding, 18), false, B.i_2.g(noPadding), null, null,
                false, new SuggestionListContent(topSuggestions, topRecords, searchEngineName, isSearching, db,
                        searchEngineId, smallIcon, searchEngineIcon, onForceLoad),
                composer, $changed & 0xe | 0x6000, 234);
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // The restart object holds the full recordList, not the cut lists, so the split is
            // redone from it.
            scope.d = new SuggestionListRestart(modifier, recordList, db, isSearching, searchEngineId, searchEngineName,
                    smallIcon, searchEngineIcon, onForceLoad, $changed);
        }
    }

    /** One clickable entry of the suggestion list, followed by a divider. */
    public static final void SuggestionItem(TimestampedEntry record, Bitmap favicon, String searchEngineId,
            String searchEngineName, boolean smallIcon, String searchEngineIcon, boolean wideInset, p5.a_2 onClick,
            U.p_2 composer, int $changed) {
        composer.X(-1131435465);
        AppColors colors = ComposeHelpers.colors(composer);
        int isSuggestion;
        // isSuggestion drives the padding, spacing, title weight, url line, arrow and divider
        // indent below.
        if (record.type == EntryType.Suggestion) {
            isSuggestion = 1;
        } else {
            isSuggestion = 0;
        }
        int recordIndent = 64;
        float startPadding;
        // Wide inset gives 64 on both sides, otherwise 38 at the start and 28 at the end, the same
        // values SectionHeader uses.
        if (wideInset) {
            startPadding = 64;
        } else {
            startPadding = 38;
        }
        float endPadding = wideInset ? (float) 64 : 28;
        // Example: without wide inset a suggestion gives 38+50=88 and a record 38+64=102; with it
        // a record gives 128.
        float dividerIndent = startPadding + (isSuggestion != 0 ? 50 : recordIndent);
        g0.l modifierCompanion = g0.l.a;
        float noPadding;
        // The whole full-width item is clickable, including the divider drawn under the row.
        g0.o_2 itemModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), false, null, onClick, 7),
                noPadding = 0, 0.0F, noPadding, 0.0F, 10);
        B.c_2 topArrangement = B.i_2.c;
        g0.e_2 startAlignment = g0.b_2.t;
        B.x_2 columnPolicy = B.v_2.a(topArrangement, startAlignment, composer, 0);
        int keyHash = composer.P_2;
        U.g0_2 localMap = composer.m();
        g0.o_2 materialized = g0.a_2.c(composer, itemModifier);
        F0.k_2.b.getClass();
        F0.i_2 constructor = F0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.i0();
        }
        F0.h_2 setMeasurePolicy = F0.j_2.f;
        U.d_2.U(composer, columnPolicy, setMeasurePolicy);
        F0.h_2 setLocalMap = F0.j_2.e;
        U.d_2.U(composer, localMap, setLocalMap);
        F0.h_2 setKeyHash = F0.j_2.g;
        if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
            p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
        }
        F0.h_2 setModifier = F0.j_2.d;
        U.d_2.U(composer, materialized, setModifier);
        g0.o_2 rowBase = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
        float topPadding;
        int bottomPadding;
        // Suggestions get 9 above and 9 below (the bottom value is replaced by 9 at the padding
        // call); records get 10 and 10.
        if (isSuggestion != 0) {
            topPadding = 9;
            bottomPadding = 10;
        } else {
            bottomPadding = 10;
            topPadding = 10;
        }
        g0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.l(rowBase, startPadding, topPadding, endPadding,
                isSuggestion != 0 ? 9 : bottomPadding);
        g0.f_2 centerVertically = g0.b_2.r;
        // Suggestions space their row children 16 apart, records 18.
        B.t0_2 rowPolicy = B.r0_2.b(B.i_2.g(isSuggestion != 0 ? (float) 16 : 18), centerVertically, composer, 48);
        int rowKeyHash = composer.P_2;
        U.g0_2 rowLocalMap = composer.m();
        g0.o_2 rowMaterialized = g0.a_2.c(composer, rowModifier);
        composer.Z();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, rowPolicy, setMeasurePolicy);
        U.d_2.U(composer, rowLocalMap, setLocalMap);
        if (composer.O || !q5.j_2.a(composer.L(), rowKeyHash)) {
            p.b0_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        U.d_2.U(composer, rowMaterialized, setModifier);
        // The icon comes first in the row, then the weighted text column, then the arrow for
        // suggestions.
        RecordIcon(record, favicon, searchEngineId, searchEngineName, smallIcon, searchEngineIcon, composer, 64);
        if (!(1.0F > 0.0)) {
            String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
        }
        LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
        B.x_2 textColumnPolicy = B.v_2.a(topArrangement, startAlignment, composer, 0);
        int textKeyHash = composer.P_2;
        U.g0_2 textLocalMap = composer.m();
        g0.o_2 textMaterialized = g0.a_2.c(composer, weight);
        composer.Z();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, textColumnPolicy, setMeasurePolicy);
        U.d_2.U(composer, textLocalMap, setLocalMap);
        if (composer.O || !q5.j_2.a(composer.L(), textKeyHash)) {
            p.b0_2.m(textKeyHash, composer, textKeyHash, setKeyHash);
        }
        U.d_2.U(composer, textMaterialized, setModifier);
        // Suggestions fall back to an empty title, other records to their url.
        String title = record.title;
        if (isSuggestion != 0) {
            if (title == null) {
                title = "";
            }
        } else if (title == null) {
            title = record.url;
        }
        long titleSize = ResultKt.sp(18);
        long titleLineHeight = ResultKt.sp(23);
        // Suggestions and records use different title weights, both 18sp on a 23sp line.
        T0.m titleWeight = isSuggestion != 0 ? T0.m.l : T0.m.m;
        N.N2_2.b(title, null, colors.textPrimary, titleSize, titleWeight, null, 0L, null, titleLineHeight, 2, false, 1, 0,
                null, null, composer, 3072, 3126, 119762);
        composer.V(569086878);
        // Only records show the url under the title, 4 units lower, in textSecondary at 14sp.
        if (isSuggestion == 0) {
            g0.o_2 urlModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13);
            long urlSize = ResultKt.sp(14);
            long urlLineHeight = ResultKt.sp(18);
            N.N2_2.b(record.url, urlModifier, colors.textSecondary, urlSize, null, null, 0L, null, urlLineHeight, 2, false,
                    1, 0, null, null, composer, 3120, 3126, 119792);
        }
        composer.q(false);
        composer.q(true);
        composer.V(-857444025);
        if (isSuggestion != 0) {
            // Suggestions end with a 20-unit forward arrow in textPrimary.
            g0.o_2 arrowModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 20);
            N.K0_2.b(Y6.h_2.e0(R.drawable.zx_ic_forward, composer, 8), null, arrowModifier, colors.textPrimary, composer,
                    432, 0);
        }
        composer.q(false);
        composer.q(true);
        // The 1-unit divider starts where the text column starts: record 38+46 icon+18
        // spacing=102, suggestion 38+34 icon+16 spacing=88, matching dividerIndent.
        B.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                        dividerIndent, 0.0F, 0.0F, 0.0F, 14), 1),
                n0.O.d(colors.isDark ? 4281020211L : 4293257195L), n0.O.a), composer, 0);
        composer.q(true);
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // The restart object holds all eight arguments and the original $changed.
            scope.d = new SuggestionItemRestart(record, favicon, searchEngineId, searchEngineName, smallIcon,
                    searchEngineIcon, wideInset, onClick, $changed);
        }
    }

    /** Full-width header text on a tinted background. */
    public static final void SectionHeader(String title, boolean wideInset, U.p_2 composer, int $changed) {
        composer.X(-408428499);
        // Only two slots: title (4 or 2) and wideInset (32 or 16).
        int dirty = $changed | (composer.f(title) ? 4 : 2) | (composer.g(wideInset) ? 32 : 16);
        // Mask 0x5b covers both slots; 18 is 2+16, both reporting no change.
        if ((dirty & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            // Insets match SuggestionItem: 64 at start and end when wide, otherwise 38 and 28; 16
            // above and 14 below.
            g0.o_2 headerModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0F),
                    n0.O.d(colors.isDark ? 4279243284L : 4294178038L), n0.O.a), wideInset ? (float) 64 : 38, 16,
                    !wideInset ? 28 : 64, 14);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.g, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, headerModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            long fontSize = ResultKt.sp(17);
            long lineHeight = ResultKt.sp(22);
            T0.m fontWeight = T0.m.o;
            // The title's slot passes through as dirty & 0xe; text is 17sp on a 22sp line.
            N.N2_2.b(title, null, colors.textPrimary, fontSize, fontWeight, null, 0L, null, lineHeight, 2, false, 1, 0, null,
                    null, composer, dirty & 0xe | 0x30c00, 3126, 119762);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // Unlike the other restart objects, $changed and 0 come before the arguments.
            scope.d = new SectionHeaderRestart($changed, 0, title, wideInset);
        }
    }

    /** Leading icon of a list entry: search glyph, favicon or a letter badge. */
    public static final void RecordIcon(TimestampedEntry record, Bitmap favicon, String searchEngineId,
            String searchEngineName, boolean smallIcon, String searchEngineIcon, U.p_2 composer, int $changed) {
        composer.X(-1070297442);
        int isSuggestion;
        if (record.type == EntryType.Suggestion) {
            isSuggestion = 1;
        } else {
            isSuggestion = 0;
        }
        AppColors colors = ComposeHelpers.colors(composer);
        composer.V(601483287);
        g0.l modifierCompanion = g0.l.a;
        // Suggestions draw only a 34-unit search glyph with no background box, which keeps the
        // 50-unit divider offset in SuggestionItem.
        if (isSuggestion != 0) {
            g0.o_2 iconModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 34);
            N.K0_2.b(Y6.h_2.e0(R.drawable.zx_ic_custom_search, composer, 8), null, iconModifier, colors.textPrimary,
                    composer, 432, 0);
            composer.q(false);
            U.l0_2 scope = composer.u();
            if (scope != null) {
                scope.d = new RecordIconRestart(record, favicon, searchEngineId, searchEngineName, smallIcon,
                        searchEngineIcon, $changed, 0);
                // This return runs only when a scope exists; otherwise control still leaves
                // without entering the record branch.
                return;
            }
        } else {
            composer.q(false);
            // Records get a 46-unit box with 13-radius rounded corners.
            g0.o_2 iconSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 46);
            float cornerRadius = 13;
            g0.o_2 clipped = l3.a_2.r(a6.v_2.C(iconSize, 10, H.f_2.a(cornerRadius), 0L, 0L, 28),
                    H.f_2.a(cornerRadius));
            String url = record.url;
            boolean isDark = colors.isDark;
            // A url matching the first literal gets a fixed background; any other url gets the
            // dark fixed colour or n0.v_2.d by theme.
            g0.o_2 iconBackground = androidx.compose.foundation.a_2.b(clipped,
                    isSuggestion != 0 ? isDark ? n0.O.d(4280954161L) : n0.v_2.d
                    : y5.k_2.k0(url, "quaralio", true) ? n0.O.d(4285287670L) : isDark ? n0.O.d(4280954161L) : n0.v_2.d,
                    n0.O.a);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, iconBackground);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // Branch order sets priority: a favicon wins even when the url matches a literal, then
            // the first literal, then the second, then the letter fallback.
            if (favicon != null && isSuggestion == 0) {
                composer.V(1039809528);
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                app.util2.G_2.i(new n0.h_2(favicon), fillMaxSize, composer, 440, 248);
                composer.q(false);
            } else if (y5.k_2.k0(url, "quaralio", true)) {
                composer.V(1040037285);
                // The label comes from EngineIcons.displayText on a fixed string, drawn in
                // n0.v_2.d at 13sp.
                String label = EngineIcons.displayText("\u7d2b\u971e");
                long fontSize = ResultKt.sp(13);
                long lineHeight = ResultKt.sp(15);
                T0.m fontWeight = T0.m.o;
                N.N2_2.b(label, null, n0.v_2.d, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                        null, composer, 200064, 6, 130002);
                composer.q(false);
            } else if (y5.k_2.k0(url, "reddit", true)) {
                composer.V(1040314766);
                long fontSize = ResultKt.sp(22);
                long lineHeight = ResultKt.sp(24);
                T0.m fontWeight = T0.m.o;
                // A fixed "r" in primaryColor at 22sp.
                N.N2_2.b("r", null, OmniboxUiKt.primaryColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false,
                        0, 0, null, null, composer, 200070, 6, 130002);
                composer.q(false);
            } else {
                composer.V(1040542275);
                // First letter of the title (or url), upper-cased, "W" if there is none.
                String title = record.title;
                // A null title falls back to the url; a null result from y5.k_2.q0 gives "W",
                // otherwise Character.toUpperCase turns e.g. 'g' into "G".
                Character firstChar = y5.k_2.q0(title != null ? title : url);
                String letter;
                if (firstChar == null
                        || (letter = Character.valueOf(Character.toUpperCase(firstChar.charValue())).toString()) == null) {
                    letter = "W";
                }
                long fontSize = ResultKt.sp(18);
                long lineHeight = ResultKt.sp(20);
                T0.m fontWeight = T0.m.o;
                N.N2_2.b(letter, null, colors.textPrimary, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0,
                        0, null, null, composer, 199680, 6, 130002);
                composer.q(false);
            }
            composer.q(true);
            U.l0_2 scope = composer.u();
            if (scope != null) {
                // Record branches pass 1 as the last argument, the suggestion branch passes 0.
                scope.d = new RecordIconRestart(record, favicon, searchEngineId, searchEngineName, smallIcon,
                        searchEngineIcon, $changed, 1);
            }
        }
    }
}
