package app.reader.ui2;

import U.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q5.Intrinsics;

public final class ActionSheetContent implements Function2 {
    public final AppColors sheetState;
    public final Function0 callback;
    public final int index;
    /**
     * changed is not stored; each branch passes its own fixed flags.
     */
    public ActionSheetContent(AppColors sheetState, Function0 callback, int changed, int index) {
        this.index = index;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.index;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Index 0 shows the toolbar panel with the callback as its dismiss handler. Any other
        // index shows the add-subscription button with the callback as its click handler.
        switch (i) {
            case 0: {
                AppColors sheetState = this.sheetState;
                Function0 onDismiss = this.callback;
                Intrinsics.f("$onDismiss", onDismiss);
                FilterScreens.ToolbarPanel(sheetState, onDismiss, composer, d_2.Y(49));
                return Unit.INSTANCE;
            }
            default: {
                AppColors sheetState = this.sheetState;
                Function0 onClick = this.callback;
                Intrinsics.f("$onClick", onClick);
                FilterScreens.AddSubscriptionButton(sheetState, onClick, composer, d_2.Y(1));
                return Unit.INSTANCE;
            }
        }
    }
}
