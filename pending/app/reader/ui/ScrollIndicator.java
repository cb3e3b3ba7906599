/*
 * Draws a vertical scroll bar on a Canvas: a track in controlBorder down the full height, then a
 * thumb in mutedText. The thumb's length comes from Constants.scrollThumbLength and its top moves
 * with the scroll state. All sizes and colors are captured at construction; k only reads them and
 * the canvas size.
 */
package app.reader.ui;

import app.util2.AppUtils2;
import app.util2.ArchiveViewUtil;
import app.util2.TypefaceLoader;

public final class ScrollIndicator implements p5.c_2 {
    public final app.sync.B0_2 scrollState;
    public final PopupColors colors;
    public final float thumbWidth;
    public final float thumbHeight;
    public final float scrollScale;

    public ScrollIndicator(app.sync.B0_2 scrollState, PopupColors colors, float thumbWidth, float thumbHeight, float scrollScale) {
        this.scrollState = scrollState;
        this.colors = colors;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.scrollScale = scrollScale;
    }

    @Override
    public final Object k(Object obj) {
        p0.d_2 drawScope = (p0.d_2) obj;
        app.sync.B0_2 scrollState = this.scrollState;
        float thumbWidth = this.thumbWidth;
        float thumbHeight = this.thumbHeight;
        float scrollScale = this.scrollScale;
        q5.j_2.f("$scrollState", scrollState);
        PopupColors popupColors = this.colors;
        q5.j_2.f("$this$Canvas", drawScope);
        long size = drawScope.d();
        float height = m0.f_2.b(size);
        float thumbLength = Constants.scrollThumbLength(scrollState, scrollScale, height);
        // Travel left for the thumb; clamped to zero so a thumb longer than the canvas stays at
        // the top instead of getting a negative offset.
        float f = height - thumbLength;
        if (f < 0.0f) {
            f = 0.0f;
        }
        // Travel scaled by the ratio of scrollState.a to scrollState.d, e.g. travel 200 with 30
        // over 120 puts the thumb at 50.
        float thumbOffset = (f * scrollState.a.g()) / scrollState.d.g();
        long size2 = drawScope.d();
        float width = m0.f_2.d(size2);
        float centerX = width / 2.0f;
        float trackHalf = thumbWidth / 2.0f;
        // Track spanning the full height, then the thumb at its scroll offset
        p0.d_2.t0(drawScope, n0.v_2.b(0.38f, popupColors.controlBorder), TypefaceLoader.packFloats(centerX - trackHalf, 0.0f), ArchiveViewUtil.packSize(thumbWidth, height), AppUtils2.packTwoFloats(trackHalf, trackHalf), null, 240);
        // The thumb is centered on centerX like the track, but thumbHeight sets its width, and the
        // last packed pair is half of it, as trackHalf is for the track.
        float thumbHalf = thumbHeight / 2.0f;
        p0.d_2.t0(drawScope, n0.v_2.b(0.78f, popupColors.mutedText), TypefaceLoader.packFloats(centerX - thumbHalf, thumbOffset), ArchiveViewUtil.packSize(thumbHeight, thumbLength), AppUtils2.packTwoFloats(thumbHalf, thumbHalf), null, 240);
        return a5.y_2.a;
    }
}
