package app.reader.ui;

import actions.ConsumeClick;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.browse.BrowseHelper;
import app.browser.callbacks.ValueSupplier;
import app.controls.ComposeNodeInserter;
import app.download.ActionDispatcher;
import app.download.ChildFinder;
import app.download.ModelMappers;
import app.download.PairedAction;
import app.download.SwitchLambda;
import app.download.UiEventHandler;
import app.download.ValueAction;
import app.emulator.callbacks.Factory;
import app.reader.bookmarks.BookmarkAction;
import app.reader.common.PanelClickHandler;
import app.reader.ui.ClickAction;
import app.reader.ui2.AutoPageController;
import app.reader.ui2.BadgeState;
import app.reader.ui2.BrowserActionHandler2;
import app.reader.ui2.BrowserCallbacks;
import app.reader.ui2.DrawerDismissAction;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.MenuLabel;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderDrawerOptions;
import app.reader.ui2.ReaderSearchCallbacks;
import app.reader.ui2.ReaderValueHandler;
import app.reader2.ReaderChapterItem;
import app.result.ResultKt;
import app.sidesheet.SideSheetHelper;
import app.ui.compose.IconButton;
import app.ui.compose.TextRenderer;
import app.util2.AppUiUtils;
import app.util2.AppUtils3;
import app.util2.TypefaceLoader;
import callbacks.ValueForwarder;
import checks.ObjectChecks;
import collections.CollectionSizeKt;
import collections.CollectionText;
import collections.CollectionUtils2;
import collections.ListUtils;
import com.quaralio.R;
import dialogs.TaggedAction;
import download.Albums;
import draw.Clipping;
import font.Weight;
import foundation.ThemeProvider;
import graphics.ColorFactory;
import graphics.ColorOps;
import icons.ArrowIcons;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.regex.Pattern;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.Spacers;
import layouts.Boxes;
import layouts.Columns;
import layouts.Rows;
import listen.ListenAction;
import locale.LocaleCallback;
import modifiers.Borders;
import modifiers.Shadows;
import node.NodeSetters;
import pages.PageLoadCallback;
import runtime.ComposerCompanion;
import runtime.MutableState;
import shapes.RoundedShapes;
import style.TextDecoration;
import text.FontStyle;
import text.StringUtils;
import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import units.TextUnits;

/**
 * Shared presets of the reader settings panel and its composables: panels, rows, cards and
 * the eye-care tone cards.
 *
 * The rest of app.reader.ui.ReaderSettingsPanel (the src piece holds the leaf composables and
 * helpers that compile: buildIconButton, renderLabel, renderDivider, PhotoTile, ToggleIcon,
 * ProgressBar(int, long), updateSpeedState, formatDuration, shortLabel, clickableWithRipple,
 * removeWhitespace, snapToFiftyStep, parseTimeToSeconds, LabelPair, LabelWithSwitch, colorThemes,
 * eyeCareTones, backgrounds, colorIndices, panelColors, drawToneCard, accentColor, eyeCarePanel,
 * LabeledText, themeCard, themeGrid, AutoTurnSettings, OptionChip, highlightColor, showReaderToolbar,
 * settingRow, PageSlider, SearchButton, listenButton, bookmarkButton, showTitleLabel, countBadge,
 * ReadingViewHost, and the read-aloud panels PlayerBar, PlaylistSheet, SpeedSettings, voiceSettingsPanel,
 * renderContainer, ReaderMenuPanel, renderSuggestions, renderItemRow, SettingsRow, sectionHeader,
 * panelShape). Not compiled.
 */
public abstract class ReaderSettingsPanel {






    public static final float borderWidth = 52;


    static {
        graphics.ColorFactory.fromLong(4294961638L);
        graphics.ColorFactory.fromLong(4294929239L);
    }





    /**
     * Header bar, 58 high, holding a back button, a weighted centred title and a close button. The
     * background colour is chosen by colors.dark.
     */
    public static final void panelHeader(String title, PopupColors colors, p5.a_2 onBack, BadgeState onClose, U.p_2 composer, int changed) {
        composer.X(1478033290);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(colors) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composer.h(onClose) ? 2048 : 1024) : dirty;
        // 1170 is 2 + 16 + 128 + 1024, the value 2 in all four slots.
        if ((dirtyAll & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            g0.l companion = g0.l.a;
            float weight = 1.0F;
            g0.o_2 rowSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 58);
            long background = n0.O.d(colors.isNight ? 4279704095L : 4294507260L);
            n0.N_2 rectangle = n0.O.a;
            g0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.k(a6.w_2.f(androidx.compose.foundation.a_2.b(rowSize, background, rectangle),
                    1, colors.panelBorder, rectangle), 18, 0.0F, 2);
            g0.f_2 centerVertically = g0.b_2.r;
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P_2;
            U.g0_2 rowLocals = composer.m();
            g0.o_2 rowMaterialized = g0.a_2.c(composer, rowModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, F0.j_2.f);
            U.d_2.U(composer, rowLocals, F0.j_2.e);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), rowHash)) {
                p.b0_2.m(rowHash, composer, rowHash, setHash);
            }
            U.d_2.U(composer, rowMaterialized, F0.j_2.d);
            // onBack is the third argument here as well, so its slot passes through in place as
            // dirtyAll & 0x380.
            buildIconButton(R.drawable.zx_ic_back, colors.icon, onBack, composer, dirtyAll & 0x380);
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // As above, the check before this never throws for the constant 1.0. The weight lets
            // the title fill the space between the two buttons.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            long titleSize = i6.d_2.N(17);
            long titleLineHeight = i6.d_2.N(24);
            T0.m bold = T0.m.o;
            Z0.i_2 centered = new Z0.i_2(3);
            // The title's slot 0xe is kept where it is, and 0x30c00 adds fixed bits for the other
            // arguments.
            N.N2_2.b(title, element, colors.text, titleSize, bold, null, 0L, centered, titleLineHeight, 0, false, 0, 0, null, null, composer, dirtyAll & 0xe | 0x30c00, 6,
                    129488);
            // 0x1c00 >> 3 gives 0x380, which moves onClose's slot into the third slot where
            // onClose is passed.
            buildIconButton(R.drawable.zx_ic_close, colors.icon, onClose, composer, dirtyAll >> 3 & 0x380);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenRenderer(title, colors, onBack, onClose, changed, 5);
        }
    }


    





    // Indices of the backgrounds offered as swatches.
    public static final List SWATCH_BACKGROUND_INDICES = CollectionsKt.drop(
            CollectionsKt.getIndices(ReaderSettingsPanel.backgrounds),
            ReaderSettingsPanel.backgrounds.size() - 6);



    public static final List reducedBackgrounds = b5.o_2.l0(b5.p_2.N(ReaderSettingsPanel.backgrounds),
            ReaderSettingsPanel.backgrounds.size() - 6);






    /**
     * Builds the full settings screen: the top bar, a preview card, then the option rows. Each row
     * reads its current value from prefs and reports changes through its own callback.
     */
    public static final void buildReadingSettings(PopupColors colors, PreferencesSnapshot prefs, ThemeSpec theme,
            h4.k1_2 topBarState, p5.a_2 onClose, h4.m1_2 onTapToTurnPageChange, h4.m1_2 onVolumeKeyChange,
            h4.m1_2 reservedToggle, h4.m1_2 onMixPlaybackChange, G0.p_2 onShelfManage, U.p_2 composer, int changed) {
        composer.X(-73126871);
        int dirtyBase;
        if ((changed & 0xe) == 0) {
            dirtyBase = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x70) == 0) {
            dirtyBase |= composer.f(prefs) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirtyBase |= composer.f(theme) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirtyBase |= composer.h(topBarState) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirtyBase |= composer.h(onClose) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirtyBase |= composer.h(onTapToTurnPageChange) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirtyBase |= composer.h(onVolumeKeyChange) ? 1048576 : 524288;
        }
        // reservedToggle's slot (0x1c00000) is never filled or tested here; the value only reaches
        // the restart object.
        if ((0xe000000 & changed) == 0) {
            dirtyBase |= composer.h(onMixPlaybackChange) ? 67108864 : 33554432;
        }
        // onShelfManage uses the top slot, 0x70000000. Its codes 536870912 and 268435456 are 4 and
        // 2 shifted left by 27.
        int dirty = (0x70000000 & changed) == 0
                ? dirtyBase | (composer.h(onShelfManage) ? 536870912 : 268435456) : dirtyBase;
        // 302589074 is 2+16+128+1024+8192+65536+524288+33554432+268435456, the lower code in each
        // of the nine tested slots.
        if ((0x5a2db6db & dirty) == 302589074 && composer.C()) {
            composer.P();
        } else {
            g0.l baseModifier = g0.l.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long screenColor = n0.O.d(colors.isNight ? 4279243286L : 4294244347L);
            n0.N_2 rectangle = n0.O.a;
            g0.o_2 screenModifier = clickableWithRipple(androidx.compose.foundation.a_2.b(fillMaxSize, screenColor,
                    rectangle), new D4.j_2(3), composer);
            B.c_2 topArrangement = B.i_2.c;
            g0.e_2 startAlignment = g0.b_2.t;
            // Outer column
            B.x_2 outerPolicy = B.v_2.a(topArrangement, startAlignment, composer, 0);
            int outerKeyHash = composer.P_2;
            U.g0_2 outerLocalMap = composer.m();
            g0.o_2 outerModifier = g0.a_2.c(composer, screenModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, outerPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = F0.j_2.e;
            U.d_2.U(composer, outerLocalMap, setLocalMap);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), outerKeyHash)) {
                p.b0_2.m(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, outerModifier, setModifier);
            String title = app.i18n.Strings.tr("\u9605\u8bfb\u8bbe\u7f6e");
            int dirtyShifted = dirty >> 6;
            // Caller slots are moved into TopBar's slots: colors goes from 0xe to 0x70 by <<3,
            // onClose from 0xe000 to 0x380 by >>6, and topBarState stays at 0x1c00.
            TopBar(title, colors, onClose, topBarState, composer,
                    dirtyShifted & 0x380 | dirty << 3 & 0x70 | dirty & 0x1c00);
            // Scrollable content column
            g0.o_2 scrollModifier = app.util2.M_2.Z(fillMaxSize, app.util2.M_2.P(composer));
            float horizontalPadding = 18;
            // horizontalPadding (18) is reused as the horizontal inset of the options card, so
            // both columns align.
            g0.o_2 paddedScroll = androidx.compose.foundation.layout.b_2.j(scrollModifier, horizontalPadding, 16);
            B.x_2 contentPolicy = B.v_2.a(B.i_2.g(14), startAlignment, composer, 6);
            int contentKeyHash = composer.P_2;
            U.g0_2 contentLocalMap = composer.m();
            g0.o_2 contentModifier = g0.a_2.c(composer, paddedScroll);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, contentPolicy, setMeasurePolicy);
            U.d_2.U(composer, contentLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), contentKeyHash)) {
                p.b0_2.m(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            U.d_2.U(composer, contentModifier, setModifier);
            // Preview card with a gradient background
            g0.o_2 cardSize = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), 206);
            float cardRadius = 24;
            g0.o_2 clippedCard = l3.a_2.r(cardSize, H.f_2.a(cardRadius));
            n0.v_2[] gradientColors = new n0.v_2[2];
            long gradientStart = n0.v_2.b(0.95F, theme.gradientColor);
            gradientColors[0] = new n0.v_2(gradientStart);
            long gradientEnd = n0.v_2.b(0.82F, theme.gradientColor);
            gradientColors[1] = new n0.v_2(gradientEnd);
            g0.o_2 borderedCard = a6.w_2.f(androidx.compose.foundation.a_2.a(clippedCard,
                    n0.p_2.f(b5.p_2.P(gradientColors))), 1, n0.O.c(1119921252), H.f_2.a(cardRadius));
            float cardPadding = 22;
            g0.o_2 paddedCard = androidx.compose.foundation.layout.b_2.i(borderedCard, cardPadding);
            B.x_2 cardPolicy = B.v_2.a(topArrangement, startAlignment, composer, 0);
            int cardKeyHash = composer.P_2;
            U.g0_2 cardLocalMap = composer.m();
            g0.o_2 cardModifier = g0.a_2.c(composer, paddedCard);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, cardPolicy, setMeasurePolicy);
            U.d_2.U(composer, cardLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), cardKeyHash)) {
                p.b0_2.m(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            U.d_2.U(composer, cardModifier, setModifier);
            String previewText = app.i18n.Strings.tr("\u4e00\u6bb5\u96be\u5fd8\u7684\u9605\u8bfb\u65c5\u7a0b\u3002");
            long textColor = theme.text;
            long previewColor = n0.v_2.b(0.84F, textColor);
            long previewFontSize = i6.d_2.N(21);
            long previewLineHeight = i6.d_2.N(30);
            N.N2_2.b(previewText, null, previewColor, previewFontSize, T0.m.n, null, 0L, null, previewLineHeight, 0,
                    false, 0, 0, null, null, composer, 199680, 6, 130002);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 28));
            renderDivider(textColor, composer, 0);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, cardPadding));
            renderDivider(textColor, composer, 0);
            composer.q(true);
            String moreTitle = app.i18n.Strings.tr("\u66f4\u591a\u8bbe\u7f6e");
            long moreFontSize = i6.d_2.N(17);
            long moreLineHeight = i6.d_2.N(24);
            T0.m weight = T0.m.o;
            N.N2_2.b(moreTitle, null, colors.text, moreFontSize, weight, null, 0L, null, moreLineHeight, 0,
                    false, 0, 0, null, null, composer, 199680, 6, 130002);
            // Options card
            g0.o_2 optionsBox = androidx.compose.foundation.layout.b_2.j(a6.v_2.C(
                    androidx.compose.foundation.a_2.b(l3.a_2.r(baseModifier, H.f_2.a(cardRadius)), colors.cardColor,
                            rectangle), 10, H.f_2.a(cardRadius), 0L, 0L, 24), horizontalPadding, 6);
            B.x_2 optionsPolicy = B.v_2.a(topArrangement, startAlignment, composer, 0);
            int optionsKeyHash = composer.P_2;
            U.g0_2 optionsLocalMap = composer.m();
            g0.o_2 optionsModifier = g0.a_2.c(composer, optionsBox);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, optionsPolicy, setMeasurePolicy);
            U.d_2.U(composer, optionsLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), optionsKeyHash)) {
                p.b0_2.m(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
            }
            U.d_2.U(composer, optionsModifier, setModifier);
            String mixLabel = app.i18n.Strings.tr("\u5141\u8bb8\u4e0e\u5176\u5b83\u5e94\u7528\u540c\u65f6\u64ad\u653e");
            boolean allowMixPlayback = prefs.allowMixPlayback;
            // Each switch row takes colors in slot 0x380 and its callback in slot 0x1c00. The mix
            // callback moves from 0xe000000 by >>15, tap from 0x70000 by >>6 and volume from
            // 0x380000 by >>9.
            int colorsMask = dirty << 6 & 0x380;
            LabelWithSwitch(mixLabel, allowMixPlayback, colors, onMixPlaybackChange, composer,
                    colorsMask | dirty >> 15 & 0x1c00);
            LabelWithSwitch(app.i18n.Strings.tr("\u70b9\u51fb\u7ffb\u9875"), prefs.tapToTurnPage, colors, onTapToTurnPageChange,
                    composer, colorsMask | dirtyShifted & 0x1c00);
            String fullScreenTapLabel = app.i18n.Strings.tr("\u5168\u5c4f\u70b9\u51fb\u7ffb\u4e0b\u9875");
            B4.e_2 noOpChange = new B4.e_2(24);
            // 0xc30 puts fixed codes in slots 0x30 and 0xc00 instead of copied caller slots,
            // because these rows pass a literal flag and a new callback.
            int fixedMask = colorsMask | 0xc30;
            LabelWithSwitch(fullScreenTapLabel, false, colors, noOpChange, composer, fixedMask);
            LabelWithSwitch(app.i18n.Strings.tr("\u6bb5\u8bc4/\u5212\u7ebf"), true, colors, new B4.e_2(24), composer, fixedMask);
            LabelWithSwitch(app.i18n.Strings.tr("\u97f3\u91cf\u952e\u7ffb\u9875"), prefs.volumeKeyTurnPage, colors,
                    onVolumeKeyChange, composer, colorsMask | dirty >> 9 & 0x1c00);
            LabelPair(colorsMask | 0xc00, colors, composer, app.i18n.Strings.tr("\u9501\u5c4f\u65f6\u95f4"),
                    app.i18n.Strings.tr("\u7cfb\u7edf\u65f6\u95f4"), new D4.j_2(3));
            // The onShelfManage slot, 0x70000000, lands at 0x1c00 after >>18.
            LabelPair(dirty >> 18 & 0x1c00 | colorsMask, colors, composer, app.i18n.Strings.tr("\u4e66\u67b6\u7ba1\u7406"),
                    app.i18n.Strings.tr("\u7ee7\u7eed\u9605\u8bfb\u3001\u5206\u4eab\u6216\u5220\u9664"), onShelfManage);
            Y5.a_2.u(composer, true, true, true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ThemePickerContent(colors, prefs, theme, topBarState, onClose, onTapToTurnPageChange,
                    onVolumeKeyChange, reservedToggle, onMixPlaybackChange, onShelfManage, changed);
        }
    }























































    








    



















    /**
     * Builds the full overlay for one PanelType: a scrim box, an optional auto-page progress
     * section, a body chosen by ordinal, then the TTS row and the converting overlay. Both the
     * scrim table and the body switch key on ordinal, so reordering the PanelType constants
     * changes which scrim and body each panel gets.
     */
    public static final void PanelLayout(reader.ReaderPanel panelType, String bookTitle, String chapterTitle, String progressText,
            ReaderHud hud, boolean showHud, List playlist, List bookmarks, ArrayList chapterOptions, boolean showBookmarks,
            PreferencesSnapshot prefs, AutoPageState autoPage, TtsUiState tts, String chineseConversionLabel,
            boolean conversionEnabled, boolean converting, BadgeState guideBadge, BadgeState secondaryBadge,
            ReaderActionHandler actionHandler, EpubReaderActions actions, ReaderSearchCallbacks searchCallbacks,
            EpubReaderActions actions2, EpubReaderActions actions3, G0.p_2 onBack, G0.p_2 onNext, G0.p_2 onPrev,
            G0.p_2 onSeek, G0.p_2 onDismiss, BadgeState badge, BadgeState badge2, UiEventHandler onTapA,
            UiEventHandler onTapB, UiEventHandler onTapC, UiEventHandler onTapD, UiEventHandler onTapE,
            UiEventHandler onTapF, UiEventHandler onTapG, BadgeState badge3, ReaderActionHandler handler,
            ReaderActionHandler handler2, ReaderActionHandler handler3, ReaderActionHandler handler4,
            ReaderActionHandler handler5, ReaderActionHandler handler6, BadgeState badge4, BadgeState badge5,
            EpubReaderActions actions4, ReaderActionHandler handler7, ReaderActionHandler handler8, BadgeState badge6,
            BadgeState badge7, ReaderActionHandler handler9, ReaderActionHandler handler10, ReaderActionHandler handler11,
            ReaderActionHandler handler12, ReaderActionHandler handler13, EpubReaderActions actions5,
            EpubReaderActions actions6, BadgeState badge8, ReaderSearchCallbacks searchCallbacks2,
            ReaderSearchCallbacks searchCallbacks3, TtsPanelActions multiLambda, BadgeState badge9,
            ReaderActionHandler handler14, ReaderActionHandler handler15, ReaderActionHandler handler16,
            BadgeState badge10, ReaderActionHandler handler17, BadgeState badge11, BadgeState badge12,
            U.p_2 composer, int changed) {
        // These q5.j_2.f checks run before the first composer call, in the order the names appear.
        q5.j_2.f("panel", panelType);
        q5.j_2.f("title", bookTitle);
        q5.j_2.f("chapterTitle", chapterTitle);
        q5.j_2.f("progressText", progressText);
        q5.j_2.f("bookmarks", bookmarks);
        q5.j_2.f("prefs", prefs);
        q5.j_2.f("chineseConversionLabel", chineseConversionLabel);
        composer.X(1882564961);
        a1.b_2 density = (a1.b_2) composer.k(G0.r0_2.f);
        // Closed by the composer.q(false) after bottomPadding is computed. Every composer.V in
        // this method has a matching composer.q(false) on each path, and any new branch must keep
        // that pairing.
        composer.V(1690389510);
        WeakHashMap insetsCache = B.E0_2.v;
        int bottom = B.W_2.e(composer).e.e().bottom;
        // bottomPadding is 0 when the i inset's bottom is not positive or the e inset's bottom is
        // negative. Otherwise the e bottom is converted through density. With both bottoms at 48
        // it is density.v0(48); with the i bottom at 0 it is 0 whatever e reports.
        float bottomPadding = density.v0(B.W_2.e(composer).i.e().bottom <= 0 || bottom < 0 ? 0 : bottom);
        composer.q(false);
        List themes = colorThemes;
        v5.j_2 themeIndices = b5.p_2.N(themes);
        // selectedTheme is always looked up, even when a background or eye-care tone wins below,
        // because the body in case 9 receives it directly.
        ThemeSpec selectedTheme = (ThemeSpec) themes.get(a6.t_2.r(prefs.themeIndex, themeIndices));
        PopupColors systemColors = app.result.ComposeHelpers.popupColors(composer);
        PanelColors colors = panelColors(systemColors, prefs);
        reader.ReaderPanel guide = reader.ReaderPanel.Guide;
        g0.o_2 clickModifier = g0.l.a;
        boolean autoPageRunning = autoPage.enabled;
        // Only the guide panel, and the Hidden panel while auto-page runs, get a click handler on
        // the whole box. Every other panel keeps the plain modifier.
        if (panelType == guide) {
            composer.V(1690412606);
            clickModifier = clickableWithRipple(clickModifier, guideBadge, composer);
            composer.q(false);
        } else if (panelType == reader.ReaderPanel.Hidden && autoPageRunning) {
            composer.V(1690416039);
            clickModifier = clickableWithRipple(clickModifier, actions4, composer);
            composer.q(false);
        } else {
            composer.V(1690417738);
            composer.q(false);
        }
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        // Ordinals 0, 2, 5–7 and 9–14 use n0.v_2.g, and 8 uses 0.22. Ordinal 4 and every other
        // ordinal, 1 and 3 included, use 0.34.
        int ordinal = panelType.ordinal();
        long scrimColor;
        if (ordinal != 0) {
            if (ordinal != 2) {
                switch (ordinal) {
                    case 4:
                        scrimColor = n0.v_2.b(0.34F, n0.v_2.b);
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                        scrimColor = n0.v_2.g;
                        break;
                    case 8:
                        scrimColor = n0.v_2.b(0.22F, n0.v_2.b);
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        scrimColor = n0.v_2.g;
                        break;
                    default:
                        scrimColor = n0.v_2.b(0.34F, n0.v_2.b);
                        break;
                }
            } else {
                scrimColor = n0.v_2.g;
            }
        } else {
            scrimColor = n0.v_2.g;
        }
        g0.o_2 boxModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.b(fillMaxSize, scrimColor, n0.O.a), 0.0F,
                0.0F, 0.0F, bottomPadding, 7).h(clickModifier);
        D0.F_2 boxPolicy = B.n_2.e(g0.b_2.g, false);
        int keyHash = composer.P_2;
        U.g0_2 localMap = composer.m();
        g0.o_2 materialized = g0.a_2.c(composer, boxModifier);
        F0.k_2.b.getClass();
        F0.i_2 nodeFactory = F0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, boxPolicy, F0.j_2.f);
        U.d_2.U(composer, localMap, F0.j_2.e);
        F0.h_2 setKeyHash = F0.j_2.g;
        if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
            p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
        }
        U.d_2.U(composer, materialized, F0.j_2.d);
        composer.V(-947014180);
        // Added before the body, and only while auto-page runs on the Hidden or AutoPageSettings
        // panel.
        if (autoPageRunning && (panelType == reader.ReaderPanel.Hidden || panelType == reader.ReaderPanel.AutoPageSettings)) {
            ProgressOverlay(autoPage, colors, composer, 0);
        }
        composer.q(false);
        // Each case opens its own composer.V key, and an ordinal without a case throws.
        int panelOrdinal = panelType.ordinal();
        U.P emptyMarker = U.l.a;
        switch (panelOrdinal) {
            case 0:
                composer.V(713744464);
                if (showHud) {
                    BookInfo(colors, hud, autoPage.enabled, actions4, secondaryBadge, composer, 0);
                }
                composer.q(false);
                break;
            case 1:
                composer.V(-947003389);
                scrim(guideBadge, composer, 0);
                composer.q(false);
                break;
            case 2:
                {
                    composer.V(-946999653);
                    int optionCount = chapterOptions.size();
                    // An empty chapterOptions still yields pageCount 1; a size of 5 yields 5.
                    int pageCount = optionCount < 1 ? 1 : optionCount;
                    composer.V(-946986106);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    // Each remembered lambda is rebuilt only when composer.f reports a change for
                    // its inputs or the stored value is emptyMarker. The number paired with
                    // actionHandler differs per site: 0 and 6 here; 7, 8, 9, 10, 1, 2, 3 and 4 in
                    // later cases; 5 for the speed panel.
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 0);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    composer.V(-946980821);
                    boolean changedHandler2 = composer.f(actionHandler);
                    Object remembered2 = composer.L();
                    if (changedHandler2 || remembered2 == emptyMarker) {
                        remembered2 = new NavigateLambda(actionHandler, 6);
                        composer.f0(remembered2);
                    }
                    p5.a_2 openAction2 = (p5.a_2) remembered2;
                    composer.q(false);
                    showReaderToolbar(colors, bookTitle, chapterTitle, progressText, playlist, pageCount, prefs.toolbarMode,
                            prefs.nightMode, secondaryBadge, openAction, badge7, onDismiss, openAction2, badge, badge2, onBack,
                            onNext, onPrev, chineseConversionLabel, conversionEnabled, converting, onSeek, searchCallbacks,
                            actions2, actions3, composer, 32768, 0, 0);
                    composer.q(false);
                    break;
                }
            case 3:
                composer.V(-946954761);
                ReaderDrawer(systemColors, bookTitle, playlist, bookmarks, showBookmarks, guideBadge, actions,
                        searchCallbacks, onTapB, onTapC, composer, 4608);
                composer.q(false);
                break;
            case 4:
                {
                    composer.V(-946957783);
                    kotlin.Unit unit = a5.y_2.a;
                    composer.V(-946957132);
                    boolean changedBadge = composer.f(badge);
                    Object remembered = composer.L();
                    if (changedBadge || remembered == emptyMarker) {
                        remembered = new ScriptRefreshContinuation(badge, null);
                        composer.f0(remembered);
                    }
                    p5.e_2 effect = (p5.e_2) remembered;
                    composer.q(false);
                    // This case builds no panel body. Only the effect passed with unit to U.d_2.f
                    // runs, and its ScriptRefreshContinuation is rebuilt when badge changes.
                    U.d_2.f(composer, unit, effect);
                    composer.q(false);
                    break;
                }
            case 5:
                {
                    composer.V(-946938754);
                    composer.V(-946918543);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 7);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    settingsPanelContent(colors, prefs, autoPage.enabled, guideBadge, onTapD, onTapE, onTapF, onTapG,
                            badge3, handler, handler2, handler3, handler4, openAction, handler9, badge4, actions4, badge6,
                            composer, 0, 0);
                    composer.q(false);
                    break;
                }
            case 6:
                {
                    composer.V(-946908207);
                    composer.V(-946904565);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 8);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    eyeCarePanel(colors, prefs, openAction, handler5, handler6, composer, 0);
                    composer.q(false);
                    break;
                }
            case 7:
                {
                    composer.V(-946897853);
                    composer.V(-946894069);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 9);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    themeGrid(colors, prefs, openAction, handler4, composer, 0);
                    composer.q(false);
                    break;
                }
            case 8:
                composer.V(-946888936);
                AutoTurnSettings(colors, autoPage, guideBadge, handler8, handler7, badge5, composer, 0);
                composer.q(false);
                break;
            case 9:
                {
                    composer.V(-946878306);
                    composer.V(-946873017);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 10);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    buildReadingSettings(systemColors, prefs, selectedTheme, guideBadge, openAction, handler10, handler11,
                            handler12, handler13, onDismiss, composer, 0);
                    composer.q(false);
                    break;
                }
            case 10:
                composer.V(-946861789);
                PlayerBar(tts, guideBadge, actionHandler, actions5, actions6, badge8, searchCallbacks2, searchCallbacks3,
                        multiLambda, badge9, onDismiss, composer, 8, 0);
                composer.q(false);
                break;
            case 11:
                {
                    composer.V(-946844093);
                    composer.V(-946840574);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 1);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    composer.V(-946838497);
                    // Uses | rather than ||, so composer.f runs for both inputs every time.
                    // Short-circuiting would skip the second call whenever the first reports a
                    // change.
                    boolean changedCallbacks = composer.f(searchCallbacks) | composer.f(badge11);
                    Object remembered2 = composer.L();
                    if (changedCallbacks || remembered2 == emptyMarker) {
                        remembered2 = new SwitchLambda(searchCallbacks, 12, badge11);
                        composer.f0(remembered2);
                    }
                    p5.c_2 itemAction = (p5.c_2) remembered2;
                    composer.q(false);
                    PlaylistSheet(tts, playlist, openAction, itemAction, composer, 72);
                    composer.q(false);
                    break;
                }
            case 12:
                {
                    composer.V(-946833469);
                    composer.V(-946831198);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 2);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    composer.V(-946829175);
                    // Same non-short-circuit | as above, for handler14 and actionHandler.
                    boolean changedHandlers = composer.f(handler14) | composer.f(actionHandler);
                    Object remembered2 = composer.L();
                    if (changedHandlers || remembered2 == emptyMarker) {
                        remembered2 = new SwitchLambda(handler14, 13, actionHandler);
                        composer.f0(remembered2);
                    }
                    p5.c_2 itemAction = (p5.c_2) remembered2;
                    composer.q(false);
                    TtsOptionsSheet(tts, openAction, itemAction, composer, 8);
                    composer.q(false);
                    break;
                }
            case 13:
                {
                    composer.V(-946823931);
                    composer.V(-946821566);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 3);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    SpeedSettings(tts, openAction, handler15, composer, 8);
                    composer.q(false);
                    break;
                }
            case 14:
                {
                    composer.V(-946817174);
                    composer.V(-946814878);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 4);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    voiceSettingsPanel(tts, openAction, handler16, badge10, handler17, composer, 8);
                    composer.q(false);
                    break;
                }
            default:
                composer.V(-946998601);
                composer.q(false);
                // Reached only for an ordinal past 14. The composer.V just above is matched by
                // composer.q(false) before the throw.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        composer.V(-946795731);
        // The listen-from-here row and the speed host appear only on the Hidden panel while
        // tts.active is set, and after the body.
        if (panelType == reader.ReaderPanel.Hidden && tts.isActive) {
            ListenFromHereRow(badge11, badge12, composer, 0);
            composer.V(-946785758);
            boolean changedHandler = composer.f(actionHandler);
            Object remembered = composer.L();
            if (changedHandler || remembered == emptyMarker) {
                remembered = new NavigateLambda(actionHandler, 5);
                composer.f0(remembered);
            }
            p5.a_2 openAction = (p5.a_2) remembered;
            composer.q(false);
            SpeedPanelHost(tts.isPlaying, openAction, actions5, actions6, badge12, null, composer, 0, 32);
        }
        composer.q(false);
        composer.V(-946779063);
        // The converting overlay needs both flags; converting alone shows nothing.
        if (conversionEnabled && converting) {
            showConvertingState(colors, composer, 0);
        }
        U.l0_2 scope = Y5.a_2.h(composer, false, true);
        if (scope != null) {
            // ReaderMenuContent receives every argument in parameter order, plus the caller's
            // changed.
            scope.d = new ReaderMenuContent(panelType, bookTitle, chapterTitle, progressText, hud, showHud, playlist,
                    bookmarks, chapterOptions, showBookmarks, prefs, autoPage, tts, chineseConversionLabel,
                    conversionEnabled, converting, guideBadge, secondaryBadge, actionHandler, actions, searchCallbacks,
                    actions2, actions3, onBack, onNext, onPrev, onSeek, onDismiss, badge, badge2, onTapA, onTapB, onTapC,
                    onTapD, onTapE, onTapF, onTapG, badge3, handler, handler2, handler3, handler4, handler5, handler6,
                    badge4, badge5, actions4, handler7, handler8, badge6, badge7, handler9, handler10, handler11,
                    handler12, handler13, actions5, actions6, badge8, searchCallbacks2, searchCallbacks3, multiLambda,
                    badge9, handler14, handler15, handler16, badge10, handler17, badge11, badge12, changed);
        }
    }




    /**
     * Shows one panel chosen by panelType. Ordinals 10–14 each get their own group key. Any other
     * ordinal gets an empty group.
     */
    public static final void PanelContent(final reader.ReaderPanel panelType, final VoiceSettingsState voiceSettingsState, final BrowserActionHandler2 browserActionHandler2, final BrowserCallbacks browserCallbacks, final BrowserActionHandler2 browserActionHandler23, final BrowserActionHandler2 browserActionHandler24, final BrowserActionHandler2 browserActionHandler25, final BrowserCallbacks browserCallbacks2, final BrowserCallbacks browserCallbacks3, final MenuLabel menuLabel, final ValueSupplier valueSupplier, final BrowserActionHandler2 browserActionHandler26, final UiEventHandler uiEventHandler, final UiEventHandler uiEventHandler2, final UiEventHandler uiEventHandler3, final G0.p_2 flowScope, final UiEventHandler uiEventHandler4, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestart(-14039995);
        EmptyList playlist = EmptyList.INSTANCE;
        final ModelMappers modelMappers = new ModelMappers(23);
        final ValueSupplier valueSupplier2 = new ValueSupplier(3);
        // This switches on the ordinal, so reordering or inserting PanelType constants changes
        // which panel appears.
        int ordinal = panelType.ordinal();
        U.P empty = runtime.ComposerCompanion.EMPTY;
        switch (ordinal) {
            case 10:
                $composer.startGroup(587236520);
                PlayerBar(voiceSettingsState, browserActionHandler2, browserCallbacks, browserActionHandler23, browserActionHandler24, browserActionHandler25, browserCallbacks2, browserCallbacks3, menuLabel, valueSupplier, browserActionHandler26, $composer, 805306376, 0);
                $composer.end(false);
                break;
            case 11: {
                $composer.startGroup(587251917);
                $composer.startGroup(587255084);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                // The remembered action is rebuilt when browserCallbacks changes or when the slot
                // still holds the EMPTY marker, as it does on first composition. Otherwise the
                // same instance is reused. Each case passes a different int (0–3).
                if (changed || remembered == empty) {
                    remembered = new PanelCallbackAction(browserCallbacks, 0);
                    $composer.updateRememberedValue(remembered);
                }
                app.emulator.callbacks.Factory action = (app.emulator.callbacks.Factory) remembered;
                $composer.end(false);
                $composer.startGroup(587257021);
                // A bitwise | is used so both changed() calls always run. The number of
                // comparisons stays the same on every composition.
                boolean changed2 = $composer.changed(modelMappers) | $composer.changed(valueSupplier2);
                Object remembered2 = $composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new app.download.ActionCallback(modelMappers, valueSupplier2);
                    $composer.updateRememberedValue(remembered2);
                }
                app.emulator.callbacks.Function1 callback = (app.emulator.callbacks.Function1) remembered2;
                $composer.end(false);
                PlaylistSheet(voiceSettingsState, playlist, action, callback, $composer, 72);
                $composer.end(false);
                break;
            }
            case 12: {
                $composer.startGroup(587261393);
                $composer.startGroup(587263436);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PanelCallbackAction(browserCallbacks, 1);
                    $composer.updateRememberedValue(remembered);
                }
                app.emulator.callbacks.Factory action = (app.emulator.callbacks.Factory) remembered;
                $composer.end(false);
                $composer.startGroup(587265319);
                boolean changed2 = $composer.changed(uiEventHandler) | $composer.changed(browserCallbacks);
                Object remembered2 = $composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new SwitchLambda(uiEventHandler, 14, browserCallbacks);
                    $composer.updateRememberedValue(remembered2);
                }
                app.emulator.callbacks.Function1 callback = (app.emulator.callbacks.Function1) remembered2;
                $composer.end(false);
                renderContainer(voiceSettingsState, action, callback, $composer, 8);
                $composer.end(false);
                break;
            }
            case 13: {
                $composer.startGroup(587269919);
                $composer.startGroup(587272044);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PanelCallbackAction(browserCallbacks, 2);
                    $composer.updateRememberedValue(remembered);
                }
                app.emulator.callbacks.Factory action = (app.emulator.callbacks.Factory) remembered;
                $composer.end(false);
                SpeedSettings(voiceSettingsState, action, uiEventHandler2, $composer, 8);
                $composer.end(false);
                break;
            }
            case 14: {
                $composer.startGroup(587276028);
                $composer.startGroup(587278092);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PanelCallbackAction(browserCallbacks, 3);
                    $composer.updateRememberedValue(remembered);
                }
                app.emulator.callbacks.Factory action = (app.emulator.callbacks.Factory) remembered;
                $composer.end(false);
                voiceSettingsPanel(voiceSettingsState, action, uiEventHandler3, flowScope, uiEventHandler4, $composer, 8);
                $composer.end(false);
                break;
            }
            // An empty group is still emitted so the composer sees a group here whatever the
            // ordinal.
            default:
                $composer.startGroup(587284079);
                $composer.end(false);
                break;
        }
        U.l0_2 restartScope = $composer.endRestart();
        if (restartScope != null) {
            // The restart block captures modelMappers and valueSupplier2 alongside the caller's
            // arguments.
            restartScope.block = new SettingsPanelLambda(panelType, voiceSettingsState, browserActionHandler2, browserCallbacks, browserActionHandler23, browserActionHandler24, browserActionHandler25, browserCallbacks2, browserCallbacks3, menuLabel, valueSupplier, browserActionHandler26, modelMappers, valueSupplier2, uiEventHandler, uiEventHandler2, uiEventHandler3, flowScope, uiEventHandler4, $changed);
        }
    }






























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
            D0.F_2 rememberBoxMeasurePolicy = foundation.BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int compressKeyHash = composer.compositeKeyHash;
            U.g0_2 currentCompositionLocalMap = composer.currentCompositionLocals();
            Modifier resolveCombinedModifier = ui.ModifierMaterializer.materialize(composer, overlayModifier);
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
            app.compose.runtime.FlowUtils.set(composer, rememberBoxMeasurePolicy, setMeasurePolicy);
            F0.h_2 setDensity = node.NodeSetters.SetDensity;
            app.compose.runtime.FlowUtils.set(composer, currentCompositionLocalMap, setDensity);
            F0.h_2 setCompositeKeyHash = node.NodeSetters.SetCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value.
            // This keeps an unchanged node from being rewritten on every recomposition.
            if (composer.inserting || !lang.Equality.areEqual(composer.rememberedValue(), compressKeyHash)) {
                ComposeNodeInserter.updateIfChanged(compressKeyHash, composer, compressKeyHash, setCompositeKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.SetModifier;
            app.compose.runtime.FlowUtils.set(composer, resolveCombinedModifier, setModifier);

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
            Modifier panelPadding = androidx.compose.foundation.layout.b_2.j(a6.w_2.f(androidx.compose.foundation.a_2.b(draw.Clipping.clip(companion,
                    H.f_2.a(cornerRadius)), panelColor, rectangleShape), 1, ColorOps.withAlpha(0.12F, baseColor), H.f_2.a(cornerRadius)), 18, 14);
            B.t0_2 rememberRowMeasurePolicy = layouts.Rows.rememberPolicy(layout.Arrangements.spacedBy(10), Alignments.CenterVertically, composer, 54);
            int i3 = composer.compositeKeyHash;
            U.g0_2 currentCompositionLocalMap2 = composer.currentCompositionLocals();
            Modifier resolveCombinedModifier2 = ui.ModifierMaterializer.materialize(composer, panelPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compose.runtime.FlowUtils.set(composer, rememberRowMeasurePolicy, setMeasurePolicy);
            app.compose.runtime.FlowUtils.set(composer, currentCompositionLocalMap2, setDensity);
            if (composer.inserting || !lang.Equality.areEqual(composer.rememberedValue(), i3)) {
                ComposeNodeInserter.updateIfChanged(i3, composer, i3, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.set(composer, resolveCombinedModifier2, setModifier);

            // The indicator sits first in the row and the text follows, with 10 units between them
            // from spacedBy.
            ReadingViewHost(overlayColor, app.i18n.Strings.tr("转换中"), androidx.compose.foundation.layout.c_2.k(companion, 26), composer, 25008);

            String str2 = app.i18n.Strings.tr("转换中");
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






}
