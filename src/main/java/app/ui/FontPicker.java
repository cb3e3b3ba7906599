/*
 * FontPicker draws the reader font chooser. FontPickerScreen keeps four state holders, seeding
 * custom font name and font mode from appSettings.fontPrefs and starting the downloading file at
 * null and the message empty. It draws a title, a system-default card through ThemeSelectorPage,
 * then the recommended fonts in rows of FontOption cards, and the status message below. Each card
 * goes through ChoiceCard, whose colours follow its selected flag. FontOption loads a sample
 * Typeface from the file that getFontFile resolves. The actions attached to the cards receive the
 * same state holders the screen reads, so selection, download and message flags all come from one
 * place.
 */
package app.ui;

import app.reader.ui2.ApplyCallback;
import app.reader.ui.ActionBarContent;
import app.reader.ui.ComposableWidget;
import app.reader.ui.ComposeActionLambda;
import app.reader.ui.PopupColors;
import aiprovider.serializers.AppSettings2;
import app.settings.CustomFont;
import app.settings.FontType;
import theme.AppTheme;

import N.N2_2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class FontPicker {
    /**
     * Three recommended fonts, each with a display name, the file name it is saved under, a
     * download address and a short sample line. The display name is what a CUSTOM selection is
     * matched against. The file name decides both the on-disk path and which card counts as
     * downloading.
     */
    public static final List<RecommendedReaderFont> RecommendedFonts = b5.p_2.P(new RecommendedReaderFont[]{
            new RecommendedReaderFont("思源黑体", "NotoSansCJKsc-Regular.otf",
                    "https://raw.githubusercontent.com/notofonts/noto-cjk/main/Sans/OTF/SimplifiedChinese/NotoSansCJKsc-Regular.otf",
                    "清晰耐看，适合长篇阅读"),
            new RecommendedReaderFont("思源宋体", "NotoSerifCJKsc-Regular.otf",
                    "https://raw.githubusercontent.com/notofonts/noto-cjk/main/Serif/OTF/SimplifiedChinese/NotoSerifCJKsc-Regular.otf",
                    "书卷感更强，章节标题更稳"),
            new RecommendedReaderFont("霞鹜文楷", "LXGWWenKai-Regular.ttf",
                    "https://github.com/lxgw/LxgwWenKai/releases/latest/download/LXGWWenKai-Regular.ttf",
                    "柔和手写感，中文阅读友好")});

    /**
     * ChoiceCard draws a bordered, rounded card around themeStyle and attaches factory to it. Each
     * parameter slot of composerPool that is still zero is filled from a change check: 4 or 2 for
     * the modifier, 32 or 16 for isSelected, 256 or 128 for factory, 2048 or 1024 for themeStyle.
     */
    public static final void ChoiceCard(g0.o_2 modifierCompanion, boolean isSelected, p5.a_2 factory, c0.b_2 themeStyle, U.p_2 composer, int composerPool) {
        int i;
        composer.X(714012360);
        if ((composerPool & 14) == 0) {
            i = (composer.f(modifierCompanion) ? 4 : 2) | composerPool;
        }
        else {
            i = composerPool;
        }
        if ((composerPool & 112) == 0) {
            i |= composer.g(isSelected) ? 32 : 16;
        }
        if ((composerPool & 896) == 0) {
            i |= composer.h(factory) ? 256 : 128;
        }
        if ((composerPool & 7168) == 0) {
            i |= composer.h(themeStyle) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the low value in every one of the four slots. The card body
        // is therefore skipped only when all four checks came out low and C() is true.
        if ((i & 5851) == 1170 && composer.C()) {
            composer.P();
        }
        else {
            PopupColors popupColors = AppTheme.colors(composer);
            float radius = 8;
            // The same radius of 8 rounds both the clip and the border. A selected card uses
            // control for its fill and accent for its one-unit border; an unselected card uses
            // panel and controlBorder.
            g0.o_2 bordered = a6.w_2.f(androidx.compose.foundation.a_2.b(l3.a_2.r(modifierCompanion, H.f_2.a(radius)), isSelected ? popupColors.control : popupColors.panel, n0.O.a), 1, isSelected ? popupColors.accent : popupColors.controlBorder, H.f_2.a(radius));
            g0.o_2 padded = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(bordered, false, null, factory, 7), 16, 12);
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int compositeKeyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, padded);
            F0.k_2.b.getClass();
            F0.i_2 setFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(setFactory);
            }
            else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setCompositeKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // The themeStyle slot (bits 10 to 12) is moved down to the first slot. For example,
            // 2048 becomes 4 and 1024 becomes 2.
            themeStyle.h(composer, (i >> 9) & 14);
            composer.q(true);
        }
        // When u() returns an object, all of ChoiceCard's arguments, including the original
        // composerPool, are kept in a ComposableWidget stored in its d field.
        U.l0_2 labelsEndRb = composer.u();
        if (labelsEndRb != null) {
            ComposableWidget consumer = new ComposableWidget(modifierCompanion, isSelected, factory, themeStyle, composerPool);
            labelsEndRb.d = consumer;
        }
    }

    /**
     * StatusIcon draws a 30-unit badge on the control colour and shows one of four contents for a
     * font card. The isSelected slot is always computed, while the other two slots are filled only
     * when composerPool leaves them zero.
     */
    public static final void StatusIcon(boolean isSelected, boolean isDownloading, boolean isDownloaded, U.p_2 composer, int composerPool) {
        int i;
        composer.X(-2036142150);
        i = (composer.g(isSelected) ? 4 : 2) | composerPool;
        if ((composerPool & 112) == 0) {
            i |= composer.g(isDownloading) ? 32 : 16;
        }
        if ((composerPool & 896) == 0) {
            i |= composer.g(isDownloaded) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the low value of each of the three slots.
        if ((i & 731) == 146 && composer.C()) {
            composer.P();
        }
        else {
            PopupColors popupColors = AppTheme.colors(composer);
            g0.l companion = g0.l.a;
            g0.o_2 clipped = l3.a_2.r(androidx.compose.foundation.layout.c_2.k(companion, 30), H.f_2.a);
            g0.o_2 background = androidx.compose.foundation.a_2.b(clipped, popupColors.control, n0.O.a);
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int compositeKeyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, background);
            F0.k_2.b.getClass();
            F0.i_2 setFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(setFactory);
            }
            else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setCompositeKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // The checks run in a fixed order: downloading, then selected, then downloaded, then
            // the fallback glyph. A font that is selected and also downloading shows the N.j1_2.a
            // indicator, and a selected font never shows the downloaded glyph. Each branch has its
            // own V key.
            if (isDownloading) {
                composer.V(-77571844);
                N.j1_2.a(androidx.compose.foundation.layout.c_2.k(companion, 17), popupColors.accent, 2, 0L, 0, composer, 390);
                composer.q(false);
            }
            else if (isSelected) {
                composer.V(-77385224);
                N.K0_2.b(android.support.v4.media.session.b_2.u(), null, androidx.compose.foundation.layout.c_2.k(companion, 18), popupColors.accent, composer, 432, 0);
                composer.q(false);
            }
            else if (isDownloaded) {
                composer.V(-77162799);
                N2_2.b("\u2713", null, popupColors.icon, i6.d_2.N(15), T0.m.n, null, 0L, null, i6.d_2.N(18), 0, false, 0, 0, null, null, composer, 199686, 6, 130002);
                composer.q(false);
            }
            else {
                composer.V(-76938607);
                N2_2.b("\u2193", null, popupColors.icon, i6.d_2.N(17), T0.m.n, null, 0L, null, i6.d_2.N(18), 0, false, 0, 0, null, null, composer, 199686, 6, 130002);
                composer.q(false);
            }
            composer.q(true);
        }
        U.l0_2 scopeUpdater = composer.u();
        if (scopeUpdater != null) {
            ComposableWidgetLabelEnd composableWidgetLabelEnd = new ComposableWidgetLabelEnd(composerPool, isSelected, isDownloading, isDownloaded);
            scopeUpdater.d = composableWidgetLabelEnd;
        }
    }

    /**
     * FontOption draws one recommended font as a ChoiceCard holding a FontSampleRow. All six
     * parameter slots are computed from change checks regardless of composerPool.
     */
    public static final void FontOption(g0.o_2 modifierCompanion, RecommendedReaderFont font, boolean isSelected, boolean isDownloading, boolean isDownloaded, ApplyConfigAction applyConfigAction, U.p_2 composer, int composerPool) {
        composer.X(-1467613466);
        int i = composerPool | (composer.f(modifierCompanion) ? 4 : 2) | (composer.f(font) ? 32 : 16) | (composer.g(isSelected) ? 256 : 128) | (composer.g(isDownloading) ? 2048 : 1024) | (composer.g(isDownloaded) ? 16384 : 8192) | (composer.h(applyConfigAction) ? 131072 : 65536);
        // 74898 is the sum of the low value in all six slots: 2 + 16 + 128 + 1024 + 8192 + 65536.
        if ((374491 & i) == 74898 && composer.C()) {
            composer.P();
        }
        else {
            PopupColors popupColors = AppTheme.colors(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String str = font.fileName;
            composer.V(237108901);
            // Reload the typeface when the file name or the downloaded flag changes
            boolean f = (57344 & i) == 16384 | composer.f(str);
            Object valueObject = composer.L();
            U.P nullObject = U.l.a;
            if (f || valueObject == nullObject) {
                File fontFile = getFontFile(context, font);
                // A missing file and a zero-length file are treated alike. For example, an empty
                // file left in reader_fonts gives a null typeface, so the sample row receives a
                // null font family.
                if (!fontFile.exists() || fontFile.length() <= 0) {
                    fontFile = null;
                }
                if (fontFile != null) {
                    Object result;
                    // Any Throwable from loading is caught. A result that is an kotlin.Result.Failure is stored
                    // as null, so a broken file gives no font family instead of a crash.
                    try {
                        result = Typeface.createFromFile(fontFile);
                    }
                    catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    valueObject = result instanceof kotlin.Result.Failure ? null : result;
                }
                else {
                    valueObject = null;
                }
                composer.f0(valueObject);
            }
            Typeface typeface = (Typeface) valueObject;
            composer.q(false);
            composer.V(237116306);
            // The font family is rebuilt only when f(typeface) is true or the slot holds the
            // sentinel. A null typeface gives a null family instead of a T0.p_2.
            boolean typefaceChanged = composer.f(typeface);
            Object valueObject2 = composer.L();
            if (typefaceChanged || valueObject2 == nullObject) {
                valueObject2 = typeface != null ? new T0.p_2(new e4.d_2(13, typeface)) : null;
                composer.f0(valueObject2);
            }
            T0.e_2 fontFamily = (T0.e_2) valueObject2;
            composer.q(false);
            // The flags are regrouped for ChoiceCard. The isSelected slot moves from bits 7 to 9
            // to bits 4 to 6, so 256 becomes 32. The applyConfigAction slot moves from bits 16 to
            // 18 to bits 7 to 9, so 65536 becomes 128. A fixed 3072 fills the content slot. The
            // modifier slot stays zero, so ChoiceCard checks the modifier itself.
            ChoiceCard(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 96), isSelected, applyConfigAction, c0.g_2.b(-332766377, new FontSampleRow(isSelected, isDownloading, isDownloaded, font, popupColors, fontFamily), composer), composer, ((i >> 3) & 112) | 3072 | ((i >> 9) & 896));
        }
        U.l0_2 labelsEndSb = composer.u();
        if (labelsEndSb != null) {
            FontOptionLambda lambdaSb = new FontOptionLambda(modifierCompanion, font, isSelected, isDownloading, isDownloaded, applyConfigAction, composerPool);
            labelsEndSb.d = lambdaSb;
        }
    }

    /**
     * FontPickerScreen always computes its body, since it has no skip test. Its closing
     * ComposeActionLambda, built with code 9, keeps appSettings, the callback, factory and
     * composerPool.
     */
    public static final void FontPickerScreen(AppSettings2 appSettings, ApplyCallback fontListContent, p5.a_2 factory, U.p_2 composer, int composerPool) {
        composer.X(1630368893);
        PopupColors popupColors = AppTheme.colors(composer);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Object valueObject = composer.L();
        U.P nullObject = U.l.a;
        if (valueObject == nullObject) {
            // The coroutine scope is the ContextScope in field g of the stored U.w_2. It is made
            // through Y5.a_2.g only when the slot holds the sentinel, and that one scope is handed
            // to every ApplyConfigAction.
            valueObject = Y5.a_2.g(U.d_2.B(composer), composer);
        }
        kotlinx.coroutines.internal.ContextScope coroutineScope = ((U.w_2) valueObject).g;
        composer.V(-485305497);
        Object valueObject2 = composer.L();
        U.P direct = U.P.m;
        if (valueObject2 == nullObject) {
            CustomFont customFont = appSettings.fontPrefs.getCustomFont();
            String typefaceName = customFont != null ? customFont.name : null;
            // With no custom font the name starts as an empty string. No recommended display name
            // equals it, so no font card counts as selected even in CUSTOM mode.
            if (typefaceName == null) {
                typefaceName = "";
            }
            valueObject2 = U.d_2.N(typefaceName, direct);
            composer.f0(valueObject2);
        }
        U.W_2 customFontName = (U.W_2) valueObject2;
        // The remaining holders are read through Y5.a_2.i with their own keys. Like
        // customFontName, each is made by U.d_2.N with the U.P.m policy only when the sentinel
        // comes back, then stored with f0.
        Object fontModeObject = Y5.a_2.i(-485301787, composer, false);
        if (fontModeObject == nullObject) {
            fontModeObject = U.d_2.N(appSettings.fontPrefs.getFontType(), direct);
            composer.f0(fontModeObject);
        }
        U.W_2 fontMode = (U.W_2) fontModeObject;
        Object downloadingObject = Y5.a_2.i(-485299179, composer, false);
        if (downloadingObject == nullObject) {
            downloadingObject = U.d_2.N(null, direct);
            composer.f0(downloadingObject);
        }
        U.W_2 downloadingFile = (U.W_2) downloadingObject;
        Object messageObject = Y5.a_2.i(-485297142, composer, false);
        if (messageObject == nullObject) {
            messageObject = U.d_2.N("", direct);
            composer.f0(messageObject);
        }
        U.W_2 statusMessage = (U.W_2) messageObject;
        composer.q(false);
        g0.l companion = g0.l.a;
        g0.o_2 sized = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 360, 560);
        int size = 22;
        g0.o_2 clipped = l3.a_2.r(sized, H.f_2.b(size, size, 0, 0, 12));
        n0.N_2 rectangle = n0.O.a;
        float padding = 24;
        float padding2 = 14;
        g0.o_2 padded = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.b(clipped, popupColors.panel, rectangle), size, padding2, size, padding);
        g0.e_2 middle = g0.b_2.u;
        B.x_2 columnMeasurePolicy = B.v_2.a(B.i_2.c, middle, composer, 48);
        int compositeKeyHash = composer.P_2;
        U.g0_2 localMap = composer.m();
        g0.o_2 materialized = g0.a_2.c(composer, padded);
        F0.k_2.b.getClass();
        F0.i_2 setFactory = F0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(setFactory);
        }
        else {
            composer.i0();
        }
        U.d_2.U(composer, columnMeasurePolicy, F0.j_2.f);
        U.d_2.U(composer, localMap, F0.j_2.e);
        F0.h_2 setCompositeKeyHash = F0.j_2.g;
        if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
            p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        U.d_2.U(composer, materialized, F0.j_2.d);
        B.n_2.a(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(companion, 46), 5), H.f_2.a(999)), popupColors.controlBorder, rectangle), composer, 0);
        String translated = app.i18n.Strings.tr("\u9009\u62e9\u5b57\u4f53");
        long fontSize = i6.d_2.N(18);
        long lineHeight = i6.d_2.N(26);
        T0.m normal = T0.m.n;
        g0.o_2 titleModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 18, 0.0f, 20, 5);
        N2_2.b(translated, titleModifier, popupColors.accent, fontSize, normal, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 130000);
        // The system card counts as selected only in SYSTEM_DEFAULT mode. Its ResetConfigAction
        // gets fontMode, customFontName and statusMessage, but not downloadingFile.
        ThemeSelectorPage(((FontType) fontMode.getValue()) == FontType.SYSTEM_DEFAULT, new ResetConfigAction(appSettings, fontListContent, factory, fontMode, customFontName, statusMessage, 0), composer, 0);
        float spaceSmall = 12;
        B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, spaceSmall));
        composer.V(1720862649);
        // Two recommended fonts per row
        for (List list : (ArrayList<List>) b5.o_2.i0(2, RecommendedFonts)) {
            g0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            B.t0_2 rowMeasurePolicy = B.r0_2.b(B.i_2.g(spaceSmall), g0.b_2.q, composer, 6);
            int rowKeyHash = composer.P_2;
            U.g0_2 rowLocalMap = composer.m();
            g0.o_2 rowMaterialized = g0.a_2.c(composer, fillWidth);
            F0.k_2.b.getClass();
            F0.i_2 factory2 = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory2);
            }
            else {
                composer.i0();
            }
            U.d_2.U(composer, rowMeasurePolicy, F0.j_2.f);
            U.d_2.U(composer, rowLocalMap, F0.j_2.e);
            F0.h_2 factoryApply = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(rowKeyHash))) {
                p.b0_2.m(rowKeyHash, composer, rowKeyHash, factoryApply);
            }
            U.d_2.U(composer, rowMaterialized, F0.j_2.d);
            B.v0_2 rowScope = B.v0_2.a;
            composer.V(443383519);
            // With the three recommended fonts this runs once for the two-font first row and once
            // for the one-font second row.
            for (RecommendedReaderFont font : (List<RecommendedReaderFont>) list) {
                String fileName = font.fileName;
                // Selected needs CUSTOM mode and a name equal to displayName. Downloading compares
                // against fileName. Downloaded requires the file to exist with length > 0, the
                // same rule as the sample loader above.
                File fontFile = getFontFile(context, font);
                // Each card gets a new ApplyConfigAction carrying the shared scope, all four state
                // holders, the font, the settings, the callback, factory and context. These are
                // the same holders this loop reads to compute every card's flags.
                FontOption(rowScope.a(companion, 1.0f, true), font, ((FontType) fontMode.getValue()) == FontType.CUSTOM && q5.j_2.a((String) customFontName.getValue(), font.displayName), q5.j_2.a((String) downloadingFile.getValue(), fileName), fontFile.exists() && fontFile.length() > 0, new ApplyConfigAction(coroutineScope, downloadingFile, font, appSettings, fontListContent, factory, statusMessage, context, fontMode, customFontName), composer, 0);
            }
            composer.q(false);
            composer.V(443439427);
            // Keep a lone font in the last row at half width
            if (list.size() == 1) {
                B.b_2.b(composer, rowScope.a(companion, 1.0f, true));
            }
            composer.q(false);
            composer.q(true);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, spaceSmall));
        }
        U.Q0_2 sb = statusMessage;
        composer.q(false);
        composer.V(1720930182);
        // The message is drawn only when y5.k_2.x0 is false for it, in a colour read from
        // N.a0_2.a.
        if (!y5.k_2.x0((String) sb.getValue())) {
            g0.o_2 messageModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 2, 0.0f, 0.0f, 13);
            long color = ((N.Y_2) composer.k(N.a0_2.a)).b();
            long messageSize = i6.d_2.N(12);
            long messageLineHeight = i6.d_2.N(18);
            N2_2.b((String) sb.getValue(), messageModifier, color, messageSize, null, null, 0L, null, messageLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
        }
        U.l0_2 labelsEndLb = Y5.a_2.h(composer, false, true);
        if (labelsEndLb != null) {
            ComposeActionLambda computeFun = new ComposeActionLambda(appSettings, fontListContent, factory, composerPool, 9);
            labelsEndLb.d = computeFun;
        }
    }

    /**
     * ThemeSelectorPage draws the full-width system-default option as a ChoiceCard whose content
     * is a FontSampleContent built from isSelected and the theme colours. 18 is 2 + 16, the low
     * value of its two slots.
     */
    public static final void ThemeSelectorPage(boolean isSelected, ResetConfigAction resetConfigAction, U.p_2 composer, int composerPool) {
        int i;
        composer.X(1006533522);
        i = (composer.g(isSelected) ? 4 : 2) | composerPool | (composer.h(resetConfigAction) ? 32 : 16);
        if ((i & 91) == 18 && composer.C()) {
            composer.P();
        }
        else {
            PopupColors popupColors = AppTheme.colors(composer);
            g0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0f);
            FontSampleContent syncList = new FontSampleContent(isSelected, popupColors);
            c0.b_2 content = c0.g_2.b(-1240283517, syncList, composer);
            // Shifting left by three moves isSelected's slot (2 or 4) to 16 or 32, and the
            // action's slot (16 or 32) to 128 or 256, matching ChoiceCard's order. 3078 adds 6 for
            // the modifier slot and 3072 for the content slot.
            int shifted = i << 3;
            ChoiceCard(fillWidth, isSelected, resetConfigAction, content, composer, (shifted & 112) | 3078 | (shifted & 896));
        }
        U.l0_2 labelsEndTb = composer.u();
        if (labelsEndTb != null) {
            ActionBarContent labelsMn12 = new ActionBarContent(composerPool, 1, resetConfigAction, isSelected);
            labelsEndTb.d = labelsMn12;
        }
    }

    /**
     * getFontFile resolves the font to the reader_fonts folder inside the app's files directory.
     * FontOption uses it both to load the sample typeface and, through FontPickerScreen, to decide
     * the downloaded flag. It only builds the path and creates nothing on disk.
     */
    public static final File getFontFile(Context context, RecommendedReaderFont font) {
        return new File(new File(context.getFilesDir(), "reader_fonts"), font.fileName);
    }
}
