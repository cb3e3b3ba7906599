/*
 * Supplies three composable bodies that draw a stored label, chosen by caseIndex. Branch 0 draws a
 * folder icon, a small spacer and one of two string resources, picked by whether the label is
 * blank. Branch 1 draws the label with a modifier and the theme color. Any other index draws the
 * label plainly inside a dropdown item. The icon's vector is built on first use and kept in the
 * static BrowseHelper.searchIcon, so all instances share it.
 */
package app.ui;

import app.browse.BrowseHelper;
import app.emulator.callbacks.Function3;
import layout.Spacers;
import graphics.ColorOps;
import kotlin.Unit;
import q5.Intrinsics;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import app.ui.helpers.UiHelpers;
import androidx.compose.runtime.Composer;
import text.StringUtils;
import app.ui.compose.ColorProvider;
import app.ui.compose.IconButton;
import app.ui.compose.LocalThemeProvider;
import app.ui.compose.TextRenderer;
import com.quaralio.R;

public final class FolderPathButtonLambda implements Function3 {
    /**
     * 0 is the icon-and-prompt body, 1 the styled label, and any other value the plain dropdown
     * label.
     */
    public final int caseIndex;
    /**
     * Branch 0 uses this only to choose between the two string resources; the other branches draw
     * it directly.
     */
    public final String label;

    public FolderPathButtonLambda(String str, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = str;
    }

    @Override
    public final Object applyTriple(Object obj, Object obj2, Object obj3) {
        t0.e_2 imageVector;
        switch (this.caseIndex) {
            case 0:
                B.u0_2 buttonScope = (B.u0_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkParameter("$this$TextButton", buttonScope);
                // With intValue = 16, 16 & 81 = 16, so a skipping composer skips; 17 & 81 = 17, so
                // the body runs.
                if ((intValue & 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Once searchIcon is set, later calls from any instance skip the path building
                    // below.
                    t0.e_2 imageVector2 = BrowseHelper.searchIcon;
                    if (imageVector2 == null) {
                        // The builder gets the name "Filled.FolderOpen", four 24.0f sizes and
                        // further arguments, all passed as they stand.
                        t0.d_2 imageVectorBuilder = new t0.d_2("Filled.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill = t0.F_2.DEFAULT_FILL;
                        n0.W_2 solidColorBrush = new n0.W_2(ColorOps.DEFAULT_COLOR);
                        U.P0_2 pathBuilder = new U.P0_2(2);
                        // The first subpath starts at (20,6) and runs through (4,4), (2,18),
                        // (20,20) and (22,8) back to its start, with curveToRelative rounding the
                        // corners. The second subpath is a 16 by 10 rectangle from (4,8) to
                        // (20,18).
                        pathBuilder.moveTo(20.0f, 6.0f);
                        pathBuilder.horizontalLineToRelative(-8.0f);
                        pathBuilder.lineToRelative(-2.0f, -2.0f);
                        pathBuilder.lineToRelative(-6.0f, 0.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineToRelative(-0.01f, 12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineToRelative(0.0f, -10.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 18.0f);
                        pathBuilder.lineToRelative(-16.0f, 0.0f);
                        pathBuilder.lineToRelative(0.0f, -10.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.close();
                        // The nodes of both subpaths are added once, with a brush of
                        // ColorOps.DEFAULT_COLOR.
                        t0.d_2.addPath(imageVectorBuilder, pathBuilder.nodes, solidColorBrush, 1.0f, 1.0f);
                        t0.e_2 build = imageVectorBuilder.build();
                        BrowseHelper.searchIcon = build;
                        imageVector = build;
                    } else {
                        imageVector = imageVector2;
                    }
                    // The icon and the text below both take their color from the ColorProvider
                    // read through composer.consume(LocalThemeProvider.INSTANCE).
                    IconButton.render(imageVector, null, null, ((ColorProvider) composer.consume(LocalThemeProvider.INSTANCE)).color(), composer, 48, 4);
                    // The value 4 goes to c_2.n with ModifierCompanion for the spacer between icon
                    // and text.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.INSTANCE, 4));
                    String str = this.label;
                    // A null label, or one for which isBlank returns true, selects
                    // select_font_folder; any other label selects change_folder.
                    if (str == null || StringUtils.isBlank(str)) {
                        // Each choice sits in its own keyed group, so switching between them keeps
                        // the composer's slots apart.
                        composer.startGroup(2026600165);
                        obj3 = UiHelpers.stringResource(R.string.select_font_folder, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(2026602368);
                        obj3 = UiHelpers.stringResource(R.string.change_folder, composer);
                        composer.endGroup(false);
                    }
                    // By this point obj3 holds the chosen resource string, not the flags integer
                    // read at the top.
                    TextRenderer.render((String) obj3, null, ((ColorProvider) composer.consume(LocalThemeProvider.INSTANCE)).color(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 1:
                B.u0_2 buttonScope2 = (B.u0_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkParameter("$this$TextButton", buttonScope2);
                if ((intValue2 & 81) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The value 10 goes to b_2.i with ModifierCompanion, and the resulting
                    // modifier is passed to TextRenderer along with the int 48.
                    Modifier modifier = androidx.compose.foundation.layout.b_2.i(ModifierCompanion.INSTANCE, 10);
                    long color = ((ColorProvider) composer2.consume(LocalThemeProvider.INSTANCE)).color();
                    TextRenderer.render(this.label, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131064);
                }
                return Unit.INSTANCE;
            default:
                B.u0_2 buttonScope3 = (B.u0_2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // Same skip test as the other branches, but the scope is checked under the
                // DropdownMenuItem name.
                Intrinsics.checkParameter("$this$DropdownMenuItem", buttonScope3);
                if ((intValue3 & 81) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // No modifier or color is given; null and 0L are passed in those places.
                    TextRenderer.render(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
