/*
 * Restart callback that redraws BrowserScaffold.TranslationPanel from a captured enabled flag,
 * engine, language, three selection callbacks and a close action. Every reference value is
 * null-checked before the call, so a missing one throws before anything is drawn. The changed
 * flags passed are always updateChangedFlags(1).
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import app.locale.TranslationLanguage;
import app.reader.ui2.BrowserCallbacks;
import app.reader.ui2.TranslationToggleCallback;

public final class TranslationPanelContent implements Function2 {
    public final boolean enabled;
    /**
     * Typed as BookmarkFolder yet passed in TranslationPanel's engine position; it must be
     * non-null when applyPair runs.
     */
    public final BookmarkFolder engine;
    public final TranslationLanguage language;
    public final TranslationToggleCallback onToggle;
    public final BrowserCallbacks onEngineSelected;
    public final BrowserCallbacks onLanguageSelected;
    public final Factory onClose;

    @Override
    public final Object applyPair(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        final BookmarkFolder engine = this.engine;
        Intrinsics.checkNotNullParameter("$engine", engine);
        final TranslationLanguage language = this.language;
        Intrinsics.checkNotNullParameter("$language", language);
        final TranslationToggleCallback onToggle = this.onToggle;
        // The check messages use the composable's parameter names, so a failure reports names such
        // as onTranslationToggle rather than the field names.
        Intrinsics.checkNotNullParameter("$onTranslationToggle", onToggle);
        final BrowserCallbacks onEngineSelected = this.onEngineSelected;
        Intrinsics.checkNotNullParameter("$onTranslationEngineSelected", onEngineSelected);
        final BrowserCallbacks onLanguageSelected = this.onLanguageSelected;
        Intrinsics.checkNotNullParameter("$onTranslationLanguageSelected", onLanguageSelected);
        final Factory onClose = this.onClose;
        Intrinsics.checkNotNullParameter("$onClose", onClose);
        // Values reach TranslationPanel in constructor order, and the constant 1 goes to
        // updateChangedFlags whatever flags the constructor received.
        BrowserScaffold.TranslationPanel(this.enabled, engine, language, onToggle, onEngineSelected, onLanguageSelected, onClose, composer, FlowUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public TranslationPanelContent(final boolean enabled, final BookmarkFolder engine, final TranslationLanguage language, final TranslationToggleCallback onToggle, final BrowserCallbacks onEngineSelected, final BrowserCallbacks onLanguageSelected, final Factory onClose, final int flags) {
        this.enabled = enabled;
        this.engine = engine;
        this.language = language;
        this.onToggle = onToggle;
        this.onEngineSelected = onEngineSelected;
        this.onLanguageSelected = onLanguageSelected;
        this.onClose = onClose;
    }
}
