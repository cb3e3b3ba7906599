/*
 * A Compose content function shared by two call sites, which are told apart by index. Index 0
 * draws FilterScreens.ToolbarPanel with the callback as its dismiss handler. Any other index draws
 * FilterScreens.AddSubscriptionButton with the callback as its click handler. Both receive the
 * same AppColors and the composer passed to invoke.
 */
package app.reader.ui2;

import U.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.emulator.callbacks.Factory;
import kotlin.jvm.functions.Function2;
import q5.Intrinsics;

public final class ActionSheetContent implements Function2 {
    public final AppColors sheetState;
    public final Factory callback;
    public final int index;
    public ActionSheetContent(AppColors sheetState, Factory callback, int changed, int index) {
        this.index = index;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.index;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Index 0 is the only value with its own branch; 1, a negative or any other value draws
        // the subscription button.
        switch (i) {
            case 0: {
                AppColors sheetState = this.sheetState;
                Factory onDismiss = this.callback;
                Intrinsics.f("$onDismiss", onDismiss);
                FilterScreens.ToolbarPanel(sheetState, onDismiss, composer, d_2.Y(49));
                return Unit.INSTANCE;
            }
            default: {
                AppColors sheetState = this.sheetState;
                Factory onClick = this.callback;
                Intrinsics.f("$onClick", onClick);
                FilterScreens.AddSubscriptionButton(sheetState, onClick, composer, d_2.Y(1));
                return Unit.INSTANCE;
            }
        }
    }
}
