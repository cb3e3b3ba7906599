/*
 * A composable content lambda that forwards its captured state and callbacks to
 * FilterScreens.SubscriptionsPage when called with a Composer and change flags. applyPair
 * null-checks four of the captured values, then passes all ten in order, followed by the composer
 * and a flags value built from a fixed constant.
 */
package app.reader.ui2;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import q5.Intrinsics;
import kotlin.Unit;
import sheets.SubscriptionActions;

public final class BookmarkEditorContent implements Function2 {
    public final AppColors $colors;
    public final List $note;
    public final Set $pushedIds;
    public final boolean $enabled;
    public final Set $pendingEnableIds;
    public final Factory $onBack;
    public final MultiStateAction $multiStateAction;
    public final Factory $onAdd;
    public final Function1 $onDelete;
    public final SubscriptionActions $dialogState;

    /**
     * The trailing int parameter is not stored.
     */
    public BookmarkEditorContent(AppColors appColors, List list, Set set, boolean z, Set set2, Factory factory, MultiStateAction multiStateAction, Factory factory2, Function1 function1, SubscriptionActions dialogState, int i) {
        this.$colors = appColors;
        this.$note = list;
        this.$pushedIds = set;
        this.$enabled = z;
        this.$pendingEnableIds = set2;
        this.$onBack = factory;
        this.$multiStateAction = multiStateAction;
        this.$onAdd = factory2;
        this.$onDelete = function1;
        this.$dialogState = dialogState;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Set pendingEnableIds = this.$pendingEnableIds;
        // Only pendingEnableIds, onBack, onAdd and onDelete are null-checked, and a null among
        // them throws before anything is drawn; colors, note, pushedIds, multiStateAction and
        // dialogState are passed on unchecked.
        Intrinsics.checkNotNullParameter("$pendingEnableIds", pendingEnableIds);
        Factory onBack = this.$onBack;
        Intrinsics.checkNotNullParameter("$onBack", onBack);
        Factory onAdd = this.$onAdd;
        Intrinsics.checkNotNullParameter("$onAdd", onAdd);
        Function1 onDelete = this.$onDelete;
        Intrinsics.checkNotNullParameter("$onDelete", onDelete);
        int changedFlags = FlowUtils.changedFlags(113476161);
        // The argument order has to match SubscriptionsPage's parameters, with the composer and
        // flags last.
        FilterScreens.SubscriptionsPage(this.$colors, this.$note, this.$pushedIds, this.$enabled, pendingEnableIds, onBack, this.$multiStateAction, onAdd, onDelete, this.$dialogState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
