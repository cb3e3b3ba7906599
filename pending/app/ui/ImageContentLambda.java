/*
 * Replays a single ImageCard call. The constructor captures eight values, and every applyPair call
 * passes them in the same order together with the Composer it receives, then returns
 * Unit.INSTANCE.
 */
package app.ui;

import android.graphics.Bitmap;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import kotlin.Unit;
import q5.Intrinsics;
import androidx.compose.ui.Modifier;
import app.reader.ui.BoxLayout;
import app.result.ResultKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.storage.Bookmark;

public final class ImageContentLambda implements Function2 {
    /**
     * These eight final fields are set once, so repeated calls to applyPair draw the card with
     * identical inputs and only the Composer changes.
     */
    public final Modifier modifier;
    public final Bitmap bitmap;
    public final boolean isCircular;
    public final Bookmark source;
    public final Modifier labelModifier;
    public final Factory onLoadError;
    public final BoxLayout contentScale;
    public final Factory onLoadSuccess;

    /**
     * The last int argument is not stored. ImageCard always receives flags normalized from the
     * constant 32833.
     */
    public ImageContentLambda(Modifier modifier, Bitmap bitmap, boolean isCircular, Bookmark source, Modifier labelModifier, Factory onLoadError, BoxLayout contentScale, Factory onLoadSuccess, int i10) {
        this.modifier = modifier;
        this.bitmap = bitmap;
        this.isCircular = isCircular;
        this.source = source;
        this.labelModifier = labelModifier;
        this.onLoadError = onLoadError;
        this.contentScale = contentScale;
        this.onLoadSuccess = onLoadSuccess;
    }

    /**
     * obj2 must be a non-null Integer, since it is cast and unboxed, but its value does not reach
     * ImageCard.
     */
    @Override
    public final Object applyPair(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only modifier is null-checked. bitmap, source and the callbacks reach ImageCard as
        // captured.
        Intrinsics.checkParameter("$modifier", this.modifier);
        // obj must be a Composer or the cast throws ClassCastException.
        ResultKt.ImageCard(modifier, bitmap, isCircular, source, labelModifier, onLoadError, contentScale, onLoadSuccess, (Composer) obj, FlowUtils.normalizeFlags(32833));
        return Unit.INSTANCE;
    }
}
