/*
 * A composable row lambda whose $variant chooses the renderer, casting the shared item and handler
 * fields to the types that renderer needs. The selected and enabled flags are passed through
 * unchanged in both cases.
 */
package app.reader.ui2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import q5.Intrinsics;
import kotlin.Unit;
import app.userscripts.ScriptInfo;

/**
 * Renders one selectable row. $variant decides which kind.
 * Variant 0 is ScriptInstallHelper.EnableRow's restart, the default SearchEngineScreens.EngineRow's.
 */
public final class ItemClickContent implements Function2 {
    public final int $variant;
    public final Object $item;
    public final boolean $selected;
    public final boolean $enabled;
    public final p5.a_2 $onClick;

    /**
     * The fifth int is ignored; only the last one chooses the variant.
     */
    public ItemClickContent(Object obj, boolean z, boolean z2, p5.a_2 function0, int i, int i2) {
        this.$variant = i2;
        this.$item = obj;
        this.$selected = z;
        this.$enabled = z2;
        this.$onClick = function0;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 0 expects a ScriptInfo item and a LoadModelsAction handler. Other
                // types throw ClassCastException. The handler is not null-checked here.
                ScriptInfo scriptInfo = (ScriptInfo) this.$item;
                LoadModelsAction observer = (LoadModelsAction) this.$onClick;
                // The two branches pass different fixed constants to FlowUtils.changedFlags.
                int changedFlags = FlowUtils.changedFlags(9);
                ScriptInstallHelper.EnableRow(scriptInfo, this.$selected, this.$enabled, observer, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // A null or non-SearchEngineUi item is not checked here; a wrong type throws
                // ClassCastException.
                SearchEngineUi searchEngine = (SearchEngineUi) this.$item;
                Factory onClick = (Factory) this.$onClick;
                // Unlike variant 0, this branch throws at once if the handler is null.
                Intrinsics.checkNotNullParameter("$onClick", onClick);
                int changedFlags = FlowUtils.changedFlags(1);
                SearchEngineScreens.EngineRow(searchEngine, this.$selected, this.$enabled, onClick, composer2, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
