/*
 * Defers one call to BrowserScaffold.translationSettings. The constructor captures the modifier,
 * the enabled flag, engine, language, four callbacks and the changed flags. applyPair later
 * replays them in that argument order with the composer it receives, then returns Unit.
 */
package app.reader.ui;

import app.emulator.callbacks.Callback;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.PairCallback;
import app.locale.TranslationLanguage;
import kotlin.Unit;
import app.compose.runtime.FlowUtils;
import checks.NullChecks;

/**
 * Holds every argument of BrowserScaffold.translationSettings so the call can be made later with
 * whatever composer is supplied then.
 */
public final class TranslationSettingsContent implements PairCallback {
    public final BookmarkFolder engine;
    public final TranslationLanguage language;
    public final Factory onEngineClick;
    public final Factory onLanguageClick;
    public final Factory onClose;
    public final androidx.compose.ui.Modifier modifier;
    public final Callback onTranslationEnabledChange;
    public final boolean translationEnabled;
    /**
     * Raw flags from the creating call; the low bit is set only when applyPair forwards them.
     */
    public final int changed;

    /**
     * The parameter order here differs from the field order but matches the order
     * translationSettings takes its arguments. A new argument should therefore go at the same
     * position in both.
     */
    public TranslationSettingsContent(androidx.compose.ui.Modifier modifier, boolean translationEnabled, BookmarkFolder engine, TranslationLanguage language, Callback onTranslationEnabledChange, Factory onEngineClick, Factory onLanguageClick, Factory onClose, int changed) {
        this.modifier = modifier;
        this.translationEnabled = translationEnabled;
        this.engine = engine;
        this.language = language;
        this.onTranslationEnabledChange = onTranslationEnabledChange;
        this.onEngineClick = onEngineClick;
        this.onLanguageClick = onLanguageClick;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override // app.emulator.callbacks.PairCallback
    public final Object applyPair(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or these casts throw
        // ClassCastException. The Integer's value itself is never read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        BookmarkFolder bookmarkFolder = this.engine;
        // Each captured reference is null-checked before the call. Modifier is passed unchecked,
        // and translationEnabled is a primitive.
        NullChecks.checkNotNullParameter("$engine", bookmarkFolder);
        // Language, like engine, is read into a local before its check, and that same local is
        // what the call receives.
        TranslationLanguage translationLanguage = this.language;
        NullChecks.checkNotNullParameter("$language", translationLanguage);
        Callback onTranslationEnabledChange = this.onTranslationEnabledChange;
        NullChecks.checkNotNullParameter("$onTranslationEnabledChange", onTranslationEnabledChange);
        Factory onEngineClick = this.onEngineClick;
        NullChecks.checkNotNullParameter("$onEngineClick", onEngineClick);
        Factory onLanguageClick = this.onLanguageClick;
        NullChecks.checkNotNullParameter("$onLanguageClick", onLanguageClick);
        Factory onClose = this.onClose;
        NullChecks.checkNotNullParameter("$onClose", onClose);
        // OR-ing 1 sets the lowest bit of the captured flags before updateChangedFlags; for
        // example, changed 6 becomes 7.
        BrowserScaffold.translationSettings(this.modifier, this.translationEnabled, bookmarkFolder, translationLanguage, onTranslationEnabledChange, onEngineClick, onLanguageClick, onClose, composer, FlowUtils.updateChangedFlags(this.changed | 1));
        // The pair callback yields Unit rather than any result of translationSettings.
        return Unit.INSTANCE;
    }
}
