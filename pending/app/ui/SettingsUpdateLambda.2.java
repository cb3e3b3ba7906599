/*
 * Maps each caseIndex to one UI callback that works on a captured MutableState. Most branches
 * store the argument as it is. A few derive the stored value instead: a measured size, a position,
 * a list with one item removed, or a smaller text size. Branch 22 only reads the state to fill a
 * grid. Indices 5 to 9 and 25 have no case here, so they fall to the default, which casts the
 * argument to FilterOption.
 */
package app.ui;

import app.actions.DestinationEntry;
import app.actions.SettingsDestination;
import app.bits.IntPacking;
import collections.CollectionUtils;
import kotlin.enums.EnumEntries;
import composable.ThemeStyle;
import app.download.DownloadSnapshot;
import app.emulator.callbacks.Function1;
import app.reader.ui2.FilterScreens;
import app.filter.FilterOption;
import app.foundation.grid.GridScope;
import kotlin.Unit;
import q5.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import app.layout.SpanLookup;
import kotlin.math.MathKt;
import app.menu.MenuItem;
import app.reader.ui.GridItemLambda;
import app.result.ResultKt;
import runtime.MutableState;
import app.storage.HistoryEntry;
import app.textlayout.ResultState;
import app.translator.TranslationMode;
import app.tts.EttsVoice;
import app.unit.Density;
import app.unit.IntOffset;
import app.unit.TextUnit;
import app.util.StateUtils;
import io.github.edsuns.adfilter.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The branches of app.ui.SettingsUpdateLambda (in the build with branches 5-8, the ad block screens', and 9, the white lists') that
 * wait on classes of other parts. Not compiled.
 *
 * One callback object covers many setters, and caseIndex picks the branch. Every branch reads or
 * writes the single captured state. It returns Unit in every case except 27, which returns an
 * IntOffset.
 */
public final class SettingsUpdateLambda implements Function1 {
    /**
     * Selects the branch in apply2; any value without its own case uses the default FilterOption
     * branch.
     */
    public final int caseIndex;
    /**
     * The value held in this state differs per branch (String, list, TextUnit, number and others),
     * so each instance must be built with the index matching what the state holds, or the casts in
     * apply2 throw.
     */
    public final MutableState state;

    public SettingsUpdateLambda(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object apply2(Object arg) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (caseIndex) {
            case 0:
                {
                    TranslationMode mode = (TranslationMode) arg;
                    Intrinsics.checkParameter("$translationMode$delegate", state);
                    // Branches 0, 3, 15 and 24 store the argument unchanged once their checks
                    // pass.
                    state.setValue(mode);
                    return unit;
                }
            case 1:
                {
                    String s = (String) arg;
                    // The same helper serves every String setter (1, 10 to 14, 16 to 20 and 26);
                    // those branches differ only in the parameter name passed.
                    StateUtils.checkAndSet(state, "$text$delegate", s, "it", s);
                    return unit;
                }
            case 2:
                {
                    D0.p_2 coordinates = (D0.p_2) arg;
                    Intrinsics.checkParameter("$viewportHeight$delegate", state);
                    Intrinsics.checkParameter("coordinates", coordinates);
                    // lower 32 bits of the packed size
                    state.setValue((int) (coordinates.a() & 0xffffffffL));
                    return unit;
                }
            case 3:
                {
                    EttsVoice voice = (EttsVoice) arg;
                    Intrinsics.checkParameter("$selectedEttsVoice$delegate", state);
                    Intrinsics.checkParameter("it", voice);
                    state.setValue(voice);
                    return unit;
                }
            case 4:
                {
                    D0.p_2 coordinates = (D0.p_2) arg;
                    Intrinsics.checkParameter("$itemPosition$delegate", state);
                    Intrinsics.checkParameter("it", coordinates);
                    // The long from coordinates.i(0L) is wrapped in an Offset without being
                    // unpacked.
                    long position = coordinates.i(0L);
                    state.setValue(new Offset(position));
                    return unit;
                }
            case 10:
                {
                    String s = (String) arg;
                    StateUtils.checkAndSet(state, "$name", s, "it", s);
                    return unit;
                }
            case 11:
                {
                    String s = (String) arg;
                    StateUtils.checkAndSet(state, "$systemPrompt", s, "it", s);
                    return unit;
                }
            case 12:
                {
                    String s = (String) arg;
                    StateUtils.checkAndSet(state, "$userPrompt", s, "it", s);
                    return unit;
                }
            case 13:
                {
                    String s = (String) arg;
                    StateUtils.checkAndSet(state, "$model", s, "it", s);
                    return unit;
                }
            case 14:
                {
                    String s = (String) arg;
                    StateUtils.checkAndSet(state, "$searchQuery$delegate", s, "it", s);
                    return unit;
                }
            case 15:
                {
                    HistoryEntry entry = (HistoryEntry) arg;
                    Intrinsics.checkParameter("$selectedHistory$delegate", state);
                    Intrinsics.checkParameter("it", entry);
                    state.setValue(entry);
                    return unit;
                }
            case 16:
                {
                    String s = (String) arg;
                    StateUtils.checkAndSet(state, "$name$delegate", s, "it", s);
                    return unit;
                }
            case 17:
                {
                    String s = (String) arg;
                    StateUtils.checkAndSet(state, "$baseUrl$delegate", s, "it", s);
                    return unit;
                }
            case 18:
                {
                    String s = (String) arg;
                    StateUtils.checkAndSet(state, "$apiKey$delegate", s, "it", s);
                    return unit;
                }
            case 19:
                {
                    String s = (String) arg;
                    StateUtils.checkAndSet(state, "$selectedModel$delegate", s, "it", s);
                    return unit;
                }
            case 20:
                {
                    String s = (String) arg;
                    StateUtils.checkAndSet(state, "$modelsText$delegate", s, "it", s);
                    return unit;
                }
            case 21:
                {
                    MenuItem item = (MenuItem) arg;
                    Intrinsics.checkParameter("$list", state);
                    Intrinsics.checkParameter("item", item);
                    ArrayList list = CollectionUtils.toMutableList((Collection) state.getValue());
                    // remove drops only the first element equal to item and leaves the list
                    // unchanged if none matches; the resulting list is then stored back into the
                    // state.
                    list.remove(item);
                    state.setValue(list);
                    return unit;
                }
            case 22:
                {
                    GridScope grid = (GridScope) arg;
                    Intrinsics.checkParameter("$list", state);
                    Intrinsics.checkParameter("$this$LazyVerticalGrid", grid);
                    // The state must hold a List, and each of its MenuItem values is left out of
                    // the grid.
                    List value = (List) state.getValue();
                    EnumEntries entries = MenuItem.ENTRIES;
                    // entries that are not in the current list yet
                    ArrayList list = new ArrayList<>();
                    // If MenuItem had entries A, B and C and the state held [B], the list would
                    // become [A, C], and the grid would get 2 items.
                    for (Object entry : entries) {
                        if (!value.contains((MenuItem) entry)) {
                            list.add(entry);
                        }
                    }
                    int size = list.size();
                    // SpanLookup and GridItemLambda variant 3 get this same filtered list, so the
                    // count passed to items matches what they index into.
                    SpanLookup spans = new SpanLookup(6, list);
                    GridItemLambda itemContent = new GridItemLambda(list, state, 3);
                    grid.items(size, null, spans, new ThemeStyle(1229287273, itemContent, true));
                    return unit;
                }
            case 23:
                {
                    SettingsDestination action = (SettingsDestination) arg;
                    Intrinsics.checkParameter("$list", state);
                    Intrinsics.checkParameter("action", action);
                    // NONE leaves the state untouched and returns at once.
                    if (action != SettingsDestination.NONE) {
                        Object found = null;
                        ArrayList list = CollectionUtils.toMutableList((Collection) state.getValue());
                        // Only the first entry whose destination is action, compared by reference,
                        // is taken.
                        for (Object entry : list) {
                            if (((DestinationEntry) entry).destination == action) {
                                found = entry;
                                break;
                            }
                        }
                        DestinationEntry match = (DestinationEntry) found;
                        TypeIntrinsics.asMutableCollection(list);
                        // When nothing matched, match is null, so remove only takes out a null
                        // element if the list holds one; the list is stored either way.
                        list.remove(match);
                        state.setValue(list);
                        return unit;
                    }
                    return unit;
                }
            case 24:
                {
                    DownloadSnapshot snapshot = (DownloadSnapshot) arg;
                    Intrinsics.checkParameter("$deleteSnapshot$delegate", state);
                    Intrinsics.checkParameter("it", snapshot);
                    state.setValue(snapshot);
                    return unit;
                }
            case 26:
                {
                    String s = (String) arg;
                    StateUtils.checkAndSet(state, "$url$delegate", s, "it", s);
                    return unit;
                }
            case 27:
                {
                    Density density = (Density) arg;
                    Intrinsics.checkParameter("$offsetPx$delegate", state);
                    Intrinsics.checkParameter("$this$offset", density);
                    // The float state is rounded to the nearest int and packed with 0 as the
                    // second value; for example, 12.6 rounds to 13.
                    long packed = IntPacking.pack(MathKt.roundToInt(((Number) state.getValue()).floatValue()), 0);
                    return new IntOffset(packed);
                }
            case 28:
                {
                    ResultState result = (ResultState) arg;
                    Intrinsics.checkParameter("result", result);
                    // shrink the text size by one step while it overflows and stays above 9
                    if (result.didOverflow() && TextUnit.floatValue(((TextUnit) state.getValue()).packed) > 9.0F) {
                        // Starting from 12, each overflowing result lowers the size to 11, then
                        // 10, then 9; at 9 the test fails, so the size never goes below 9. The
                        // constant 4294967296L is passed as it stands.
                        long smaller = ResultKt.packTextUnit(TextUnit.floatValue(((TextUnit) state.getValue()).packed) - 1.0F, 4294967296L);
                        state.setValue(new TextUnit(smaller));
                    }
                    return unit;
                }
            default:
                {
                    // Every caseIndex without its own case lands here; an argument that is not a
                    // FilterOption makes this cast throw ClassCastException.
                    FilterOption option = (FilterOption) arg;
                    Intrinsics.checkParameter("$selected$delegate", state);
                    Intrinsics.checkParameter("it", option);
                    state.setValue(option);
                    return unit;
                }
        }
    }
}
