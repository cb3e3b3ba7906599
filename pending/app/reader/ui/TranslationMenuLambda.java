/*
 * Holds every argument of one MoreMenu.TranslationMenu call and repeats that call whenever it is
 * invoked with a Composer. The menu is drawn again with the same visibility, translation state,
 * font size, callbacks and decorations. The fields are final, so each redraw uses the values
 * captured at construction.
 */
package app.reader.ui;

import kotlin.Unit;
import app.emulator.callbacks.BiCallback;
import app.emulator.callbacks.Callback;
import app.emulator.callbacks.Factory;
import lang.Checks;
import app.locale.TranslationLanguage;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.MenuToggle;
import app.compose.runtime.FlowUtils;

public final class TranslationMenuLambda implements BiCallback {
    public final boolean $visible;
    public final int $changed;
    public final int $changed1;
    public final Float $fontScale;
    public final int $fontSize;
    public final MoreMenuStatus $moreMenuStatus;
    public final Callback $onAction;
    public final Factory $onDismissRequest;
    public final Callback $onKeepOpenAction;
    public final BrowserActionHandler $title;
    public final String $translationLanguageLabel;
    public final TranslationLanguage $translationLanguage;
    public final BookmarkFolder $translationEngine;
    public final BrowserActionHandler endIcon;
    public final MenuToggle shape;

    /**
     * Constructor order is the TranslationMenu call order without the Composer. label is stored in
     * $title, browserActionHandler in endIcon and icon in shape, and i2 and i3 become $changed and
     * $changed1.
     */
    public TranslationMenuLambda(boolean z, String str, BookmarkFolder translationEngine, TranslationLanguage translationLanguage, int i, MoreMenuStatus moreMenuStatus, Float f, Factory onDismissRequest, Callback onAction, Callback onKeepOpenAction, BrowserActionHandler label, BrowserActionHandler browserActionHandler, MenuToggle icon, int i2, int i3) {
        this.$visible = z;
        this.$translationLanguageLabel = str;
        this.$translationEngine = translationEngine;
        this.$translationLanguage = translationLanguage;
        this.$fontSize = i;
        this.$moreMenuStatus = moreMenuStatus;
        this.$fontScale = f;
        this.$onDismissRequest = onDismissRequest;
        this.$onAction = onAction;
        this.$onKeepOpenAction = onKeepOpenAction;
        this.$title = label;
        this.endIcon = browserActionHandler;
        this.shape = icon;
        this.$changed = i2;
        this.$changed1 = i3;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw. The Integer is unboxed
        // but its value is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Seven references are checked with Checks.checkNotNull before drawing. $fontScale,
        // $title, endIcon and shape go through unchecked and may be null.
        String str = this.$translationLanguageLabel;
        Checks.checkNotNull("$translationLanguageLabel", str);
        BookmarkFolder bookmarkFolder = this.$translationEngine;
        Checks.checkNotNull("$translationEngine", bookmarkFolder);
        TranslationLanguage translationLanguage = this.$translationLanguage;
        Checks.checkNotNull("$translationLanguage", translationLanguage);
        MoreMenuStatus moreMenuStatus = this.$moreMenuStatus;
        Checks.checkNotNull("$moreMenuStatus", moreMenuStatus);
        Factory onDismissRequest = this.$onDismissRequest;
        Checks.checkNotNull("$onDismissRequest", onDismissRequest);
        Callback onAction = this.$onAction;
        Checks.checkNotNull("$onAction", onAction);
        Callback onKeepOpenAction = this.$onKeepOpenAction;
        Checks.checkNotNull("$onKeepOpenAction", onKeepOpenAction);
        // $changed gets its lowest bit set before FlowUtils.toChangedFlags, while $changed1 is
        // converted as is. For example, with $changed 4 the first flag value is built from 5.
        MoreMenu.TranslationMenu(this.$visible, str, bookmarkFolder, translationLanguage, this.$fontSize, moreMenuStatus, this.$fontScale, onDismissRequest, onAction, onKeepOpenAction, this.$title, this.endIcon, this.shape, composer, FlowUtils.toChangedFlags(this.$changed | 1), FlowUtils.toChangedFlags(this.$changed1));
        return Unit.INSTANCE;
    }
}
