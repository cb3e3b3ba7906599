package app.ui;

import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.FontPreferences;
import app.reader.ui2.ApplyCallback;
import app.settings.FontType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action whose five Object slots hold different things for each type. A value of the
 * wrong type throws ClassCastException when invoke runs. Built here: type 0 (the font picker's
 * system font card); the other type waits in pending/ as ResetConfigAction.2.java.
 */
public final class ResetConfigAction implements p5.a_2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object target;

    public ResetConfigAction(Object receiver, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.type = i;
        this.target = receiver;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object d() {
        switch (this.type) {
            case 0:
                // resets the font to the system default
                AppSettings2 appSettings2 = (AppSettings2) this.target;
                q5.j_2.f("$config", appSettings2);
                ApplyCallback applyCallback = (ApplyCallback) this.first;
                q5.j_2.f("$onApplied", applyCallback);
                Function0 function0 = (Function0) this.second;
                q5.j_2.f("$onDismiss", function0);
                U.W_2 mutableState = (U.W_2) this.third;
                U.W_2 mutableState2 = (U.W_2) this.fourth;
                q5.j_2.f("$selectedName$delegate", mutableState2);
                U.W_2 mutableState3 = (U.W_2) this.fifth;
                q5.j_2.f("$errorText$delegate", mutableState3);
                FontPreferences preferenceReader = appSettings2.fontPrefs;
                // The stored preferences change first, then the three UI states, then onApplied,
                // then onDismiss. This means onApplied runs after the stored font is already
                // reset.
                preferenceReader.setCustomFont(null);
                FontType fontMode = FontType.SYSTEM_DEFAULT;
                preferenceReader.setFontType(fontMode);
                mutableState.setValue(fontMode);
                mutableState2.setValue("");
                mutableState3.setValue("");
                applyCallback.invoke();
                function0.invoke();
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ResetConfigAction type " + this.type + " waits in ResetConfigAction.2.java");
        }
    }
}
