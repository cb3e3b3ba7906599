/*
 * Draws a rounded title chip coloured from a fixed list of ten cover styles and supplies the
 * geometry helpers used to paint swatches. ShowTitleChip picks a style by index and wraps the
 * caller's modifier in a shadowed, clipped, filled and bordered rounded box. It places a
 * SuggestionsBoxContent inside the box with fixed size fractions and then registers a TitleLambda
 * so the chip can recompose with the same arguments. drawSwatch uses scaledOffset and scaledSize
 * to turn fractional coordinates into a scaled rounded rectangle.
 */
package app.reader.ui;

import java.util.List;

import androidx.compose.foundation.BackgroundKt;

import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.ArchiveViewUtil;
import app.util2.TypefaceLoader;
import draw.Clipping;
import graphics.ColorFactory;
import graphics.ColorOps;
import compose.layout.BoxContainer;
import androidx.compose.runtime.Composer;
import shapes.RoundedShapes;
import androidx.compose.ui.Modifier;
import collections.ListUtils;

public abstract class SearchPalette {
    /**
     * Ten styles of six colours each. ShowTitleChip indexes this list modulo its size, so adding
     * or removing entries changes which style each index gets.
     */
    public static final List palettes = ListUtils.listOf(new CoverStyle[]{new CoverStyle(ColorFactory.fromLong(4294963384L), ColorFactory.fromLong(4294965464L),
            ColorFactory.fromLong(4294237332L), ColorFactory.fromInt(1474207772), ColorFactory.fromLong(4292714530L), ColorFactory.fromInt(870162466)),
            new CoverStyle(ColorFactory.fromLong(4293517263L), ColorFactory.fromLong(4294504935L), ColorFactory.fromLong(4293185722L), ColorFactory.fromInt(1085040460),
            ColorFactory.fromLong(4290015068L), ColorFactory.fromInt(951349084)),
            new CoverStyle(ColorFactory.fromLong(4292407265L), ColorFactory.fromLong(4294113257L), ColorFactory.fromLong(4291354566L), ColorFactory.fromInt(944410461),
            ColorFactory.fromLong(4283275876L), ColorFactory.fromInt(860723812)),
            new CoverStyle(ColorFactory.fromLong(4294959317L), ColorFactory.fromLong(4294963944L), ColorFactory.fromLong(4294231992L), ColorFactory.fromInt(953968984),
            ColorFactory.fromLong(4292834404L), ColorFactory.fromInt(954168420)),
            new CoverStyle(ColorFactory.fromLong(4292669439L), ColorFactory.fromLong(4293982463L), ColorFactory.fromLong(4290631661L), ColorFactory.fromInt(943949761),
            ColorFactory.fromLong(4283207364L), ColorFactory.fromInt(860655300)),
            new CoverStyle(ColorFactory.fromLong(4293452543L), ColorFactory.fromLong(4294373887L), ColorFactory.fromLong(4292068854L), ColorFactory.fromInt(947149758),
            ColorFactory.fromLong(4286604744L), ColorFactory.fromInt(947938760)),
            new CoverStyle(ColorFactory.fromLong(4293192403L), ColorFactory.fromLong(4294440421L), ColorFactory.fromLong(4291680698L), ColorFactory.fromInt(945847630),
            ColorFactory.fromLong(4285369173L), ColorFactory.fromInt(946703189)),
            new CoverStyle(ColorFactory.fromLong(4294432991L), ColorFactory.fromLong(4294963441L), ColorFactory.fromLong(4293508293L), ColorFactory.fromInt(866995042),
            ColorFactory.fromLong(4290207090L), ColorFactory.fromInt(867655026)),
            new CoverStyle(ColorFactory.fromLong(4292473327L), ColorFactory.fromLong(4293917691L), ColorFactory.fromLong(4290370264L), ColorFactory.fromInt(859607440),
            ColorFactory.fromLong(4282292119L), ColorFactory.fromInt(859740055)),
            new CoverStyle(ColorFactory.fromLong(4293975997L), ColorFactory.fromLong(4294701016L), ColorFactory.fromLong(4292854155L), ColorFactory.fromInt(1033333546),
            ColorFactory.fromLong(4289559342L), ColorFactory.fromInt(950893358))});

    public static final void ShowTitleChip(String title, int colorIndex, Modifier modifier, long textColor, long subtitleColor, float cornerRadius, boolean bold, float height, float minWidth, Composer composer, int changed) {
        composer.startRestartGroup(-1323993090);
        int dirty;
        // Each argument owns a three-bit slot in changed. A slot the caller left at zero is filled
        // here with 4 when the composer sees a new value and 2 when it sees the same one.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInt(colorIndex) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedLong(textColor) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedLong(subtitleColor) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInt(4) ? 131072 : 65536;
        }
        // 306783378 is 0x12492492, a 2 in every three-bit slot. The body is therefore skipped only
        // when every checked slot reports unchanged after masking and the composer allows
        // skipping. bold, height and minWidth are never compared; fixed bits from 0x36c00000 are
        // ORed in for them.
        if (((((0x380000 & changed) == 0 ? dirty | (composer.changedFloat(cornerRadius) ? 1048576 : 524288) : dirty) | 0x36c00000) & 0x5b6db6db) == 306783378
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List palettes = SearchPalette.palettes;
            int size = palettes.size();
            // wraps negative indexes into the palette range
            CoverStyle coverStyle = (CoverStyle) palettes.get((colorIndex % size + size) % size);
            n0.U_2 shape = RoundedShapes.rounded(7);
            // One rounded shape drives the shadow, the clip and the border, so all three follow
            // the same outline. The background comes after the clip and stays inside the rounded
            // corners.
            BoxContainer.show(TypefaceLoader.border(BackgroundKt.background(Clipping.clip(ArchiveViewUtil.shadow(modifier, 8, shape, 0L, 0L, 28), shape), ColorOps.SURFACE,
                    ColorFactory.RECTANGLE_SHAPE), 1, ColorFactory.fromInt(570425344), shape), null,
                    lambdas.ComposableLambdas.create(1917126376, new SuggestionsBoxContent(0.25F, 0.11F, coverStyle, title, textColor, subtitleColor, cornerRadius, colorIndex), composer), composer, 3072, 6);
            // These overwrite the passed values only on the drawing path. After a draw the restart
            // block below records 0.25, 0.11 and true; after a skip it records the caller's
            // values.
            height = 0.25F;
            minWidth = 0.11F;
            bold = true;
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays the chip with the captured arguments and the original changed flags when the
            // composer asks this group to recompose.
            scope.block = new TitleLambda(title, colorIndex, modifier, textColor, subtitleColor, cornerRadius, bold, height, minWidth, changed);
        }
    }

    public static final void drawSwatch(p0.d_2 drawScope, CoverStyle style, float scale, float left, float top, float width, float height, float swatchAlpha) {
        // The art colour is drawn at swatchAlpha, and every coordinate is multiplied by scale.
        // With scale 100, a swatch at 0.2, 0.3 sized 0.5 by 0.1 lands at (20, 30) with size 50 by
        // 10.
        p0.d_2.drawRoundRect(drawScope, ColorOps.copyWithAlpha(swatchAlpha, style.art), scaledOffset(scale, left, top), scaledSize(scale, width, height), AppUtils2.cornerRadius(99.0F, 99.0F), null, 240);
    }

    public static final long scaledOffset(float scale, float x, float y) {
        return TypefaceLoader.packFloats(x * scale, y * scale);
    }

    public static final long scaledSize(float scale, float width, float height) {
        return AppUtils3.packSize(width * scale, height * scale);
    }
}
