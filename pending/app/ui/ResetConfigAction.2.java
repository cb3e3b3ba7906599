/*
 * Provides a zero-argument action that hands a GptActionCoroutine for a FlashHost to A5.E_2.u. The
 * host's scope and the dispatcher A5.M_2.b go with it. The host comes from target, and the five
 * Object slots supply, in order, the ArrayList, GptActionInfo, StringBuilder, q5.q_2 and
 * TranslateManager the coroutine is built from. invoke returns Unit right after handing the
 * coroutine over.
 */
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
 *
 * The rest of ResetConfigAction (type 0 is in src/main/java): the other type. Not compiled.
 */
public final class ResetConfigAction implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final org.koin.core.component.KoinComponent target;

    /**
     * The receiver is stored as target and the last argument as type. The five values keep their
     * order in first to fifth.
     */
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
        // The switch has only a default branch, so every type value runs the same code.
        switch (this.type) {
            default:
                FlashHost flashHost = (FlashHost) this.target;
                // Only the host and the GptActionInfo are null-checked. The list, builder,
                // reference and TranslateManager are passed on as they are.
                q5.j_2.f("this$0", flashHost);
                ArrayList arrayList = (ArrayList) this.first;
                GptActionInfo gptActionInfo = (GptActionInfo) this.second;
                q5.j_2.f("$gptActionInfo", gptActionInfo);
                StringBuilder sb = (StringBuilder) this.third;
                q5.q_2 ref = (q5.q_2) this.fourth;
                TranslateManager translateManager = (TranslateManager) this.fifth;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = A5.M_2.b;
                // The trailing null is passed as the coroutine's last constructor argument.
                GptActionCoroutine gptActionCoroutine = new GptActionCoroutine(flashHost, arrayList, gptActionInfo, sb, ref, translateManager, null);
                // invoke does not wait for the coroutine. It returns Unit as soon as A5.E_2.u
                // returns.
                A5.E_2.u(flashHost.scope, dispatcher, 0, gptActionCoroutine, 2);
                return Unit.INSTANCE;
        }
    }
}
