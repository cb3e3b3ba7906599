/*
 * Fills a title chip with a palette background, the title text at the top and a piece of art at
 * the bottom end. Paddings are fractions of the two measurements read from the box scope. Both
 * draw callbacks are remembered in the composer, so they are rebuilt only when their inputs
 * change. getDisplayText cuts the title to at most nine characters over two lines before it is
 * rendered.
 */
package app.reader.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.download.ActionCallback;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function3;
import app.util2.AppUtils;
import app.ui.compose.TextRenderer;
import kotlin.Unit;
import compose.font.TextOverflow;
import app.runtime.ComposeCompositionKey;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import Z0.i_2;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import text.StringBuilderExt;
import text.StringUtils;

import java.util.regex.Pattern;

public final class SuggestionsBoxContent implements Function3 {
    public final float widthFraction;
    public final float bottomFraction;
    public final CoverStyle palette;
    public final String query;
    public final long textColor;
    public final long subtitleColor;
    public final float minHeight;
    public final int index;

    public SuggestionsBoxContent(float widthFraction, float bottomFraction, CoverStyle palette, String query, long textColor, long subtitleColor, float minHeight, int index) {
        this.widthFraction = widthFraction;
        this.bottomFraction = bottomFraction;
        this.palette = palette;
        this.query = query;
        this.textColor = textColor;
        this.subtitleColor = subtitleColor;
        this.minHeight = minHeight;
        this.index = index;
    }

    @Override
    public final Object applyTriple(Object scopeArg, Object composerArg, Object changedArg) {
        B.u_2 scope = (B.u_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping. The scope slot is compared only when the caller left it at zero.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // topPadding scales scope.b() by widthFraction, while sidePadding and artPadding scale
            // scope.a() by 0.1 and bottomFraction. With scope.a() at 200 and bottomFraction 0.11,
            // the art is inset 22 from the end and the bottom.
            float topPadding = scope.b() * widthFraction;
            float sidePadding = scope.a() * 0.1F;
            float artPadding = scope.a() * bottomFraction;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            FillElement fill = SizeKt.FillWholeMaxSize;

            // background drawing lambda, remembered per palette
            composer.startReplaceableGroup(1534303863);
            CoverStyle palette = this.palette;
            boolean paletteChanged = composer.changed(palette);
            Object drawBackground = composer.rememberedValue();
            ComposeCompositionKey empty = ComposerCompanion.Empty;
            // The first composition finds the Empty marker instead of a stored value, so the
            // background callback is created then. It is created again only when the palette
            // differs from the last composition.
            if (paletteChanged || drawBackground == empty) {
                drawBackground = new ActionCallback(4, palette);
                composer.updateRememberedValue(drawBackground);
            }
            Function1 onDrawBackground = (Function1) drawBackground;
            composer.endGroup(false);
            AppUtils.DrawOverlayBox(fill, onDrawBackground, composer, 6);

            composer.startReplaceableGroup(1534306487);
            androidx.compose.foundation.layout.a_2 box = androidx.compose.foundation.layout.a_2.a;
            String displayText = getDisplayText(query);
            Modifier padding = PaddingKt.padding$default(box.a(modifier, Alignments.TOP), sidePadding, topPadding, sidePadding, 0.0F, 8);
            long color = palette.text;
            TextOverflow ellipsis = TextOverflow.ELLIPSIS;
            i_2 textLayout = new i_2(3);
            TextRenderer.render(displayText, padding, color, textColor, ellipsis, null, 0L, textLayout, subtitleColor, 2, false, 4, 0, null, null, composer, 196608, 48, 119248);
            composer.endGroup(false);

            Modifier artModifier = SizeKt.size(PaddingKt.padding$default(box.a(modifier, Alignments.BOTTOM_END), 0.0F, 0.0F, artPadding, artPadding, 3), minHeight);
            composer.startReplaceableGroup(1534331421);
            int index = this.index;
            // Uses | rather than || so both changed calls run on every composition and record
            // their current keys, even when the first already reports a change.
            boolean invalid = composer.changedInt(index) | composer.changed(palette);
            Object drawArt = composer.rememberedValue();
            if (invalid || drawArt == empty) {
                drawArt = new LambdaAdapter(index, palette, 0);
                composer.updateRememberedValue(drawArt);
            }
            Function1 onDrawArt = (Function1) drawArt;
            composer.endGroup(false);
            AppUtils.DrawOverlayBox(artModifier, onDrawArt, composer, 0);
        }
        return Unit.INSTANCE;
    }

    // Collapses whitespace; longer titles are split into a 4-character line and a following 5-character line.
    private static String getDisplayText(String query) {
        String str = StringUtils.coalesce(query, query);
        Pattern pattern = Pattern.compile("\\s+");
        String collapsed = pattern.matcher(str).replaceAll(" ");
        String trimmed = StringUtils.trim(collapsed).toString();
        // Whitespace runs become single spaces and both ends are trimmed first. "Reading   the
        // news" becomes "Reading the news", 16 characters, so the result is "Read" on one line and
        // "ing t" on the next, and the rest is dropped. A title of 8 characters or fewer is
        // returned whole.
        return trimmed.length() > 8 ? StringBuilderExt.concat(StringUtils.take(4, trimmed), "\n", StringUtils.take(5, trimmed.substring(4))) : trimmed;
    }
}
