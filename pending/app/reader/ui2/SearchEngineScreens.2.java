package app.reader.ui2;

import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import lambdas.ComposableLambdas;
import app.reader.ui.PopupColors;
import scrolling.ListScrollState;
import app.result.ComposeHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Another version of SearchEngineScreens' engine list sheet (its content EngineListContent, its
 * EngineCallback and its restart EngineListRestart are in no file); the built screen's sheet body is
 * SearchSheetLambda mode 1. Not compiled.
 */
public abstract class SearchEngineScreens {
    /**
     * Engine list sheet. It has no skip check, so every recomposition rebuilds the sheet and its
     * content lambda.
     */
    public static final void EngineListSheet(String selectedKey, List builtInEngines, ArrayList customEngines, ListScrollState scrollState, EngineCallback onSelectEngine, EngineCallback onSelectCustom, Function1 onRequestDelete,
            Factory onAddEngine, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(266517394);
        PopupColors popupColors = ComposeHelpers.popupColors(composer);
        // defaults = 1 marks topPadding as defaulted, so the 0.0F passed here is replaced by 56
        // inside BottomSheet.
        BottomSheet(0.0F, ComposableLambdas.create(1913628358, new EngineListContent(popupColors, scrollState, customEngines, builtInEngines, onAddEngine, selectedKey, onSelectEngine, onSelectCustom, onRequestDelete), composer), composer, 48, 1);
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EngineListRestart(selectedKey, builtInEngines, customEngines, scrollState, onSelectEngine, onSelectCustom, onRequestDelete, onAddEngine, changed);
        }
    }

}
