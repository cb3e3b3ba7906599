package app.reader.ui;

import app.browser.callbacks.ValueSupplier;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.compose.IconButton;
import app.ui.compose.TextRenderer;
import app.util2.AppUtils3;
import app.util2.BorderKt;
import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.ReaderSearchCallbacks;
import app.controls.ComposeNodeInserter;
import density.Density;
import draw.ClipKt;
import foundation.Arrangement;
import foundation.BoxKt;
import foundation.ColumnKt;
import foundation.ColumnScopePolicy;
import foundation.RowKt;
import foundation.RowScopeInstance;
import foundation.SpacerKt;
import foundation.ThemeProvider;
import foundation.WindowInsetsHolder;
import app.emulator.callbacks.Factory;
import graphics.ColorFactory;
import graphics.ColorOps;
import app.math.TranslateScreenUtils;
import icons.ThemeIcons;
import lang.Equality;
import platform.ActionCallback;
import platform.LocalsKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import shape.RoundedCornerShape;
import text.StringUtils;
import style.TextDecoration;
import text.FontStyle;
import ui.Alignments;
import ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import app.result.ResultKt;
import vector.Painter;

import com.quaralio.R;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Static composable entry points for the reader's overlay panels. Each one opens a restart group
 * first and closes it last, and each startNode is matched by exactly one endGroup(true), so the
 * group tree stays balanced on every path.
 */
public abstract class ReaderSettingsPanel {

    /**
     * Full-screen dimmed overlay with a centred rounded panel. This is shown while text is
     * converting. The composer may skip it only when panelColors compares equal and no bit from
     * the caller in i forces a rerun.
     */
    public static final void showConvertingState(PanelColors panelColors, Composer composer, int i) {
        composer.startRestartGroup(-74816041);
        // Worked case: with i = 0 and panelColors unchanged, the value is 2 and 2 & 11 == 2, so
        // the body is skipped. A changed argument gives 4 and 4 & 11 == 4, so the body runs.
        if (((i | (composer.changed(panelColors) ? 4 : 2)) & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long alpha = ColorOps.withAlpha(0.16F, ColorOps.surface);
            n0.N_2 rectangleShape = ColorFactory.RectangleShape;
            // The overlay fills the screen and is clickable with its own handler, so the whole
            // area is a hit target while this panel is up.
            Modifier overlayModifier = clickableWithRipple(androidx.compose.foundation.a_2.b(fillMaxSize, alpha, rectangleShape), new ValueSupplier(3), composer);
            D0.F_2 rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int compressKeyHash = composer.compositeKeyHash;
            U.g0_2 currentCompositionLocalMap = composer.currentCompositionLocals();
            Modifier resolveCombinedModifier = ComposedModifier.resolve(composer, overlayModifier);
            F0.i_2 constructor = node.NodeSetters.Constructor;
            // Node emission order is fixed: create or reuse the node, then set the measure policy,
            // locals, key hash and modifier. Children are emitted only after that.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.SetMeasurePolicy;
            FlowUtils.set(composer, rememberBoxMeasurePolicy, setMeasurePolicy);
            F0.h_2 setDensity = node.NodeSetters.SetDensity;
            FlowUtils.set(composer, currentCompositionLocalMap, setDensity);
            F0.h_2 setCompositeKeyHash = node.NodeSetters.SetCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value.
            // This keeps an unchanged node from being rewritten on every recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compressKeyHash)) {
                ComposeNodeInserter.updateIfChanged(compressKeyHash, composer, compressKeyHash, setCompositeKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.SetModifier;
            FlowUtils.set(composer, resolveCombinedModifier, setModifier);

            // Dark backgrounds get a dark panel, light ones a grey panel
            long j = panelColors.background;
            float red = ColorOps.red(j);
            float redGreen = ColorOps.green(j) + red;
            long j2;
            float panelAlpha;
            // A channel sum below 1.2 selects the dark variant. With all three channels at 0.4 the
            // sum is exactly 1.2, which falls on the light side.
            if (ColorOps.blue(j) + redGreen < 1.2F) {
                j2 = ColorFactory.of(4280232243L);
                panelAlpha = 0.92F;
            } else {
                j2 = ColorFactory.of(4286017631L);
                panelAlpha = 0.9F;
            }
            long panelColor = ColorOps.withAlpha(panelAlpha, j2);
            long baseColor = ColorOps.baseColor;
            long overlayColor = ColorOps.withAlpha(0.95F, baseColor);
            float cornerRadius = 8;
            // The same 8-unit corner radius is used for the clip and the border, so they line up.
            // Changing one without the other leaves the border off the clipped edge.
            Modifier panelPadding = androidx.compose.foundation.layout.b_2.j(BorderKt.borderModifier(androidx.compose.foundation.a_2.b(ClipKt.clip(companion,
                    RoundedCornerShape.of(cornerRadius)), panelColor, rectangleShape), 1, ColorOps.withAlpha(0.12F, baseColor), RoundedCornerShape.of(cornerRadius)), 18, 14);
            B.t0_2 rememberRowMeasurePolicy = RowKt.rememberRowMeasurePolicy(Arrangement.spacedBy(10), Alignments.CenterVertically, composer, 54);
            int i3 = composer.compositeKeyHash;
            U.g0_2 currentCompositionLocalMap2 = composer.currentCompositionLocals();
            Modifier resolveCombinedModifier2 = ComposedModifier.resolve(composer, panelPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FlowUtils.set(composer, rememberRowMeasurePolicy, setMeasurePolicy);
            FlowUtils.set(composer, currentCompositionLocalMap2, setDensity);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i3)) {
                ComposeNodeInserter.updateIfChanged(i3, composer, i3, setCompositeKeyHash);
            }
            FlowUtils.set(composer, resolveCombinedModifier2, setModifier);

            // The indicator sits first in the row and the text follows, with 10 units between them
            // from spacedBy.
            ReadingViewHost(overlayColor, TranslateScreenUtils.getLocalizedString("转换中"), androidx.compose.foundation.layout.c_2.k(companion, 26), composer, 25008);

            String str2 = TranslateScreenUtils.getLocalizedString("转换中");
            long textSize = ResultKt.textSize(16);
            long textSize2 = ResultKt.textSize(22);

            TextRenderer.render(str2, null, overlayColor, textSize, FontStyle.Normal, null, 0L, null, textSize2, 0, false, 0, 0, null, null, composer, 200064, 6, 130002);

            // The first call closes the row node and the second closes the overlay box. Both are
            // needed to match the two startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // The block replays this call with the same arguments, so only this group has to
        // recompose.
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MultiLambda(panelColors, i, 0);
        }
    }

    /**
     * Round 72-unit button. While z is true it shows the indicator and ignores taps. Otherwise it
     * shows the first character of str, or the fixed label when that character needs it.
     */
    public static final void showTitleLabel(PanelColors panelColors, String str, boolean z, ActionCallback actionCallback, Composer composer, int i) {
        composer.startRestartGroup(1129095589);
        // The panelColors slot is always compared. The other slots are compared only when the
        // caller left their bits under the mask at zero.
        int i3 = (composer.changed(panelColors) ? 4 : 2) | i;
        if ((i & 112) == 0) {
            i3 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i3 |= composer.changed(z) ? 256 : 128;
        }
        // 1170 is the "unchanged" value of all four slots (2 + 16 + 128 + 1024). The body is
        // skipped only when every argument compares equal.
        if ((((i & 7168) == 0 ? i3 | (composer.changedInstance(actionCallback) ? 2048 : 1024) : i3) & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long j = panelColors.background;
            float red = ColorOps.red(j);
            float redGreen = ColorOps.green(j) + red;
            // This uses the same channel-sum threshold as the converting overlay, so both panels
            // flip between variants at the same background.
            boolean isDark = ColorOps.blue(j) + redGreen < 1.2F;
            long buttonBase;
            float buttonAlpha;
            if (isDark) {
                buttonBase = ColorOps.baseColor;
                buttonAlpha = 0.18F;
            } else {
                buttonBase = ColorFactory.of(4286017631L);
                buttonAlpha = 0.82F;
            }
            long jWithAlpha2 = ColorOps.withAlpha(buttonAlpha, buttonBase);
            long j3;
            if (isDark) {
                j3 = ColorOps.baseColor;
            } else {
                j3 = ColorOps.withAlpha(0.94F, ColorOps.baseColor);
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierSize = androidx.compose.foundation.layout.c_2.k(companion, 72);
            n0.N_2 circle = RoundedCornerShape.Circle;
            // Clickable is enabled only when z is false, so actionCallback does not fire while
            // converting.
            Modifier modifierClickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(ClipKt.clip(AppUtils3.addShadowWithDefaults(modifierSize, 12,
                    circle, 0L, 0L, 24), circle), jWithAlpha2, ColorFactory.RectangleShape), !z, null, actionCallback, 6);

            D0.F_2 measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int i4 = composer.compositeKeyHash;
            U.g0_2 currentCompositionLocalMap = composer.currentCompositionLocals();
            Modifier modifierResolve = ComposedModifier.resolve(composer, modifierClickable);
            F0.i_2 constructor = node.NodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FlowUtils.set(composer, measurePolicyRememberBoxMeasurePolicy, node.NodeSetters.SetMeasurePolicy);
            FlowUtils.set(composer, currentCompositionLocalMap, node.NodeSetters.SetDensity);
            F0.h_2 setCompositeKeyHash = node.NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i4)) {
                ComposeNodeInserter.updateIfChanged(i4, composer, i4, setCompositeKeyHash);
            }
            FlowUtils.set(composer, modifierResolve, node.NodeSetters.SetModifier);
            // Each branch has its own replace-group key. Toggling z swaps the content rather than
            // reusing the other branch's slots.
            if (z) {
                composer.startReplaceGroup(2021593095);
                ReadingViewHost(j3, TranslateScreenUtils.getLocalizedString("转换中"), androidx.compose.foundation.layout.c_2.k(companion, 36), composer, 24960);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2021880279);
                // Only one character is shown. Longer titles are cut to their first character
                // before the needsAbbreviation check.
                String strCharAt = StringUtils.firstChars(1, str);
                String label = StringUtils.needsAbbreviation(strCharAt) ? "繁" : strCharAt;
                long textSize = ResultKt.textSize(33);
                long textSize2 = ResultKt.textSize(40);

                TextRenderer.render(label, null, j3, textSize, FontStyle.Italic, null, 0L, new TextDecoration(3), textSize2, 0, false, 1, 0, null, null, composer, 199680, 3078, 121298);

                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the same arguments and the same i. It must be kept in step
            // with the signature if parameters are added.
            endRestartGroup.block = new ComposableWidget(i, 3, panelColors, str, actionCallback, z);
        }
    }

    /**
     * Full reader chrome. It draws the top bar, the bottom bar with chapter and settings rows, and
     * a column of floating buttons above the bottom bar. It opens a restart group but has no skip
     * check, so its body runs on every recomposition.
     */
    public static final void showReaderToolbar(PanelColors colors, String title, String subtitle, String rightText, List content, int listenBadgeCount, boolean listenBadgeVisible, boolean downloadBadgeVisible, BadgeState downloadBadgeState, Factory onDownloadInfo, BadgeState bookshelfBadgeState, ActionCallback onBookshelfToggle, Factory onBookshelfInfo, BadgeState voiceReadBadgeState, BadgeState convertingBadgeState, ActionCallback onTitleClick, ActionCallback onDownloadsClick, ActionCallback onSearchClick, String searchPlaceholder, boolean chineseConversionVisible, boolean convertingState, ActionCallback bottomToolbarVisible, ReaderSearchCallbacks searchCallbacks, EpubReaderActions bottomToolbarExpanded, EpubReaderActions activity, Composer composer, int changed, int changed2, int changed3) {
        composer.startRestartGroup(1234772353);
        Density density = (Density) composer.consume(LocalsKt.LocalDensity);
        composer.startReplaceGroup(-369312104);
        WeakHashMap insetsByView = WindowInsetsHolder.insetsByView;
        // The top inset is read through the current theme. The replace group around it gives this
        // lookup a stable slot.
        float topInset = density.getPx(ThemeProvider.current(composer).windowInsets.asPaddingValues().top);
        composer.endGroup(false);
        // The bar grows by the inset and the row is padded down by the same amount. With a 24
        // inset the bar is 80 tall and its content keeps 56.
        float topBarHeight = 56 + topInset;
        ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        D0.F_2 measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false);
        int i = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap = composer.currentCompositionLocals();
        Modifier modifierResolve = ComposedModifier.resolve(composer, fillMaxSize);
        F0.i_2 constructor = node.NodeSetters.Constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F0.h_2 setMeasurePolicy = node.NodeSetters.SetMeasurePolicy;
        FlowUtils.set(composer, measurePolicyRememberBoxMeasurePolicy, setMeasurePolicy);
        F0.h_2 setDensity = node.NodeSetters.SetDensity;
        FlowUtils.set(composer, currentCompositionLocalMap, setDensity);
        F0.h_2 setCompositeKeyHash = node.NodeSetters.SetCompositeKeyHash;
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i)) {
            ComposeNodeInserter.updateIfChanged(i, composer, i, setCompositeKeyHash);
        }
        F0.h_2 setModifier = node.NodeSetters.SetModifier;
        FlowUtils.set(composer, modifierResolve, setModifier);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;

        // Top bar below the status bar inset
        Modifier modifierHeight = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(boxScope.a(companion2,
                Alignments.TopCenter), 1.0F), topBarHeight);
        n0.N_2 rectangleShape = ColorFactory.RectangleShape;
        long background = colors.background;
        Modifier modifierBackground = androidx.compose.foundation.a_2.b(modifierHeight, background, rectangleShape);
        float borderWidth = 1;
        long border = colors.border;
        Modifier modifierBorderModifier = BorderKt.borderModifier(modifierBackground, borderWidth, border, rectangleShape);
        float horizontalPadding = 22;
        // Only the top inset is applied here. Horizontal padding is 22 on both sides and the
        // bottom padding is 0.
        Modifier modifierPadding = androidx.compose.foundation.layout.b_2.m(modifierBorderModifier, horizontalPadding, topInset, horizontalPadding, 0.0F, 8);
        g0.f_2 centerVertically = Alignments.CenterVertically;
        B.t0_2 rowMeasurePolicy = RowKt.rememberRowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
        int i2 = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap2 = composer.currentCompositionLocals();
        Modifier modifierResolve2 = ComposedModifier.resolve(composer, modifierPadding);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        FlowUtils.set(composer, rowMeasurePolicy, setMeasurePolicy);
        FlowUtils.set(composer, currentCompositionLocalMap2, setDensity);
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i2)) {
            ComposeNodeInserter.updateIfChanged(i2, composer, i2, setCompositeKeyHash);
        }
        FlowUtils.set(composer, modifierResolve2, setModifier);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The shifts in the last argument move the caller's change bits for the forwarded argument
        // into the child's parameter slot. Reordering either signature means updating the shift.
        ToolbarIcon(R.drawable.zx_ic_back, colors.content, downloadBadgeState, composer, changed >> 18 & 896);

        // The weighted spacer takes all free width, which pushes the text and the second icon to
        // the end of the bar.
        SpacerKt.Spacer(composer, rowScope.weight(companion2, 1.0F, true));

        TextRenderer.render(
                TranslateScreenUtils.getLocalizedString("已在书架"),
                null,
                ColorOps.withAlpha(0.84F, colors.content),
                ResultKt.textSize(20),
                null,
                null,
                0L,
                null,
                ResultKt.textSize(28),
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3072,
                6,
                130034);

        SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.n(companion2, 10));

        ToolbarIcon(R.drawable.zx_ic_download, colors.content, convertingBadgeState, composer, changed2 >> 6 & 896);

        // Closes the top-bar row. The outer box stays open for the bottom bar and the floating
        // column.
        composer.endGroup(true);

        // Bottom bar with chapter navigation and settings entries
        Modifier modifierBorderModifier2 = BorderKt.borderModifier(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(boxScope.a(companion2,
                Alignments.BottomCenter), 1.0F), 118), background, rectangleShape), borderWidth, border, rectangleShape);
        float bottomHorizontalPadding = 20;
        Modifier modifierPadding2 = androidx.compose.foundation.layout.b_2.l(modifierBorderModifier2, bottomHorizontalPadding, 8, bottomHorizontalPadding, 16);
        ColumnScopePolicy columnMeasurePolicy = ColumnKt.rememberColumnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0);
        int i3 = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap3 = composer.currentCompositionLocals();
        Modifier modifierResolve3 = ComposedModifier.resolve(composer, modifierPadding2);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        FlowUtils.set(composer, columnMeasurePolicy, setMeasurePolicy);
        FlowUtils.set(composer, currentCompositionLocalMap3, setDensity);
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i3)) {
            ComposeNodeInserter.updateIfChanged(i3, composer, i3, setCompositeKeyHash);
        }
        FlowUtils.set(composer, modifierResolve3, setModifier);

        Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion2, 1.0F);
        float itemSpacing = 14;
        B.t0_2 rowMeasurePolicyRememberRowMeasurePolicy = RowKt.rememberRowMeasurePolicy(Arrangement.spacedBy(itemSpacing), centerVertically, composer, 54);
        int i4 = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap4 = composer.currentCompositionLocals();
        Modifier modifierResolve4 = ComposedModifier.resolve(composer, modifierFillMaxWidth);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        FlowUtils.set(composer, rowMeasurePolicyRememberRowMeasurePolicy, setMeasurePolicy);
        FlowUtils.set(composer, currentCompositionLocalMap4, setDensity);
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i4)) {
            ComposeNodeInserter.updateIfChanged(i4, composer, i4, setCompositeKeyHash);
        }
        FlowUtils.set(composer, modifierResolve4, setModifier);

        String strSubstring = TranslateScreenUtils.getLocalizedString("上一章");
        // Tapping the previous-chapter label calls bottomToolbarExpanded. The next-chapter label
        // below calls activity.
        Modifier previousClickable = androidx.compose.foundation.a_2.e(companion2, false, null, bottomToolbarExpanded, 7);
        long previousTextSize = ResultKt.textSize(13);
        FontStyle normal = FontStyle.Normal;
        TextRenderer.render(strSubstring, previousClickable, colors.content, previousTextSize, normal, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
        // The slider takes the weighted remaining width between the two chapter labels.
        PageSlider(content, colors, searchCallbacks, rowScope.weight(companion2, 1.0F, true), composer, 8 | changed3 & 896);

        String strSubstring2 = TranslateScreenUtils.getLocalizedString("下一章");
        Modifier nextClickable = androidx.compose.foundation.a_2.e(companion2, false, null, activity, 7);
        long nextTextSize = ResultKt.textSize(13);
        TextRenderer.render(strSubstring2, nextClickable, colors.content, nextTextSize, normal, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);

        // Closes the chapter row before the 6-unit spacer and the settings row.
        composer.endGroup(true);

        SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.d(companion2, 6));

        Modifier modifierFillMaxWidth2 = androidx.compose.foundation.layout.c_2.c(companion2, 1.0F);
        // SpaceBetween spreads the four setting entries and the badge evenly across the full
        // width.
        B.t0_2 rowMeasurePolicy2 = RowKt.rememberRowMeasurePolicy(Arrangement.SpaceBetween, Alignments.Top, composer, 6);
        int i5 = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap5 = composer.currentCompositionLocals();
        Modifier modifierResolve5 = ComposedModifier.resolve(composer, modifierFillMaxWidth2);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        FlowUtils.set(composer, rowMeasurePolicy2, setMeasurePolicy);
        FlowUtils.set(composer, currentCompositionLocalMap5, setDensity);
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i5)) {
            ComposeNodeInserter.updateIfChanged(i5, composer, i5, setCompositeKeyHash);
        }
        FlowUtils.set(composer, modifierResolve5, setModifier);
        settingRow(R.drawable.zx_ic_menu, 0, 16, colors, composer, TranslateScreenUtils.getLocalizedString("目录"), onDownloadInfo, false);
        // Unlike the other entries, the night-mode entry passes downloadBadgeVisible as its flag
        // and a zero third argument.
        settingRow(R.drawable.zx_ic_night_mode, 0, 0, colors, composer, TranslateScreenUtils.getLocalizedString("夜间"), bookshelfBadgeState, downloadBadgeVisible);
        settingRow(R.drawable.zx_ic_bookshelf, changed2 << 6 & 7168, 16, colors, composer, TranslateScreenUtils.getLocalizedString("书架"), onBookshelfToggle, false);
        settingRow(R.drawable.zx_ic_settings, 0, 16, colors, composer, TranslateScreenUtils.getLocalizedString("设置"), onBookshelfInfo, false);
        countBadge(listenBadgeCount, colors, voiceReadBadgeState, composer, changed2 >> 3 & 896);
        // The first call closes the settings row and the second closes the bottom-bar column.
        composer.endGroup(true);
        composer.endGroup(true);

        // Floating buttons above the bottom bar on the end side
        Modifier modifierPadding3 = androidx.compose.foundation.layout.b_2.m(boxScope.a(companion2, Alignments.BottomEnd), 0.0F, 0.0F, 24, 134, 3);
        g0.e_2 centerHorizontally = Alignments.CenterHorizontally;
        ColumnScopePolicy columnMeasurePolicy2 = ColumnKt.rememberColumnMeasurePolicy(Arrangement.spacedBy(itemSpacing), centerHorizontally, composer, 54);
        int i6 = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap6 = composer.currentCompositionLocals();
        Modifier modifierResolve6 = ComposedModifier.resolve(composer, modifierPadding3);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        FlowUtils.set(composer, columnMeasurePolicy2, setMeasurePolicy);
        FlowUtils.set(composer, currentCompositionLocalMap6, setDensity);
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i6)) {
            ComposeNodeInserter.updateIfChanged(i6, composer, i6, setCompositeKeyHash);
        }
        FlowUtils.set(composer, modifierResolve6, setModifier);
        FloatingToolButton(colors, onDownloadsClick, composer, changed2 >> 15 & 112);
        SearchButton(colors, onSearchClick, composer, changed2 >> 18 & 112);
        // The replace group is opened and closed even when the label is hidden. This keeps the
        // slot structure identical whichever way the flag goes.
        composer.startReplaceGroup(303522311);
        if (chineseConversionVisible) {
            // The caller's bits are shifted into the slots that showTitleLabel reads at 896 and
            // 7168, which line up with its z and actionCallback parameters.
            int shiftedChanged3 = changed3 << 6;
            showTitleLabel(colors, searchPlaceholder, convertingState, bottomToolbarVisible, composer, changed2 >> 21 & 112 | shiftedChanged3 & 896 | shiftedChanged3 & 7168);
        }
        composer.endGroup(false);
        // As above, the group is kept unconditionally so that toggling listenBadgeVisible does not
        // shift the slots of later siblings.
        composer.startReplaceGroup(303532639);
        if (listenBadgeVisible) {
            VoiceReadItem(colors, null, onTitleClick, composer, changed2 >> 9 & 896);
        }
        composer.endGroup(false);
        // The first call closes the floating column and the second closes the outer full-screen
        // box.
        composer.endGroup(true);
        composer.endGroup(true);
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay block must forward all three changed words unchanged, since the child
            // calls derive their slots from them.
            endRestartGroup.block = new ReaderPageContent(colors, title, subtitle, rightText, content, listenBadgeCount, listenBadgeVisible, downloadBadgeVisible, downloadBadgeState, onDownloadInfo, bookshelfBadgeState, onBookshelfToggle, onBookshelfInfo, voiceReadBadgeState, convertingBadgeState, onTitleClick, onDownloadsClick, onSearchClick, searchPlaceholder, chineseConversionVisible, convertingState, bottomToolbarVisible, searchCallbacks, bottomToolbarExpanded, activity, changed, changed2, changed3);
        }
    }

    /**
     * Texture-setting tile. It shows the localized label with a gallery icon, an arrow and a
     * corner dot, and its border and background depend on textureType.
     */
    public static final void showTextureSetting(PanelColors colors, boolean textureType, Factory changeTexture, Composer composer, int changed) {
        composer.startRestartGroup(-1999900006);
        // The colors slot is compared only when the caller left bits 112 clear. textureType and
        // changeTexture are always compared. The body is skipped only at the all-unchanged value
        // 1170.
        if (((((changed & 112) == 0 ? changed | (composer.changed(colors) ? 32 : 16) : changed) | (composer.changed(textureType) ? 256 : 128) | (composer.changedInstance(changeTexture) ? 2048 : 1024))
                & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String localizedString = TranslateScreenUtils.getLocalizedString("阅读底纹");
            // When the label is shortened, it is drawn one size smaller: 11 instead of 12.
            String strShortLabel = shortLabel(localizedString);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            float weight = 1.38F;
            if (!(1.38F > 0.0)) {
                String message = ComposeNodeInserter.concat("invalid weight ", 1.38F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            Modifier modifierHeight = androidx.compose.foundation.layout.c_2.d(new LayoutWeightElement(1.38F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : weight, true), 31);
            float cornerRadius = 10;
            n0.N_2 roundedCornerShapeOf = RoundedCornerShape.of(cornerRadius);
            // This value serves as the selected border width, the shadow elevation and the dot's
            // horizontal offset. Changing it moves all three.
            float selectedWidth = 2;
            Modifier modifierClip = ClipKt.clip(AppUtils3.addShadowWithDefaults(modifierHeight, selectedWidth, roundedCornerShapeOf, 0L, 0L, 24), RoundedCornerShape.of(cornerRadius));
            // The background colour depends on textureType, so selected and unselected tiles
            // differ in fill as well as in border.
            long backgroundColor = ColorFactory.of(textureType ? 4293062888L : 4293588730L);
            n0.N_2 rectangleShape = ColorFactory.RectangleShape;
            Modifier modifierClickable = androidx.compose.foundation.a_2.e(BorderKt.borderModifier(androidx.compose.foundation.a_2.b(modifierClip, backgroundColor, rectangleShape),
                    textureType ? selectedWidth : 1, textureType ? ColorOps.withAlpha(0.8F, colors.content) : ColorFactory.of(4291285204L), RoundedCornerShape.of(cornerRadius)), false, null, changeTexture, 7);
            D0.F_2 measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int i = composer.compositeKeyHash;
            U.g0_2 currentCompositionLocalMap = composer.currentCompositionLocals();
            Modifier result = ComposedModifier.resolve(composer, modifierClickable);
            F0.i_2 constructor = node.NodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FlowUtils.set(composer, measurePolicyRememberBoxMeasurePolicy, node.NodeSetters.SetMeasurePolicy);
            FlowUtils.set(composer, currentCompositionLocalMap, node.NodeSetters.SetDensity);
            F0.h_2 setCompositeKeyHash = node.NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i)) {
                ComposeNodeInserter.updateIfChanged(i, composer, i, setCompositeKeyHash);
            }
            FlowUtils.set(composer, result, node.NodeSetters.SetModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            Painter galleryIcon = ThemeIcons.getGalleryIcon(R.drawable.zx_ic_gallery, composer, 8);
            long galleryTint = ColorOps.withAlpha(0.18F, ColorFactory.of(4286550169L));
            g0.g_2 centerEnd = Alignments.CenterEnd;
            // Both icons are aligned centre-end, inset 12 and 3 from the end. The 24 gallery icon
            // therefore sits behind and left of the 16 arrow.
            IconButton.render(galleryIcon, null,
                    androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.m(boxScope.a(companion, centerEnd),
                    0.0F, 0.0F, 12, 0.0F, 11), 24), galleryTint, composer, 3120, 0);
            long labelColor = ColorFactory.of(4285496452L);
            long labelSize = !strShortLabel.equals(localizedString) ? ResultKt.textSize(11) : ResultKt.textSize(12);
            long lineHeight = ResultKt.textSize(16);
            // The label is limited to one line. Its line height stays 16 whichever size is chosen.
            TextRenderer.render(strShortLabel, null, labelColor, labelSize, FontStyle.Normal, null, 0L, null, lineHeight, 0, false, 1, 0, null, null, composer, 196992, 3078, 121810);
            Painter arrowIcon = ThemeIcons.getKeyboardArrowRightIcon();
            long arrowTint = ColorFactory.of(4286220176L);
            IconButton.render(arrowIcon, null,
                    androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.m(boxScope.a(companion, centerEnd),
                    0.0F, 0.0F, 3, 0.0F, 11), 16), arrowTint, composer, 3120, 0);
            // Red dot in the top-end corner
            BoxKt.Box(androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.f(boxScope.a(companion,
                    Alignments.TopEnd), selectedWidth, -3), 8), RoundedCornerShape.Circle), ColorFactory.of(4294920506L), rectangleShape), composer, 0);
            // Closes the tile box. This path opens only this one node.
            composer.endGroup(true);
        }
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleLambda(colors, textureType, changeTexture, changed, 1);
        }
    }
}
