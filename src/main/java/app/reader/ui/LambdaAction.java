/*
 * Runs one captured UI action chosen by kind, reading up to three untyped slots (target, state,
 * other), casting each to what that case expects and returning Unit. The same slot holds a state
 * in one kind and a handler in another, so each constructor's parameter order decides where the
 * caller's values land. Kinds with no case here throw UnsupportedOperationException when invoked,
 * not when built.
 */
package app.reader.ui;



import io.github.edsuns.adfilter.Filter;

import java.util.Map;
import java.util.Set;

import app.emulator.callbacks.Function0;
import app.emulator.callbacks.Function2;
import app.ui.UserAgentMode;
import app.filters.FilterCache;
import W4.FilterRegistry;
import collections.CollectionUtils2;
import collections.MapUtils;
import kotlin.Unit;
import q5.Intrinsics;
import runtime.MutableState;
import text.StringUtils;
import app.download.ActionCallback;
import app.download.UiEventHandler;
import app.ui.SpeedSettingsKt;

// Shared Function0 for several composables; kind selects which captured action runs. Built here:
// kind 3 (the read-aloud speed slider's release: the speed snapped and committed), kinds 4 and 5 (the reader drawer's bookmark dialog: open, remove), kind 11 (the H5 speed slider's
// release), kind 12 (the user agent dialog's OK), kind 21 (the scripts screen's new script: the code editor, empty), kinds 13 and 14 (the ad filter's update cancel and
// subscription delete); the others wait in
// pending/ as LambdaAction.2.java.
@SuppressWarnings("unchecked")
public final class LambdaAction implements Function0 {
    /**
     * Set at construction; it picks the switch branch and so fixes the meaning and expected type
     * of the three slots below, and a wrongly typed slot fails with ClassCastException only when
     * invoke runs.
     */
    public final int kind;
    public final Object target;
    public final Object state;
    public final Object other;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 21: {
                // In this kind state is the selection, target the install-mode flag and other the
                // screen; the selection and flag are reset before the screen switches to the
                // editor.
                MutableState state16 = (MutableState) state;
                Intrinsics.checkNotNullParameter("$selected$delegate", state16);
                MutableState state17 = (MutableState) target;
                Intrinsics.checkNotNullParameter("$installMode$delegate", state17);
                MutableState state18 = (MutableState) other;
                Intrinsics.checkNotNullParameter("$screen$delegate", state18);
                state16.setValue(null);
                state17.setValue(false);
                state18.setValue(app.reader.ui2.ScriptStatus.Editor);
                return unit;
            }
            case 3: {
                U.Q0_2 callback2 = (MutableState) state;
                kotlin.jvm.internal.FunctionReference callback3 = (kotlin.jvm.internal.FunctionReference) target;
                MutableState state2 = (MutableState) other;
                Intrinsics.checkNotNullParameter("$committedSpeed$delegate", state2);
                // The slider's float from state is snapped by ReaderSettingsPanel.snapToFiftyStep,
                // then passed with the committed-speed state and the callback from target to
                // updateSpeedState.
                int v = ReaderSettingsPanel.snapToFiftyStep(((Number) callback2.getValue()).floatValue());
                ReaderSettingsPanel.updateSpeedState(v, state2, (kotlin.jvm.functions.Function1) callback3);
                return unit;
            }
            case 4: {
                UiEventHandler callback4 = (UiEventHandler) target;
                ReaderBookmarkItem item = (ReaderBookmarkItem) other;
                ((MutableState) state).setValue(null);
                callback4.invoke(item);
                return unit;
            }
            case 5: {
                UiEventHandler callback5 = (UiEventHandler) target;
                ReaderBookmarkItem item2 = (ReaderBookmarkItem) other;
                ((MutableState) state).setValue(null);
                callback5.invoke(item2);
                return unit;
            }
            case 11: {
                U.Q0_2 speedState = (MutableState) state;
                ActionCallback action = (ActionCallback) target;
                MutableState state5 = (MutableState) other;
                Intrinsics.checkNotNullParameter("$committedSpeed$delegate", state5);
                // Same flow as kind 3 but through SpeedSettingsKt: the float from state is
                // snapped, then applySpeed gets the action and the committed-speed state.
                int snappedSpeed = SpeedSettingsKt.snapFloatSpeed(((Number) speedState.getValue()).floatValue());
                SpeedSettingsKt.applySpeed(action, state5, snappedSpeed);
                return unit;
            }
            case 12: {
                Function2 selection = (Function2) target;
                U.Q0_2 modeState = (MutableState) state;
                U.Q0_2 state6 = (MutableState) other;
                Intrinsics.checkNotNullParameter("$customUserAgent$delegate", state6);
                // The mode comes from state and the custom text from other, passed through
                // StringUtils.trim, before the Function2 in target receives both.
                selection.invoke((UserAgentMode) modeState.getValue(), StringUtils.trim((String) state6.getValue()).toString());
                return unit;
            }
            case 13: {
                FilterRegistry filterRegistry = (FilterRegistry) target;
                Intrinsics.checkNotNullParameter("$viewModel", filterRegistry);
                U.Q0_2 state7 = (MutableState) state;
                MutableState state8 = (MutableState) other;
                // The map in state can hold one filter id under several keys; collecting its
                // values into a set cancels each id once, e.g. values f1, f1, f2 give two
                // cancelUpdate calls. The flag in other is then set to false.
                for (String filterId : (Set<String>) CollectionUtils2.toSet((Iterable) ((Map) state7.getValue()).values())) {
                    filterRegistry.cancelUpdate(filterId);
                }
                state8.setValue(Boolean.FALSE);
                return unit;
            }
            case 14: {
                FilterRegistry filterRegistry2 = (FilterRegistry) target;
                Intrinsics.checkNotNullParameter("$viewModel", filterRegistry2);
                Filter filter = (Filter) other;
                MutableState state9 = (MutableState) state;
                String id = filter.getId();
                Intrinsics.checkNotNullParameter("id", id);
                // The pending update is cancelled first, then both stored files are deleted (the
                // id and its underscore-prefixed name, e.g. abc and _abc), then the cache entry is
                // evicted.
                filterRegistry2.cancelUpdate(id);
                FilterCache filterCache = filterRegistry2.cache;
                FilterCache.FilterFiles holder = filterCache.holder;
                holder.deleteFile(id);
                holder.deleteFile("_".concat(id));
                filterCache.evict(id);
                // The filters map goes through MapUtils.toMutableMap, loses the id and is written
                // back with setValue before refresh; the dialog state in state is cleared last.
                Map filterMap = MapUtils.toMutableMap((Map) filterRegistry2.filters.getValue());
                filterMap.remove(id);
                filterRegistry2.filters.setValue(filterMap);
                filterRegistry2.refresh();
                state9.setValue(null);
                return unit;
            }
            default:
                throw new UnsupportedOperationException("LambdaAction kind " + kind + " waits in LambdaAction.2.java");
        }
    }

    public LambdaAction(int kind, MutableState state, MutableState other, Object target) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.other = other;
    }

    /**
     * With a MutableState first and an int last, Java picks this overload over the all-Object one
     * below, so the first argument lands in state, not target.
     */
    public LambdaAction(MutableState state, Object target, Object other, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.other = other;
    }

    /**
     * Always kind 3; a callback that is not a FunctionReference makes the cast throw
     * ClassCastException here, at construction.
     */
    public LambdaAction(MutableState state, kotlin.jvm.functions.Function1 callback, MutableState other) {
        this.kind = 3;
        this.state = state;
        this.target = (kotlin.jvm.internal.FunctionReference) callback;
        this.other = other;
    }

    public LambdaAction(Object target, Object other, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.other = other;
        this.state = state;
    }
}
