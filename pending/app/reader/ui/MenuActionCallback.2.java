/*
 * Wraps one handler and a kind code in a zero-argument factory: each create call picks a constant
 * by kind, passes it to the handler's apply2 and yields Unit.INSTANCE, so one handler type can
 * serve many menu rows.
 */
package app.reader.ui;

import app.emulator.callbacks.Callback;
import app.emulator.callbacks.Factory;
import app.settings.SettingsDestination;
import kotlin.Unit;
import checks.NullChecks;

/**
 * Zero-argument menu action. Each instance forwards one fixed constant, chosen by kind, to the
 * same handler. Kinds 0–4 pass a TimeRange, 5–16 a SettingsDestination, 17–20 and 25–26 a
 * DomainAction, 21–24 a PanelKind, and 27 onward a BrowsingDataType. The rest of MenuActionCallback
 * (kinds 5-19, 21-24 and 27 onward are built in src/main/java/app/reader/ui/MenuActionCallback.java): not compiled.
 */
public final class MenuActionCallback implements Factory {
    /**
     * Receives the chosen constant. It is checked non-null on each create call, under the name
     * $onSelect for the time-range kinds and $onDomainAction for the domain-action kinds.
     */
    public final Callback handler;
    /**
     * Final and set only at construction, so an instance always forwards the same constant; for
     * example, kind 3 always sends TimeRange.LastMonth.
     */
    public final int kind;

    public MenuActionCallback(int kind, Callback handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        Object result;
        // Time-range kinds 0 to 3 widen in order from LastHour to LastMonth, and kind 4 sends All.
        // The domain-action kinds here are not contiguous: kind 20 sends H5Speed.
        switch (this.kind) {
            case 0: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onSelect", callback);
                callback.apply2(TimeRange.LastHour);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onSelect", callback);
                callback.apply2(TimeRange.LastDay);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onSelect", callback);
                callback.apply2(TimeRange.LastWeek);
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onSelect", callback);
                callback.apply2(TimeRange.LastMonth);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onSelect", callback);
                callback.apply2(TimeRange.All);
                result = Unit.INSTANCE;
                break;
            }
            case 20: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onDomainAction", callback);
                callback.apply2(DomainAction.H5Speed);
                result = Unit.INSTANCE;
                break;
            }
            // Kinds 25 and 26 form a pair: new MenuActionCallback(25, h).create() calls
            // h.apply2(DomainAction.DecreaseFont), and kind 26 sends IncreaseFont. Both return
            // Unit.INSTANCE.
            case 25: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onDomainAction", callback);
                callback.apply2(DomainAction.DecreaseFont);
                result = Unit.INSTANCE;
                break;
            }
            case 26: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onDomainAction", callback);
                callback.apply2(DomainAction.IncreaseFont);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
