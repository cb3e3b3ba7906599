/*
 * Zero-argument action that launches ApplyConfigCoroutine on the stored coroutine scope, handing
 * it the reader state, settings, both callbacks, the context and four state holders. Whether it
 * launches depends only on urlState: a second call while urlState holds a value starts nothing and
 * just returns Unit.
 */
package app.ui;

import aiprovider.serializers.AppSettings2;
import android.content.Context;
import app.reader.ui2.ApplyCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyConfigAction implements p5.a_2 {
    /**
     * extraState, selectedName and errorText are only passed on to the coroutine; urlState is also
     * read in d() as the guard.
     */
    public final U.W_2 extraState;
    public final U.W_2 urlState;
    public final U.W_2 selectedName;
    public final AppSettings2 config;
    public final Context context;
    public final ApplyCallback onApplied;
    public final RecommendedReaderFont state;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final U.W_2 errorText;
    public final Function0 onDismiss;

    /**
     * Parameters do not follow the field order: mutableState goes to urlState, mutableState2 to
     * errorText, mutableState3 to extraState and mutableState4 to selectedName.
     */
    public ApplyConfigAction(kotlinx.coroutines.internal.ContextScope coroutineScope, U.W_2 mutableState, RecommendedReaderFont readerState, AppSettings2 appSettings2, ApplyCallback applyCallback, Function0 function0, U.W_2 mutableState2, Context context, U.W_2 mutableState3, U.W_2 mutableState4) {
        this.scope = coroutineScope;
        this.urlState = mutableState;
        this.state = readerState;
        this.config = appSettings2;
        this.onApplied = applyCallback;
        this.onDismiss = function0;
        this.errorText = mutableState2;
        this.context = context;
        this.extraState = mutableState3;
        this.selectedName = mutableState4;
    }

    @Override
    public final Object d() {
        kotlinx.coroutines.internal.ContextScope coroutineScope = this.scope;
        U.W_2 mutableState = this.urlState;
        RecommendedReaderFont readerState = this.state;
        AppSettings2 appSettings2 = this.config;
        // Only config, onApplied, onDismiss, errorText and selectedName go through q5.j_2.f; the
        // scope, reader state, context, urlState and extraState do not.
        q5.j_2.f("$config", appSettings2);
        ApplyCallback applyCallback = this.onApplied;
        q5.j_2.f("$onApplied", applyCallback);
        Function0 function0 = this.onDismiss;
        q5.j_2.f("$onDismiss", function0);
        U.W_2 mutableState4 = this.errorText;
        q5.j_2.f("$errorText$delegate", mutableState4);
        Context context = this.context;
        U.W_2 mutableState2 = this.extraState;
        U.W_2 mutableState3 = this.selectedName;
        q5.j_2.f("$selectedName$delegate", mutableState3);
        // only start applying when nothing is already in progress
        if (((String) mutableState.getValue()) == null) {
            // The coroutine takes the states in its own order: urlState, then errorText, context,
            // extraState and selectedName, then a trailing null.
            A5.E_2.u(coroutineScope, null, 0, new ApplyConfigCoroutine(readerState, appSettings2, applyCallback, function0, mutableState, mutableState4, context, mutableState2, mutableState3, null), 3);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
