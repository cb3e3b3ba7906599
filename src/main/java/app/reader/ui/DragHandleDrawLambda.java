package app.reader.ui;

import app.compose.util.AppUtils;
import kotlin.Unit;
import app.emulator.callbacks.Function1;
import app.geometry.SizeUtils;
import graphics.ColorFactory;
import graphics.ColorOps;
import n0.j_2;
import q5.Intrinsics;
import a1.h_2;
import a1.b_2;
import app.util2.AppUtils2;
import app.util2.ArchiveViewUtil;
import app.util2.TypefaceLoader;

/**
 * Three lambdas in one class, selected by kind. Kinds 0 and 1 produce a horizontal offset from a
 * drag value, and kind 2 draws a shaded band with a divider line and an arrow. dragOffset holds a
 * FloatState for kinds 0 and 1, and a PanelColors for kind 2. size is a pixel shift for kinds 0 and
 * 1, but a fraction of the height for kind 2. The shade is black, the line and arrow the panel's accent.
 */
public final class DragHandleDrawLambda implements Function1 {
    public final int kind;
    public final Object dragOffset;
    public final float size;

    /**
     * kind must be 0 or 1 here. Any other value reaches the drawing branch, where the cast to
     * PanelColors fails.
     */
    public DragHandleDrawLambda(androidx.compose.animation.core.Animatable floatState, float size, int kind) {
        this.kind = kind;
        this.dragOffset = floatState;
        this.size = size;
    }

    @Override // app.emulator.callbacks.Function1
    public final Object apply2(Object arg) {
        switch (this.kind) {
            case 0:
                b_2 offsetScope = (b_2) arg;
                androidx.compose.animation.core.Animatable floatState = (androidx.compose.animation.core.Animatable) this.dragOffset;
                Intrinsics.checkNotNullParameter("$dragOffset", floatState);
                Intrinsics.checkNotNullParameter("$this$offset", offsetScope);
                // x is the drag value minus size, and y is always 0. For example, drag 40 and size
                // 10 give x = 30.
                return new h_2(AppUtils.packIntPair(kotlin.math.MathKt.roundToInt(((Number) floatState.getValue()).floatValue() - this.size), 0));
            case 1:
                b_2 offsetScope2 = (b_2) arg;
                androidx.compose.animation.core.Animatable floatState2 = (androidx.compose.animation.core.Animatable) this.dragOffset;
                Intrinsics.checkNotNullParameter("$dragOffset", floatState2);
                Intrinsics.checkNotNullParameter("$this$offset", offsetScope2);
                // Mirror of kind 0: drag 40 and size 10 give x = 50.
                return new h_2(AppUtils.packIntPair(kotlin.math.MathKt.roundToInt(this.size + ((Number) floatState2.getValue()).floatValue()), 0));
            default:
                p0.d_2 drawScope = (p0.d_2) arg;
                PanelColors cardColors = (PanelColors) this.dragOffset;
                Intrinsics.checkNotNullParameter("$this$drawBehind", drawScope);
                // Vertical position of the handle, kept inside the drawing height
                float handleY = AppUtils2.coerceInFloat(SizeUtils.height(drawScope.getSize()) * this.size, 0.0f, SizeUtils.height(drawScope.getSize()));
                float lineWidth = drawScope.toPx(1.5f);
                // The stroke is never thinner than 1 px, even where 1.5 units convert to less.
                if (lineWidth < 1.0f) {
                    lineWidth = 1.0f;
                }
                boolean dark = cardColors.isDark;
                // Shades the area from the top down to handleY. Dark mode uses a stronger alpha
                // (0.32 against 0.1), and the line and arrow below follow the same pattern.
                p0.d_2.drawRect(drawScope, dark ? ColorOps.withAlpha(0.32f, ColorOps.shade) : ColorOps.withAlpha(0.1f, ColorOps.shade), 0L, ArchiveViewUtil.packSize(SizeUtils.width(drawScope.getSize()), handleY), 0.0f, null, null, 120);
                p0.d_2.drawLine(drawScope, ColorOps.withAlpha(dark ? 0.36f : 0.28f, ReaderSettingsPanel.accentColor), TypefaceLoader.packFloats(0.0f, handleY), TypefaceLoader.packFloats(SizeUtils.width(drawScope.getSize()), handleY), lineWidth, 0, 496);
                float arrowLength = drawScope.toPx(36);
                float arrowHeight = drawScope.toPx(14);
                j_2 path = ColorFactory.newPath();
                float halfHeight = arrowHeight / 2.0f;
                // A right-pointing triangle: the base sits on the left edge, centred on handleY,
                // and the tip is arrowLength away. With handleY 150 and a half-height of 7 px, the
                // base spans 143 to 157.
                path.moveTo(0.0f, handleY - halfHeight);
                path.lineTo(arrowLength, handleY);
                path.lineTo(0.0f, handleY + halfHeight);
                path.nativePath.close();
                p0.d_2.drawPath(drawScope, path, ColorOps.withAlpha(dark ? 0.44f : 0.34f, ReaderSettingsPanel.accentColor), null, 60);
                return Unit.INSTANCE;
        }
    }

    /**
     * Drawing variant; kind is always 2.
     */
    public DragHandleDrawLambda(float size, PanelColors cardColors) {
        this.kind = 2;
        this.size = size;
        this.dragOffset = cardColors;
    }
}
