/*
 * Records on the shared TtsService whether a TTS sheet is showing and, when playback is not
 * active, hides the activity's panel; p has no suspension point and always returns Unit.
 * TtsPanelLambda creates it with the current flags, and invoke first builds a copy bound to the
 * given continuation through b, then runs p on that copy.
 */
package app.reader.ui2;

import app.reader.ui.PanelType;
import info.syvara.einkbro.activity.BrowserActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HideTtsSheetCoroutine extends h5.j_2 implements Function2<Object, Object, Object> {

    public final TtsService service;
    public final boolean hasVoice;
    public final BrowserActivity activity;
    /**
     * All four values are fixed at construction, and b copies them into each new instance, so
     * every run sees the flags from when it was created.
     */
    public final boolean isTts;

    public HideTtsSheetCoroutine(TtsService ttsService, boolean z, boolean z2, BrowserActivity browserActivity, Continuation continuation) {
        super(2, continuation);
        this.service = ttsService;
        this.isTts = z;
        this.hasVoice = z2;
        this.activity = browserActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideTtsSheetCoroutine) b((Continuation) obj2, (CoroutineScope) obj)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new HideTtsSheetCoroutine(this.service, this.isTts, this.hasVoice, this.activity, continuation);
    }

    @Override
    public final Object p(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Stores the sheet state; while the sheet is open, sheetVisible is cleared
        if (this.service.ttsEnabled = this.isTts) {
            this.service.sheetVisible = false;
        }
        // TtsPanelLambda passes isActiveAgentState here, so the panel is set to Hidden once the
        // play state is IDLE.
        if (!this.hasVoice) {
            BrowserActivity browserActivity = this.activity;
            int i = BrowserActivity.REQUEST_CODE;
            browserActivity.panelState.setValue(PanelType.Hidden);
        }
        return Unit.INSTANCE;
    }
}
