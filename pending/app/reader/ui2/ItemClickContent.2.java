package app.reader.ui2;
// The default of ItemClickContent (CustomEngineDialog.show); variant 0 (ScriptInstallHelper.EnableRow's restart) stands in src/main/java/app/reader/ui2/ItemClickContent.java.

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import q5.Intrinsics;
import kotlin.Unit;
import app.userscripts.ScriptInfo;

/**
 * Renders one selectable row. $variant decides which kind.
 */
public final class ItemClickContent implements Function2 {
    public final int $variant;
    public final Object $item;
    public final boolean $selected;
    public final boolean $enabled;
    public final Factory $onClick;

    public ItemClickContent(Object obj, boolean z, boolean z2, Factory function0, int i, int i2) {
        this.$variant = i2;
        this.$item = obj;
        this.$selected = z;
        this.$enabled = z2;
        this.$onClick = function0;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.$variant) {
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Any other variant expects a SearchEngine item and a non-null click handler.
                SearchEngine searchEngine = (SearchEngine) this.$item;
                Factory onClick = this.$onClick;
                Intrinsics.checkNotNullParameter("$onClick", onClick);
                int changedFlags = FlowUtils.changedFlags(1);
                CustomEngineDialog.show(searchEngine, this.$selected, this.$enabled, onClick, composer2, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
