/*
 * Function2 that takes a composer object and an int flags value and passes a string resource,
 * picked by readerMode, on to a rendering call.
 */
package app.reader.ui2;

import com.quaralio.R;

import app.emulator.callbacks.Function2;
import kotlin.Unit;

public final class ToolbarLabelContent implements Function2 {
    public final boolean readerMode;

    public ToolbarLabelContent(boolean readerMode) {
        this.readerMode = readerMode;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        U.p_2 composer = (U.p_2) composerObj;
        // When the flags masked with 11 equal 2 and composer.C() returns true, it calls P and
        // renders nothing. Otherwise it renders reader_toolbar for reader mode or toolbars
        // otherwise. Either way, it returns Unit.
        if ((((Number) flagsObj).intValue() & 11) == 2 && composer.C()) {
            composer.P();
        } else {
            N.N2_2.b(x0.c_2.C(this.readerMode ? R.string.reader_toolbar : R.string.toolbars, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
