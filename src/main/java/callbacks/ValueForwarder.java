package callbacks;

import app.reader.ui2.ReaderActionHandler;

/**
 * A slider's value handed on to a handler, chosen by kind. Kind 6 (the font size stepper of
 * ReaderSettingsPanel.settingsPanelContent, which shows the size as the scale's share of 24) hands the
 * size back as the scale, a percentage of 24, to the font size handler; kind 7 (the auto page speed
 * slider of ReaderSettingsPanel.AutoTurnSettings) hands the float, rounded, to the reader's speed handler.
 */
public final class ValueForwarder implements p5.c_2 {
    public final int kind;
    public final Object target;

    public ValueForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object k(Object value) {
        if (kind == 6) {
            ((kotlin.jvm.functions.Function1) target).invoke(Integer.valueOf(Math.round(((Number) value).floatValue() * 100.0F / 24.0F)));
            return a5.y_2.a;
        }
        ((ReaderActionHandler) target).k(Integer.valueOf(Math.round(((Number) value).floatValue())));
        return a5.y_2.a;
    }
}
