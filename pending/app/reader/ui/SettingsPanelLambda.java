/*
 * Captures the seventeen arguments of ReaderSettingsPanel.PanelContent and replays that call when
 * invoked with a composer. The constructor copies its arguments into the fields of the same name.
 * h then passes those fields to PanelContent in their declaration order, followed by the composer
 * and a flag value built from U.d_2.Y(65).
 */
package app.reader.ui;

import app.download.ModelMappers;
import app.download.UiEventHandler;
import app.browser.callbacks.ValueSupplier;
import app.reader.ui2.BrowserActionHandler2;
import app.reader.ui2.BrowserCallbacks;
import app.reader.ui2.MenuLabel;

public final class SettingsPanelLambda implements p5.e_2 {
    /**
     * The panel type, passed as PanelContent's first argument and the only field checked with
     * q5.j_2.f before the call.
     */
    public final reader.ReaderPanel panel;

    public final TtsUiState ttsState;

    public final BrowserActionHandler2 engines;

    public final BrowserCallbacks onSelected;

    public final BrowserActionHandler2 state;

    public final BrowserActionHandler2 footerText;

    public final BrowserActionHandler2 options;

    public final BrowserCallbacks headerText;

    public final BrowserCallbacks placeholder;

    public final MenuLabel description;

    /**
     * A ValueSupplier passed as PanelContent's eleventh argument, between description and shape.
     */
    public final ValueSupplier listState;

    public final BrowserActionHandler2 shape;

    public final UiEventHandler onBack;

    public final UiEventHandler onLoadJob;

    public final UiEventHandler onSaveJob;

    public final G0.p_2 onResetJob;

    public final UiEventHandler locks;

    public SettingsPanelLambda(reader.ReaderPanel panel, TtsUiState ttsState, BrowserActionHandler2 engines, BrowserCallbacks onSelected, BrowserActionHandler2 state, BrowserActionHandler2 footerText, BrowserActionHandler2 options, BrowserCallbacks headerText, BrowserCallbacks placeholder, MenuLabel description, ValueSupplier listState, BrowserActionHandler2 shape, ModelMappers modelMappers, ValueSupplier valueSupplier, UiEventHandler onBack, UiEventHandler onLoadJob, UiEventHandler onSaveJob, G0.p_2 onResetJob, UiEventHandler locks, int changedFlags) {
        this.panel = panel;
        this.ttsState = ttsState;
        this.engines = engines;
        this.onSelected = onSelected;
        this.state = state;
        this.footerText = footerText;
        this.options = options;
        this.headerText = headerText;
        this.placeholder = placeholder;
        this.description = description;
        this.listState = listState;
        this.shape = shape;
        this.onBack = onBack;
        this.onLoadJob = onLoadJob;
        this.onSaveJob = onSaveJob;
        this.onResetJob = onResetJob;
        this.locks = locks;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // The Integer cast rejects any other type for the second argument; its value is not used
        // after that.
        U.p_2 composer = (U.p_2) p1;
        ((Integer) p2).getClass();
        // The other sixteen fields go to PanelContent exactly as stored, with no checks.
        reader.ReaderPanel settingsPanelType = this.panel;
        q5.j_2.f("$panel", settingsPanelType);
        // The flag value is the same on every call, because it is built from the constant 65 and
        // not from any field.
        int flags = U.d_2.Y(65);
        ReaderSettingsPanel.PanelContent(settingsPanelType, this.ttsState, this.engines, this.onSelected, this.state, this.footerText, this.options, this.headerText, this.placeholder, this.description, this.listState, this.shape, this.onBack, this.onLoadJob, this.onSaveJob, this.onResetJob, this.locks, composer, flags);
        return a5.y_2.a;
    }
}
