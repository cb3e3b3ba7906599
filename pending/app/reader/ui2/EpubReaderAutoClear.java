/*
 * A coroutine body that releases the reader controller when the activity's find panel is open but
 * its find query is blank. applyPair builds a fresh instance through create and runs invokeSuspend
 * once with Unit. The body never suspends, so all work finishes inside that single call.
 */
package app.reader.ui2;

import app.controller.ReaderController;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.emulator.callbacks.Function2;
import kotlin.Unit;
import text.StringUtils;
import info.syvara.einkbro.activity.EpubReaderActivity;

public final class EpubReaderAutoClear extends SuspendLambda implements Function2 {
    public final EpubReaderActivity $activity;
    public final ReaderController $controller;

    public EpubReaderAutoClear(EpubReaderActivity epubReaderActivity, ReaderController readerController, Continuation continuation) {
        super(2, continuation);
        this.$activity = epubReaderActivity;
        this.$controller = readerController;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EpubReaderAutoClear(this.$activity, this.$controller, continuation);
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create copies the captured activity and controller into a new instance tied to the given
        // continuation; the scope argument is not used by create.
        EpubReaderAutoClear autoClear = (EpubReaderAutoClear) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        autoClear.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here; a successful one is otherwise ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        Object emptyValue = EpubReaderActivity.emptyValue;
        EpubReaderActivity epubReaderActivity = this.$activity;
        // Both checks must pass, with blankness judged by StringUtils.isBlank; the cast assumes
        // findQuery holds a String.
        if (epubReaderActivity.isFindPanelShown() && StringUtils.isBlank((String) epubReaderActivity.findQuery.getValue())) {
            this.$controller.release();
        }
        return Unit.INSTANCE;
    }
}
