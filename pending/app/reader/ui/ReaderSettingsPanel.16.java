package app.reader.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.StringBuilderExt;
import app.compose.runtime.FlowUtils;
import app.controls.ComposeNodeInserter;
import app.download.ActionDispatcher;
import app.download.UiEventHandler;
import graphics.ColorOps;
import app.math.TranslateScreenUtils;
import app.sidesheet.SideSheetHelper;
import app.ui.compose.IconButton;
import app.ui.compose.TextRenderer;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ReaderSettingsPanel {

    /**
     * Opaque ARGB color (alpha 0xFF) used for the icon and label of a selected setting row.
     */
    public static final long highlightColor = ColorKt.Color(0xFF3487FFL);

    /**
     * Maps a full setting label in one of the supported languages to a short caption for the
     * compact row. Matching is exact and case-sensitive, so a label whose translation changes
     * falls through to default and is shown in full. A null label throws NullPointerException in
     * the string switch.
     */
    public static final String shortLabel(String label) {
        switch (label) {
            case "M\u00e1rgenes":
                return "Margen";
            case "Fond de lecture":
                return "Plus";
            case "Seitenanimation":
                return "Bl\u00e4ttern";
            case "Margini pagina":
                return "Margini";
            case "Animazione pagina":
                return "Animata";
            case "Marges":
                return "Marge";
            // Several labels share the caption "Auto", so a caption cannot be traced back to a
            // single setting.
            case "Automatisch bl\u00e4ttern":
                return "Auto";
            case "Seurantaj\u00e4rjestelm\u00e4":
                return "Auto";
            case "Pagina automatica":
                return "Auto";
            case "Sayfa animasyonu":
                return "Animasyon";
            case "Latar baca":
                return "Lainnya";
            case "Page animation":
                return "Curl";
            case "Sat\u0131r aral\u0131\u011f\u0131":
                return "Sat\u0131r";
            case "Pystysuora sivu":
                return "Pysty";
            case "Fonte do sistema":
                return "Sistema";
            case "Espaciado de letras":
                return "Letras";
            case "N\u1ec1n \u0111\u1ecdc":
                return "Th\u00eam";
            case "T\u1ef1 \u0111\u1ed9ng l\u1eadt trang":
                return "T\u1ef1 \u0111\u1ed9ng";
            case "Hi\u1ec7u \u1ee9ng l\u1eadt trang":
                return "L\u1eadt cong";
            case "Interlineado":
                return "L\u00edneas";
            case "Lukutausta":
                return "Lis\u00e4\u00e4";
            case "Kaplama sayfa":
                return "Kayd\u0131r";
            case "Margin halaman":
                return "Margin";
            case "Sistemi izle":
                return "Otomatik";
            case "Ph\u00f4ng ch\u1eef h\u1ec7 th\u1ed1ng":
                return "H\u1ec7 th\u1ed1ng";
            case "Systemschrift":
                return "System";
            case "Fondo de lectura":
                return "M\u00e1s";
            case "J\u00e4rjestelm\u00e4fontti":
                return "Oletus";
            case "Espacement des lettres":
                return "Lettres";
            case "Okuma arka plan\u0131":
                return "Daha";
            case "Riviv\u00e4li":
                return "Rivit";
            case "Page margins":
                return "Margins";
            case "Halaman overlay":
                return "Geser";
            case "Seguir el sistema":
                return "Auto";
            case "Espa\u00e7amento entre letras":
                return "Letras";
            case "Espa\u00e7amento entre linhas":
                return "Linhas";
            case "Font di sistema":
                return "Sistema";
            case "Font sistem":
                return "Sistem";
            case "Sayfa kenarlar\u0131":
                return "Kenarlar";
            case "Spaziatura lettere":
                return "Lettere";
            case "Fundo de leitura":
                return "Mais";
            case "Systemeinstellung":
                return "Auto";
            case "Auto page":
                return "Auto-turn";
            case "Auto-sivu":
                return "Auto";
            case "Police syst\u00e8me":
                return "Syst\u00e8me";
            case "Zeilenabstand":
                return "Zeilen";
            case "Page superpos\u00e9e":
                return "Glisser";
            case "Halaman vertikal":
                return "Vertikal";
            case "Reading background":
                return "More";
            case "Vertical page":
                return "Vertical";
            case "L\u1ec1 trang":
                return "L\u1ec1";
            case "Dikey sayfa":
                return "Dikey";
            case "Page verticale":
                return "Verticale";
            case "Virada autom\u00e1tica":
                return "Auto";
            case "System font":
                return "System";
            case "Sivuanimaatio":
                return "Animaatio";
            case "Letter spacing":
                return "Letter gap";
            case "P\u00e1gina superpuesta":
                return "Deslizar";
            case "Gi\u00e3n ch\u1eef":
                return "Ch\u1eef";
            case "L\u1eadt trang ph\u1ee7":
                return "Tr\u01b0\u1ee3t";
            case "L\u1eadt trang d\u1ecdc":
                return "D\u1ecdc";
            case "Lesehintergrund":
                return "Mehr";
            case "Animasi halaman":
                return "Animasi";
            case "Overlay page":
                return "Slide";
            case "Interligne":
                return "Lignes";
            case "Interlinea":
                return "Righe";
            case "Theo h\u1ec7 th\u1ed1ng":
                return "T\u1ef1 \u0111\u1ed9ng";
            case "Vertikal bl\u00e4ttern":
                return "Vertikal";
            case "Margens da p\u00e1gina":
                return "Margens";
            case "Seitenr\u00e4nder":
                return "R\u00e4nder";
            case "Animaci\u00f3n de p\u00e1gina":
                return "Animada";
            case "Pagina verticale":
                return "Verticale";
            case "Sistem yaz\u0131 tipi":
                return "Sistem";
            case "Fuente del sistema":
                return "Sistema";
            case "Segui sistema":
                return "Auto";
            case "Suivre le syst\u00e8me":
                return "Auto";
            case "Otomatik sayfa":
                return "Otomatik";
            case "Pagina sovrapposta":
                return "Scorri";
            case "\u00dcberblenden":
                return "Schieben";
            case "Seguir o sistema":
                return "Auto";
            case "Harf aral\u0131\u011f\u0131":
                return "Harfler";
            case "Ikuti sistem":
                return "Otomatis";
            case "Sfondo lettura":
                return "Altro";
            case "P\u00e1gina sobreposta":
                return "Deslizar";
            case "Animation de page":
                return "Anim\u00e9e";
            case "P\u00e1gina vertical":
                return "Vertical";
            case "Jarak baris":
                return "Baris";
            case "Line spacing":
                return "Line gap";
            case "Balik otomatis":
                return "Otomatis";
            case "Jarak huruf":
                return "Huruf";
            case "P\u00e4\u00e4llekk\u00e4issivu":
                return "Liu\u2019uta";
            case "Zeichenabstand":
                return "Zeichen";
            case "Kirjainten v\u00e4li":
                return "Kirjaimet";
            case "Gi\u00e3n d\u00f2ng":
                return "D\u00f2ng";
            case "P\u00e1gina autom\u00e1tica":
                return "Autoavance";
            case "Anima\u00e7\u00e3o de p\u00e1gina":
                return "Animada";
            case "Follow system":
                return "Auto";
            case "D\u00e9filement auto":
                return "Auto";
            case "Sivumarginaalit":
                return "Marginaali";
            // Labels not listed above are returned unchanged.
            default:
                return label;
        }
    }

    /**
     * Shows the bookmark list, or a centered message when the list is empty. Both paths register
     * the same restart lambda, so recomposition re-runs this call with the captured arguments and
     * n with bit 0 set.
     */
    public static final void showBookmarks(final PopupColors colors, final List list, final UiEventHandler uiEventHandler, final Function1 function1, Composer firstRestartGroup, final int n) {
        firstRestartGroup.startRestartGroup(1659968904);
        firstRestartGroup.startReplaceableGroup(1988589496);
        // The replaceable group opened above wraps only the empty-state branch. The non-empty path
        // closes it at once, before building the column.
        if (list.isEmpty()) {
            final Modifier padding = PaddingKt.padding(SizeKt.c, 24, 36);
            final D0.F_2 boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            final int compoundKeyHash = firstRestartGroup.getCompoundKeyHash();
            final U.g0_2 currentCompositionLocalScope = firstRestartGroup.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materialize(firstRestartGroup, padding);
            final ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            final Function0<ComposeUiNode> constructor2 = constructor.getConstructor();
            firstRestartGroup.startReusableNode();
            if (firstRestartGroup.getInserting()) {
                firstRestartGroup.createNode(constructor2);
            } else {
                firstRestartGroup.useNode();
            }
            FlowUtils.set(firstRestartGroup, boxMeasurePolicy, constructor.getSetMeasurePolicy());
            FlowUtils.set(firstRestartGroup, currentCompositionLocalScope, constructor.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = constructor.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when the stored value differs, so
            // an unchanged node is not updated on every recomposition.
            if (firstRestartGroup.getInserting() || !Intrinsics.areEqual(firstRestartGroup.rememberedValue(), compoundKeyHash)) {
                ComposeNodeInserter.updateNode(compoundKeyHash, firstRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            FlowUtils.set(firstRestartGroup, materialize, constructor.getSetModifier());
            TextRenderer.Text(TranslateScreenUtils.getLocalizedString("暂无书签"), null, colors.mutedText, TextUnitKt.getSp(15), T0.m.l, null, 0L, null, TextUnitKt.getSp(22), 0, false, 0, 0, null, null, firstRestartGroup, 199680, 6, 130002);
            // closes the box node and the replaceable group before ending the restart group
            final U.l0_2 endRestartGroupNullable = StringBuilderExt.endRestartGroupNullable(firstRestartGroup, true, false);
            if (endRestartGroupNullable != null) {
                endRestartGroupNullable.updateScope(new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer, Integer changed) {
                        ReaderSettingsPanel.showBookmarks(colors, list, uiEventHandler, function1, composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
                        return Unit.INSTANCE;
                    }
                });
            }
            // Returning here keeps the empty state from also emitting the lazy column.
            return;
        }
        firstRestartGroup.endReplaceableGroup();
        // Items sit 14 apart inside 18/16 padding. Their content comes from an ActionDispatcher
        // built from the same list, colors and handlers.
        LazyDslKt.LazyColumn(PaddingKt.padding(SizeKt.c, 18, 16), null, null, false, Arrangement.INSTANCE.spacedBy(14), null, null, false, new ActionDispatcher(list, colors, uiEventHandler, function1, 1), firstRestartGroup, 24582, 238);
        final U.l0_2 endRestartGroup = firstRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer changed) {
                    ReaderSettingsPanel.showBookmarks(colors, list, uiEventHandler, function1, composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Makes modifier clickable with factory as the click action. The interaction source is kept in
     * this group's remembered slot.
     */
    public static final Modifier clickableWithRipple(Modifier modifier, final Function0 factory, Composer firstRestartGroup) {
        firstRestartGroup.startReplaceableGroup(-2013283767);
        firstRestartGroup.startReplaceableGroup(1454975458);
        final Object rememberedValue = firstRestartGroup.rememberedValue();
        // Reuses the value already stored in the slot. A new source is obtained only when the slot
        // is empty.
        final MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) (rememberedValue == Composer.Companion.getEmpty() ? ComposeNodeInserter.rememberInteractionSource(firstRestartGroup) : rememberedValue);
        firstRestartGroup.endReplaceableGroup();
        final Modifier clickable = ClickableKt.clickable(modifier, mutableInteractionSource, null, false, null, factory, 28);
        firstRestartGroup.endReplaceableGroup();
        return clickable;
    }

    /**
     * Draws one setting as a 60-unit-tall rounded, clickable row. The row holds a 27-unit box with
     * a 23-unit icon from resource n, followed by the label s. b marks the row selected, n2 holds
     * change flags and n3 holds default flags.
     */
    public static final void settingRow(final int n, final int n2, final int n3, final PanelColors panelColors, final Composer firstRestartGroup, final String s, final Function0 factory, final boolean b) {
        firstRestartGroup.startRestartGroup(341651126);
        int n5;
        // n2 packs caller-supplied change bits in three-bit slots: n at bits 1-3, s at 4-6,
        // panelColors at 7-9, factory at 10-12 and b at 13-15. A zero slot is filled by asking the
        // composer. For n that gives 4 when changed and 2 when unchanged.
        if ((n2 & 0xE) == 0x0) {
            n5 = n2 | (firstRestartGroup.changed(n) ? 4 : 2);
        }
        else {
            n5 = n2;
        }
        int n6 = n5;
        if ((n2 & 0x70) == 0x0) {
            n6 = (n5 | (firstRestartGroup.changed(s) ? 32 : 16));
        }
        int n7;
        if ((n2 & 0x380) == 0x0) {
            n7 = (n6 | (firstRestartGroup.changed(panelColors) ? 256 : 128));
        }
        else {
            n7 = n6;
        }
        int i = n7;
        if ((n2 & 0x1C00) == 0x0) {
            i = (n7 | (firstRestartGroup.changedInstance(factory) ? 2048 : 1024));
        }
        int n8 = i;
        // Bit 0x10 of n3 means b was not supplied. Its slot is then set to 0b011 instead of being
        // compared.
        if ((n3 & 0x10) != 0x0) {
            n8 = (i | 0x6000);
        }
        else if ((n2 & 0xE000) == 0x0) {
            n8 = (i | (firstRestartGroup.changed(b) ? 16384 : 8192));
        }
        // Under this mask each slot reads 0b001 when its argument is unchanged, so 0x2492 is "all
        // five unchanged". The body is skipped only when that holds, bit 0 is clear and the
        // composer allows skipping. A defaulted b (0b011) masks to 0b001 and also counts as
        // unchanged. If only s changed, its slot reads 0b010 and the body runs.
        if ((n8 & 0xB6DB) != 0x2492 || !firstRestartGroup.getSkipping()) {
            // the selected flag falls back to false when its default is requested
            final boolean b2 = (n3 & 0x10) == 0x0 && b;
            long n9;
            if (b2) {
                n9 = highlightColor;
            }
            else {
                // Unselected rows use the panel text color at 86% opacity.
                n9 = ColorOps.withAlpha(0.86f, panelColors.text);
            }
            final Modifier companion = Modifier.Companion;
            final Modifier height = SizeKt.height(companion, 60);
            final H.e_2 rounded = RoundedCornerShapeKt.RoundedCornerShape(10);
            Modifier then = SideSheetHelper.withTint(height, rounded);
            final Modifier padding = PaddingKt.padding(ClickableKt.clickable(then, false, null, factory, 7), 0.0f, 2, 1);
            final D0.F_2 rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(4), Alignment.Companion.getCenterVertically(), firstRestartGroup, 54);
            final int compoundKeyHash = firstRestartGroup.getCompoundKeyHash();
            final U.g0_2 currentCompositionLocalScope = firstRestartGroup.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materialize(firstRestartGroup, padding);
            final ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            final Function0<ComposeUiNode> constructor2 = constructor.getConstructor();
            firstRestartGroup.startReusableNode();
            if (firstRestartGroup.getInserting()) {
                firstRestartGroup.createNode(constructor2);
            }
            else {
                firstRestartGroup.useNode();
            }
            FlowUtils.set(firstRestartGroup, rowMeasurePolicy, constructor.getSetMeasurePolicy());
            FlowUtils.set(firstRestartGroup, currentCompositionLocalScope, constructor.getSetResolvedCompositionLocals());
            final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = constructor.getSetCompositeKeyHash();
            // As with the outer node, the key hash is written only on insertion or when it differs
            // from the stored one.
            if (firstRestartGroup.getInserting() || !Intrinsics.areEqual(firstRestartGroup.rememberedValue(), compoundKeyHash)) {
                ComposeNodeInserter.updateNode(compoundKeyHash, firstRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            FlowUtils.set(firstRestartGroup, materialize, constructor.getSetModifier());
            final Modifier size = SizeKt.size(companion, 27);
            final D0.F_2 boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int compoundKeyHash2 = firstRestartGroup.getCompoundKeyHash();
            final U.g0_2 currentCompositionLocalScope2 = firstRestartGroup.getCurrentCompositionLocalMap();
            final Modifier materialize2 = ComposedModifierKt.materialize(firstRestartGroup, size);
            firstRestartGroup.startReusableNode();
            if (firstRestartGroup.getInserting()) {
                firstRestartGroup.createNode(constructor2);
            }
            else {
                firstRestartGroup.useNode();
            }
            FlowUtils.set(firstRestartGroup, boxMeasurePolicy, constructor.getSetMeasurePolicy());
            FlowUtils.set(firstRestartGroup, currentCompositionLocalScope2, constructor.getSetResolvedCompositionLocals());
            if (firstRestartGroup.getInserting() || !Intrinsics.areEqual(firstRestartGroup.rememberedValue(), compoundKeyHash2)) {
                ComposeNodeInserter.updateNode(compoundKeyHash2, firstRestartGroup, compoundKeyHash2, setCompositeKeyHash);
            }
            FlowUtils.set(firstRestartGroup, materialize2, constructor.getSetModifier());
            // Forwards the change bits of n into the flags passed to the painter call, alongside
            // the fixed bit 0x8.
            IconButton.Icon(PainterResources_androidKt.painterResource(n, firstRestartGroup, n8 << 3 & 0x70 | 0x8), null, SizeKt.size(companion, 23), n9, firstRestartGroup, 432, 0);
            // Closes the icon box. The next endNode closes the row, so the two calls must stay in
            // this order to keep the label inside the row and beside the box.
            firstRestartGroup.endNode();
            final long sp = TextUnitKt.getSp(11);
            final long sp2 = TextUnitKt.getSp(15);
            // (n8 >> 3 & 0xE) moves the change bits of s from bits 4-6 down to bits 1-3, the slot
            // of the text argument in this call.
            TextRenderer.Text(s, null, n9, sp, T0.m.n, null, 0L, null, sp2, 0, false, 1, 0, null, null, firstRestartGroup, (n8 >> 3 & 0xE) | 0x30C00, 3078, 121810);
            firstRestartGroup.endNode();
        }
        else {
            // Nothing changed, so the previous output of this group is kept as is.
            firstRestartGroup.skipToGroupEnd();
        }
        final U.l0_2 endRestartGroup = firstRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer changed) {
                    // Bit 0 forces the restarted call to run its body instead of skipping. The
                    // other caller change bits are kept.
                    ReaderSettingsPanel.settingRow(n, RecomposeScopeImplKt.updateChangedFlags(n2 | 0x1), n3, panelColors, composer, s, factory, b);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public static final String removeWhitespace(String input) {
        // In Java's default mode \s matches only ASCII whitespace, so U+3000 has to be listed on
        // its own. The pattern is compiled again on every call.
        final Pattern compile = Pattern.compile("[\\s\\u3000]+");
        String replaceAll = compile.matcher(input).replaceAll("");
        // trim then strips any other Unicode whitespace left at the ends, such as a no-break
        // space. Such characters inside the string are kept.
        return StringsKt.trim(replaceAll).toString();
    }
}
