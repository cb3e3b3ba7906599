package app.reader.ui;

import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function0;
import kotlin.Unit;
import runtime.MutableState;
import q5.Intrinsics;
import app.reader.ui2.AdBlockScreen;

/**
 * Each kind writes one fixed value into the single captured state. Built here: kinds 17-19 (the reader
 * drawer's tabs and its bookmark dialog closed), 26-28 and the default (the ad block screens' pages);
 * the other kinds up to 25 wait in pending/ as BackClick.2.java. The ad
 * block screens hold it as a Factory, so create() is invoke().
 */
public final class BackClick implements Function0, Factory {
    public final int kind;
    public final MutableState state;

    public BackClick(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Any kind above 28, or below 0, sets the ad-block screen to Settings.
        switch (this.kind) {
            case 17:
                Intrinsics.checkNotNullParameter("$selectedTab$delegate", mutableState);
                mutableState.setValue(LoadRequest.Catalog);
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter("$selectedTab$delegate", mutableState);
                mutableState.setValue(LoadRequest.Bookmarks);
                return unit;
            case 19:
                Intrinsics.checkNotNullParameter("$actionBookmark$delegate", mutableState);
                mutableState.setValue(null);
                return unit;
            case 26:
                Intrinsics.checkNotNullParameter("$screen$delegate", mutableState);
                mutableState.setValue(AdBlockScreen.CustomRules);
                return unit;
            case 27:
                Intrinsics.checkNotNullParameter("$screen$delegate", mutableState);
                mutableState.setValue(AdBlockScreen.Subscriptions);
                return unit;
            case 28:
                Intrinsics.checkNotNullParameter("$showHelp$delegate", mutableState);
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            default:
                Intrinsics.checkNotNullParameter("$screen$delegate", mutableState);
                mutableState.setValue(AdBlockScreen.Settings);
                return unit;
        }
    }

    @Override
    public final Object create() {
        return invoke();
    }

    @Override
    public final Object d() {
        return invoke();
    }
}
