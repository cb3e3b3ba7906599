package app.ui;

import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.FontMode;
import aiprovider.serializers.GptActionInfo;
import aiprovider.serializers.PreferenceReader;
import app.flash.FlashHost;
import app.flash.GptActionCoroutine;
import app.reader.ui2.ApplyCallback;
import app.translate.TranslateManager;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action whose five Object slots hold different things for each type. A value of the
 * wrong type throws ClassCastException when invoke runs.
 */
public final class ResetConfigAction implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final org.koin.core.component.KoinComponent target;

    public ResetConfigAction(org.koin.core.component.KoinComponent receiver, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.type = i;
        this.target = receiver;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke() {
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
                PreferenceReader preferenceReader = appSettings2.fontPreferences;
                // The stored preferences change first, then the three UI states, then onApplied,
                // then onDismiss. This means onApplied runs after the stored font is already
                // reset.
                preferenceReader.setCustomFont(null);
                FontMode fontMode = FontMode.SYSTEM_DEFAULT;
                preferenceReader.setFontMode(fontMode);
                mutableState.setValue(fontMode);
                mutableState2.setValue("");
                mutableState3.setValue("");
                applyCallback.invoke();
                function0.invoke();
                return Unit.INSTANCE;
            default:
                // Any type other than 0 starts GptActionCoroutine in flashHost.scope with
                // dispatcher A5.M_2.b and returns at once, without waiting for it to finish.
                FlashHost flashHost = (FlashHost) this.target;
                q5.j_2.f("this$0", flashHost);
                ArrayList arrayList = (ArrayList) this.first;
                GptActionInfo gptActionInfo = (GptActionInfo) this.second;
                q5.j_2.f("$gptActionInfo", gptActionInfo);
                StringBuilder sb = (StringBuilder) this.third;
                q5.q_2 ref = (q5.q_2) this.fourth;
                TranslateManager translateManager = (TranslateManager) this.fifth;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = A5.M_2.b;
                GptActionCoroutine gptActionCoroutine = new GptActionCoroutine(flashHost, arrayList, gptActionInfo, sb, ref, translateManager, null);
                A5.E_2.u(flashHost.scope, dispatcher, 0, gptActionCoroutine, 2);
                return Unit.INSTANCE;
        }
    }
}
