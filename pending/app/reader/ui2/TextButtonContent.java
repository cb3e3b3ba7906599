/*
 * A Compose content function that, each time it is invoked with a Composer, draws one
 * AppUiUtils.OptionRow from the captured text, size, color and click handler, then returns Unit.
 */
package app.reader.ui2;

import U.d_2;
import androidx.compose.runtime.Composer;
import app.util2.AppUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q5.Intrinsics;

public final class TextButtonContent implements Function2 {
    public final float size;
    public final Function0 onClick;
    public final String text;
    public final int changedFlags;
    public final long color;

    public TextButtonContent(String text, float size, long color, Function0 onClick, int changedFlags) {
        this.text = text;
        this.size = size;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String text = this.text;
        Intrinsics.f("$text", text);
        Function0 onClick = this.onClick;
        Intrinsics.f("$onClick", onClick);
        // changedFlags has its low bit set before going through d_2.Y, so that bit is on whatever
        // value was captured.
        AppUiUtils.OptionRow(text, this.size, this.color, onClick, composer, d_2.Y(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
