package app.reader.ui;
import java.util.List;

/**
 * Shared presets for the reader settings panel, plus the composable that draws eye-care tone
 * cards.
 */
public abstract class ReaderSettingsPanel {
    public static final long highlightColor = graphics.ColorFactory.fromLong(4281632767L);
    /**
     * Each theme pairs two colours for the native UI with matching CSS hex strings, which are used
     * where the page is styled by CSS.
     */
    public static final List colorThemes = collections.ListUtils.listOf(new ThemeSpec[]{new ThemeSpec("雾白", graphics.ColorFactory.fromLong(4293915377L), graphics.ColorFactory.fromLong(4280296477L), "#eff2f1", "#20241d"), new ThemeSpec("宣纸", graphics.ColorFactory.fromLong(4293321164L), graphics.ColorFactory.fromLong(4280296477L), "#e6e1cc", "#20241d"), new ThemeSpec("浅绿", graphics.ColorFactory.fromLong(4290629311L), graphics.ColorFactory.fromLong(4280232478L), "#bdcebf", "#1f2a1e"), new ThemeSpec("淡蓝", graphics.ColorFactory.fromLong(4292534767L), graphics.ColorFactory.fromLong(4280297778L), "#dae1ef", "#202932"), new ThemeSpec("麦黄", graphics.ColorFactory.fromLong(4292398244L), graphics.ColorFactory.fromLong(4281281307L), "#d8cca4", "#2f2b1b"), new ThemeSpec("夜间", graphics.ColorFactory.fromLong(4278190080L), graphics.ColorFactory.fromLong(4288256409L), "#000000", "#999999")});
    /**
     * Image entries carry an asset file plus a CSS url() pointing at that asset. Solid entries use
     * the same colour twice, pass null for the file and use the plain hex as their CSS background.
     */
    public static final List backgrounds = collections.ListUtils.listOf(new BackgroundSpec[]{new BackgroundSpec("竹影青笺", "低饱和浅绿，带细密竹纹", graphics.ColorFactory.fromLong(4293126872L), graphics.ColorFactory.fromLong(4291418558L), "reader_bg_bamboo.jpg", "#eef3ec", "url(\"file:///android_asset/reader_bg_bamboo.jpg\") center / cover no-repeat", "#20301f"), new BackgroundSpec("月白宣纸", "米白纸感，保留轻微颗粒", graphics.ColorFactory.fromLong(4294504666L), graphics.ColorFactory.fromLong(4293451198L), "reader_bg_paper.jpg", "#f3efe4", "url(\"file:///android_asset/reader_bg_paper.jpg\") center / cover no-repeat", "#352b1d"), new BackgroundSpec("雾蓝信笺", "冷静浅蓝，适合白天长读", graphics.ColorFactory.fromLong(4293390067L), graphics.ColorFactory.fromLong(4292207338L), "reader_bg_mist_blue.jpg", "#e2edf2", "url(\"file:///android_asset/reader_bg_mist_blue.jpg\") center / cover no-repeat", "#1e2c34"), new BackgroundSpec("暖杏纸纹", "柔和暖底，降低屏幕刺眼感", graphics.ColorFactory.fromLong(4293782235L), graphics.ColorFactory.fromLong(4293124562L), "reader_bg_warm_paper.jpg", "#eadcc4", "url(\"file:///android_asset/reader_bg_warm_paper.jpg\") center / cover no-repeat", "#20241d"), new BackgroundSpec("松烟夜读", "星空暗纹，适合夜间", graphics.ColorFactory.fromLong(4280231972L), graphics.ColorFactory.fromLong(4279310100L), "reader_bg_night_sky.jpg", "#111720", "url(\"file:///android_asset/reader_bg_night_sky.jpg\") center / cover no-repeat", "#dce1d7"), new BackgroundSpec("清瀑浅岚", "淡蓝水雾，右下留景", graphics.ColorFactory.fromLong(4293589499L), graphics.ColorFactory.fromLong(4292145140L), "reader_bg_waterfall.jpg", "#e7f7f8", "url(\"file:///android_asset/reader_bg_waterfall.jpg\") center / cover no-repeat", "#1b2d31"), new BackgroundSpec("黄山云岚", "云峰松影，正文留白", graphics.ColorFactory.fromLong(4294507257L), graphics.ColorFactory.fromLong(4293455857L), "reader_bg_huangshan.jpg", "#f3f6f6", "url(\"file:///android_asset/reader_bg_huangshan.jpg\") center / cover no-repeat", "#20282c"), new BackgroundSpec("寒江孤舟", "粉紫晨雾，小舟收底", graphics.ColorFactory.fromLong(4294043899L), graphics.ColorFactory.fromLong(4294892010L), "reader_bg_boat.jpg", "#f5e7f3", "url(\"file:///android_asset/reader_bg_boat.jpg\") center / cover no-repeat", "#2b2230"), new BackgroundSpec("沙海夕照", "暖沙低饱和，底部起伏", graphics.ColorFactory.fromLong(4294494856L), graphics.ColorFactory.fromLong(4294499771L), "reader_bg_desert.jpg", "#f5d4ab", "url(\"file:///android_asset/reader_bg_desert.jpg\") center / cover no-repeat", "#352415"), new BackgroundSpec("#F5F5F5", "纯色背景", graphics.ColorFactory.fromLong(4294309365L), graphics.ColorFactory.fromLong(4294309365L), null, "#f5f5f5", "#f5f5f5", "#20241d"), new BackgroundSpec("#E0E0E0", "纯色背景", graphics.ColorFactory.fromLong(4292927712L), graphics.ColorFactory.fromLong(4292927712L), null, "#e0e0e0", "#e0e0e0", "#20241d"), new BackgroundSpec("#ECD9B9", "纯色背景", graphics.ColorFactory.fromLong(4293712313L), graphics.ColorFactory.fromLong(4293712313L), null, "#ecd9b9", "#ecd9b9", "#302719"), new BackgroundSpec("#CDD6C2", "纯色背景", graphics.ColorFactory.fromLong(4291679938L), graphics.ColorFactory.fromLong(4291679938L), null, "#cdd6c2", "#cdd6c2", "#1f2a1e"), new BackgroundSpec("#EFD6D6", "纯色背景", graphics.ColorFactory.fromLong(4293908182L), graphics.ColorFactory.fromLong(4293908182L), null, "#efd6d6", "#efd6d6", "#2f2020"), new BackgroundSpec("#383E41", "纯色背景", graphics.ColorFactory.fromLong(4281876033L), graphics.ColorFactory.fromLong(4281876033L), null, "#383e41", "#383e41", "#ffffff")});
    /**
     * Drop removes the first size()-6 entries, so only the trailing six solid-colour backgrounds
     * (null image file) remain. Image backgrounds must stay ahead of them in the list, or this
     * selection shifts.
     */
    public static final List colorIndices = collections.CollectionUtils2.drop(collections.ListUtils.copyOf(backgrounds), backgrounds.size() - 6);
    /**
     * Eye-care tones give a CSS linear-gradient for the page background, alongside a flat hex and
     * the text colour.
     */
    public static final List eyeCareTones = collections.ListUtils.listOf(new CustomThemeSpec[]{new CustomThemeSpec("轻柔", "轻微暖绿，适合白天", graphics.ColorFactory.fromLong(4292927167L), graphics.ColorFactory.fromLong(4281281307L), "#e0debf", "linear-gradient(180deg,#e8e5c8,#d8d9b7)", "#2f2b1b"), new CustomThemeSpec("标准", "降低冷白与高亮", graphics.ColorFactory.fromLong(4291352250L), graphics.ColorFactory.fromLong(4280232478L), "#c8d6ba", "linear-gradient(180deg,#d2ddc4,#bfceae)", "#1f2a1e"), new CustomThemeSpec("深护眼", "夜间阅读更稳", graphics.ColorFactory.fromLong(4290365603L), graphics.ColorFactory.fromLong(4279903256L), "#b9c8a3", "linear-gradient(180deg,#c4d0ad,#adbd97)", "#1a2418")});
    public static final List pageTurnModes = collections.ListUtils.listOf(new PageModeSpec[]{new PageModeSpec("默认", "直接切到上一页或下一页"), new PageModeSpec("覆盖翻页", "按当前页面覆盖滚动"), new PageModeSpec("仿真翻页", "保留偏好，按页切换"), new PageModeSpec("上下翻页", "音量键与点击区上下翻页")});
    public static final float borderWidth = 52;

    static {
        graphics.ColorFactory.fromLong(4294961638L);
        graphics.ColorFactory.fromLong(4294929239L);
    }

    public static final graphics.BrushValue panelShape = graphics.Gradients.fromColors(collections.ListUtils.listOf(new graphics.ColorOps[]{new graphics.ColorOps(graphics.ColorFactory.fromLong(4284640108L)), new graphics.ColorOps(graphics.ColorFactory.fromLong(4283982435L)), new graphics.ColorOps(graphics.ColorFactory.fromLong(4282271046L))}));

    /**
     * Draws one eye-care tone card inside a column: the localized name above a smaller note,
     * bordered and clickable. The changed bits let the composer skip the card when no argument
     * differs.
     */
    public static final void drawToneCard(final CustomThemeSpec spec, final boolean selected, final boolean enabled, final PanelColors colors, final app.emulator.callbacks.Factory onPick, androidx.compose.runtime.Composer composer, int changed) {
        layout.ColumnScopeHolder columnScope = layout.ColumnScopeHolder.instance;
        composer.startRestartableGroup(-637601998);
        // Collect which arguments changed since the last composition
        int i;
        // Each argument has a three-bit slot in changed. A slot of zero means the caller gave no
        // verdict, so the composer is asked and 4 (changed) or 2 (same) is written into the first
        // slot. Later slots use the same codes shifted left.
        if ((changed & 14) == 0) {
            i = (composer.changed(columnScope) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composer.changed(spec) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            i |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            i |= composer.changedInstance(onPick) ? 131072 : 65536;
        }
        // Skip the body when nothing changed and the composer allows skipping
        if ((374491 & i) != 74898 || !composer.getSkipping()) {
            // Disabled cards fade their tint to 0.56 alpha. Selection thickens the border from 1
            // to 2 and switches it to the accent colour at 0.82 alpha. onPick is passed in as the
            // click handler.
            final ui.UiModifier cardModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(modifiers.BorderModifiers.border(androidx.compose.foundation.a_2.b(draw.ClipModifiers.clip(androidx.compose.foundation.layout.c_2.d(columnScope.weight(ui.BaseModifier.instance, 1.0f, true), 92), shapes.RoundedShapes.rounded((float) 16)), graphics.ColorOps.withAlpha(enabled ? 1.0f : 0.56f, spec.borderColor), graphics.ColorFactory.rectangleShape), selected ? (float) 2 : (float) 1, selected ? graphics.ColorOps.withAlpha(0.82f, colors.accentColor) : colors.outlineColor, shapes.RoundedShapes.rounded((float) 16)), false, null, onPick, 7), (float) 10, (float) 10);
            final layout.ColumnMeasurePolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 6);
            final int compositeKeyHash = composer.compositeKeyHash;
            final runtime.ComposeCompositionNode compositionLocalMap = composer.getCompositionLocalMap();
            final ui.UiModifier modifier = ui.ModifierMaterializer.materialize(composer, cardModifier);
            node.UiNode.companion.getClass();
            node.NodeFactory factory = node.NodeSetters.constructor;
            composer.startReusableNode();
            // A node is created only while the composer is inserting. Otherwise the existing node
            // at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.runtime.FlowUtils.set(composer, measurePolicy, node.NodeSetters.setMeasurePolicy);
            app.compose.runtime.FlowUtils.set(composer, compositionLocalMap, node.NodeSetters.setLocalMap);
            node.KeyHashSetter setCompositeKeyHash = node.NodeSetters.setCompositeKeyHash;
            // The key hash is written on first insertion, and again only when the remembered value
            // no longer matches, so an unchanged node is not touched.
            if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                app.controls.ComposeNodeInserter.insert(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.set(composer, modifier, node.NodeSetters.setModifier);
            String name = app.math.TranslateScreenUtils.getLocalizedString(spec.name, new Object[0]);
            // Disabled cards dim the name to 0.54 alpha, and the note below to 0.38. Both still
            // draw in the spec's text colour.
            float nameAlpha = enabled ? 0.92f : 0.54f;
            long textColor = spec.textColor;
            long nameColor = graphics.ColorOps.withAlpha(nameAlpha, textColor);
            long nameFontSize = units.TextUnits.textSize(15);
            long nameLineHeight = units.TextUnits.textSize(20);
            app.ui.compose.TextRenderer.renderText(name, null, nameColor, nameFontSize, text.FontWeights.medium, null, 0L, null, nameLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            String note = app.math.TranslateScreenUtils.getLocalizedString(spec.note, new Object[0]);
            long noteColor = graphics.ColorOps.withAlpha(enabled ? 0.62f : 0.38f, textColor);
            long noteFontSize = units.TextUnits.textSize(11);
            long noteLineHeight = units.TextUnits.textSize(15);
            app.ui.compose.TextRenderer.renderText(note, null, noteColor, noteFontSize, null, null, 0L, null, noteLineHeight, 2, false, 2, 0, null, null, composer, 3072, 3126, 119794);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the original arguments and changed bits, so a recomposition
            // of this scope redraws the same card.
            restartScope.updateScope = new SpecContentLambda(spec, selected, enabled, colors, onPick, changed);
        }
    }
}
