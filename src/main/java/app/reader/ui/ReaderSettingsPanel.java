package app.reader.ui;

import app.browser.callbacks.ValueSupplier;
import app.download.ChildFinder;
import app.emulator.callbacks.Factory;
import app.reader.ui2.ReaderActionHandler;
import app.ui.compose.TextRenderer;
import ui.Alignments;
import ui.ModifierMaterializer;
import units.TextUnits;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.controls.ComposeNodeInserter;
import com.quaralio.R;
import graphics.ColorFactory;
import graphics.ColorOps;
import java.util.ArrayList;
import android.graphics.Color;
import java.util.Arrays;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.reader.ui2.ReaderSearchCallbacks;
import app.reader2.ReaderChapterItem;
import app.util2.AppUtils3;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import layouts.Boxes;
import modifiers.Shadows;
import node.NodeSetters;
import runtime.ComposerCompanion;
import text.StringUtils;
import ui.ModifierCompanion;
import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;
import callbacks.ValueForwarder;
import icons.ArrowIcons;
import layouts.Rows;
import layouts.Columns;
import draw.Clipping;
import modifiers.Borders;
import layout.Arrangements;
import kotlin.Result;
import app.ui.compose.IconButton;
import layout.Spacers;
import app.sidesheet.SideSheetHelper;
import app.result.ResultKt;
import collections.ListUtils;
import collections.CollectionUtils2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.FillElement;
import java.util.Collection;
import java.io.InputStream;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.content.Context;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import runtime.MutableState;
import shapes.RoundedShapes;

/**
 * Shared presets of the reader settings panel and its composables: panels, rows, cards and
 * the eye-care tone cards. Built here: the leaf composables whose names all resolve (the icon
 * button, the coloured text button renderLabel, the divider, the photo tile, the toggle icon, the
 * small progress bar, the label pair and the label with a switch) and the plain helpers (time
 * formatting and parsing, the short labels, the speed step), the colour themes, eye-care tones and
 * backgrounds, the overlay panels' colours, the eye-care panel with its tone cards and pill
 * buttons, the backgrounds panel with its cards, the page settings panel with its steppers, swatches
 * and page-turn tiles, the auto page panel with its mode chips, and the
 * reader's toolbar (the controls) with its rows, chapter slider and buttons, and the overlay itself, PanelLayout, with the
 * reading settings; PanelContent, another version's read-aloud panel, waits in pending/ as ReaderSettingsPanel.2.java.
 */
public abstract class ReaderSettingsPanel {

    /**
     * Draws a round 42-unit button holding a 24-unit icon tinted with tint.
     */
    public static final void buildIconButton(int iconRes, long tint, p5.a_2 onClick, U.p_2 composer, int changed) {
        composer.X(-887669792);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.e(tint) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 146 is 2+16+128, the lower code in all three slots.
        if ((dirty & 0x2db) == 146 && composer.C()) {
            composer.P();
        } else {
            g0.l baseModifier = g0.l.a;
            g0.o_2 clickable = androidx.compose.foundation.a_2.e(l3.a_2.r(
                    androidx.compose.foundation.layout.c_2.k(baseModifier, 42), H.f_2.a), false, null, onClick, 7);
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 nodeModifier = g0.a_2.c(composer, clickable);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, nodeModifier, F0.j_2.d);
            // The iconRes slot moves from 0xe to 0x70 by <<3. The tint slot moves from 0x70 to
            // 0x1c00 by <<6, the tint position of the icon call.
            N.K0_2.b(Y6.h_2.e0(iconRes, composer, dirty << 3 & 0x70 | 8), null,
                    androidx.compose.foundation.layout.c_2.k(baseModifier, 24), tint,
                    composer, dirty << 6 & 0x1c00 | 0x1b0, 0);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ClickHandlerLambda(iconRes, tint, onClick, changed, 1);
        }
    }


    // Stores the snapped speed and reports it only when it differs from the current state.
    public static final void updateSpeedState(int speed, U.W_2 mutableState, kotlin.jvm.functions.Function1 function1) {
        int snapped = snapToFiftyStep(speed);
        // Repeated inputs that snap to the value already stored cause neither a state write nor a
        // callback. A drag within one step therefore reports once.
        if (((Number) mutableState.getValue()).intValue() != snapped) {
            mutableState.setValue(snapped);
            function1.invoke(snapped);
        }
    }




    public static final void renderDivider(long color, Composer composer, int changed) {
        composer.startRestartGroup(2075992709);
        // 2 means the color is unchanged, and only then may the body be skipped.
        if ((((composer.changed(color) ? 4 : 2) | changed) & 0xb) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // A full-width bar 7 high, with pill ends from the 999 radius, filled with the color
            // at 72% of its alpha.
            layouts.Boxes.box(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(g0.l.a,
                    1.0F), 7), RoundedShapes.rounded(999)), ColorOps.withAlpha(0.72F, color), ColorFactory.rectangle), composer, 0);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LongArgAction(color, changed);
        }
    }


    /** Square clickable tile with a centered icon on a colored background. */
    public static final void PhotoTile(t0.e_2 icon, g0.o_2 modifier, long iconColor, long backgroundColor, p5.a_2 onClick, U.p_2 composer, int changed) {
        composer.X(1028970313);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(iconColor) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.e(backgroundColor) ? 2048 : 1024;
        }
        // onClick is checked with h rather than f, as are all the lambda parameters in this file.
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // Five slots: 9362 is 2|16|128|1024|8192, the all-"false" pattern under mask 0xb6db.
        if ((0xb6db & dirty) == 9362 && composer.C()) {
            composer.P();
        } else {
            // The chain applies size 56, then the shape clip, the background color and finally the
            // click handler. Reordering it changes whether the background and click area are
            // clipped.
            g0.o_2 tileModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.k(modifier,
                    56), H.f_2.a), backgroundColor, n0.O.a), false, null, onClick, 7);
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, tileModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            // The key hash is rewritten only on the O path or when the stored value differs from
            // keyHash.
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            N.K0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(g0.l.a, 34), iconColor, composer,
                    dirty & 0xe | 0x1b0 | dirty << 3 & 0x1c00, 0);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IconLambda(icon, modifier, iconColor, backgroundColor, onClick, changed);
        }
    }


    /**
     * changed packs three-bit slots in the order iconRes (bits 0–2), enabled (bits 3–5), onClick
     * (bits 6–8). This is not the order of the Java parameters. ClickableIconContent is built in
     * the same slot order.
     */
    public static final void ToggleIcon(int iconRes, int changed, U.p_2 composer, p5.a_2 onClick, boolean enabled) {
        composer.X(488868386);
        int dirty;
        // The caller can leave a slot at zero. It is then filled here with 4 when composer.d
        // reports true for iconRes, and with 2 otherwise. A non-zero slot is kept as given.
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 0x2db keeps the low two bits of each slot plus bit 9. 146 is 2 + 16 + 128, so the
        // composer.P path can only be taken when all three slots hold 2 and bit 9 is clear.
        if ((dirty & 0x2db) == 146 && composer.C()) {
            composer.P();
        } else {
            g0.l modifierCompanion = g0.l.a;
            g0.o_2 boxModifier = androidx.compose.foundation.a_2.e(l3.a_2.r(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 52),
                    H.f_2.a), enabled, null, onClick, 6);
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, boxModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            // Only the composer.O path builds a node from nodeFactory. The writes that follow
            // always go measure policy, locals, key hash, modifier, and every node in this file
            // uses that same order.
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            // keyHash is written when composer.O is set or when the stored value does not match
            // it. Otherwise the write is skipped.
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // dirty << 3 & 0x70 moves the iconRes slot up one slot and drops its lowest bit. A
            // slot of 4 becomes 32 and a slot of 2 becomes 16; each is then ORed with 8, giving 40
            // or 24.
            t0.e_2 icon = Y6.h_2.e0(iconRes, composer, dirty << 3 & 0x70 | 8);
            // Dimmed tint while the toggle is off.
            long tint = n0.v_2.b(enabled ? 0.9F : 0.34F, n0.v_2.d);
            N.K0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 30), tint, composer, 432, 0);
            // Closes the box node opened by composer.Z above.
            composer.q(true);
        }
        // The stored object gets changed rather than dirty, so it carries the caller's bits and
        // not the ones filled in here. A null scope stores nothing.
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ClickableIconContent(iconRes, enabled, onClick, changed, 1);
        }
    }


    /**
     * progress uses slot bits 0–2 and color uses slot bits 3–5.
     */
    public static final void ProgressBar(int progress, long color, U.p_2 composer, int changed) {
        composer.X(-1007554661);
        // Both slots are recomputed and ORed into changed every time. With mask 0x5b the target 18
        // is 2 + 16, so both slots must hold 2 and bit 6 must be clear before the composer.P path
        // is possible.
        if (((changed | (composer.d(progress) ? 4 : 2) | (composer.e(color) ? 32 : 16)) & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            g0.f_2 verticalAlignment = g0.b_2.r;
            g0.l modifierCompanion = g0.l.a;
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P_2;
            U.g0_2 rowLocalMap = composer.m();
            g0.o_2 rowModifier = g0.a_2.c(composer, modifierCompanion);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = F0.j_2.e;
            U.d_2.U(composer, rowLocalMap, setLocalMap);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), rowKeyHash)) {
                p.b0_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, rowModifier, setModifier);
            g0.o_2 barSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 22), 11);
            float borderWidth = 1;
            // The outline, the fill and the end cap are all drawn from color. borderWidth is also
            // passed to H.f_2.a for the fill below, so changing it affects both the outline and
            // the fill.
            g0.o_2 bordered = a6.w_2.f(barSize, borderWidth, color, H.f_2.a(3));
            float gap = 2;
            // gap is used twice: here inside the outline, and as the first size of the end cap
            // below. Changing it moves both.
            g0.o_2 padded = androidx.compose.foundation.layout.b_2.i(bordered, gap);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.k, false);
            int boxKeyHash = composer.P_2;
            U.g0_2 boxLocalMap = composer.m();
            g0.o_2 boxModifier = g0.a_2.c(composer, padded);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            U.d_2.U(composer, boxLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), boxKeyHash)) {
                p.b0_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            U.d_2.U(composer, boxModifier, setModifier);
            // percent feeds the fill fraction as percent / 100.0F. For example, 45 gives 0.45 and
            // 100 gives 1.0.
            int percent = a6.t_2.q(progress, 0, 100);
            g0.o_2 fillModifier = l3.a_2.r(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                    1.0F), percent / 100.0F), H.f_2.a(borderWidth));
            long fillColor = n0.v_2.b(0.7F, color);
            n0.N_2 rectangleShape = n0.O.a;
            B.n_2.a(androidx.compose.foundation.a_2.b(fillModifier, fillColor, rectangleShape), composer, 0);
            // This q(true) closes the inner box. The end cap is a sibling inside the row, and the
            // second q(true) closes the row.
            composer.q(true);
            // Small cap at the end of the bar.
            B.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                    gap), 5), n0.v_2.b(0.7F, color), rectangleShape), composer, 0);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // Captures progress, changed and color. changed is the caller's value, not the
            // recomputed bits.
            scope.d = new TimeoutLambda(progress, changed, color);
        }
    }


    /**
     * Formats a second count as MM:SS, or as HH:MM:SS once there is at least one hour. Negative
     * input counts as 0. Examples: 125 gives "02:05", 3725 gives "01:02:05", and -5 gives "00:00".
     * Hours are not capped, so 360000 gives "100:00:00".
     */
    public static final String formatDuration(int seconds) {
        int secondsA = seconds;
        if (secondsA < 0) {
            secondsA = 0;
        }
        int hours = secondsA / 3600;
        int minutes = (secondsA % 3600) / 60;
        int secs = secondsA % 60;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(secs)}, 3)) : String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(secs)}, 2));
    }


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
     * Makes modifier clickable with factory as the click action. The interaction source is kept in
     * this group's remembered slot.
     */
    public static final g0.o_2 clickableWithRipple(Modifier modifier, final Function0 factory, Composer firstRestartGroup) {
        firstRestartGroup.startReplaceableGroup(-2013283767);
        firstRestartGroup.startReplaceableGroup(1454975458);
        final Object rememberedValue = firstRestartGroup.rememberedValue();
        // Reuses the value already stored in the slot. A new source is obtained only when the slot
        // is empty.
        final A.k_2 mutableInteractionSource = (A.k_2) (rememberedValue == Composer.Companion.getEmpty() ? ComposeNodeInserter.rememberInteractionSource(firstRestartGroup) : rememberedValue);
        firstRestartGroup.endReplaceableGroup();
        final g0.o_2 clickable = ClickableKt.clickable(modifier, mutableInteractionSource, null, false, null, factory, 28);
        firstRestartGroup.endReplaceableGroup();
        return clickable;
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


    // Rounds to the nearest multiple of 50, kept within 50..300.
    public static final int snapToFiftyStep(float value) {
        // The bounds 50 and 300 are themselves multiples of 50, so the result is always a multiple
        // of 50.
        return a6.t_2.q(kotlin.math.MathKt.roundToInt(value / 50.0F) * 50, 50, 300);
    }


    // Parses "mm:ss" or "hh:mm:ss" into seconds; anything else gives null.
    public static final Integer parseTimeToSeconds(String text) {
        Iterable parts = y5.k_2.L0(y5.k_2.X0(text).toString(), new String[]{":"}, 0, 6);
        ArrayList numbers = new ArrayList<>(b5.q_2.U(parts, 10));
        // A single part that fails conversion makes the whole result null, even if the other parts
        // are numbers.
        for (String part : (Iterable<String>) parts) {
            Integer number = y5.r_2.i0(y5.k_2.X0(part).toString());
            if (number == null) {
                return null;
            }
            numbers.add(number);
        }
        int size = numbers.size();
        // Fields are not range-checked. For example, "12:34" gives 12 * 60 + 34 = 754, and "1:90"
        // gives 150.
        if (size == 2) {
            int minutes = ((Number) numbers.get(0)).intValue() * 60;
            return ((Number) numbers.get(1)).intValue() + minutes;
        }
        // For example, "1:02:03" gives 3600 + 2 * 60 + 3 = 3723.
        if (size == 3) {
            int hours = ((Number) numbers.get(0)).intValue() * 3600;
            int minutes = ((Number) numbers.get(1)).intValue() * 60 + hours;
            return ((Number) numbers.get(2)).intValue() + minutes;
        }
        // One part, or four or more parts, gives null.
        return null;
    }


    /** Clickable full-width row with a title and a secondary value on the right. */
    public static final void LabelPair(int changed, PopupColors popupColors, U.p_2 composer, String title, String value, p5.a_2 onClick) {
        composer.X(1347702808);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(popupColors) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // Four slots: 1170 is 2|16|128|1024 under mask 0x16db.
        if ((dirty & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            g0.l modifierCompanion = g0.l.a;
            float weight = 1.0F;
            g0.o_2 rowModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0F), 54), false, null, onClick, 7);
            g0.f_2 verticalAlignment = g0.b_2.r;
            B.t0_2 measurePolicy = B.r0_2.b(B.i_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, rowModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // The weight is the constant 1.0, so this branch is never taken and the clamp below
            // always yields 1.0.
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The title takes all the width left after the value, which pushes the value to the
            // row's end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            long titleSize = i6.d_2.N(16);
            long titleLineHeight = i6.d_2.N(22);
            N.N2_2.b(title, element, popupColors.text, titleSize, null, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00,
                    6, 130032);
            long valueSize = i6.d_2.N(13);
            long valueLineHeight = i6.d_2.N(18);
            N.N2_2.b(value, null, popupColors.mutedText, valueSize, null, null, 0L, null, valueLineHeight, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0xc00, 6, 130034);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HeaderContentLambda(title, value, popupColors, onClick, changed);
        }
    }


    /** Full-width row with a weighted label and a switch at the end. */
    public static final void LabelWithSwitch(String label, boolean checked, PopupColors popupColors, kotlin.jvm.functions.Function1 onCheckedChange, U.p_2 composer, int changed) {
        composer.X(-1689785437);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(checked) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(popupColors) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onCheckedChange) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            g0.l modifierCompanion = g0.l.a;
            float weight = 1.0F;
            g0.o_2 rowModifier = a6.w_2.f(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0F), 58, 0.0F, 2), 1, n0.v_2.g, n0.O.a);
            g0.f_2 verticalAlignment = g0.b_2.r;
            B.t0_2 measurePolicy = B.r0_2.b(B.i_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, rowModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            long fontSize = i6.d_2.N(16);
            long lineHeight = i6.d_2.N(22);
            N.N2_2.b(label, element, popupColors.text, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00,
                    6, 130032);
            // dirty >> 3 & 0xe moves checked into slot 0. dirty >> 6 & 0x70 moves onCheckedChange
            // from 0x1c00 into slot 1.
            N.n2_2.a(checked, onCheckedChange, null, false, null, composer, dirty >> 3 & 0xe | dirty >> 6 & 0x70, 60);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableWidget(label, checked, popupColors, onCheckedChange, changed, 2);
        }
    }


    /**
     * Bit 4 of defaultMask selects the default background and bit 8 the default text color. These
     * defaults are applied only when the body actually runs.
     */
    public static final void renderLabel(String text, p5.a_2 onClick, long background, long textColor, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(-1568277682);
        int dirty;
        // Each parameter has three bits in dirty: text 0xe, onClick 0x70, background 0x380,
        // textColor 0x1c00. In each slot 4 means changed and 2 means unchanged. A defaulted
        // parameter is given both bits, as 0x180 or 0xc00.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int backgroundDefault = defaultMask & 4;
        if (backgroundDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(background) ? 256 : 128;
        }
        int textColorDefault = defaultMask & 8;
        if (textColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(textColor) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning all four parameters are unchanged. Only then may
        // the body be skipped.
        if ((dirty & 0x16db) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (backgroundDefault != 0) {
                background = ColorFactory.fromArgb(4293587711L);
            }
            if (textColorDefault != 0) {
                textColor = ColorFactory.fromArgb(4281167806L);
            }
            // The label fills the width and is 48 high. Its corner radius of 999 exceeds half of
            // that height, so the ends are fully round. The clip comes before the background, so
            // the background takes the same shape.
            Modifier modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(g0.l.a,
                    1.0F), 18), 48), RoundedShapes.rounded(999)), background, ColorFactory.rectangle), false, null, onClick, 7);
            D0.F_2 measurePolicy = layouts.Boxes.measurePolicy(Alignments.center, false);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.applier();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            F0.i_2 factory = node.NodeSetters.CONSTRUCTOR;
            // The layout node is created on first insertion and reused after that. The measure
            // policy, locals and modifier are then set on it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, measurePolicy, node.NodeSetters.setMeasurePolicy);
            U.d_2.U(composer, locals, node.NodeSetters.setLocals);
            F0.h_2 setKeyHash = node.NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, node.NodeSetters.setModifier);
            long fontSize = TextUnits.sp(16);
            long lineHeight = TextUnits.sp(22);
            // dirty & 0xe forwards text's bits. dirty >> 3 & 0x380 moves textColor's bits from
            // 0x1c00 down to 0x380, the slot of the color argument.
            TextRenderer.text(text, null, textColor, fontSize, T0.m.Bold, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    0x30c00 | dirty & 0xe | dirty >> 3 & 0x380, 6, 130002);
            composer.endReplaceableGroup(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextButtonContent2(changed, defaultMask, background, textColor, text, onClick);
        }
    }

    /**
     * Each theme pairs two colours for the native UI with matching CSS hex strings, which are used
     * where the page is styled by CSS.
     */
    public static final List colorThemes = collections.ListUtils.listOf(new ThemeSpec[]{new ThemeSpec("雾白", graphics.ColorFactory.fromLong(4293915377L), graphics.ColorFactory.fromLong(4280296477L), "#eff2f1", "#20241d"), new ThemeSpec("宣纸", graphics.ColorFactory.fromLong(4293321164L), graphics.ColorFactory.fromLong(4280296477L), "#e6e1cc", "#20241d"), new ThemeSpec("浅绿", graphics.ColorFactory.fromLong(4290629311L), graphics.ColorFactory.fromLong(4280232478L), "#bdcebf", "#1f2a1e"), new ThemeSpec("淡蓝", graphics.ColorFactory.fromLong(4292534767L), graphics.ColorFactory.fromLong(4280297778L), "#dae1ef", "#202932"), new ThemeSpec("麦黄", graphics.ColorFactory.fromLong(4292398244L), graphics.ColorFactory.fromLong(4281281307L), "#d8cca4", "#2f2b1b"), new ThemeSpec("夜间", graphics.ColorFactory.fromLong(4278190080L), graphics.ColorFactory.fromLong(4288256409L), "#000000", "#999999")});

    /**
     * Eye-care tones give a CSS linear-gradient for the page background, alongside a flat hex and
     * the text colour.
     */
    public static final List eyeCareTones = collections.ListUtils.listOf(new CustomThemeSpec[]{new CustomThemeSpec("轻柔", "轻微暖绿，适合白天", graphics.ColorFactory.fromLong(4292927167L), graphics.ColorFactory.fromLong(4281281307L), "#e0debf", "linear-gradient(180deg,#e8e5c8,#d8d9b7)", "#2f2b1b"), new CustomThemeSpec("标准", "降低冷白与高亮", graphics.ColorFactory.fromLong(4291352250L), graphics.ColorFactory.fromLong(4280232478L), "#c8d6ba", "linear-gradient(180deg,#d2ddc4,#bfceae)", "#1f2a1e"), new CustomThemeSpec("深护眼", "夜间阅读更稳", graphics.ColorFactory.fromLong(4290365603L), graphics.ColorFactory.fromLong(4279903256L), "#b9c8a3", "linear-gradient(180deg,#c4d0ad,#adbd97)", "#1a2418")});

    /**
     * Draws one eye-care tone card inside a column: the localized name above a smaller note,
     * bordered and clickable. The changed bits let the composer skip the card when no argument
     * differs.
     */
    public static final void drawToneCard(final CustomThemeSpec spec, final boolean selected, final boolean enabled, final PanelColors colors, final p5.a_2 onPick, androidx.compose.runtime.Composer composer, int changed) {
        B.y_2 columnScope = B.y_2.INSTANCE;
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
            final g0.o_2 cardModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(modifiers.Borders.border(androidx.compose.foundation.a_2.b(draw.Clipping.clip(androidx.compose.foundation.layout.c_2.d(columnScope.weight(g0.l.a, 1.0f, true), 92), shapes.RoundedShapes.rounded((float) 16)), graphics.ColorOps.withAlpha(enabled ? 1.0f : 0.56f, spec.previewBackground), graphics.ColorFactory.rectangleShape), selected ? (float) 2 : (float) 1, selected ? graphics.ColorOps.withAlpha(0.82f, accentColor) : colors.border, shapes.RoundedShapes.rounded((float) 16)), false, null, onPick, 7), (float) 10, (float) 10);
            final B.x_2 measurePolicy = layouts.Columns.columnPolicy(layout.Arrangements.top, ui.Alignments.start, composer, 6);
            final int compositeKeyHash = composer.compositeKeyHash;
            final U.g0_2 compositionLocalMap = composer.getCompositionLocalMap();
            final g0.o_2 modifier = ui.ModifierMaterializer.materialize(composer, cardModifier);
            F0.k_2.b.getClass();
            F0.i_2 factory = node.NodeSetters.constructor;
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
            F0.h_2 setCompositeKeyHash = node.NodeSetters.setCompositeKeyHash;
            // The key hash is written on first insertion, and again only when the remembered value
            // no longer matches, so an unchanged node is not touched.
            if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                app.controls.ComposeNodeInserter.insert(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.set(composer, modifier, node.NodeSetters.setModifier);
            String name = app.i18n.Strings.tr(spec.name, new Object[0]);
            // Disabled cards dim the name to 0.54 alpha, and the note below to 0.38. Both still
            // draw in the spec's text colour.
            float nameAlpha = enabled ? 0.92f : 0.54f;
            long textColor = spec.previewText;
            long nameColor = graphics.ColorOps.withAlpha(nameAlpha, textColor);
            long nameFontSize = units.TextUnits.textSize(15);
            long nameLineHeight = units.TextUnits.textSize(20);
            app.ui.compose.TextRenderer.render(name, null, nameColor, nameFontSize, T0.m.Medium, null, 0L, null, nameLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            String note = app.i18n.Strings.tr(spec.note, new Object[0]);
            long noteColor = graphics.ColorOps.withAlpha(enabled ? 0.62f : 0.38f, textColor);
            long noteFontSize = units.TextUnits.textSize(11);
            long noteLineHeight = units.TextUnits.textSize(15);
            app.ui.compose.TextRenderer.render(note, null, noteColor, noteFontSize, null, null, 0L, null, noteLineHeight, 2, false, 2, 0, null, null, composer, 3072, 3126, 119794);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        U.l0_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the original arguments and changed bits, so a recomposition
            // of this scope redraws the same card.
            restartScope.updateScope = new SpecContentLambda(spec, selected, enabled, colors, onPick, changed);
        }
    }

    public static final long accentColor = n0.O.d(4281632767L);


    /**
     * Builds the eye-care panel. A full-size background dismisses on click. On top sits a card
     * with a title, an on/off row, a strength label, one tone card per entry of eyeCareTones, and
     * a row of two buttons.
     */
    public static final void eyeCarePanel(PanelColors colors, reader.ReaderStyle state, p5.a_2 onDismiss,
            ReaderActionHandler onEnabledChange, ReaderActionHandler onToneSelected, U.p_2 composer, int changed) {
        composer.X(2092208310);
        int dirty;
        // A slot the caller left zero is filled here. The composer check gives 4 or 2 for the
        // first parameter, and the same pair shifted three bits per parameter after it (32/16,
        // 256/128, 2048/1024, 16384/8192).
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onEnabledChange) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.h(onToneSelected) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the value 2 in all five slots. Any other slot value,
        // or a false composer.C(), runs the body.
        if ((0xb6db & dirty) != 9362 || !composer.C()) {
            g0.l companion = g0.l.a;
            // Tapping anywhere outside the card dismisses the panel.
            g0.o_2 rootModifier = clickableWithRipple(androidx.compose.foundation.layout.c_2.c, onDismiss, composer);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.o, false);
            int rootHash = composer.P_2;
            U.g0_2 rootLocals = composer.m();
            g0.o_2 rootMaterialized = g0.a_2.c(composer, rootModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, rootLocals, setLocals);
            F0.h_2 setHash = F0.j_2.g;
            // The hash setter runs only when O is set or the value from composer.L() differs from
            // rootHash, so an unchanged hash is not written again.
            if (composer.O || !q5.j_2.a(composer.L(), rootHash)) {
                p.b0_2.m(rootHash, composer, rootHash, setHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, rootMaterialized, setModifier);
            g0.o_2 cardSize = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                    300, 368);
            n0.N_2 rectangle = n0.O.a;
            // The card swallows clicks so they do not reach the dismissing background.
            g0.o_2 cardModifier = clickableWithRipple(a6.w_2.f(androidx.compose.foundation.a_2.b(cardSize, colors.background, rectangle), 1, colors.border, rectangle), new ValueSupplier(3), composer);
            float horizontalPadding = 24;
            float verticalPadding = 20;
            g0.o_2 paddedCard = androidx.compose.foundation.layout.b_2.l(cardModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            B.f_2 cardSpacing = B.i_2.g(18);
            g0.e_2 start = g0.b_2.t;
            B.x_2 cardColumnPolicy = B.v_2.a(cardSpacing, start, composer, 6);
            int cardHash = composer.P_2;
            U.g0_2 cardLocals = composer.m();
            g0.o_2 cardMaterialized = g0.a_2.c(composer, paddedCard);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, cardColumnPolicy, setMeasurePolicy);
            U.d_2.U(composer, cardLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), cardHash)) {
                p.b0_2.m(cardHash, composer, cardHash, setHash);
            }
            U.d_2.U(composer, cardMaterialized, setModifier);
            String title = app.i18n.Strings.tr("护眼模式");
            g0.o_2 titleModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            long titleSize = i6.d_2.N(18);
            long titleLineHeight = i6.d_2.N(25);
            T0.m bold = T0.m.o;
            Z0.i_2 centered = new Z0.i_2(3);
            N.N2_2.b(title, titleModifier, colors.content, titleSize, bold, null, 0L, centered, titleLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488);
            g0.o_2 toggleRowSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                    54);
            float toggleRowRadius = 16;
            g0.o_2 toggleRowClip = l3.a_2.r(toggleRowSize, H.f_2.a(toggleRowRadius));
            long surface = colors.surface;
            g0.o_2 toggleRowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.b(toggleRowClip,
                    n0.v_2.b(0.46F, surface), rectangle), toggleRowRadius, 0.0F, 2);
            g0.f_2 centerVertically = g0.b_2.r;
            B.t0_2 toggleRowPolicy = B.r0_2.b(B.i_2.a, centerVertically, composer, 48);
            int toggleRowHash = composer.P_2;
            U.g0_2 toggleRowLocals = composer.m();
            g0.o_2 toggleRowMaterialized = g0.a_2.c(composer, toggleRowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, toggleRowPolicy, setMeasurePolicy);
            U.d_2.U(composer, toggleRowLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), toggleRowHash)) {
                p.b0_2.m(toggleRowHash, composer, toggleRowHash, setHash);
            }
            U.d_2.U(composer, toggleRowMaterialized, setModifier);
            // With the constant weight 1.0 this never throws. A weight of zero or less would throw
            // IllegalArgumentException before the label column is built.
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weight element gives the label column the width left over in the row, which
            // pushes the switch to the end. A weight above Float.MAX_VALUE is clamped.
            LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            B.x_2 labelColumnPolicy = B.v_2.a(B.i_2.g(2), start, composer, 6);
            int labelColumnHash = composer.P_2;
            U.g0_2 labelColumnLocals = composer.m();
            g0.o_2 labelColumnMaterialized = g0.a_2.c(composer, element);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, labelColumnPolicy, setMeasurePolicy);
            U.d_2.U(composer, labelColumnLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), labelColumnHash)) {
                p.b0_2.m(labelColumnHash, composer, labelColumnHash, setHash);
            }
            U.d_2.U(composer, labelColumnMaterialized, setModifier);
            String toggleLabel = app.i18n.Strings.tr("开启护眼");
            long toggleLabelSize = i6.d_2.N(16);
            long toggleLabelLineHeight = i6.d_2.N(22);
            N.N2_2.b(toggleLabel, null, colors.content, toggleLabelSize, bold, null, 0L, null, toggleLabelLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            String toggleHint = app.i18n.Strings.tr("用暖绿遮罩降低冷白和高亮刺激");
            long content = colors.content;
            N.N2_2.b(toggleHint, null, n0.v_2.b(0.54F, content), i6.d_2.N(12), null, null, 0L, null, i6.d_2.N(16), 0, false, 1, 0,
                    null, null, composer, 3072, 3078, 121842);
            composer.q(true);
            // 0x1c00 >> 6 gives 0x70, so onEnabledChange's slot moves into the second slot,
            // matching its place as the second argument.
            N.n2_2.a(state.getTintEnabled(), onEnabledChange, null, false, null, composer, dirty >> 6 & 0x70, 60);
            composer.q(true);
            String strengthLabel = app.i18n.Strings.tr("护眼强度");
            long strengthColor = n0.v_2.b(0.64F, content);
            long strengthSize = i6.d_2.N(13);
            long strengthLineHeight = i6.d_2.N(18);
            N.N2_2.b(strengthLabel, null, strengthColor, strengthSize, T0.m.n, null, 0L, null, strengthLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            g0.o_2 toneRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            B.f_2 toneSpacing = B.i_2.g(10);
            g0.f_2 top = g0.b_2.q;
            B.t0_2 toneRowPolicy = B.r0_2.b(toneSpacing, top, composer, 6);
            int toneRowHash = composer.P_2;
            U.g0_2 toneRowLocals = composer.m();
            g0.o_2 toneRowMaterialized = g0.a_2.c(composer, toneRowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, toneRowPolicy, setMeasurePolicy);
            U.d_2.U(composer, toneRowLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), toneRowHash)) {
                p.b0_2.m(toneRowHash, composer, toneRowHash, setHash);
            }
            U.d_2.U(composer, toneRowMaterialized, setModifier);
            composer.V(213498818);
            Iterator iterator = eyeCareTones.iterator();
            int index = 0;
            U.P empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // This is set on every pass, including the one that breaks, so empty is valid
                // after the loop for the turn-off cache check.
                empty = U.l.a;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after wrapping past Integer.MAX_VALUE. When that
                // happens, b5.p_2.T() is called and throw null raises NullPointerException.
                if (index < 0) {
                    b5.p_2.T();
                    throw null;
                }
                CustomThemeSpec tone = (CustomThemeSpec) next;
                boolean enabled = state.getTintEnabled();
                boolean selected;
                // While eye care is off, no tone is marked selected, even when selectedTone equals
                // this index.
                if (enabled && state.getTintIndex() == index) {
                    selected = true;
                } else {
                    selected = false;
                }
                composer.V(-1531490484);
                // The cached click action is rebuilt in several cases: onEnabledChange, state or
                // onToneSelected reads as changed in its slot (2048, 32, 16384), composer.d(index)
                // returns true, or nothing is stored yet. The non-short-circuit | makes
                // composer.d(index) run on every pass.
                boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384 | composer.d(index);
                Object cached = composer.L();
                if (invalid || cached == empty) {
                    cached = new ToneSelectAction(state, onEnabledChange, onToneSelected, index);
                    composer.f0(cached);
                }
                p5.a_2 onToneClick = (p5.a_2) cached;
                composer.q(false);
                // dirty << 12 & 0xe000 moves the colors slot from 0xe up to 0xe000, and the
                // constant 6 fills the lowest bits.
                drawToneCard(tone, selected, enabled, colors, onToneClick, composer, 6 | dirty << 12 & 0xe000);
                index = nextIndex;
            }
            composer.q(false);
            composer.q(true);
            g0.o_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            B.t0_2 buttonRowPolicy = B.r0_2.b(B.i_2.g(12), top, composer, 6);
            int buttonRowHash = composer.P_2;
            U.g0_2 buttonRowLocals = composer.m();
            g0.o_2 buttonRowMaterialized = g0.a_2.c(composer, buttonRowModifier);
            F0.k_2.b.getClass();
            F0.i_2 buttonRowFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(buttonRowFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, buttonRowPolicy, F0.j_2.f);
            U.d_2.U(composer, buttonRowLocals, F0.j_2.e);
            F0.h_2 buttonRowSetHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), buttonRowHash)) {
                p.b0_2.m(buttonRowHash, composer, buttonRowHash, buttonRowSetHash);
            }
            U.d_2.U(composer, buttonRowMaterialized, F0.j_2.d);
            String turnOffLabel = app.i18n.Strings.tr("关闭护眼");
            long turnOffBackground = n0.v_2.b(0.72F, surface);
            long turnOffTextColor = n0.v_2.b(0.72F, content);
            composer.V(213522849);
            // The turn-off action captures only onEnabledChange. It is rebuilt only when that slot
            // reads 2048 or nothing is stored.
            int turnOffChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedTurnOff = composer.L();
            if (turnOffChanged != 0 || cachedTurnOff == empty) {
                cachedTurnOff = new ChildFinder(3, onEnabledChange);
                composer.f0(cachedTurnOff);
            }
            p5.a_2 onTurnOff = (p5.a_2) cachedTurnOff;
            composer.q(false);
            LabeledText(turnOffLabel, turnOffBackground, turnOffTextColor, onTurnOff, composer, 6);
            // onDismiss's slot 0x380, shifted left by 6, lands in 0xe000.
            LabeledText(app.i18n.Strings.tr("完成"), n0.v_2.b(0.88F, content), colors.background, onDismiss, composer, 6 | dirty << 6 & 0xe000);
            Y5.a_2.u(composer, true, true, true);
        } else {
            composer.P();
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // The lambda gets changed, not dirty, so on the next run the slots the caller left
            // zero are computed again instead of reused.
            scope.d = new ComposeActionLambda2(colors, state, onDismiss, onEnabledChange, onToneSelected, changed, 3);
        }
    }


    /**
     * Slot 0 belongs to the fixed rowScope, so text starts at 0x70, background at 0x380, textColor
     * at 0x1c00 and onClick at 0xe000.
     */
    public static final void LabeledText(String text, long background, long textColor, p5.a_2 onClick,
            U.p_2 composer, int changed) {
        B.v0_2 rowScope = B.v0_2.a;
        composer.X(1573923761);
        int changed3;
        if ((changed & 0xe) == 0) {
            changed3 = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            changed3 = changed;
        }
        if ((changed & 0x70) == 0) {
            changed3 |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            changed3 |= composer.e(background) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            changed3 |= composer.e(textColor) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            changed3 |= composer.h(onClick) ? 16384 : 8192;
        }
        // 9362 is the value 2 in each of the five 3-bit slots: 2 + 16 + 128 + 1024 + 8192.
        if ((0xb6db & changed3) == 9362 && composer.C()) {
            composer.P();
        } else {
            g0.o_2 modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(
                    androidx.compose.foundation.layout.c_2.d(rowScope.a(g0.l.a, 1.0F, true), 44), H.f_2.a(999)),
                    background, n0.O.a), false, null, onClick, 7);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int boxHash = composer.P_2;
            U.g0_2 boxLocals = composer.m();
            g0.o_2 boxMaterialized = g0.a_2.c(composer, modifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, boxLocals, F0.j_2.e);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), boxHash)) {
                p.b0_2.m(boxHash, composer, boxHash, setHash);
            }
            U.d_2.U(composer, boxMaterialized, F0.j_2.d);
            long fontSize = i6.d_2.N(16);
            long lineHeight = i6.d_2.N(22);
            T0.m fontWeight = T0.m.o;
            // Shifting by 3 moves text's 0x70 to 0xe and textColor's 0x1c00 to 0x380. These match
            // the first and third arguments of the text call.
            int shifted = changed3 >> 3;
            N.N2_2.b(text, null, textColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                    null, composer, shifted & 0xe | 0x30c00 | shifted & 0x380, 6, 130002);
            composer.q(true);
        }
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            // Rebuilds with the same four inputs and the original changed.
            restartScope.d = new ColoredLabelCallback(changed, 1, background, textColor, text, onClick);
        }
    }

    /**
     * Image entries carry an asset file plus a CSS url() pointing at that asset. Solid entries use
     * the same colour twice, pass null for the file and use the plain hex as their CSS background.
     */
    public static final List backgrounds = collections.ListUtils.listOf(new BackgroundSpec[]{new BackgroundSpec("竹影青笺", "低饱和浅绿，带细密竹纹", graphics.ColorFactory.fromLong(4293126872L), graphics.ColorFactory.fromLong(4291418558L), "reader_bg_bamboo.jpg", "#eef3ec", "url(\"file:///android_asset/reader_bg_bamboo.jpg\") center / cover no-repeat", "#20301f"), new BackgroundSpec("月白宣纸", "米白纸感，保留轻微颗粒", graphics.ColorFactory.fromLong(4294504666L), graphics.ColorFactory.fromLong(4293451198L), "reader_bg_paper.jpg", "#f3efe4", "url(\"file:///android_asset/reader_bg_paper.jpg\") center / cover no-repeat", "#352b1d"), new BackgroundSpec("雾蓝信笺", "冷静浅蓝，适合白天长读", graphics.ColorFactory.fromLong(4293390067L), graphics.ColorFactory.fromLong(4292207338L), "reader_bg_mist_blue.jpg", "#e2edf2", "url(\"file:///android_asset/reader_bg_mist_blue.jpg\") center / cover no-repeat", "#1e2c34"), new BackgroundSpec("暖杏纸纹", "柔和暖底，降低屏幕刺眼感", graphics.ColorFactory.fromLong(4293782235L), graphics.ColorFactory.fromLong(4293124562L), "reader_bg_warm_paper.jpg", "#eadcc4", "url(\"file:///android_asset/reader_bg_warm_paper.jpg\") center / cover no-repeat", "#20241d"), new BackgroundSpec("松烟夜读", "星空暗纹，适合夜间", graphics.ColorFactory.fromLong(4280231972L), graphics.ColorFactory.fromLong(4279310100L), "reader_bg_night_sky.jpg", "#111720", "url(\"file:///android_asset/reader_bg_night_sky.jpg\") center / cover no-repeat", "#dce1d7"), new BackgroundSpec("清瀑浅岚", "淡蓝水雾，右下留景", graphics.ColorFactory.fromLong(4293589499L), graphics.ColorFactory.fromLong(4292145140L), "reader_bg_waterfall.jpg", "#e7f7f8", "url(\"file:///android_asset/reader_bg_waterfall.jpg\") center / cover no-repeat", "#1b2d31"), new BackgroundSpec("黄山云岚", "云峰松影，正文留白", graphics.ColorFactory.fromLong(4294507257L), graphics.ColorFactory.fromLong(4293455857L), "reader_bg_huangshan.jpg", "#f3f6f6", "url(\"file:///android_asset/reader_bg_huangshan.jpg\") center / cover no-repeat", "#20282c"), new BackgroundSpec("寒江孤舟", "粉紫晨雾，小舟收底", graphics.ColorFactory.fromLong(4294043899L), graphics.ColorFactory.fromLong(4294892010L), "reader_bg_boat.jpg", "#f5e7f3", "url(\"file:///android_asset/reader_bg_boat.jpg\") center / cover no-repeat", "#2b2230"), new BackgroundSpec("沙海夕照", "暖沙低饱和，底部起伏", graphics.ColorFactory.fromLong(4294494856L), graphics.ColorFactory.fromLong(4294499771L), "reader_bg_desert.jpg", "#f5d4ab", "url(\"file:///android_asset/reader_bg_desert.jpg\") center / cover no-repeat", "#352415"), new BackgroundSpec("#F5F5F5", "纯色背景", graphics.ColorFactory.fromLong(4294309365L), graphics.ColorFactory.fromLong(4294309365L), null, "#f5f5f5", "#f5f5f5", "#20241d"), new BackgroundSpec("#E0E0E0", "纯色背景", graphics.ColorFactory.fromLong(4292927712L), graphics.ColorFactory.fromLong(4292927712L), null, "#e0e0e0", "#e0e0e0", "#20241d"), new BackgroundSpec("#ECD9B9", "纯色背景", graphics.ColorFactory.fromLong(4293712313L), graphics.ColorFactory.fromLong(4293712313L), null, "#ecd9b9", "#ecd9b9", "#302719"), new BackgroundSpec("#CDD6C2", "纯色背景", graphics.ColorFactory.fromLong(4291679938L), graphics.ColorFactory.fromLong(4291679938L), null, "#cdd6c2", "#cdd6c2", "#1f2a1e"), new BackgroundSpec("#EFD6D6", "纯色背景", graphics.ColorFactory.fromLong(4293908182L), graphics.ColorFactory.fromLong(4293908182L), null, "#efd6d6", "#efd6d6", "#2f2020"), new BackgroundSpec("#383E41", "纯色背景", graphics.ColorFactory.fromLong(4281876033L), graphics.ColorFactory.fromLong(4281876033L), null, "#383e41", "#383e41", "#ffffff")});

    /**
     * The overlay panels' colours, as PanelLayout picks them: the fixed dark set when the app or the
     * reader is dark (or the page is the night theme), else the page's own colours: the chosen
     * background, else the eye-care tone, else the colour theme.
     */
    public static final PanelColors panelColors(PopupColors systemColors, reader.ReaderStyle prefs) {
        List themes = colorThemes;
        v5.j_2 themeIndices = b5.p_2.N(themes);
        // selectedTheme is always looked up, even when a background or eye-care tone wins below,
        // because the body in case 9 receives it directly.
        ThemeSpec selectedTheme = (ThemeSpec) themes.get(a6.t_2.r(prefs.getThemeIndex(), themeIndices));
        List backgroundList = backgrounds;
        int backgroundCount = backgroundList.size();
        int backgroundIndex = prefs.getPresetThemeIndex();
        List toneList = eyeCareTones;
        int toneIndex = prefs.getTintIndex();
        boolean eyeCare = prefs.getTintEnabled();
        ThemeSpec theme;
        // backgroundIndex is range-checked here. With 6 backgrounds, 0–5 pick one, while -1 or 6
        // fall through to the eye-care tone or to selectedTheme.
        if (backgroundIndex >= 0 && backgroundIndex < backgroundCount) {
            BackgroundSpec background = (BackgroundSpec) backgroundList.get(backgroundIndex);
            CustomThemeSpec tone;
            if (eyeCare) {
                tone = (CustomThemeSpec) toneList.get(a6.t_2.r(toneIndex, b5.p_2.N(toneList)));
            } else {
                tone = null;
            }
            // An eye-care tone overrides only the text color of the chosen background.
            String textHex = tone != null ? tone.textColor : background.webText;
            String name = background.name;
            // Color.parseColor throws IllegalArgumentException for a malformed string, so every
            // backgroundHex and the chosen textHex must be valid color strings.
            long backgroundColor = n0.O.c(Color.parseColor(background.webBaseColor));
            long textColor = n0.O.c(Color.parseColor(textHex));
            String backgroundHex = background.webBaseColor;
            theme = new ThemeSpec(name, backgroundColor, textColor, backgroundHex, textHex);
        } else if (eyeCare) {
            CustomThemeSpec tone = (CustomThemeSpec) toneList.get(a6.t_2.r(toneIndex, b5.p_2.N(toneList)));
            String name = tone.name;
            String backgroundHex = tone.backgroundColor;
            String textHex = tone.textColor;
            long backgroundColor = tone.previewBackground;
            long textColor = tone.previewText;
            theme = new ThemeSpec(name, backgroundColor, textColor, backgroundHex, textHex);
        } else {
            theme = selectedTheme;
        }
        // dark is 0 only when systemColors.dark and prefs.getDarkMode() are both false and neither
        // q5.j_2.a check holds, one against the fixed theme name and one against "#171c19". Any
        // single one of the four makes the panel dark.
        int dark = !systemColors.isNight && !prefs.getDarkMode() && !q5.j_2.a(theme.name, "\u591c\u95f4")
                && !q5.j_2.a(theme.webBackground, "#171c19") ? 0 : 1;
        q5.j_2.f("theme", theme);
        PanelColors colors;
        // Dark panels use fixed colors and ignore theme entirely. Light panels take text and
        // background from theme, so they follow the eye-care or background choice above.
        if (dark != 0) {
            long background = n0.O.d(4279835681L);
            long secondary = n0.O.d(4280559664L);
            long text = n0.O.d(4293322989L);
            long divider = n0.O.c(859455304);
            colors = new PanelColors(background, secondary, text, divider, true);
        } else {
            long secondary = n0.v_2.b(0.48F, n0.v_2.d);
            long divider = n0.O.c(610882090);
            long text = theme.text;
            long background = theme.background;
            colors = new PanelColors(background, secondary, text, divider, false);
        }
        return colors;
    }

    /**
     * Draws one card for a background index, or for following the theme when the index is out of
     * range. It shows an optional asset preview, a title, a subtitle and a check mark when
     * selected.
     */
    public static final void themeCard(int index, boolean selected, PanelColors colors, p5.a_2 onClick, androidx.compose.runtime.Composer composer, int changed) {
        B.v0_2 rowScope = B.v0_2.a;
        composer.startRestartGroup(-1188752331);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        // Each parameter owns a 3-bit change slot (0xe, 0x70, 0x380, 0x1c00, 0xe000). Within a
        // slot, 4 means changed and 2 means unchanged. The body is skipped only when every slot
        // reads unchanged and no forcing bit is set: 2 + 16 + 128 + 1024 + 8192 = 9362.
        if ((((0xe000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : dirty) & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An index of -1, or any index out of range, gives null here. That selects the
            // follow-theme texts and the surface gradient below.
            BackgroundSpec background = (BackgroundSpec) CollectionUtils2.getOrNull(index, backgrounds);
            String name;
            if (background == null || (name = background.name) == null) {
                name = "\u8ddf\u968f\u4e3b\u9898";
            }
            String title = app.i18n.Strings.tr(name);
            String description;
            if (background == null || (description = background.note) == null) {
                description = "\u4f7f\u7528\u5f53\u524d\u989c\u8272\u4e3b\u9898";
            }
            String subtitle = app.i18n.Strings.tr(description);
            H.e_2 shape = RoundedShapes.rounded(16);
            n0.G_2 fill;
            if (background == null) {
                List stops = ListUtils.listOf(new ColorOps[]{new ColorOps(colors.background), new ColorOps(colors.surface)});
                fill = n0.p_2.f(stops);
            } else {
                List stops = ListUtils.listOf(new ColorOps[]{new ColorOps(background.previewStart), new ColorOps(background.previewEnd)});
                fill = n0.p_2.f(stops);
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            String imageAsset;
            if (background != null) {
                imageAsset = background.previewAsset;
            } else {
                imageAsset = null;
            }
            // The decoded preview image is remembered per asset path.
            composer.startReplaceGroup(-652285882);
            // The image is decoded again only when the asset path changes or nothing is stored
            // yet. A failed or null decode is remembered as null too, so it is not retried until
            // the path changes.
            boolean assetChanged = composer.changed(imageAsset);
            Object cached = composer.rememberedValue();
            if (assetChanged || cached == U.P.EMPTY) {
                if (imageAsset != null) {
                    Object decoded;
                    decoding: {
                        Throwable error;
                        failed: {
                            InputStream stream;
                            try {
                                stream = context.getAssets().open(imageAsset);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            Bitmap bitmap;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Decodes at half width and height, which is a quarter of the
                                // pixels. That is enough for a small card preview.
                                options.inSampleSize = 2;
                                bitmap = BitmapFactory.decodeStream(stream, null, options);
                            } catch (Throwable thrown) {
                                try {
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    try {
                                        SideSheetHelper.closeFinally(stream, thrown);
                                        throw rethrown;
                                    } catch (Throwable closeError) {
                                        error = closeError;
                                        break failed;
                                    }
                                }
                            }
                            // The stream is closed before the result is wrapped. decodeStream
                            // returns null for data it cannot decode, and that leaves the card
                            // with its gradient only.
                            try {
                                SideSheetHelper.closeFinally(stream, null);
                                if (bitmap != null) {
                                    decoded = new n0.h_2(bitmap);
                                    break decoding;
                                }
                                decoded = null;
                                break decoding;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        decoded = ResultKt.createFailure(error);
                    }
                    // Any failure from opening, decoding or closing ends as a null image rather
                    // than an exception, so the card still renders.
                    cached = (n0.h_2) (decoded instanceof Result.Failure ? null : decoded);
                } else {
                    cached = null;
                }
                composer.updateRememberedValue(cached);
            }
            n0.h_2 image = (n0.h_2) cached;
            composer.end(false);
            long contentColor = colors.content;
            // background.textColor must be a string Color.parseColor accepts. Otherwise it throws
            // IllegalArgumentException during composition.
            long textColor = background != null ? ColorFactory.fromInt(Color.parseColor(background.webText)) : contentColor;
            // Only this one background name counts as the night theme. It switches the scrim and
            // the bottom shade to black with a stronger alpha.
            boolean nightTheme = Intrinsics.areEqual(background != null ? background.name : null, "\u677e\u70df\u591c\u8bfb");
            androidx.compose.ui.Modifier base = g0.l.a;
            // Clip is applied before the gradient so the fill follows the 16-unit rounded shape.
            // The border is 2 wide when selected and 1 otherwise, and its color changes with the
            // selection.
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.a_2.e(a6.w_2.f(androidx.compose.foundation.a_2.a(l3.a_2.r(androidx.compose.foundation.layout.c_2.d(rowScope.weight(base,
                    1.0F, true), 78), shape), fill), selected ? (float) 2 : 1, selected ? ColorOps.copyAlpha(0.82F, contentColor) : colors.border, shape), false, null, onClick,
                    7);
            D0.F_2 boxPolicy = layouts.Boxes.rememberPolicy(ui.Alignments.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            U.g0_2 boxLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = ModifierMaterializer.materialize(composer, cardModifier);
            F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
            // A node is created while inserting and reused otherwise. Its policy, locals and
            // modifier are set each pass, and the key hash only when it differs. Every start here
            // needs a matching end(true) below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocals = node.NodeSetters.SET_COMPOSITION_LOCALS;
            U.d_2.U(composer, boxLocals, setLocals);
            F0.h_2 setKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeNodeInserter.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
            U.d_2.U(composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            composer.startReplaceGroup(-1838897915);
            if (image != null) {
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                app.util2.G_2.i(image, fillMaxSize, composer, 25016, 232);
                // A 4% tint lies over the whole image, so the text stays readable on busy
                // pictures.
                layouts.Boxes.emptyBox(androidx.compose.foundation.a_2.b(fillMaxSize, ColorOps.copyAlpha(0.04F, nightTheme ? ColorOps.BLACK : ColorOps.WHITE), ColorFactory.RECTANGLE), composer, 0);
                // Shade at the bottom of the preview image.
                androidx.compose.ui.Modifier shadeModifier = boxScope.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base,
                        1.0F), 54), ui.Alignments.BOTTOM_CENTER);
                long transparent = ColorOps.TRANSPARENT;
                ColorOps startStop = new ColorOps(transparent);
                long shadeColor = nightTheme ? ColorOps.BLACK : ColorOps.WHITE;
                // The night shade is stronger (0.26) than the light one (0.18), fading down from
                // transparent at the top.
                float shadeAlpha = nightTheme ? 0.26F : 0.18F;
                ColorOps[] shadeStops = new ColorOps[2];
                shadeStops[0] = startStop;
                long endColor = ColorOps.copyAlpha(shadeAlpha, shadeColor);
                shadeStops[1] = new ColorOps(endColor);
                layouts.Boxes.emptyBox(androidx.compose.foundation.a_2.a(shadeModifier, n0.p_2.f(ListUtils.listOf(shadeStops))), composer, 0);
            }
            composer.end(false);
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c, 12, 8);
            B.x_2 columnPolicy = layouts.Columns.columnPolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            U.g0_2 columnLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnPolicy, setMeasurePolicy);
            U.d_2.U(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeInserter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            U.d_2.U(composer, columnNodeModifier, setModifier);
            g0.f_2 centerVertically = ui.Alignments.CENTER_VERTICALLY;
            B.t0_2 rowPolicy = layouts.Rows.rowPolicy(layout.Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            U.g0_2 rowLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier rowNodeModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            U.d_2.U(composer, rowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeNodeInserter.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            U.d_2.U(composer, rowNodeModifier, setModifier);
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeInserter.join("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            long titleColor = ColorOps.copyAlpha(0.9F, textColor);
            long titleSize = ResultKt.sp(15);
            long titleLineHeight = ResultKt.sp(20);
            TextRenderer.text(title, weight, titleColor, titleSize, T0.m.Bold, null, 0L, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3126,
                    119760);
            composer.startReplaceGroup(-1647000518);
            // The check icon is drawn only for the selected card. Its alpha matches the selected
            // border color.
            if (selected) {
                t0.e_2 checkIcon = android.support.v4.media.session.b_2.u();
                long iconTint = ColorOps.copyAlpha(0.82F, textColor);
                IconButton.icon(checkIcon, null, androidx.compose.foundation.layout.c_2.k(base, 18), iconTint, composer, 432, 0);
            }
            composer.end(false);
            // Closes the row node. The next two end(true) calls close the column and then the card
            // box, in that order.
            composer.end(true);
            TextRenderer.text(subtitle, null, ColorOps.copyAlpha(0.62F, textColor), ResultKt.sp(11), null, null, 0L, null, ResultKt.sp(14), 2, false, 2, 0,
                    null, null, composer, 3072, 3126, 119794);
            composer.end(true);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // When the composer asks for a restart, it calls this function again with the original
            // arguments and the original changed mask.
            scope.restartBlock = new ActionContent(index, selected, colors, onClick, changed);
        }
    }

    /**
     * Draws the full-screen backdrop that calls onClick, with a bordered panel on it. The panel
     * holds a fixed heading and a scrolling grid of theme cards, two per row.
     */
    public static final void themeGrid(PanelColors colors, reader.ReaderStyle prefs, p5.a_2 onClick, ReaderActionHandler actions, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1703376463);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(prefs) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.sync.B0_2 scrollState = app.util2.M_2.P(composer);
            androidx.compose.ui.Modifier base = g0.l.a;
            // The whole backdrop area calls onClick when tapped.
            androidx.compose.ui.Modifier rootModifier = clickableWithRipple(androidx.compose.foundation.layout.c_2.c, onClick, composer);
            D0.F_2 boxPolicy = layouts.Boxes.rememberPolicy(ui.Alignments.BOTTOM_CENTER, false);
            int boxKeyHash = composer.compoundKeyHash;
            U.g0_2 boxLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = ModifierMaterializer.materialize(composer, rootModifier);
            F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocals = node.NodeSetters.SET_COMPOSITION_LOCALS;
            U.d_2.U(composer, boxLocals, setLocals);
            F0.h_2 setKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeNodeInserter.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
            U.d_2.U(composer, boxModifier, setModifier);
            androidx.compose.ui.Modifier panelSize = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    438, 560);
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            // The panel consumes its own clicks so they do not reach the dismissing backdrop.
            androidx.compose.ui.Modifier panelModifier = clickableWithRipple(a6.w_2.f(androidx.compose.foundation.a_2.b(panelSize, colors.background, rectangle), 1, colors.border, rectangle), new ValueSupplier(3), composer);
            float horizontalPadding = 22;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.l(panelModifier, horizontalPadding, 18, horizontalPadding, 24);
            float spacing = 10;
            B.f_2 columnSpacing = layout.Arrangements.spacedBy(spacing);
            g0.e_2 start = ui.Alignments.START;
            B.x_2 panelPolicy = layouts.Columns.columnPolicy(columnSpacing, start, composer, 6);
            int panelKeyHash = composer.compoundKeyHash;
            U.g0_2 panelLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier panelNodeModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, panelPolicy, setMeasurePolicy);
            U.d_2.U(composer, panelLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), panelKeyHash)) {
                ComposeNodeInserter.updateKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash);
            }
            U.d_2.U(composer, panelNodeModifier, setModifier);
            g0.e_2 centerHorizontally = ui.Alignments.CENTER_HORIZONTALLY;
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            B.x_2 headerPolicy = layouts.Columns.columnPolicy(layout.Arrangements.CENTER, centerHorizontally, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            U.g0_2 headerLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier headerNodeModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, headerPolicy, setMeasurePolicy);
            U.d_2.U(composer, headerLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeNodeInserter.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            U.d_2.U(composer, headerNodeModifier, setModifier);
            String heading = app.i18n.Strings.tr("\u9605\u8bfb\u5e95\u7eb9");
            long headingSize = ResultKt.sp(18);
            long headingLineHeight = ResultKt.sp(25);
            T0.m bold = T0.m.Bold;
            TextRenderer.text(heading, null, colors.content, headingSize, bold, null, 0L, null, headingLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            composer.end(true);
            // Index -1 stands for following the current theme.
            List followTheme = kotlin.collections.CollectionsKt.listOf(-1);
            // Builds the option list as -1 followed by every background index not in colorIndices.
            // With 10 backgrounds this gives [-1, 0, 1, 2, 3].
            Collection allBackgrounds = backgrounds;
            v5.j_2 range = ListUtils.indices(allBackgrounds);
            ArrayList shown = new ArrayList<>();
            v5.i_2 indexIterator = range.iterator();
            while (indexIterator.hasNext()) {
                Object item = indexIterator.next();
                Integer value = ((Number) item).intValue();
                if (!colorIndices.contains(value)) {
                    shown.add(item);
                }
            }
            ArrayList options = CollectionUtils2.plus(followTheme, shown);
            androidx.compose.ui.Modifier gridWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The weight is applied before the scroll, so the grid takes only the panel height
            // left under the heading and scrolls inside it. The heading stays in place.
            androidx.compose.ui.Modifier gridModifier = app.util2.M_2.Z(gridWidth.then(new LayoutWeightElement(1.0F, true)), scrollState);
            B.x_2 gridPolicy = layouts.Columns.columnPolicy(layout.Arrangements.spacedBy(spacing), start, composer, 6);
            int gridKeyHash = composer.compoundKeyHash;
            U.g0_2 gridLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier gridNodeModifier = ModifierMaterializer.materialize(composer, gridModifier);
            F0.i_2 gridConstructor = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(gridConstructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, gridPolicy, node.NodeSetters.SET_MEASURE_POLICY);
            U.d_2.U(composer, gridLocals, node.NodeSetters.SET_COMPOSITION_LOCALS);
            F0.h_2 gridSetKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), gridKeyHash)) {
                ComposeNodeInserter.updateKeyHash(gridKeyHash, composer, gridKeyHash, gridSetKeyHash);
            }
            U.d_2.U(composer, gridNodeModifier, node.NodeSetters.SET_MODIFIER);
            composer.startReplaceGroup(1960342845);
            // Two cards per row.
            for (List row : (ArrayList<List>) CollectionUtils2.windowed(options, 2, 2, true)) {
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                B.t0_2 rowPolicy = layouts.Rows.rowPolicy(layout.Arrangements.spacedBy(12), ui.Alignments.TOP, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                U.g0_2 rowLocals = composer.currentCompositionLocalMap();
                androidx.compose.ui.Modifier rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
                F0.i_2 rowConstructor = node.NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                U.d_2.U(composer, rowPolicy, node.NodeSetters.SET_MEASURE_POLICY);
                U.d_2.U(composer, rowLocals, node.NodeSetters.SET_COMPOSITION_LOCALS);
                F0.h_2 rowSetKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeNodeInserter.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                U.d_2.U(composer, rowNodeModifier, node.NodeSetters.SET_MODIFIER);
                composer.startReplaceGroup(626682114);
                Iterator optionIterator = row.iterator();
                while (optionIterator.hasNext()) {
                    int option = ((Number) optionIterator.next()).intValue();
                    boolean isSelected;
                    // A backgroundIndex that falls in colorIndices matches no card, and it is in
                    // range, so the follow-theme card stays unselected too. In that state no card
                    // shows as selected.
                    if (option < 0) {
                        // Following the theme is selected when no valid background index is set.
                        int size = allBackgrounds.size();
                        // prefs.getPresetThemeIndex() is compared against the full backgrounds size, not
                        // against the filtered list.
                        int current = prefs.getPresetThemeIndex();
                        if (current >= 0 && current < size) {
                            isSelected = false;
                        } else {
                            isSelected = true;
                        }
                    } else if (prefs.getPresetThemeIndex() != option) {
                        isSelected = false;
                    } else {
                        isSelected = true;
                    }
                    composer.startReplaceGroup(-2115774597);
                    // The remembered click action is rebuilt when actions changed (2048 is the
                    // "changed" code in the actions slot) or when the option differs. Otherwise a
                    // card would keep calling an outdated handler or select the wrong index.
                    boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInt(option);
                    Object action = composer.rememberedValue();
                    if (invalid || action == U.P.EMPTY) {
                        action = new StateValueAction(actions, option, 1);
                        composer.updateRememberedValue(action);
                    }
                    p5.a_2 select = (p5.a_2) action;
                    composer.end(false);
                    // Moves the colors change bits from this function's first slot (0xe) into
                    // themeCard's colors slot (0x1c00). For example, 4 << 9 = 2048 still reads
                    // "changed". Keep this shift in step if either parameter list is reordered.
                    themeCard(option, isSelected, colors, select, composer, 6 | dirty << 9 & 0x1c00);
                }
                composer.end(false);
                composer.startReplaceGroup(626696822);
                // A lone card in the last row gets a weighted spacer beside it, so it keeps half
                // the width instead of stretching across the row.
                if (row.size() == 1) {
                    if (!(1.0F > 0.0)) {
                        String message = ComposeNodeInserter.join("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    Spacers.spacer(composer, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
                }
                composer.end(false);
                composer.end(true);
            }
            // Closes the replace group of the row loop, then the grid column, the panel column and
            // the backdrop box, in that order.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new PanelRestart(changed, 6, actions, colors, prefs, onClick);
        }
    }

    /**
     * Drop removes the first size()-6 indices, so only the indices of the trailing six solid-colour
     * backgrounds (null image file) remain. Image backgrounds must stay ahead of them in the list, or this
     * selection shifts.
     */
    public static final List colorIndices = collections.CollectionUtils2.drop(collections.ListUtils.indices(backgrounds), backgrounds.size() - 6);

   /**
    * Bottom sheet for automatic page turning: a full-screen layer that dismisses on tap, holding a
    * panel with a header, a speed slider, two mode chips and an exit button. `changed` carries the
    * caller's per-parameter change bits, three bits per parameter starting at bit 1.
    */
   public static final void AutoTurnSettings(PanelColors colors, AutoPageState state, BadgeState onDismiss, ReaderActionHandler onSpeedChange, ReaderActionHandler onModeSelect, BadgeState onExit, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(1218893861);
      // In each parameter's slot, 4 marks "changed" and 2 marks "unchanged"; the following slots
      // use 32/16, 256/128 and so on. colors and state are always compared here, whatever the
      // caller passed.
      int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(state) ? 32 : 16);
      // onDismiss, onSpeedChange and onModeSelect are compared only when the caller left their
      // slot (0x380, 0x1c00, 0xe000) at zero; otherwise the caller's bits are kept as they are.
      int dirtyWithDismiss = (changed & 0x380) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty;
      if ((changed & 0x1c00) == 0) {
         dirtyWithDismiss |= composer.changedInstance(onSpeedChange) ? 2048 : 1024;
      }

      int flags = ((changed & 0xe000) == 0 ? dirtyWithDismiss | (composer.changedInstance(onModeSelect) ? 16384 : 8192) : dirtyWithDismiss) | (composer.changedInstance(onExit) ? 131072 : 65536);
      // The body is skipped only when all six slots read "unchanged": 2+16+128+1024+8192+65536 =
      // 74898. Any changed or uncertain parameter forces the body to run.
      if ((flags & 0x5b6db) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier modifier = g0.l.a;
         // Full-screen layer that dismisses the panel when tapped
         androidx.compose.ui.Modifier scrimModifier = clickableWithRipple(androidx.compose.foundation.layout.c_2.c, onDismiss, composer);
         // Content is pinned to the bottom centre, so the panel rises from the bottom edge.
         D0.F_2 scrimPolicy = layouts.Boxes.boxPolicy(Alignments.BOTTOM_CENTER, false);
         int scrimHash = composer.compoundKeyHash;
         U.g0_2 scrimLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier scrimMaterialized = ModifierMaterializer.materialize(composer, scrimModifier);
         F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
         // On first composition a new node is created; afterwards the node already at this
         // position is reused and only its properties are updated.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         F0.h_2 setPolicy = node.NodeSetters.SET_MEASURE_POLICY;
         U.d_2.U(composer, scrimPolicy, setPolicy);
         F0.h_2 setLocals = node.NodeSetters.SET_LOCAL_MAP;
         U.d_2.U(composer, scrimLocals, setLocals);
         F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
         // The key hash is rewritten only on insertion or when the stored one differs, so an
         // unchanged node is not updated on every pass.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scrimHash)) {
            app.controls.ComposeNodeInserter.updateCompositeKeyHash(scrimHash, composer, scrimHash, setKeyHash);
         }

         F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
         U.d_2.U(composer, scrimMaterialized, setModifier);
         androidx.compose.ui.Modifier panelSize = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                 318, 380);
         // Only the top corners are rounded (28, 28, 0, 0); the bottom corners stay square against
         // the screen edge.
         float topCorner = 28;
         androidx.compose.ui.Modifier panelClip = Clipping.clip(panelSize, RoundedShapes.roundedCorners(topCorner, topCorner, 0.0F, 0.0F, 12));
         long panelColor = graphics.ColorOps.withAlpha(0.96F, colors.background);
         n0.N_2 rectangle = graphics.ColorFactory.RECTANGLE;
         // Clicks on the panel itself are consumed so they do not reach the dismissing layer
         androidx.compose.ui.Modifier panelSurface = clickableWithRipple(Borders.border(androidx.compose.foundation.a_2.b(panelClip, panelColor, rectangle), 1, colors.border, rectangle), new ValueSupplier(3), composer);
         float spacing = 18;
         androidx.compose.ui.Modifier panelPadded = androidx.compose.foundation.layout.b_2.j(panelSurface, 26, spacing);
         g0.e_2 centerHorizontally = Alignments.CENTER_HORIZONTALLY;
         // Children are spaced by the same 18 used for the vertical padding.
         B.x_2 panelPolicy = Columns.columnPolicy(Arrangements.spacedBy(spacing), centerHorizontally, composer, 54);
         int panelHash = composer.compoundKeyHash;
         U.g0_2 panelLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier panelMaterialized = ModifierMaterializer.materialize(composer, panelPadded);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         U.d_2.U(composer, panelPolicy, setPolicy);
         U.d_2.U(composer, panelLocals, setLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), panelHash)) {
            app.controls.ComposeNodeInserter.updateCompositeKeyHash(panelHash, composer, panelHash, setKeyHash);
         }

         U.d_2.U(composer, panelMaterialized, setModifier);
         // Drag handle
         androidx.compose.ui.Modifier handleModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                 54), 5), RoundedShapes.roundedAll(999));
         long contentColor = colors.content;
         layouts.Boxes.box(androidx.compose.foundation.a_2.b(handleModifier, graphics.ColorOps.withAlpha(0.28F, contentColor), rectangle), composer, 0);
         androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         g0.f_2 centerVertically = Alignments.CENTER_VERTICALLY;
         B.t0_2 headerPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
         int headerHash = composer.compoundKeyHash;
         U.g0_2 headerLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         U.d_2.U(composer, headerPolicy, setPolicy);
         U.d_2.U(composer, headerLocals, setLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
            app.controls.ComposeNodeInserter.updateCompositeKeyHash(headerHash, composer, headerHash, setKeyHash);
         }

         U.d_2.U(composer, headerMaterialized, setModifier);
         B.v0_2 rowScope = B.v0_2.a;
         // The back arrow icon is built once and cached
         t0.e_2 arrowIcon = ArrowIcons.keyboardArrowLeft;
         if (arrowIcon == null) {
            t0.d_2 builder = new t0.d_2("Filled.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = t0.F_2.a;
            n0.W_2 fill = new n0.W_2(graphics.ColorOps.BLACK);
            ArrayList list = new ArrayList<>(32);
            list.add(new t0.m(15.41F, 16.59F));
            list.add(new t0.l(10.83F, 12.0F));
            list.add(new t0.t_2(4.58F, -4.59F));
            list.add(new t0.l(14.0F, 6.0F));
            list.add(new t0.t_2(-6.0F, 6.0F));
            list.add(new t0.t_2(6.0F, 6.0F));
            list.add(new t0.t_2(1.41F, -1.41F));
            list.add(t0.i_2.c);
            t0.d_2.a(builder, list, fill, 1.0F, 1.0F);
            arrowIcon = builder.b();
            ArrowIcons.keyboardArrowLeft = arrowIcon;
         }

         long iconTint = graphics.ColorOps.withAlpha(0.7F, contentColor);
         float iconSize = 32;
         // The back arrow dismisses the panel through the same onDismiss as the outer layer.
         N.K0_2.b(arrowIcon, null,
                 androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.k(modifier, iconSize), false, null,
                 onDismiss, 7), iconTint, composer, 48, 0);
         String title = app.i18n.Strings.tr("\u81ea\u52a8\u7ffb\u9875\u8bbe\u7f6e");
         // The title takes all the width left between the 32 arrow and the 32 spacer, so it is
         // framed symmetrically.
         androidx.compose.ui.Modifier titleModifier = rowScope.weight(modifier, 1.0F, true);
         long titleColor = graphics.ColorOps.withAlpha(0.82F, contentColor);
         long titleSize = TextUnits.sp(20);
         long titleLineHeight = TextUnits.sp(28);
         T0.m strongWeight = T0.m.Bold;
         app.ui.compose.TextRenderer.text(title, titleModifier, titleColor, titleSize, strongWeight, null, 0L, new Z0.i_2(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129488);
         // Matches the arrow's 32 width to balance the header.
         layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.k(modifier, iconSize));
         // Closes the header row node.
         composer.end(true);
         androidx.compose.ui.Modifier speedRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         B.t0_2 speedRowPolicy = Rows.rowPolicy(Arrangements.spacedBy(12), centerVertically, composer, 54);
         int speedRowHash = composer.compoundKeyHash;
         U.g0_2 speedRowLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier speedRowMaterialized = ModifierMaterializer.materialize(composer, speedRowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         U.d_2.U(composer, speedRowPolicy, setPolicy);
         U.d_2.U(composer, speedRowLocals, setLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), speedRowHash)) {
            app.controls.ComposeNodeInserter.updateCompositeKeyHash(speedRowHash, composer, speedRowHash, setKeyHash);
         }

         U.d_2.U(composer, speedRowMaterialized, setModifier);
         String slowLabel = app.i18n.Strings.tr("\u6162");
         long sideLabelColor = graphics.ColorOps.withAlpha(0.62F, contentColor);
         long sideLabelSize = TextUnits.sp(15);
         T0.m mediumWeight = T0.m.Medium;
         app.ui.compose.TextRenderer.text(slowLabel, null, sideLabelColor, sideLabelSize, mediumWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
         // The slider column fills the width between the two side labels.
         androidx.compose.ui.Modifier sliderColumnModifier = rowScope.weight(modifier, 1.0F, true);
         B.x_2 sliderColumnPolicy = Columns.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48);
         int sliderColumnHash = composer.compoundKeyHash;
         U.g0_2 sliderColumnLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier sliderColumnMaterialized = ModifierMaterializer.materialize(composer, sliderColumnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         U.d_2.U(composer, sliderColumnPolicy, setPolicy);
         U.d_2.U(composer, sliderColumnLocals, setLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sliderColumnHash)) {
            app.controls.ComposeNodeInserter.updateCompositeKeyHash(sliderColumnHash, composer, sliderColumnHash, setKeyHash);
         }

         U.d_2.U(composer, sliderColumnMaterialized, setModifier);
         // state.speed is clamped to the same 1..16 as the slider range below, so an out-of-range
         // value shows at the nearest end; for example, 20 shows as 16. Change both bounds
         // together.
         float speed = a6.t_2.q(state.speed, 1, 16);
         v5.e_2 speedRange = new v5.e_2(1.0F, 16.0F);
         androidx.compose.ui.Modifier sliderModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         long white = graphics.ColorOps.WHITE;
         long activeTrack = graphics.ColorOps.withAlpha(0.42F, contentColor);
         long inactiveTrack = graphics.ColorOps.withAlpha(0.12F, contentColor);
         long transparent = graphics.ColorOps.TRANSPARENT;
         N.r0_2 sliderColors = N.q0_2.u(white, activeTrack, inactiveTrack, transparent, transparent, composer, 14155782, 818);
         // Each remembered value lives in its own keyed group, so its slot position stays stable
         // across recompositions.
         composer.startReplaceGroup(-1688240085);
         // The forwarder is rebuilt only when the onSpeedChange slot reads "changed" (2048).
         // Otherwise the same instance is reused, so the slider does not receive a new callback on
         // each pass.
         int speedChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
         Object speedRemembered = composer.rememberedValue();
         U.P empty = runtime.ComposerCompanion.EMPTY;
         // EMPTY is what rememberedValue returns on first composition, before anything has been
         // stored.
         if (speedChanged != 0 || speedRemembered == empty) {
            speedRemembered = new ValueForwarder(7, onSpeedChange);
            composer.updateRememberedValue(speedRemembered);
         }

         p5.c_2 onValueChange = (p5.c_2) speedRemembered;
         composer.end(false);
         N.V1_2.a(speed, onValueChange, sliderModifier, false, speedRange, 0, null, sliderColors, composer, 384, 232);
         app.ui.compose.TextRenderer.text(app.i18n.Strings.tr("\u9002\u4e2d"), null, graphics.ColorOps.withAlpha(0.38F, contentColor), TextUnits.sp(12), mediumWeight, null, 0L, null, 0L, 0,
                 false, 0, 0, null, null, composer, 199680, 0, 131026);
         // Closes the slider column; the next end closes the speed row.
         composer.end(true);
         app.ui.compose.TextRenderer.text(app.i18n.Strings.tr("\u5feb"), null, graphics.ColorOps.withAlpha(0.62F, contentColor), TextUnits.sp(15), mediumWeight, null, 0L, null, 0L, 0, false, 0,
                 0, null, null, composer, 199680, 0, 131026);
         composer.end(true);
         androidx.compose.ui.Modifier modeRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         B.t0_2 modeRowPolicy = Rows.rowPolicy(Arrangements.spacedBy(14), Alignments.TOP, composer, 6);
         int modeRowHash = composer.compoundKeyHash;
         U.g0_2 modeRowLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier modeRowMaterialized = ModifierMaterializer.materialize(composer, modeRowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         U.d_2.U(composer, modeRowPolicy, setPolicy);
         U.d_2.U(composer, modeRowLocals, setLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), modeRowHash)) {
            app.controls.ComposeNodeInserter.updateCompositeKeyHash(modeRowHash, composer, modeRowHash, setKeyHash);
         }

         U.d_2.U(composer, modeRowMaterialized, setModifier);
         String scrollLabel = app.i18n.Strings.tr("\u6eda\u52a8\u6a21\u5f0f");
         int mode = state.modeIndex;
         // Mode 0 selects the scroll chip and mode 1 the cover chip; any other value leaves both
         // unselected.
         boolean scrollSelected = mode == 0;
         composer.startReplaceGroup(1081446788);
         int modeFlags = flags & 0xe000;
         // Both chip actions are rebuilt together when the onModeSelect slot reads "changed"
         // (16384); each one binds its own mode number.
         int scrollChanged = modeFlags == 16384 ? 1 : 0;
         Object scrollRemembered = composer.rememberedValue();
         if (scrollChanged != 0 || scrollRemembered == empty) {
            scrollRemembered = new ModeSelectionAction(onModeSelect, 0);
            composer.updateRememberedValue(scrollRemembered);
         }

         p5.a_2 onScrollMode = (p5.a_2) scrollRemembered;
         composer.end(false);
         int chipFlags = 6 | flags << 9 & 0x1c00;
         OptionChip(scrollLabel, scrollSelected, colors, onScrollMode, (U.p_2) composer, chipFlags);
         String coverLabel = app.i18n.Strings.tr("\u8986\u76d6\u6a21\u5f0f");
         boolean coverSelected = mode == 1;
         composer.startReplaceGroup(1081449956);
         int coverChanged = modeFlags == 16384 ? 1 : 0;
         Object coverRemembered = composer.rememberedValue();
         if (coverChanged != 0 || coverRemembered == empty) {
            coverRemembered = new ModeSelectionAction(onModeSelect, 1);
            composer.updateRememberedValue(coverRemembered);
         }

         p5.a_2 onCoverMode = (p5.a_2) coverRemembered;
         composer.end(false);
         OptionChip(coverLabel, coverSelected, colors, onCoverMode, (U.p_2) composer, chipFlags);
         // Closes the mode row.
         composer.end(true);
         androidx.compose.ui.Modifier exitModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(Clipping.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                 1.0F), 52), RoundedShapes.roundedAll(spacing)), graphics.ColorOps.withAlpha(0.56F, colors.surface), rectangle), false, null, onExit, 7);
         D0.F_2 exitPolicy = layouts.Boxes.boxPolicy(Alignments.CENTER, false);
         int exitHash = composer.compoundKeyHash;
         U.g0_2 exitLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier exitMaterialized = ModifierMaterializer.materialize(composer, exitModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         U.d_2.U(composer, exitPolicy, setPolicy);
         U.d_2.U(composer, exitLocals, setLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), exitHash)) {
            app.controls.ComposeNodeInserter.updateCompositeKeyHash(exitHash, composer, exitHash, setKeyHash);
         }

         U.d_2.U(composer, exitMaterialized, setModifier);
         app.ui.compose.TextRenderer.text(app.i18n.Strings.tr("\u9000\u51fa\u81ea\u52a8\u7ffb\u9875"), null, graphics.ColorOps.withAlpha(0.72F, contentColor), TextUnits.sp(17), strongWeight,
                 null, 0L, null, TextUnits.sp(24), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
         // Closes the exit box, the panel column and the dismiss layer, in that order, balancing
         // the three nodes still open.
         Y5.a_2.u(composer, true, true, true);
      }

      // When a restart scope exists, it re-invokes this method with the original arguments and the
      // caller's `changed`, not the computed flags.
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SettingsSectionContent(colors, state, onDismiss, onSpeedChange, onModeSelect, onExit, changed, 0);
      }
   }

    /** Rounded, weighted option chip whose fill, border and text follow the selection state. */
    public static final void OptionChip(String label, boolean selected, PanelColors colors, p5.a_2 onClick, U.p_2 composer, int changed) {
        // rowScope takes slot 0, so every real parameter sits one slot higher than its position
        // suggests.
        B.v0_2 rowScope = B.v0_2.a;
        composer.X(1990900757);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(colors) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composer.C()) {
            composer.P();
        } else {
            // Weight 1 with fill=true makes chips share the row equally at height 50.
            g0.o_2 sized = androidx.compose.foundation.layout.c_2.d(rowScope.a(g0.l.a, 1.0F, true), 50);
            float cornerRadius = 18;
            g0.o_2 filled = androidx.compose.foundation.a_2.b(l3.a_2.r(sized, H.f_2.a(cornerRadius)),
                    selected ? n0.v_2.b(0.52F, accentColor) : n0.v_2.g, n0.O.a);
            // The border is 1.2 when selected and 1 otherwise, so selection changes the stroke and
            // not just its color.
            float borderWidth = selected ? (float) 1.2 : 1;
            long contentColor = colors.content;
            g0.o_2 chipModifier = androidx.compose.foundation.a_2.e(a6.w_2.f(filled, borderWidth, selected ? n0.v_2.b(0.62F, contentColor) : colors.border,
                    H.f_2.a(cornerRadius)), false, null, onClick, 7);
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, chipModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // Text alpha is 0.82 when selected and 0.56 otherwise.
            long textColor = n0.v_2.b(selected ? 0.82F : 0.56F, contentColor);
            long fontSize = i6.d_2.N(16);
            long lineHeight = i6.d_2.N(22);
            N.N2_2.b(label, null, textColor, fontSize, T0.m.o, null, 0L, null, lineHeight, 0, false, 1, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30c00, 3078, 121810);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableWidget(label, selected, colors, onClick, changed, 4);
        }
    }

    public static final void listenButton(PanelColors colors, g0.o_2 modifier, G0.p_2 onClick, U.p_2 composer, int changed) {
        composer.X(-1845162335);
        // The modifier slot is forced to 0x30 no matter what the caller passed. Under the mask
        // below it contributes only 16, so it never forces a run on its own.
        int dirty = (composer.f(colors) ? 4 : 2) | changed | 0x30;
        g0.o_2 usedModifier;
        // 146 is 2 + 16 + 128. With the modifier slot fixed at 16, skipping depends only on the
        // colors and onClick slots and on composer.C().
        if ((((changed & 0x380) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.C()) {
            composer.P();
            usedModifier = modifier;
        } else {
            usedModifier = g0.l.a;
            long background = colors.background;
            float red = n0.v_2.h(background);
            float redGreen = n0.v_2.g(background) + red;
            // Dark page backgrounds get a light translucent button with a black icon.
            int isDark;
            // The three values are summed and compared with 1.2. For example, 0.3 + 0.3 + 0.3 =
            // 0.9 takes the first branch, while 0.5 + 0.5 + 0.5 = 1.5 takes the second.
            if (n0.v_2.e(background) + redGreen < 1.2F) {
                isDark = 1;
            } else {
                isDark = 0;
            }
            long baseColor;
            float alpha;
            if (isDark != 0) {
                baseColor = n0.v_2.d;
                alpha = 0.18F;
            } else {
                baseColor = n0.O.d(4286017631L);
                alpha = 0.82F;
            }
            long buttonColor = n0.v_2.b(alpha, baseColor);
            long iconColor = isDark != 0 ? n0.v_2.d : n0.v_2.b(0.94F, n0.v_2.d);
            g0.o_2 buttonSize = androidx.compose.foundation.layout.c_2.k(usedModifier, 72);
            H.e_2 circle = H.f_2.a;
            g0.o_2 buttonModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(buttonSize, 12,
                    circle, 0L, 0L, 24), circle), buttonColor, n0.O.a), false, null, onClick, 7);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int boxHash = composer.P_2;
            U.g0_2 boxLocals = composer.m();
            g0.o_2 boxMaterialized = g0.a_2.c(composer, buttonModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, boxLocals, F0.j_2.e);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), boxHash)) {
                p.b0_2.m(boxHash, composer, boxHash, setHash);
            }
            U.d_2.U(composer, boxMaterialized, F0.j_2.d);
            N.K0_2.a(PainterResources_androidKt.painterResource(R.drawable.zx_ic_reader_listen_headphones, composer, 0), app.i18n.Strings.tr("语音朗读"),
                    androidx.compose.foundation.layout.c_2.k(usedModifier, 43), iconColor, composer, 392);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeActionLambda4(colors, usedModifier, onClick, changed);
        }
    }

    /**
     * Round search button whose fill and icon tint follow the brightness of the panel background.
     * Slots are colors 0xe and callback 0x70. Masking with 0x5b and comparing to 18 (2 + 16) means
     * both are unchanged.
     */
    public static final void SearchButton(PanelColors colors, G0.p_2 callback, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1560955745);
        int dirty = (composer.changed(colors) ? 4 : 2) | changed;
        if ((((changed & 0x70) == 0 ? dirty | (composer.changedInstance(callback) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long background = colors.background;
            // Brightness is the plain sum of the three channels. For example, 0.3 + 0.3 + 0.3 =
            // 0.9 counts as dark, while 0.5 each gives 1.5 and counts as light.
            float red = ColorOps.red(background);
            float redGreen = ColorOps.green(background) + red;
            // A dark panel background gets a light translucent button, a light one a grey button.
            boolean darkBackground = ColorOps.blue(background) + redGreen < 1.2F;
            long baseColor;
            float alpha;
            if (darkBackground) {
                baseColor = ColorOps.WHITE;
                alpha = 0.18F;
            } else {
                baseColor = ColorFactory.colorOf(4286017631L);
                alpha = 0.82F;
            }
            long fill = ColorOps.withAlpha(alpha, baseColor);
            // On a dark background the icon uses onCard at full strength; on a light one it uses
            // 94% alpha.
            long iconTint = darkBackground ? ColorOps.WHITE : ColorOps.withAlpha(0.94F, ColorOps.WHITE);
            ModifierCompanion modifier = ModifierCompanion.instance;
            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.c_2.k(modifier, 72);
            n0.N_2 circle = RoundedShapes.circle;
            // The order is shadow, then circle clip, then fill, then click. The fill uses a
            // rectangle shape and gets its round edge from the earlier clip.
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(Clipping.clip(Shadows.shadow(sized, 12,
                    circle, 0L, 0L, 24), circle), fill, ColorFactory.rectangleShape), false, null, callback, 7);
            D0.F_2 boxPolicy = layouts.Boxes.boxPolicy(Alignments.topStart, false);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            F0.i_2 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            U.d_2.U(composer, locals, NodeSetters.setLocalMap);
            F0.h_2 setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, NodeSetters.setModifier);
            N.K0_2.a(PainterResources_androidKt.painterResource(R.drawable.zx_ic_reader_custom_search, composer, 0), app.i18n.Strings.tr("搜索"),
                    androidx.compose.foundation.layout.c_2.k(modifier, 40), iconTint, composer, 392);
            composer.end(true);
        }
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionRowCallback(changed, colors, callback, 5);
        }
    }

    /**
     * A 72-unit round button whose fill and icon tint contrast with colors.backgroundColor.
     */
    public static final void bookmarkButton(PanelColors colors, G0.p_2 onClick, U.p_2 composer, int changed) {
        composer.X(-265269902);
        // Only bits 4 or 2 for colors are derived here; bits the caller already set are OR-ed in.
        int dirty = (composer.f(colors) ? 4 : 2) | changed;
        // The body is skipped only when the masked value is 18, meaning both parameters are
        // unchanged, and the composer allows skipping.
        if ((((changed & 0x70) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            long background = colors.background;
            float firstChannel = n0.v_2.h(background);
            float channelSum = n0.v_2.g(background) + firstChannel;
            // Dark backgrounds get a light button, light backgrounds a dark one
            int dark;
            // The three values read from background are summed and compared with 1.2. For example,
            // 0.3 + 0.3 + 0.3 = 0.9 counts as dark, while 0.5 + 0.5 + 0.5 = 1.5 does not.
            if (n0.v_2.e(background) + channelSum < 1.2F) {
                dark = 1;
            } else {
                dark = 0;
            }
            long baseColor;
            float alpha;
            if (dark != 0) {
                baseColor = n0.v_2.d;
                alpha = 0.18F;
            } else {
                baseColor = n0.O.d(4286017631L);
                alpha = 0.82F;
            }
            // Dark backgrounds get a faint overlay at alpha 0.18; light ones get a mostly opaque
            // base at 0.82.
            long buttonColor = n0.v_2.b(alpha, baseColor);
            long iconTint = dark != 0 ? n0.v_2.d : n0.v_2.b(0.94F, n0.v_2.d);
            g0.l modifier = g0.l.a;
            g0.o_2 sized = androidx.compose.foundation.layout.c_2.k(modifier, 72);
            H.e_2 circle = H.f_2.a;
            g0.o_2 buttonModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(sized, 12,
                    circle, 0L, 0L, 24), circle), buttonColor, n0.O.a), false, null, onClick, 7);
            D0.F_2 policy = B.n_2.e(g0.b_2.l, false);
            int hash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, buttonModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, policy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), hash)) {
                p.b0_2.m(hash, composer, hash, setHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // The icon is 43 units inside the 72-unit button, with the drawable tinted by
            // iconTint.
            N.K0_2.a(PainterResources_androidKt.painterResource(R.drawable.zx_ic_add_bookmark, composer, 0), app.i18n.Strings.tr("\u6dfb\u52a0\u4e66\u7b7e"),
                    androidx.compose.foundation.layout.c_2.k(modifier, 43), iconTint, composer, 392);
            composer.q(true);
        }
        // Registers the restart lambda with the same arguments whether the body ran or was
        // skipped.
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionRowCallback(changed, colors, onClick, 3);
        }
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
                n9 = ColorOps.withAlpha(0.86f, panelColors.content);
            }
            final Modifier companion = Modifier.Companion;
            final Modifier height = SizeKt.height(companion, 60);
            final H.e_2 rounded = RoundedCornerShapeKt.RoundedCornerShape(10);
            Modifier then = l3.a_2.r(height, rounded);
            final Modifier padding = androidx.compose.foundation.layout.b_2.k(ClickableKt.clickable(then, false, null, factory, 7), 0.0f, 2, 1);
            final D0.F_2 rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.spacedBy(4), Alignment.Companion.getCenterVertically(), firstRestartGroup, 54);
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
            app.compose.runtime.FlowUtils.set(firstRestartGroup, rowMeasurePolicy, constructor.getSetMeasurePolicy());
            app.compose.runtime.FlowUtils.set(firstRestartGroup, currentCompositionLocalScope, constructor.getSetResolvedCompositionLocals());
            final kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = constructor.getSetCompositeKeyHash();
            // As with the outer node, the key hash is written only on insertion or when it differs
            // from the stored one.
            if (firstRestartGroup.getInserting() || !Intrinsics.areEqual(firstRestartGroup.rememberedValue(), compoundKeyHash)) {
                ComposeNodeInserter.updateNode(compoundKeyHash, firstRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.set(firstRestartGroup, materialize, constructor.getSetModifier());
            final Modifier size = SizeKt.size(companion, 27);
            final D0.F_2 boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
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
            app.compose.runtime.FlowUtils.set(firstRestartGroup, boxMeasurePolicy, constructor.getSetMeasurePolicy());
            app.compose.runtime.FlowUtils.set(firstRestartGroup, currentCompositionLocalScope2, constructor.getSetResolvedCompositionLocals());
            if (firstRestartGroup.getInserting() || !Intrinsics.areEqual(firstRestartGroup.rememberedValue(), compoundKeyHash2)) {
                ComposeNodeInserter.updateNode(compoundKeyHash2, firstRestartGroup, compoundKeyHash2, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.set(firstRestartGroup, materialize2, constructor.getSetModifier());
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
            endRestartGroup.updateScope(new kotlin.jvm.functions.Function2<Composer, Integer, Unit>() {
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

    /**
     * Chapter slider with a floating bubble while dragging. With fewer than two chapters only a
     * flat track is drawn.
     */
    public static final void PageSlider(List chapters, PanelColors sliderColors, ReaderSearchCallbacks actions, g0.o_2 modifier,
            U.p_2 composer, int changed) {
        composer.X(789031055);
        composer.V(1619148168);
        int size = chapters.size();
        n0.N_2 rectangleShape = n0.O.a;
        long accent = accentColor;
        // Zero or one chapter falls through to the plain 4-high track at the end.
        if (size > 1) {
            composer.q(false);
            Iterator iterator = chapters.iterator();
            // Index of the first chapter with isCurrent set, or -1 if none. A missing current
            // chapter starts the slider at 0.
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                if (((ReaderChapterItem) iterator.next()).active) {
                    break;
                }
                currentIndex++;
            }
            Integer found = currentIndex;
            if (currentIndex < 0) {
                found = null;
            }
            int startIndex;
            if (found != null) {
                startIndex = found;
            } else {
                startIndex = 0;
            }
            int chapterCount = chapters.size();
            composer.V(1619159734);
            boolean countChanged = composer.d(chapterCount);
            Object rememberedPosition = composer.L();
            U.P empty = U.l.a;
            U.P policy = U.P.m;
            // The position is rebuilt from startIndex when countChanged is true. A different
            // chapter count therefore resets the thumb to the current chapter.
            if (countChanged || rememberedPosition == empty) {
                rememberedPosition = U.d_2.N((float) startIndex, policy);
                composer.f0(rememberedPosition);
            }
            U.W_2 position = (U.W_2) rememberedPosition;
            Object rememberedDragging = Y5.a_2.i(1619162455, composer, false);
            if (rememberedDragging == empty) {
                rememberedDragging = U.d_2.N(Boolean.FALSE, policy);
                composer.f0(rememberedDragging);
            }
            U.W_2 dragging = (U.W_2) rememberedDragging;
            composer.q(false);
            Integer startKey = startIndex;
            Integer sizeKey = chapters.size();
            composer.V(1619165111);
            // The sync effect is rebuilt when the position object or startIndex changes. It
            // receives dragging and position.
            boolean effectChanged = composer.f(position) | composer.d(startIndex);
            Object rememberedEffect = composer.L();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new SliderSyncEffect(startIndex, dragging, position, null);
                composer.f0(rememberedEffect);
            }
            p5.e_2 syncEffect = (p5.e_2) rememberedEffect;
            composer.q(false);
            U.d_2.h(startKey, sizeKey, syncEffect, composer);
            // The float position becomes a whole index, bounded by a value taken from chapters,
            // before it is passed to chapters.get below.
            int shownIndex = a6.t_2.r(kotlin.math.MathKt.roundToInt(((Number) position.getValue()).floatValue()), b5.p_2.N(chapters));
            g0.o_2 boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 38);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int boxHash = composer.P_2;
            U.g0_2 boxLocals = composer.m();
            g0.o_2 boxNodeModifier = g0.a_2.c(composer, boxModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, boxLocals, setLocals);
            F0.h_2 setCompositeHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), boxHash)) {
                p.b0_2.m(boxHash, composer, boxHash, setCompositeHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, boxNodeModifier, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            composer.V(-1719120285);
            boolean isDragging = (Boolean) dragging.getValue();
            g0.l baseModifier = g0.l.a;
            U.Q0_2 positionState;
            if (isDragging) {
                // Bubble above the slider showing the chapter under the thumb while dragging
                g0.o_2 bubbleModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.b_2.g(boxScope.a(baseModifier,
                        g0.b_2.i), 0.0F, -46, 1), 0.0F, 260, 1), 50), H.f_2.a(999)),
                        n0.v_2.b(0.94F, n0.O.d(4279310375L)), rectangleShape), 24, 7);
                g0.e_2 centerHorizontally = g0.b_2.u;
                B.x_2 bubblePolicy = B.v_2.a(B.i_2.c, centerHorizontally, composer, 48);
                int bubbleHash = composer.P_2;
                U.g0_2 bubbleLocals = composer.m();
                g0.o_2 bubbleNodeModifier = g0.a_2.c(composer, bubbleModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                U.d_2.U(composer, bubblePolicy, setMeasurePolicy);
                U.d_2.U(composer, bubbleLocals, setLocals);
                if (composer.O || !q5.j_2.a(composer.L(), bubbleHash)) {
                    p.b0_2.m(bubbleHash, composer, bubbleHash, setCompositeHash);
                }
                U.d_2.U(composer, bubbleNodeModifier, setModifier);
                // The counter is 1-based. For example, shownIndex 0 with 12 chapters shows "1/12".
                String counter = shownIndex + 1 + "/" + chapters.size();
                long textColor = n0.v_2.d;
                long counterSize = i6.d_2.N(13);
                long counterLineHeight = i6.d_2.N(17);
                T0.m counterWeight = T0.m.n;
                positionState = position;
                N.N2_2.b(counter, null, textColor, counterSize, counterWeight, null, 0L, null, counterLineHeight, 0, false, 0, 0, null,
                        null, composer, 200064, 6, 130002);
                N.N2_2.b(((ReaderChapterItem) chapters.get(shownIndex)).title, null, textColor, i6.d_2.N(12), null, null, 0L, null,
                        i6.d_2.N(16), 2, false, 1, 0, null, null, composer, 3456, 3126, 119794);
                composer.q(true);
            } else {
                positionState = position;
            }
            composer.q(false);
            float floatValue = ((Number) positionState.getValue()).floatValue();
            // The range runs from 0 to the last index, for example 0..11 for 12 chapters. The
            // value is clamped to the same bounds. The guard against a negative end cannot trigger
            // here because size is above 1.
            int lastIndex = chapters.size() - 1;
            float sliderValue = a6.t_2.p(floatValue, 0.0F, lastIndex < 0 ? 0 : lastIndex);
            int maxIndex = chapters.size() - 1;
            int rangeEnd = maxIndex < 0 ? 0 : maxIndex;
            v5.e_2 range = new v5.e_2(0.0F, rangeEnd);
            g0.o_2 sliderModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F),
                    28);
            N.r0_2 sliderColorsSpec = N.q0_2.u(n0.v_2.b(0.82F, accent), n0.v_2.b(0.62F, accent), n0.v_2.b(0.15F, accent), 0L, 0L,
                    composer, 0, 1010);
            U.W_2 draggingState;
            // The finished handler captures shownIndex and chapters from this pass, together with
            // the dragging state.
            N.V1_2.a(sliderValue, new SliderChangeLambda(chapters, draggingState = dragging, positionState, 3), sliderModifier, false,
                    range, 0, new SliderFinishedLambda(actions, chapters, shownIndex, draggingState), sliderColorsSpec, composer,
                    196992, 136);
            composer.q(true);
            U.l0_2 restartScope = composer.u();
            if (restartScope != null) {
                restartScope.d = new ListContentLambda(chapters, sliderColors, actions, modifier, changed, 1);
            }
            return;
        }
        // The fallback track uses the same 0.15-alpha accent as the slider's third colour, so it
        // matches the empty part of a real slider.
        B.n_2.a(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.d(modifier, 4),
                H.f_2.a(999)), n0.v_2.b(0.15F, accent), rectangleShape), composer, 0);
        composer.q(false);
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ListContentLambda(chapters, sliderColors, actions, modifier, changed, 0);
            return;
        }
    }

    /**
     * Round 72-unit button. While z is true it shows the indicator and ignores taps. Otherwise it
     * shows the first character of str, or the fixed label when that character needs it.
     */
    public static final void showTitleLabel(PanelColors panelColors, String str, boolean z, G0.p_2 actionCallback, Composer composer, int i) {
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
                buttonBase = ColorOps.WHITE;
                buttonAlpha = 0.18F;
            } else {
                buttonBase = ColorFactory.of(4286017631L);
                buttonAlpha = 0.82F;
            }
            long jWithAlpha2 = ColorOps.withAlpha(buttonAlpha, buttonBase);
            long j3;
            if (isDark) {
                j3 = ColorOps.WHITE;
            } else {
                j3 = ColorOps.withAlpha(0.94F, ColorOps.WHITE);
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierSize = androidx.compose.foundation.layout.c_2.k(companion, 72);
            n0.N_2 circle = H.f_2.a;
            // Clickable is enabled only when z is false, so actionCallback does not fire while
            // converting.
            Modifier modifierClickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(draw.Clipping.clip(Shadows.shadow(modifierSize, 12,
                    circle, 0L, 0L, 24), circle), jWithAlpha2, ColorFactory.RectangleShape), !z, null, actionCallback, 6);

            D0.F_2 measurePolicyRememberBoxMeasurePolicy = layouts.Boxes.rememberPolicy(Alignments.TopStart, false);
            int i4 = composer.compositeKeyHash;
            U.g0_2 currentCompositionLocalMap = composer.currentCompositionLocals();
            Modifier modifierResolve = ui.ModifierMaterializer.materialize(composer, modifierClickable);
            F0.i_2 constructor = node.NodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compose.runtime.FlowUtils.set(composer, measurePolicyRememberBoxMeasurePolicy, node.NodeSetters.SetMeasurePolicy);
            app.compose.runtime.FlowUtils.set(composer, currentCompositionLocalMap, node.NodeSetters.SetDensity);
            F0.h_2 setCompositeKeyHash = node.NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                ComposeNodeInserter.updateIfChanged(i4, composer, i4, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.set(composer, modifierResolve, node.NodeSetters.SetModifier);
            // Each branch has its own replace-group key. Toggling z swaps the content rather than
            // reusing the other branch's slots.
            if (z) {
                composer.startReplaceGroup(2021593095);
                ReadingViewHost(j3, app.i18n.Strings.tr("转换中"), androidx.compose.foundation.layout.c_2.k(companion, 36), composer, 24960);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2021880279);
                // Only one character is shown. Longer titles are cut to their first character
                // before the needsAbbreviation check.
                String strCharAt = StringUtils.firstChars(1, str);
                String label = StringUtils.isBlank(strCharAt) ? "繁" : strCharAt;
                long textSize = ResultKt.textSize(33);
                long textSize2 = ResultKt.textSize(40);

                TextRenderer.render(label, null, j3, textSize, T0.m.Medium, null, 0L, new Z0.i_2(3), textSize2, 0, false, 1, 0, null, null, composer, 199680, 3078, 121298);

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
    public static final void showReaderToolbar(PanelColors colors, String title, String subtitle, String rightText, List content, int listenBadgeCount, boolean listenBadgeVisible, boolean downloadBadgeVisible, BadgeState downloadBadgeState, p5.a_2 onDownloadInfo, BadgeState bookshelfBadgeState, G0.p_2 onBookshelfToggle, p5.a_2 onBookshelfInfo, BadgeState voiceReadBadgeState, BadgeState convertingBadgeState, G0.p_2 onTitleClick, G0.p_2 onDownloadsClick, G0.p_2 onSearchClick, String searchPlaceholder, boolean chineseConversionVisible, boolean convertingState, G0.p_2 bottomToolbarVisible, ReaderSearchCallbacks searchCallbacks, EpubReaderActions bottomToolbarExpanded, EpubReaderActions activity, Composer composer, int changed, int changed2, int changed3) {
        composer.startRestartGroup(1234772353);
        a1.b_2 density = (a1.b_2) composer.consume(G0.r0_2.f);
        composer.startReplaceGroup(-369312104);
        // The top inset is read through the current theme. The replace group around it gives this
        // lookup a stable slot.
        float topInset = density.v0(modifiers.Insets.systemBars(composer).top);
        composer.endGroup(false);
        // The bar grows by the inset and the row is padded down by the same amount. With a 24
        // inset the bar is 80 tall and its content keeps 56.
        float topBarHeight = 56 + topInset;
        ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        D0.F_2 measurePolicyRememberBoxMeasurePolicy = layouts.Boxes.rememberPolicy(Alignments.Center, false);
        int i = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap = composer.currentCompositionLocals();
        Modifier modifierResolve = ui.ModifierMaterializer.materialize(composer, fillMaxSize);
        F0.i_2 constructor = node.NodeSetters.Constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F0.h_2 setMeasurePolicy = node.NodeSetters.SetMeasurePolicy;
        app.compose.runtime.FlowUtils.set(composer, measurePolicyRememberBoxMeasurePolicy, setMeasurePolicy);
        F0.h_2 setDensity = node.NodeSetters.SetDensity;
        app.compose.runtime.FlowUtils.set(composer, currentCompositionLocalMap, setDensity);
        F0.h_2 setCompositeKeyHash = node.NodeSetters.SetCompositeKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
            ComposeNodeInserter.updateIfChanged(i, composer, i, setCompositeKeyHash);
        }
        F0.h_2 setModifier = node.NodeSetters.SetModifier;
        app.compose.runtime.FlowUtils.set(composer, modifierResolve, setModifier);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;

        // Top bar below the status bar inset
        Modifier modifierHeight = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(boxScope.a(companion2,
                Alignments.TopCenter), 1.0F), topBarHeight);
        n0.N_2 rectangleShape = ColorFactory.RectangleShape;
        long background = colors.background;
        Modifier modifierBackground = androidx.compose.foundation.a_2.b(modifierHeight, background, rectangleShape);
        float borderWidth = 1;
        long border = colors.border;
        Modifier modifierBorderModifier = a6.w_2.f(modifierBackground, borderWidth, border, rectangleShape);
        float horizontalPadding = 22;
        // Only the top inset is applied here. Horizontal padding is 22 on both sides and the
        // bottom padding is 0.
        Modifier modifierPadding = androidx.compose.foundation.layout.b_2.m(modifierBorderModifier, horizontalPadding, topInset, horizontalPadding, 0.0F, 8);
        g0.f_2 centerVertically = Alignments.CenterVertically;
        B.t0_2 rowMeasurePolicy = layouts.Rows.rememberPolicy(layout.Arrangements.Start, centerVertically, composer, 48);
        int i2 = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap2 = composer.currentCompositionLocals();
        Modifier modifierResolve2 = ui.ModifierMaterializer.materialize(composer, modifierPadding);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        app.compose.runtime.FlowUtils.set(composer, rowMeasurePolicy, setMeasurePolicy);
        app.compose.runtime.FlowUtils.set(composer, currentCompositionLocalMap2, setDensity);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
            ComposeNodeInserter.updateIfChanged(i2, composer, i2, setCompositeKeyHash);
        }
        app.compose.runtime.FlowUtils.set(composer, modifierResolve2, setModifier);
        B.v0_2 rowScope = B.v0_2.a;
        // The shifts in the last argument move the caller's change bits for the forwarded argument
        // into the child's parameter slot. Reordering either signature means updating the shift.
        buildIconButton(R.drawable.zx_ic_back, colors.content, downloadBadgeState, (U.p_2) composer, changed >> 18 & 896);

        // The weighted spacer takes all free width, which pushes the text and the second icon to
        // the end of the bar.
        layout.Spacers.spacer(composer, rowScope.weight(companion2, 1.0F, true));

        TextRenderer.render(
                app.i18n.Strings.tr("已在书架"),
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

        layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(companion2, 10));

        buildIconButton(R.drawable.zx_ic_download, colors.content, convertingBadgeState, (U.p_2) composer, changed2 >> 6 & 896);

        // Closes the top-bar row. The outer box stays open for the bottom bar and the floating
        // column.
        composer.endGroup(true);

        // Bottom bar with chapter navigation and settings entries
        Modifier modifierBorderModifier2 = a6.w_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(boxScope.a(companion2,
                Alignments.BottomCenter), 1.0F), 118), background, rectangleShape), borderWidth, border, rectangleShape);
        float bottomHorizontalPadding = 20;
        Modifier modifierPadding2 = androidx.compose.foundation.layout.b_2.l(modifierBorderModifier2, bottomHorizontalPadding, 8, bottomHorizontalPadding, 16);
        B.x_2 columnMeasurePolicy = layouts.Columns.rememberPolicy(layout.Arrangements.Top, Alignments.Start, composer, 0);
        int i3 = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap3 = composer.currentCompositionLocals();
        Modifier modifierResolve3 = ui.ModifierMaterializer.materialize(composer, modifierPadding2);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        app.compose.runtime.FlowUtils.set(composer, columnMeasurePolicy, setMeasurePolicy);
        app.compose.runtime.FlowUtils.set(composer, currentCompositionLocalMap3, setDensity);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
            ComposeNodeInserter.updateIfChanged(i3, composer, i3, setCompositeKeyHash);
        }
        app.compose.runtime.FlowUtils.set(composer, modifierResolve3, setModifier);

        Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion2, 1.0F);
        float itemSpacing = 14;
        B.t0_2 rowMeasurePolicyRememberRowMeasurePolicy = layouts.Rows.rememberPolicy(layout.Arrangements.spacedBy(itemSpacing), centerVertically, composer, 54);
        int i4 = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap4 = composer.currentCompositionLocals();
        Modifier modifierResolve4 = ui.ModifierMaterializer.materialize(composer, modifierFillMaxWidth);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        app.compose.runtime.FlowUtils.set(composer, rowMeasurePolicyRememberRowMeasurePolicy, setMeasurePolicy);
        app.compose.runtime.FlowUtils.set(composer, currentCompositionLocalMap4, setDensity);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
            ComposeNodeInserter.updateIfChanged(i4, composer, i4, setCompositeKeyHash);
        }
        app.compose.runtime.FlowUtils.set(composer, modifierResolve4, setModifier);

        String strSubstring = app.i18n.Strings.tr("上一章");
        // Tapping the previous-chapter label calls bottomToolbarExpanded. The next-chapter label
        // below calls activity.
        Modifier previousClickable = androidx.compose.foundation.a_2.e(companion2, false, null, bottomToolbarExpanded, 7);
        long previousTextSize = ResultKt.textSize(13);
        T0.m normal = T0.m.Normal;
        TextRenderer.render(strSubstring, previousClickable, colors.content, previousTextSize, normal, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
        // The slider takes the weighted remaining width between the two chapter labels.
        PageSlider(content, colors, searchCallbacks, rowScope.weight(companion2, 1.0F, true), (U.p_2) composer, 8 | changed3 & 896);

        String strSubstring2 = app.i18n.Strings.tr("下一章");
        Modifier nextClickable = androidx.compose.foundation.a_2.e(companion2, false, null, activity, 7);
        long nextTextSize = ResultKt.textSize(13);
        TextRenderer.render(strSubstring2, nextClickable, colors.content, nextTextSize, normal, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);

        // Closes the chapter row before the 6-unit spacer and the settings row.
        composer.endGroup(true);

        layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(companion2, 6));

        Modifier modifierFillMaxWidth2 = androidx.compose.foundation.layout.c_2.c(companion2, 1.0F);
        // SpaceBetween spreads the four setting entries and the badge evenly across the full
        // width.
        B.t0_2 rowMeasurePolicy2 = layouts.Rows.rememberPolicy(layout.Arrangements.SpaceBetween, Alignments.Top, composer, 6);
        int i5 = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap5 = composer.currentCompositionLocals();
        Modifier modifierResolve5 = ui.ModifierMaterializer.materialize(composer, modifierFillMaxWidth2);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        app.compose.runtime.FlowUtils.set(composer, rowMeasurePolicy2, setMeasurePolicy);
        app.compose.runtime.FlowUtils.set(composer, currentCompositionLocalMap5, setDensity);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
            ComposeNodeInserter.updateIfChanged(i5, composer, i5, setCompositeKeyHash);
        }
        app.compose.runtime.FlowUtils.set(composer, modifierResolve5, setModifier);
        settingRow(R.drawable.zx_ic_menu, 0, 16, colors, composer, app.i18n.Strings.tr("目录"), onDownloadInfo, false);
        // Unlike the other entries, the night-mode entry passes downloadBadgeVisible as its flag
        // and a zero third argument.
        settingRow(R.drawable.zx_ic_night_mode, 0, 0, colors, composer, app.i18n.Strings.tr("夜间"), bookshelfBadgeState, downloadBadgeVisible);
        settingRow(R.drawable.zx_ic_bookshelf, changed2 << 6 & 7168, 16, colors, composer, app.i18n.Strings.tr("书架"), onBookshelfToggle, false);
        settingRow(R.drawable.zx_ic_settings, 0, 16, colors, composer, app.i18n.Strings.tr("设置"), onBookshelfInfo, false);
        countBadge(listenBadgeCount, colors, voiceReadBadgeState, (U.p_2) composer, changed2 >> 3 & 896);
        // The first call closes the settings row and the second closes the bottom-bar column.
        composer.endGroup(true);
        composer.endGroup(true);

        // Floating buttons above the bottom bar on the end side
        Modifier modifierPadding3 = androidx.compose.foundation.layout.b_2.m(boxScope.a(companion2, Alignments.BottomEnd), 0.0F, 0.0F, 24, 134, 3);
        g0.e_2 centerHorizontally = Alignments.CenterHorizontally;
        B.x_2 columnMeasurePolicy2 = layouts.Columns.rememberPolicy(layout.Arrangements.spacedBy(itemSpacing), centerHorizontally, composer, 54);
        int i6 = composer.compositeKeyHash;
        U.g0_2 currentCompositionLocalMap6 = composer.currentCompositionLocals();
        Modifier modifierResolve6 = ui.ModifierMaterializer.materialize(composer, modifierPadding3);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        app.compose.runtime.FlowUtils.set(composer, columnMeasurePolicy2, setMeasurePolicy);
        app.compose.runtime.FlowUtils.set(composer, currentCompositionLocalMap6, setDensity);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i6)) {
            ComposeNodeInserter.updateIfChanged(i6, composer, i6, setCompositeKeyHash);
        }
        app.compose.runtime.FlowUtils.set(composer, modifierResolve6, setModifier);
        bookmarkButton(colors, onDownloadsClick, (U.p_2) composer, changed2 >> 15 & 112);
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
            listenButton(colors, null, onTitleClick, (U.p_2) composer, changed2 >> 9 & 896);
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

    public static final long highlightColor = graphics.ColorFactory.fromLong(4281632767L);

    /**
     * Hosts a view through two remembered one-argument blocks. Both are built from speaker and the
     * ARGB colour, one with 0 as last argument and one with 1.
     */
    public static final void ReadingViewHost(long color, String speaker, androidx.compose.ui.Modifier readingModifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(761872620);
        int dirty = changed | (composer.changed(R.drawable.zx_ic_settings) ? 4 : 2);
        // Slots here are icon resource 0xe, color 0x70 and speaker 0x1c00.
        int fullDirty = ((changed & 0x70) == 0 ? dirty | (composer.changed(color) ? 32 : 16) : dirty) | (composer.changed(speaker) ? 2048 : 1024);
        if ((0xb6db & fullDirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour is converted once, so both remembered blocks and the change check compare
            // the same int.
            int argb = ColorFactory.toArgb(color);
            composer.startReplaceGroup(-1049710214);
            int speakerBits = fullDirty & 0x1c00;
            int iconBits = fullDirty & 0xe;
            // The factory block is rebuilt when the speaker slot or the icon slot reads changed,
            // or when the ARGB value differs. Otherwise the remembered instance is reused across
            // recompositions.
            boolean factoryInvalid = speakerBits == 2048 | iconBits == 4 | composer.changed(argb);
            Object factory = composer.rememberedValue();
            U.P empty = ComposerCompanion.empty;
            if (factoryInvalid || factory == empty) {
                factory = new SettingsIconFactory(speaker, argb, 0);
                composer.updateRememberedValue(factory);
            }
            p5.c_2 factoryBlock = (p5.c_2) factory;
            composer.end(false);
            composer.startReplaceGroup(-1049700975);
            // Uses the same invalidation rule as the factory block. It sits in a separate replace
            // group so each block keeps its own remembered slot.
            boolean updateInvalid = speakerBits == 2048 | iconBits == 4 | composer.changed(argb);
            Object update = composer.rememberedValue();
            if (updateInvalid || update == empty) {
                update = new SettingsIconFactory(speaker, argb, 1);
                composer.updateRememberedValue(update);
            }
            p5.c_2 updateBlock = (p5.c_2) update;
            composer.end(false);
            androidx.compose.ui.viewinterop.a_2.a(factoryBlock, readingModifier, updateBlock, composer, 48, 0);
        }
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentDescriptionContent(color, speaker, readingModifier, changed);
        }
    }

    /**
     * Shows count in a small framed box above a caption, inside a clickable column 60 units wide.
     */
    public static final void countBadge(int count, PanelColors colors, BadgeState onClick, U.p_2 composer, int changed) {
        composer.X(1083986793);
        int dirty;
        // If the caller already supplied change bits for count, they are used as given; they are
        // computed only when those bits are zero.
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(colors) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146, meaning all three parameters are unchanged,
        // and the composer allows skipping.
        if ((((changed & 0x380) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.C()) {
            composer.P();
        } else {
            long badgeColor = n0.v_2.b(0.86F, colors.content);
            String countText;
            // The shown text is clamped to the frame. For example, 150 gives "99+", -3 gives "0"
            // and 7 gives "7".
            if (count > 99) {
                countText = "99+";
            } else if (count < 0) {
                countText = "0";
            } else {
                countText = String.valueOf(count);
            }
            // Longer counts get a smaller font to fit the frame
            long countSize;
            // "99+" gets size 7, 10 to 99 get size 8, and 0 to 9 get size 9.
            if (countText.length() >= 3) {
                countSize = i6.d_2.N(7);
            } else if (countText.length() == 2) {
                countSize = i6.d_2.N(8);
            } else {
                countSize = i6.d_2.N(9);
            }
            g0.l modifier = g0.l.a;
            g0.o_2 buttonModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(l3.a_2.r(androidx.compose.foundation.layout.c_2.n(modifier,
                    60), H.f_2.a(10)), false, null, onClick, 7), 0.0F, 2, 1);
            g0.e_2 centerHorizontally = g0.b_2.u;
            B.x_2 columnPolicy = B.v_2.a(B.i_2.g(4), centerHorizontally, composer, 54);
            int columnHash = composer.P_2;
            U.g0_2 columnLocals = composer.m();
            g0.o_2 columnMaterialized = g0.a_2.c(composer, buttonModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setPolicy = F0.j_2.f;
            U.d_2.U(composer, columnPolicy, setPolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, columnLocals, setLocals);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
                p.b0_2.m(columnHash, composer, columnHash, setHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, columnMaterialized, setModifier);
            g0.o_2 iconArea = androidx.compose.foundation.layout.c_2.k(modifier, 27);
            g0.g_2 center = g0.b_2.l;
            D0.F_2 iconAreaPolicy = B.n_2.e(center, false);
            int iconAreaHash = composer.P_2;
            U.g0_2 iconAreaLocals = composer.m();
            g0.o_2 iconAreaMaterialized = g0.a_2.c(composer, iconArea);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, iconAreaPolicy, setPolicy);
            U.d_2.U(composer, iconAreaLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), iconAreaHash)) {
                p.b0_2.m(iconAreaHash, composer, iconAreaHash, setHash);
            }
            U.d_2.U(composer, iconAreaMaterialized, setModifier);
            // The 22-unit frame sits centered in the 27-unit icon area, leaving a margin around
            // the 1.5-unit border.
            g0.o_2 frameModifier = a6.w_2.f(androidx.compose.foundation.layout.c_2.k(modifier, 22), (float) 1.5, badgeColor, H.f_2.a(5));
            D0.F_2 framePolicy = B.n_2.e(center, false);
            int frameHash = composer.P_2;
            U.g0_2 frameLocals = composer.m();
            g0.o_2 frameMaterialized = g0.a_2.c(composer, frameModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, framePolicy, setPolicy);
            U.d_2.U(composer, frameLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), frameHash)) {
                p.b0_2.m(frameHash, composer, frameHash, setHash);
            }
            U.d_2.U(composer, frameMaterialized, setModifier);
            T0.m mediumWeight = T0.m.n;
            // countSize is passed twice, so both settings shrink together with the text length.
            N.N2_2.b(countText, null, badgeColor, countSize, mediumWeight, null, 0L, new Z0.i_2(3), countSize, 0, false, 1, 0, null, null, composer, 196608, 3072,
                    121298);
            // These two closes end the frame and then the icon area; the caption that follows
            // belongs to the column.
            composer.q(true);
            composer.q(true);
            N.N2_2.b(app.i18n.Strings.tr("\u7a97\u53e3"), null, badgeColor, i6.d_2.N(11), mediumWeight, null, 0L, null, i6.d_2.N(15), 0, false, 1, 0,
                    null, null, composer, 199680, 3078, 121810);
            // Closes the column opened for the badge.
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeRenderWrapper(count, colors, onClick, changed);
        }
    }

    /**
     * One weighted tile, 83 high, with an icon above a label. A selected tile gets a tinted fill,
     * a 1.6 border and a stronger alpha: 0.86 against 0.48 for the icon and 0.52 for the label.
     */
    public static final void optionTile(int iconResource, String label, boolean selected, PanelColors colors, p5.a_2 onClick, U.p_2 composer, int changed) {
        // rowScope is a fixed value but still takes slot 0xe. That pushes every real parameter up
        // one slot, so iconResource sits in 0x70 and onClick in 0x70000.
        B.v0_2 rowScope = B.v0_2.a;
        composer.X(248660798);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.d(iconResource) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.f(colors) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the value 2 in all six slots.
        if ((0x5b6db & dirty) == 74898 && composer.C()) {
            composer.P();
        } else {
            String shownLabel = shortLabel(label);
            long content = colors.content;
            long borderColor = selected ? n0.v_2.b(0.88F, content) : n0.v_2.g;
            float selectedAlpha = 0.86F;
            long iconColor = n0.v_2.b(selected ? 0.86F : 0.48F, content);
            g0.l companion = g0.l.a;
            g0.o_2 tileSize = androidx.compose.foundation.layout.c_2.d(rowScope.a(companion, 1.0F, true), 83);
            float cornerRadius = 12;
            float verticalPadding;
            // verticalPadding is assigned inside the call, giving 8 above and 8 below.
            g0.o_2 tileModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(a6.w_2.f(androidx.compose.foundation.a_2.b(l3.a_2.r(tileSize,
                    H.f_2.a(cornerRadius)), selected ? n0.v_2.b(0.1F, n0.v_2.d) : n0.v_2.g, n0.O.a), selected ? (float) 1.6 : 0, borderColor,
                    H.f_2.a(cornerRadius)), false, null, onClick, 7), 0.0F, verticalPadding = 8, 0.0F, verticalPadding, 5);
            g0.e_2 centerHorizontally = g0.b_2.u;
            B.x_2 columnPolicy = B.v_2.a(B.i_2.g(7), centerHorizontally, composer, 54);
            int columnHash = composer.P_2;
            U.g0_2 columnLocals = composer.m();
            g0.o_2 columnMaterialized = g0.a_2.c(composer, tileModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, F0.j_2.f);
            U.d_2.U(composer, columnLocals, F0.j_2.e);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
                p.b0_2.m(columnHash, composer, columnHash, setHash);
            }
            U.d_2.U(composer, columnMaterialized, F0.j_2.d);
            // 8 | dirty & 0x70 passes iconResource's slot in the position it already holds.
            N.K0_2.b(Y6.h_2.e0(iconResource, composer, 8 | dirty & 0x70), null, androidx.compose.foundation.layout.c_2.k(companion, 32), iconColor, composer,
                    432, 0);
            long labelColor = n0.v_2.b(!selected ? 0.52F : selectedAlpha, content);
            // A shortened label is drawn one size smaller.
            long labelSize = !shownLabel.equals(label) ? i6.d_2.N(11) : i6.d_2.N(12);
            long labelLineHeight = i6.d_2.N(16);
            N.N2_2.b(shownLabel, null, labelColor, labelSize, T0.m.n, null, 0L, null, labelLineHeight, 2, false, 1, 0, null, null, composer, 196608, 3126, 119762);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableSlot(iconResource, label, selected, colors, onClick, changed);
        }
    }

    /**
     * changed and changed1 hold one three-bit slot per parameter, starting at bit 1; bit 0 of
     * changed forces the body to run. The first ten parameters use changed, the next eight use
     * changed1.
     */
    public static final void settingsPanelContent(PanelColors panelColors, reader.ReaderStyle readerSettings,
            boolean autoPaging, BadgeState onDismiss, app.download.UiEventHandler onFontSizeChange,
            app.download.UiEventHandler onLineSpacingChange, app.download.UiEventHandler onLetterSpacingChange,
            app.download.UiEventHandler onPageMarginChange, BadgeState onFontNameClick,
            ReaderActionHandler onBrightnessChange, ReaderActionHandler onFollowSystemToggle,
            ReaderActionHandler onColorPresetSelect, ReaderActionHandler onBackgroundSelect,
            p5.a_2 onMoreBackgrounds, ReaderActionHandler onPageModeSelect, BadgeState onAutoPageToggle,
            EpubReaderActions autoPageState, BadgeState onRestoreDefaults, androidx.compose.runtime.Composer composer,
            int changed, int changed1) {
        // Matched by endRestartGroup below, on both the run and the skip path.
        composer.startRestartGroup(1012901778);
        int partial0;
        // A slot the caller left at zero is filled here: 4 when the value differs from the last
        // composition, 2 when it is the same. The later slots use the same pair shifted left by
        // three bits each time.
        if ((changed & 0xe) == 0) {
            partial0 = changed | (composer.changed(panelColors) ? 4 : 2);
        } else {
            partial0 = changed;
        }
        int unchangedSecond = 16;
        if ((changed & 0x70) == 0) {
            partial0 |= composer.changed(readerSettings) ? 32 : 16;
        }
        int unchangedThird = 128;
        if ((changed & 0x380) == 0) {
            partial0 |= composer.changed(autoPaging) ? 256 : 128;
        }
        int changedFourth = 2048;
        if ((changed & 0x1c00) == 0) {
            partial0 |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            partial0 |= composer.changedInstance(onFontSizeChange) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            partial0 |= composer.changedInstance(onLineSpacingChange) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            partial0 |= composer.changedInstance(onLetterSpacingChange) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            partial0 |= composer.changedInstance(onPageMarginChange) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            partial0 |= composer.changedInstance(onFontNameClick) ? 67108864 : 33554432;
        }
        // onBrightnessChange is the tenth slot, at bits 28 to 30, which fills dirty.
        int dirty = (changed & 0x70000000) == 0
                ? partial0 | (composer.changedInstance(onBrightnessChange) ? 536870912 : 268435456)
                : partial0;
        int partial1;
        if ((changed1 & 0xe) == 0) {
            partial1 = changed1 | (composer.changedInstance(onFollowSystemToggle) ? 4 : 2);
        } else {
            partial1 = changed1;
        }
        if ((changed1 & 0x70) == 0) {
            partial1 |= composer.changedInstance(onColorPresetSelect) ? 32 : unchangedSecond;
        }
        int partial2 = ((changed1 & 0x380) == 0
                ? partial1 | (composer.changedInstance(onBackgroundSelect) ? 256 : unchangedThird)
                : partial1) | (!composer.changedInstance(onMoreBackgrounds) ? 1024 : changedFourth);
        if ((changed1 & 0xe000) == 0) {
            partial2 |= composer.changedInstance(onPageModeSelect) ? 16384 : 8192;
        }
        int partial3 = ((changed1 & 0x70000) == 0
                ? partial2 | (composer.changedInstance(onAutoPageToggle) ? 131072 : 65536)
                : partial2) | (composer.changedInstance(autoPageState) ? 1048576 : 524288);
        int dirty1 = (changed1 & 0x1c00000) == 0
                ? partial3 | (composer.changedInstance(onRestoreDefaults) ? 8388608 : 4194304)
                : partial3;
        // Skips the body when nothing changed and the composer allows skipping.
        if ((dirty & 0x5b6db6db) != 306783378 || (dirty1 & 0x16db6db) != 4793490 || !composer.getSkipping()) {
            g0.l emptyModifier = g0.l.a;
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            int dirtyShr6 = dirty >> 6;
            // The root fills the available space, and a click on it calls onDismiss.
            Modifier rootModifier = clickableWithRipple(fillMaxSize, onDismiss, composer);
            D0.F_2 rootPolicy = Boxes.measurePolicy(Alignments.BottomCenter, false);
            int rootKeyHash = composer.compoundKeyHash;
            U.g0_2 rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            F0.k_2.COMPANION.getClass();
            F0.i_2 nodeFactory = node.NodeSetters.CONSTRUCTOR;
            // Each startReusableNode must be closed by end(true) in reverse order; this root node
            // is closed last, after the column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            U.d_2.U(composer, rootPolicy, setMeasurePolicy);
            F0.h_2 setLocals = node.NodeSetters.SET_COMPOSITION_LOCALS;
            U.d_2.U(composer, rootLocals, setLocals);
            F0.h_2 setKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered one,
            // so unchanged nodes skip the setter.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
            U.d_2.U(composer, rootMaterialized, setModifier);
            // Full width, with height kept between 536 and 650.
            Modifier panelSize = SizeKt.heightIn(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 536, 650);
            n0.N_2 rectangle = graphics.ColorFactory.RECTANGLE_SHAPE;
            Modifier panelBackground = androidx.compose.foundation.a_2.b(panelSize, panelColors.background, rectangle);
            float hairline = 1;
            long borderColor = panelColors.border;
            // The panel gets its own click handler, separate from the root's onDismiss one.
            Modifier panelClickable = clickableWithRipple(Borders.border(panelBackground, hairline, borderColor, rectangle),
                    new app.browser.callbacks.ValueSupplier(3), composer);
            float horizontalPadding = 24;
            Modifier panelModifier = androidx.compose.foundation.layout.b_2.m(panelClickable,
                    horizontalPadding, 22, horizontalPadding, 18, 0);
            // The column places its rows 13 apart.
            B.x_2 columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(13),
                    Alignments.Start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            U.g0_2 columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnPolicy, setMeasurePolicy);
            U.d_2.U(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            U.d_2.U(composer, columnModifier, setModifier);
            int brightness = readerSettings.getBrightness();
            // Only the label is clamped; the slider gets the raw brightness, so a stored 10 shows
            // the text "20".
            String brightnessText = String.valueOf(kotlin.ranges.RangesKt.coerceIn(brightness, 20, 100));
            String followSystemLabel = app.i18n.Strings.tr("\u8ddf\u968f\u7cfb\u7edf");
            Integer sunLowIcon = R.drawable.zx_ic_reader_sun_low;
            Integer sunHighIcon = R.drawable.zx_ic_reader_sun_high;
            Boolean followSystem = readerSettings.getFollowSystemBrightness();
            composer.startReplaceGroup(666248196);
            // The follow-system click is rebuilt when the onFollowSystemToggle slot or the
            // readerSettings slot reports changed (4 and 32 are the changed markers), because it
            // captures both.
            int invalidFollowSystem = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            U.P empty = runtime.ComposerCompanion.EMPTY;
            if (invalidFollowSystem != 0 || remembered == empty) {
                remembered = new app.download.ClickActionLambda(onFollowSystemToggle, 10, readerSettings);
                composer.updateRememberedValue(remembered);
            }
            p5.a_2 onFollowSystemClick = (p5.a_2) remembered;
            composer.end(false);
            // This moves panelColors' slot (bits 1 to 3) to the callee's fourth slot (bits 10 to
            // 12). 0x1b0 sets bits 4, 5, 7 and 8, giving the literal min and max arguments a fixed
            // slot value.
            int colorsDirty = dirty << 9 & 0x1c00;
            int sliderDirty = colorsDirty | 0x1b0;
            StepperRow(brightness, 20, 100, panelColors, onBrightnessChange, 0, sunLowIcon, sunHighIcon, 0, 0,
                    null, null, null, null, brightnessText, followSystemLabel, false, followSystem,
                    onFollowSystemClick, composer, sliderDirty | dirty >> 15 & 0xe000, 100663296, 0, 212768);
            // fontScale is a percentage of 24. A scale of 100 gives 24, 150 gives 36, and 200
            // would give 48, which is clamped to 42.
            int fontSize = kotlin.ranges.RangesKt.coerceIn(kotlin.math.MathKt.roundToInt(readerSettings.getFontScale() * 24.0F / 100.0F), 12,
                    42);
            String fontSizeText = String.valueOf(
                    kotlin.ranges.RangesKt.coerceIn(kotlin.math.MathKt.roundToInt(readerSettings.getFontScale() * 24.0F / 100.0F), 12, 42));
            String fontName = readerSettings.getFontFamily();
            String fontLabel = StringUtils.isBlank(fontName) ? app.i18n.Strings.tr("\u7cfb\u7edf\u5b57\u4f53") : fontName;
            composer.startReplaceGroup(666260828);
            // The wrapper is rebuilt only when the onFontSizeChange slot reports changed.
            int invalidFontSize = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object rememberedFontSize = composer.rememberedValue();
            if (invalidFontSize != 0 || rememberedFontSize == empty) {
                rememberedFontSize = new callbacks.ValueForwarder(6, onFontSizeChange);
                composer.updateRememberedValue(rememberedFontSize);
            }
            p5.c_2 onFontSizeSlide = (p5.c_2) rememberedFontSize;
            composer.end(false);
            StepperRow(fontSize, 12, 42, panelColors, onFontSizeSlide, 0, null, null, 0, 0, null, null, "A-", "A+",
                    fontSizeText, fontLabel, false, null, onFontNameClick, composer, sliderDirty, 3456,
                    dirty >> 24 & 0xe, 987104);
            // Shown with two decimals: 150 gives "1.50". Values below 120 show and slide as 120,
            // and values above 300 as 300. The remainder is padded to two characters.
            int lineSpacing = kotlin.ranges.RangesKt.coerceIn(readerSettings.getLineHeight(), 120, 300);
            int lineSpacingValue = kotlin.ranges.RangesKt.coerceIn(readerSettings.getLineHeight(), 120, 300);
            StepperRow(lineSpacing, 120, 300, panelColors, onLineSpacingChange, 0, null, null, 2, 4, null, null,
                    null, null,
                    lineSpacingValue / 100 + "." + StringUtils.padStart(2, String.valueOf(lineSpacingValue % 100)),
                    app.i18n.Strings.tr("\u884c\u95f4\u8ddd"), false, null, null, composer,
                    colorsDirty | 0x360001b0 | dirty >> 3 & 0xe000, 0, 0, 2047200);
            // Shown with one decimal: 15 gives "1.5", 7 gives "0.7", and anything above 30 gives
            // "3.0".
            int letterSpacing = kotlin.ranges.RangesKt.coerceIn(readerSettings.getLetterSpacing(), 0, 30);
            int letterSpacingValue = kotlin.ranges.RangesKt.coerceIn(readerSettings.getLetterSpacing(), 0, 30);
            String letterSpacingText = letterSpacingValue / 10 + "." + letterSpacingValue % 10;
            String letterSpacingLabel = app.i18n.Strings.tr("\u5b57\u95f4\u8ddd");
            StepperRow(letterSpacing, 0, 30, panelColors, onLetterSpacingChange, 0, null, null, 0, 0, 0, 4, null,
                    null, letterSpacingText, letterSpacingLabel, false, null, null, composer,
                    sliderDirty | dirtyShr6 & 0xe000, 54, 0, 2044896);
            // The value and its label are both clamped to 8 to 36.
            int pageMargin = kotlin.ranges.RangesKt.coerceIn(readerSettings.getPageMargin(), 8, 36);
            String pageMarginText = String.valueOf(kotlin.ranges.RangesKt.coerceIn(readerSettings.getPageMargin(), 8, 36));
            String pageMarginLabel = app.i18n.Strings.tr("\u9875\u9762\u8fb9\u8ddd");
            StepperRow(pageMargin, 8, 36, panelColors, onPageMarginChange, 0,
                    R.drawable.zx_ic_reader_page_margin_small, R.drawable.zx_ic_reader_page_margin_large, 0, 0, null,
                    null, null, null, pageMarginText, pageMarginLabel, false, null, null, composer,
                    sliderDirty | dirty >> 9 & 0xe000, 0, 0, 2047776);
            Modifier colorRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            float rowSpacing = 10;
            B.f_2 spacing = Arrangements.spacedBy(rowSpacing);
            g0.f_2 rowAlignment = Alignments.CenterVertically;
            // 54 is the changed-bit value passed for the row's spacing and alignment arguments.
            B.t0_2 colorRowPolicy = Rows.measurePolicy(spacing, rowAlignment, composer, 54);
            int colorRowKeyHash = composer.compoundKeyHash;
            U.g0_2 colorRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier colorRowMaterialized = ModifierMaterializer.materialize(composer, colorRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, colorRowPolicy, setMeasurePolicy);
            U.d_2.U(composer, colorRowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), colorRowKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(colorRowKeyHash, composer, colorRowKeyHash, setKeyHash);
            }
            U.d_2.U(composer, colorRowMaterialized, setModifier);
            B.v0_2 rowScope = B.v0_2.a;
            // The presets carry ids 0 to 4, which are compared with readerSettings.getThemeIndex().
            Iterable colorPresets = CollectionsKt.listOf(new ReaderBackgroundChoice[]{
                    new ReaderBackgroundChoice(0, 0, graphics.ColorFactory.colorOf(4293915377L)),
                    new ReaderBackgroundChoice(1, 1, graphics.ColorFactory.colorOf(4293321164L)),
                    new ReaderBackgroundChoice(2, 2, graphics.ColorFactory.colorOf(4290629311L)),
                    new ReaderBackgroundChoice(3, 3, graphics.ColorFactory.colorOf(4292534767L)),
                    new ReaderBackgroundChoice(4, 4, graphics.ColorFactory.colorOf(4292398244L))});
            // The loop sits in its own group, so the number of swatches can change between
            // compositions without shifting later groups.
            composer.startReplaceGroup(882122504);
            Iterator presetIterator = colorPresets.iterator();
            int backgroundIndex;
            List backgrounds;
            while (true) {
                boolean hasNext = presetIterator.hasNext();
                // Both values are read before the exit check, so they are set after the break and
                // reused below.
                backgrounds = ReaderSettingsPanel.backgrounds;
                backgroundIndex = readerSettings.getPresetThemeIndex();
                if (!hasNext) {
                    break;
                }
                ReaderBackgroundChoice preset = (ReaderBackgroundChoice) presetIterator.next();
                long presetColor = preset.color;
                int size = backgrounds.size();
                // A preset is selected only while no background theme is chosen.
                boolean presetSelected = (backgroundIndex < 0 || backgroundIndex >= size)
                        && readerSettings.getThemeIndex() == preset.themeIndex;
                composer.startReplaceGroup(274648485);
                // Each click is rebuilt when onColorPresetSelect's slot changes or when this
                // preset differs from the one remembered at this position.
                boolean invalidPreset = (dirty1 & 0x70) == 32 | composer.changed(preset);
                Object rememberedPreset = composer.rememberedValue();
                if (invalidPreset || rememberedPreset == empty) {
                    rememberedPreset = new app.download.ClickActionLambda(onColorPresetSelect, 11, preset);
                    composer.updateRememberedValue(rememberedPreset);
                }
                p5.a_2 onPresetClick = (p5.a_2) rememberedPreset;
                composer.end(false);
                ColorSwatch(presetColor, presetSelected, panelColors, onPresetClick, composer, 6 | colorsDirty);
            }
            composer.end(false);
            int backgroundCount = backgrounds.size();
            boolean moreSelected;
            // The more-backgrounds button shows as selected only for a valid background index that
            // has no swatch of its own, meaning it was chosen from the full list.
            if (backgroundIndex >= 0 && backgroundIndex < backgroundCount) {
                Integer boxedIndex = backgroundIndex;
                if (!colorIndices.contains(boxedIndex)) {
                    moreSelected = true;
                } else {
                    moreSelected = false;
                }
            } else {
                moreSelected = false;
            }
            showTextureSetting(panelColors, moreSelected, onMoreBackgrounds, composer,
                    6 | dirty << 3 & 0x70 | dirty1 & 0x1c00);
            // Closes the color row node.
            composer.end(true);
            Modifier swatchRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            B.t0_2 swatchRowPolicy = Rows.measurePolicy(Arrangements.spacedBy(rowSpacing), rowAlignment,
                    composer, 54);
            int swatchRowKeyHash = composer.compoundKeyHash;
            U.g0_2 swatchRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier swatchRowMaterialized = ModifierMaterializer.materialize(composer, swatchRowModifier);
            F0.k_2.COMPANION.getClass();
            F0.i_2 swatchNodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(swatchNodeFactory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, swatchRowPolicy, node.NodeSetters.SET_MEASURE_POLICY);
            U.d_2.U(composer, swatchRowLocals, node.NodeSetters.SET_COMPOSITION_LOCALS);
            F0.h_2 swatchSetKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), swatchRowKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(swatchRowKeyHash, composer, swatchRowKeyHash, swatchSetKeyHash);
            }
            U.d_2.U(composer, swatchRowMaterialized, node.NodeSetters.SET_MODIFIER);
            composer.startReplaceGroup(882154190);
            Iterator swatchIterator = colorIndices.iterator();
            while (swatchIterator.hasNext()) {
                int index = ((Number) swatchIterator.next()).intValue();
                // The indices come from backgrounds itself, so get cannot go out of range
                // here.
                BackgroundSpec option = (BackgroundSpec) backgrounds.get(index);
                long swatchColor = option.previewStart;
                // parseColor throws IllegalArgumentException on an unparsable hex string, which
                // would abort this composition.
                long swatchTextColor = graphics.ColorFactory.fromInt(Color.parseColor(option.webText));
                // An out-of-range backgroundIndex leaves every swatch unselected.
                boolean swatchSelected = backgroundIndex == index;
                composer.startReplaceGroup(274682558);
                // The click is keyed on the swatch index as well as on onBackgroundSelect's slot,
                // so reordering the swatches rebinds each click to its own index.
                boolean invalidSwatch = (dirty1 & 0x380) == 256 | composer.changed(index);
                Object rememberedSwatch = composer.rememberedValue();
                if (invalidSwatch || rememberedSwatch == empty) {
                    rememberedSwatch = new StateValueAction(onBackgroundSelect, index, 0);
                    composer.updateRememberedValue(rememberedSwatch);
                }
                p5.a_2 onSwatchClick = (p5.a_2) rememberedSwatch;
                composer.end(false);
                buildSelectableCard(swatchColor, swatchTextColor, swatchSelected, panelColors, onSwatchClick, (U.p_2) composer,
                        6 | dirty << 12 & 0xe000);
            }
            composer.end(false);
            // Closes the swatch row node.
            composer.end(true);
            Modifier modeRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            B.t0_2 modeRowPolicy = Rows.measurePolicy(Arrangements.spacedBy(rowSpacing),
                    Alignments.CenterVertically, composer, 6);
            int modeRowKeyHash = composer.compoundKeyHash;
            U.g0_2 modeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeRowMaterialized = ModifierMaterializer.materialize(composer, modeRowModifier);
            F0.k_2.COMPANION.getClass();
            F0.i_2 modeNodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(modeNodeFactory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, modeRowPolicy, node.NodeSetters.SET_MEASURE_POLICY);
            U.d_2.U(composer, modeRowLocals, node.NodeSetters.SET_COMPOSITION_LOCALS);
            F0.h_2 modeSetKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), modeRowKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(modeRowKeyHash, composer, modeRowKeyHash, modeSetKeyHash);
            }
            U.d_2.U(composer, modeRowMaterialized, node.NodeSetters.SET_MODIFIER);
            List pageModeIcons = CollectionsKt.listOf(new Integer[]{R.drawable.zx_ic_reader_page_pan,
                    R.drawable.zx_ic_reader_page_cover, R.drawable.zx_ic_reader_page_curl,
                    R.drawable.zx_ic_reader_page_vertical});
            composer.startReplaceGroup(882184272);
            Iterator modeIterator = pageTurnModes.iterator();
            int modeIndex = 0;
            while (modeIterator.hasNext()) {
                Object item = modeIterator.next();
                int nextIndex = modeIndex + 1;
                // The index would only go negative after an int overflow, which is reported
                // instead of producing wrong icons.
                if (modeIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ReaderPageModeSpec pageMode = (ReaderPageModeSpec) item;
                // Modes beyond the four listed icons fall back to the pan icon.
                int iconRes = ((Number) (modeIndex >= 0 && modeIndex < pageModeIcons.size()
                        ? pageModeIcons.get(modeIndex)
                        : Integer.valueOf(R.drawable.zx_ic_reader_page_pan))).intValue();
                String modeLabel = app.i18n.Strings.tr(pageMode.name);
                boolean modeSelected;
                // Selection is by position in pageTurnModes, so reordering that list changes which
                // stored pageModeIndex maps to which mode.
                if (modeIndex == readerSettings.getPageTurnMode()) {
                    modeSelected = true;
                } else {
                    modeSelected = false;
                }
                composer.startReplaceGroup(274710780);
                // The click captures modeIndex, so it is rebuilt when the index changes as well as
                // when onPageModeSelect's slot does.
                boolean invalidMode = (dirty1 & 0xe000) == 16384 | composer.changed(modeIndex);
                Object rememberedMode = composer.rememberedValue();
                if (invalidMode || rememberedMode == empty) {
                    rememberedMode = new DeferredAction(modeIndex, 0, onPageModeSelect);
                    composer.updateRememberedValue(rememberedMode);
                }
                p5.a_2 onModeClick = (p5.a_2) rememberedMode;
                composer.end(false);
                optionTile(iconRes, modeLabel, modeSelected, panelColors, onModeClick, (U.p_2) composer,
                        6 | dirty << 12 & 0xe000);
                modeIndex = nextIndex;
            }
            composer.end(false);
            // Closes the page-mode row node.
            composer.end(true);
            // A hairline divider whose color is the border color at 0.62 alpha.
            Modifier dividerModifier = SizeKt.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), hairline);
            long dividerColor = ColorOps.copyWithAlpha(0.62F, borderColor);
            n0.N_2 dividerShape = graphics.ColorFactory.RECTANGLE_SHAPE;
            Spacers.spacer(composer, androidx.compose.foundation.a_2.b(dividerModifier, dividerColor, dividerShape));
            Modifier bottomRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            B.t0_2 bottomRowPolicy = Rows.measurePolicy(Arrangements.Start, rowAlignment,
                    composer, 48);
            int bottomRowKeyHash = composer.compoundKeyHash;
            U.g0_2 bottomRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomRowMaterialized = ModifierMaterializer.materialize(composer, bottomRowModifier);
            F0.k_2.COMPANION.getClass();
            F0.i_2 bottomNodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(bottomNodeFactory);
            } else {
                composer.useNode();
            }
            F0.h_2 bottomSetMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            U.d_2.U(composer, bottomRowPolicy, bottomSetMeasurePolicy);
            F0.h_2 bottomSetLocals = node.NodeSetters.SET_COMPOSITION_LOCALS;
            U.d_2.U(composer, bottomRowLocals, bottomSetLocals);
            F0.h_2 bottomSetKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bottomRowKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(bottomRowKeyHash, composer, bottomRowKeyHash, bottomSetKeyHash);
            }
            F0.h_2 bottomSetModifier = node.NodeSetters.SET_MODIFIER;
            U.d_2.U(composer, bottomRowMaterialized, bottomSetModifier);
            // Both bottom cells take weight 1 with fill, so they split the row width evenly around
            // the divider.
            Modifier restoreCellModifier = rowScope.weight(emptyModifier, 1.0F, true);
            g0.g_2 cellAlignment = Alignments.Center;
            D0.F_2 restoreCellPolicy = Boxes.measurePolicy(cellAlignment, false);
            int restoreCellKeyHash = composer.compoundKeyHash;
            U.g0_2 restoreCellLocals = composer.getCurrentCompositionLocalMap();
            Modifier restoreCellMaterialized = ModifierMaterializer.materialize(composer, restoreCellModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(bottomNodeFactory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, restoreCellPolicy, bottomSetMeasurePolicy);
            U.d_2.U(composer, restoreCellLocals, bottomSetLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), restoreCellKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(restoreCellKeyHash, composer, restoreCellKeyHash, bottomSetKeyHash);
            }
            U.d_2.U(composer, restoreCellMaterialized, bottomSetModifier);
            String restoreLabel = app.i18n.Strings.tr("\u8fd8\u539f\u8bbe\u7f6e");
            int colorsShift6 = dirty << 6 & 0x380;
            // The restore button gets onRestoreDefaults' slot shifted into its fifth slot, and
            // panelColors' slot in its third.
            SettingItem(R.drawable.zx_ic_refresh, colorsShift6 | 0xc00 | dirty1 >> 9 & 0xe000, 0, panelColors,
                    composer, restoreLabel, onRestoreDefaults, true);
            composer.end(true);
            // A vertical divider 1 wide and 66 high, in the border color at 0.72 alpha, between
            // the two cells.
            Boxes.box(androidx.compose.foundation.a_2.b(SizeKt.height(SizeKt.width(emptyModifier, hairline), 66),
                    ColorOps.copyWithAlpha(0.72F, borderColor), dividerShape), composer, 0);
            Modifier autoPageCellModifier = rowScope.weight(emptyModifier, 1.0F, true);
            D0.F_2 autoPageCellPolicy = Boxes.measurePolicy(cellAlignment, false);
            int autoPageCellKeyHash = composer.compoundKeyHash;
            U.g0_2 autoPageCellLocals = composer.getCurrentCompositionLocalMap();
            Modifier autoPageCellMaterialized = ModifierMaterializer.materialize(composer, autoPageCellModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(bottomNodeFactory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, autoPageCellPolicy, bottomSetMeasurePolicy);
            U.d_2.U(composer, autoPageCellLocals, bottomSetLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), autoPageCellKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(autoPageCellKeyHash, composer, autoPageCellKeyHash, bottomSetKeyHash);
            }
            U.d_2.U(composer, autoPageCellMaterialized, bottomSetModifier);
            String autoPageLabel = app.i18n.Strings.tr("\u81ea\u52a8\u7ffb\u9875");
            composer.startReplaceGroup(274750322);
            // The auto-page click captures autoPaging, autoPageState and onAutoPageToggle, so a
            // change reported in any of their slots rebuilds it.
            int invalidAutoPage = ((dirty1 & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty1 & 0x70000) == 131072 ? 1 : 0);
            Object rememberedAutoPage = composer.rememberedValue();
            if (invalidAutoPage != 0 || rememberedAutoPage == empty) {
                rememberedAutoPage = new AutoPageToggleAction(autoPaging, autoPageState, onAutoPageToggle, 0);
                composer.updateRememberedValue(rememberedAutoPage);
            }
            p5.a_2 onAutoPageClick = (p5.a_2) rememberedAutoPage;
            composer.end(false);
            SettingItem(R.drawable.zx_ic_play, colorsShift6, 8, panelColors, composer, autoPageLabel,
                    onAutoPageClick, false);
            // These close, in order, the auto-page cell, the bottom row, the panel column and the
            // root box. Adding a node above means adding a matching end(true) here.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing reported changed, so the existing nodes are kept as they are.
            composer.skipToGroupEnd();
        }
        U.l0_2 scope = composer.endRestartGroup();
        // The scope reruns this function with the same arguments and the caller's original bits,
        // so it can recompose without its parent.
        if (scope != null) {
            scope.block = new ThemeSettingsContent(panelColors, readerSettings, autoPaging, onDismiss,
                    onFontSizeChange, onLineSpacingChange, onLetterSpacingChange, onPageMarginChange, onFontNameClick,
                    onBrightnessChange, onFollowSystemToggle, onColorPresetSelect, onBackgroundSelect,
                    onMoreBackgrounds, onPageModeSelect, onAutoPageToggle, autoPageState, onRestoreDefaults, changed,
                    changed1);
        }
    }

    /**
     * Draws one colour card that fills its row weight and has corner radius 10. onClick fires on a
     * tap anywhere on the card. The check mark is drawn only when selected is true.
     */
    public static final void buildSelectableCard(long cardColor, long accentColor, boolean selected, PanelColors colors,
            p5.a_2 onClick, U.p_2 composer, int changed) {
        B.v0_2 rowScope = B.v0_2.a;
        composer.X(-2009804197);
        int dirty;
        // Each argument owns a 3-bit slot of changed: the first is 0xe, the next 0x70, then 0x380,
        // and so on. A slot that is already non-zero is kept as given. A zero slot gets one of two
        // codes from the composer check, such as 4 or 2 for the first slot. The first slot tests
        // rowScope, so cardColor sits in the second.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.e(cardColor) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(accentColor) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.f(colors) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the lower code in each of the six slots. The skip
        // branch runs only when every slot holds that code and composer.C() is true. The mask also
        // requires bit 18 to be clear.
        if ((0x5b6db & dirty) == 74898 && composer.C()) {
            composer.P();
        } else {
            g0.l baseModifier = g0.l.a;
            g0.o_2 weighted = androidx.compose.foundation.layout.c_2.d(rowScope.a(baseModifier, 1.0F, true), 31);
            float radius = 10;
            g0.o_2 filled = androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(weighted, selected ? (float) 3 : 0,
                    H.f_2.a(radius), 0L, 0L, 24), H.f_2.a(radius)), cardColor, n0.O.a);
            // A selected card gets border 2, elevation 3 and a border derived from accentColor. An
            // unselected card gets border 1, no elevation and colors.border.
            float borderWidth = selected ? (float) 2 : 1;
            long borderColor;
            if (selected) {
                borderColor = n0.v_2.b(0.92F, accentColor);
            } else {
                borderColor = colors.border;
            }
            g0.o_2 clickable = androidx.compose.foundation.a_2.e(a6.w_2.f(filled, borderWidth, borderColor,
                    H.f_2.a(radius)), false, null, onClick, 7);
            // Box node holding the check mark
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 nodeModifier = g0.a_2.c(composer, clickable);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, nodeModifier, F0.j_2.d);
            composer.V(-1580450264);
            if (selected) {
                // dirty << 3 & 0x1c00 moves the accentColor slot (0x380) into the fourth slot,
                // which is the tint argument here. 0x1b0 fills the second and third slots with
                // fixed codes.
                N.K0_2.b(android.support.v4.media.session.b_2.u(), null,
                        androidx.compose.foundation.layout.c_2.k(baseModifier, 17), accentColor, composer,
                        dirty << 3 & 0x1c00 | 0x1b0, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // The restart object stores the original changed, not dirty, along with every
            // argument, so a later rerun starts from the same flags. Nothing is stored when u()
            // returns null.
            scope.d = new TimerLambda(cardColor, accentColor, selected, colors, onClick, changed);
        }
    }

    /**
     * A vertical item with an icon above a label. Slots are iconRes 0xe, label 0x70, colors 0x380,
     * selected 0x1c00 and onClick 0xe000. Bit 8 of defaults means selected was not given and is
     * treated as false.
     */
    public static final void SettingItem(int iconRes, int changed, int defaults, PanelColors colors, androidx.compose.runtime.Composer composer, String label, p5.a_2 onClick, boolean selected) {
        composer.startRestartGroup(1425056652);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            // When the default is in use, the selected slot is forced to 0xc00. That never equals
            // 2048, so the style block below is not rebuilt from this slot.
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied after the skip test. The restart block receives this value
            // together with the original defaults.
            if (selectedDefault != 0) {
                selected = false;
            }
            String formattedLabel = shortLabel(label);
            ModifierCompanion modifier = ModifierCompanion.instance;
            androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(Clipping.clip(modifier,
                    RoundedShapes.rounded(12)), false, null, onClick, 7), 14, 7);
            g0.e_2 centerHorizontally = Alignments.centerHorizontally;
            B.x_2 columnMeasurePolicy = layouts.Columns.columnPolicy(layout.Arrangements.spacedBy(5), centerHorizontally, composer, 54);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, itemModifier);
            F0.i_2 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnMeasurePolicy, NodeSetters.setMeasurePolicy);
            U.d_2.U(composer, locals, NodeSetters.setLocalMap);
            F0.h_2 setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, NodeSetters.setModifier);
            // Moves iconRes's slot from 0xe to 0x70 and ORs in 8. For example, 4 << 3 = 32, giving
            // 40.
            t0.e_2 icon = app.compose.util.AppUtils.loadVectorResource(iconRes, composer, dirty << 3 & 0x70 | 8);
            long content = colors.content;
            long iconTint = ColorOps.withAlpha(0.82F, content);
            androidx.compose.ui.Modifier iconSize = androidx.compose.foundation.layout.c_2.k(modifier, 22);
            composer.startReplaceGroup(-1811247727);
            // The style block depends only on selected, so it is rebuilt only when that slot reads
            // changed (2048).
            boolean styleInvalid = (dirty & 0x1c00) == 2048;
            Object style = composer.rememberedValue();
            if (styleInvalid || style == ComposerCompanion.empty) {
                style = new StyleTransformer(0, selected);
                composer.updateRememberedValue(style);
            }
            p5.c_2 styleBlock = (p5.c_2) style;
            composer.end(false);
            N.K0_2.b(icon, null, androidx.compose.ui.graphics.a_2.a(iconSize, styleBlock), iconTint, composer, 48, 0);
            long labelColor = ColorOps.withAlpha(0.82F, content);
            // A label that shortLabel altered is drawn at 12 sp; an unaltered one at 13 sp.
            long labelFontSize = !formattedLabel.equals(label) ? TextUnits.toSp(12) : TextUnits.toSp(13);
            long labelLineHeight = TextUnits.toSp(18);
            TextRenderer.text(formattedLabel, null, labelColor, labelFontSize, T0.m.Medium, null, 0L, null, labelLineHeight, 0, false, 1, 0, null, null, composer, 196608, 3078, 121810);
            composer.end(true);
        }
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingRowAction(iconRes, label, colors, selected, onClick, changed, defaults);
        }
    }

    /**
     * Row with a decrease button, a slider area and an increase button, followed by an optional badge.
     */
    public static final void StepperRow(int value, int minValue, int maxValue, PanelColors cardColors,
            kotlin.jvm.functions.Function1 onSelect, int appliedFlag, Integer decreaseIcon, Integer increaseIcon, int decreaseDots,
            int increaseDots, Integer decreaseTextSize, Integer increaseTextSize, String decreaseLabel,
            String increaseLabel, String sliderLabel, String badgeText, boolean showBadgeArrow, Boolean badgeState,
            p5.a_2 onBadgeClick, Composer composer, int changed, int changed1, int changed2, int defaults) {
        composer.startRestartGroup(1072127600);
        int dirtyBase;
        // A slot the caller already filled in changed is kept as given. Only an empty slot is
        // filled, by comparing the value with the one from the previous composition.
        if ((changed & 0xe) == 0) {
            dirtyBase = (composer.changedInt(value) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x70) == 0) {
            dirtyBase |= composer.changedInt(minValue) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x380) == 0) {
            dirtyBase |= composer.changedInt(maxValue) ? 256 : 128;
        }
        int flag2048 = 2048;
        if ((changed & 0x1c00) == 0) {
            dirtyBase |= composer.changedObject(cardColors) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0xe000) == 0) {
            dirtyBase |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        int dirty = dirtyBase | 0x30000;
        int defaultDecreaseIcon = defaults & 0x40;
        // A parameter whose defaults bit is set gets a fixed slot instead of a comparison, so it
        // never forces a redraw by itself. Its default value is applied in the else branch below.
        if (defaultDecreaseIcon != 0) {
            dirty = dirtyBase | 0x1b0000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.changedObject(decreaseIcon) ? 1048576 : 524288;
        }
        int defaultIncreaseIcon = defaults & 0x80;
        Integer increaseIconValue;
        if (defaultIncreaseIcon != 0) {
            dirty |= 0xc00000;
            increaseIconValue = increaseIcon;
        } else {
            increaseIconValue = increaseIcon;
            if ((changed & 0x1c00000) == 0) {
                dirty |= composer.changedObject(increaseIcon) ? 8388608 : 4194304;
            }
        }
        int defaultDecreaseDots = defaults & 0x100;
        int flag33554432 = 33554432;
        if (defaultDecreaseDots != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changedInt(decreaseDots) ? 67108864 : 33554432;
        }
        int defaultIncreaseDots = defaults & 0x200;
        int flag268435456 = 268435456;
        if (defaultIncreaseDots != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.changedInt(increaseDots) ? 536870912 : 268435456;
        }
        int defaultDecreaseTextSize = defaults & 0x400;
        int dirty1Sizes;
        if (defaultDecreaseTextSize != 0) {
            dirty1Sizes = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1Sizes = changed1 | (composer.changedObject(decreaseTextSize) ? 4 : 2);
        } else {
            dirty1Sizes = changed1;
        }
        int defaultIncreaseTextSize = defaults & 0x800;
        if (defaultIncreaseTextSize != 0) {
            dirty1Sizes |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1Sizes |= composer.changedObject(increaseTextSize) ? 32 : 16;
        }
        int defaultDecreaseLabel = defaults & 0x1000;
        if (defaultDecreaseLabel != 0) {
            dirty1Sizes |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1Sizes |= composer.changedObject(decreaseLabel) ? 256 : flag128;
        }
        int defaultIncreaseLabel = defaults & 0x2000;
        int dirty1Labels;
        if (defaultIncreaseLabel != 0) {
            dirty1Labels = dirty1Sizes | 0xc00;
        } else {
            dirty1Labels = (changed1 & 0x1c00) == 0
                    ? dirty1Sizes | (!composer.changedObject(increaseLabel) ? 1024 : flag2048) : dirty1Sizes;
        }
        // sliderLabel and badgeText are compared on every call, whatever the caller put in
        // changed1.
        int dirty1Texts = dirty1Labels | (composer.changedObject(sliderLabel) ? 16384 : flag8192)
                | (composer.changedObject(badgeText) ? 131072 : 65536);
        int dirty1Arrow = dirty1Texts | 0xd80000;
        int defaultShowArrow = defaults & 0x40000;
        if (defaultShowArrow != 0) {
            dirty1Arrow = dirty1Texts | 0x6d80000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1Arrow |= composer.changedBoolean(showBadgeArrow) ? 67108864 : flag33554432;
        }
        int defaultBadgeState = defaults & 0x80000;
        int dirty1;
        if (defaultBadgeState != 0) {
            dirty1 = dirty1Arrow | 0x30000000;
        } else {
            dirty1 = dirty1Arrow | (composer.changedObject(badgeState) ? 536870912 : flag268435456);
        }
        int defaultOnBadgeClick = defaults & 0x100000;
        int dirty2;
        if (defaultOnBadgeClick != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 0xe) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onBadgeClick) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        Integer decreaseIconValue;
        Integer decreaseTextSizeValue;
        String decreaseLabelValue;
        Boolean badgeStateValue;
        p5.a_2 onBadgeClickValue;
        Integer increaseTextSizeValue;
        String increaseLabelValue;
        // Every parameter has a three-bit slot in dirty, dirty1 or dirty2. A 2 in a slot means the
        // value compared equal, and a 4 means it changed. The body is skipped only when every
        // masked slot reads unchanged and the composer allows skipping; otherwise the whole row is
        // emitted again.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b6db6db) == 306783378 && (dirty2 & 0xb) == 2
                && composer.getSkipping()) {
            // On skip, the received values pass through unchanged, so the restart block below
            // repeats the same call.
            composer.skipToGroupEnd();
            decreaseIconValue = decreaseIcon;
            decreaseTextSizeValue = decreaseTextSize;
            decreaseLabelValue = decreaseLabel;
            badgeStateValue = badgeState;
            onBadgeClickValue = onBadgeClick;
            increaseTextSizeValue = increaseTextSize;
            increaseLabelValue = increaseLabel;
        } else {
            // These are the defaults used when the matching defaults bit is set: no icons, zero
            // dots, no text sizes, empty labels, arrow shown, no badge state and no badge click
            // handler.
            onBadgeClickValue = null;
            decreaseIconValue = defaultDecreaseIcon != 0 ? null : decreaseIcon;
            if (defaultIncreaseIcon != 0) {
                increaseIconValue = null;
            }
            if (defaultDecreaseDots != 0) {
                decreaseDots = 0;
            }
            increaseDots = defaultIncreaseDots != 0 ? 0 : increaseDots;
            decreaseTextSizeValue = defaultDecreaseTextSize != 0 ? null : decreaseTextSize;
            increaseTextSizeValue = defaultIncreaseTextSize != 0 ? null : increaseTextSize;
            increaseLabelValue = "";
            decreaseLabelValue = defaultDecreaseLabel != 0 ? "" : decreaseLabel;
            if (defaultIncreaseLabel == 0) {
                increaseLabelValue = increaseLabel;
            }
            if (defaultShowArrow != 0) {
                showBadgeArrow = true;
            }
            if (defaultBadgeState != 0) {
                badgeStateValue = null;
            } else {
                badgeStateValue = badgeState;
            }
            if (defaultOnBadgeClick == 0) {
                onBadgeClickValue = onBadgeClick;
            }
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            g0.f_2 centerVertically = Alignments.centerVertically;
            B.t0_2 rowPolicy = layouts.Rows.measurePolicy(Arrangements.spacedBy(12), centerVertically,
                    composer, 54);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            F0.i_2 nodeFactory = node.NodeSetters.constructor;
            // A node is created on first insertion and reused afterwards. Its measure policy,
            // locals and modifier are then set, and the key hash is written only when it differs
            // from the remembered one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
            app.compose.runtime.FlowUtils.set(composer, rowPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = node.NodeSetters.setLocalMap;
            app.compose.runtime.FlowUtils.set(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = node.NodeSetters.setKeyHash;
            if (composer.inserting || !q5.j_2.a(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.setModifier;
            app.compose.runtime.FlowUtils.set(composer, materialized, setModifier);
            B.v0_2 rowScope = B.v0_2.a;

            // Decrease button
            boolean canDecrease = value > minValue;
            // The button is disabled at the lower bound: with value 3 and minValue 3 it is drawn
            // dimmed and ignores taps.
            composer.startReplaceGroup(-1777870917);
            int onSelectBits = dirty & 0xe000;
            int valueBits = dirty & 0xe;
            int minBits = dirty & 0x70;
            int maxBits = dirty & 0x380;
            int flagBits = dirty & 0x70000;
            // The decrease callback captures onSelect, value, minValue and maxValue, so it is
            // rebuilt when any of them changed. Otherwise the remembered instance is reused and
            // the button does not receive a new callback on every pass.
            int decreaseInvalid = (onSelectBits == 16384 ? 1 : 0) | (valueBits == 4 ? 1 : 0)
                    | (minBits == 32 ? 1 : 0) | (maxBits == 256 ? 1 : 0) | (flagBits == 131072 ? 1 : 0);
            Object decreaseCached = composer.rememberedValue();
            U.P empty = ComposerCompanion.empty;
            if (decreaseInvalid != 0 || decreaseCached == empty) {
                // The final constructor argument, 0 here and 1 for the increase button, is the
                // only difference between the two callbacks.
                decreaseCached = new RowActionCallback(onSelect, value, minValue, maxValue, 0);
                composer.updateRememberedValue(decreaseCached);
            }
            Factory onDecrease = (Factory) decreaseCached;
            composer.end(false);
            int shifted18 = dirty >> 18;
            int colorsBits;
            // Each argument's three-bit change slot is moved to where PageIndicator expects it.
            // decreaseIcon goes from 0x380000 to 0xe (>> 18), decreaseLabel from dirty1 0x380 to
            // 0x70, cardColors from 0x1c00 to 0x380, decreaseDots from 0xe000000 to 0x1c00, and
            // decreaseTextSize from dirty1 0xe to 0xe000. The enabled and onTap slots stay zero,
            // so PageIndicator compares those two itself.
            PageIndicator(decreaseIconValue, decreaseLabelValue, cardColors, decreaseDots, decreaseTextSizeValue,
                    canDecrease, onDecrease, composer,
                    shifted18 & 0xe | dirty1 >> 3 & 0x70 | (colorsBits = dirty >> 3 & 0x380) | dirty >> 15 & 0x1c00
                            | dirty1 << 12 & 0xe000);

            // Slider area
            layouts.Boxes.boxWithConstraints(androidx.compose.foundation.layout.c_2.d(rowScope.weight(modifier, 1.0F, true), 40),
                    Alignments.center,
                    c0.g_2.b(1083788278,
                            new ProgressSliderBox(value, minValue, maxValue, cardColors, onSelect, sliderLabel),
                            composer),
                    composer, 3120, 4);

            // Increase button
            boolean canIncrease = value < maxValue;
            // The increase button is disabled the same way once value reaches maxValue.
            composer.startReplaceGroup(-1777804998);
            int increaseInvalid = (valueBits == 4 ? 1 : 0) | (onSelectBits == 16384 ? 1 : 0)
                    | (minBits == 32 ? 1 : 0) | (maxBits == 256 ? 1 : 0) | (flagBits == 131072 ? 1 : 0);
            Object increaseCached = composer.rememberedValue();
            if (increaseInvalid != 0 || increaseCached == empty) {
                increaseCached = new RowActionCallback(onSelect, value, minValue, maxValue, 1);
                composer.updateRememberedValue(increaseCached);
            }
            Factory onIncrease = (Factory) increaseCached;
            composer.end(false);
            // The increase side is remapped the same way: increaseIcon 0x1c00000 >> 21 = 0xe,
            // increaseLabel dirty1 0x1c00 >> 6 = 0x70, increaseDots 0x70000000 >> 18 = 0x1c00 and
            // increaseTextSize dirty1 0x70 << 9 = 0xe000. The cardColors bits are reused from the
            // decrease call.
            PageIndicator(increaseIconValue, increaseLabelValue, cardColors, increaseDots, increaseTextSizeValue,
                    canIncrease, onIncrease, composer,
                    shifted18 & 0x1c00 | (dirty >> 21 & 0xe | dirty1 >> 6 & 0x70 | colorsBits)
                            | dirty1 << 9 & 0xe000);

            // Optional badge
            composer.startReplaceGroup(-1777799961);
            // A blank badgeText leaves out the whole badge, including the state badge and the
            // arrow.
            if (!StringUtils.isBlank(badgeText)) {
                // formatLabel may return a string different from badgeText. The font size below
                // compares the two to pick 12 or 13 sp.
                String label = shortLabel(badgeText);
                Modifier badgeWidth = androidx.compose.foundation.layout.c_2.n(modifier, 96);
                float cornerRadius = 999;
                Modifier clipped = Clipping.clip(badgeWidth, RoundedShapes.rounded(cornerRadius));
                long badgeColor = cardColors.surface;
                Modifier bordered = Borders.border(
                        androidx.compose.foundation.a_2.b(clipped, badgeColor, graphics.ColorFactory.rectangle), 1,
                        badgeColor, RoundedShapes.rounded(cornerRadius));
                // Without a click handler the badge is still shown, but it is not clickable and
                // has no arrow.
                boolean badgeClickable = onBadgeClickValue != null;
                composer.startReplaceGroup(-1777768143);
                // The badge tap wrapper is rebuilt only when onBadgeClick itself changed.
                int badgeInvalid = (dirty2 & 0xe) == 4 ? 1 : 0;
                Object badgeCached = composer.rememberedValue();
                if (badgeInvalid != 0 || badgeCached == empty) {
                    badgeCached = new ActionLambda2(2, onBadgeClickValue);
                    composer.updateRememberedValue(badgeCached);
                }
                p5.a_2 onBadgeTap = (p5.a_2) badgeCached;
                composer.end(false);
                Modifier badgeModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.a_2.e(bordered, badgeClickable, null, onBadgeTap, 6), 8, 4);
                B.t0_2 badgePolicy = layouts.Rows.measurePolicy(Arrangements.start, centerVertically,
                        composer, 48);
                int badgeKeyHash = composer.compoundKeyHash;
                U.g0_2 badgeLocalMap = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                app.compose.runtime.FlowUtils.set(composer, badgePolicy, setMeasurePolicy);
                app.compose.runtime.FlowUtils.set(composer, badgeLocalMap, setLocalMap);
                if (composer.inserting || !q5.j_2.a(composer.rememberedValue(), badgeKeyHash)) {
                    ComposeNodeInserter.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                app.compose.runtime.FlowUtils.set(composer, badgeMaterialized, setModifier);
                Modifier textModifier = rowScope.weight(modifier, 1.0F, true);
                long textColor = ColorOps.withAlpha(0.68F, cardColors.content);
                // Shortened labels use a smaller font
                long fontSize = !label.equals(badgeText) ? TextUnits.sp(12) : TextUnits.sp(13);
                long lineHeight = TextUnits.sp(18);
                TextRenderer.Text(label, textModifier, textColor, fontSize, T0.m.Medium, null, 0L,
                        new Z0.i_2(5), lineHeight, 2, false, 1, 0, null, null, composer, 0, 3126, 119248);
                composer.startReplaceGroup(-1680605231);
                if (badgeStateValue != null) {
                    layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6));
                    // The badgeState slot moves from dirty1 bits 0x70000000 to 0xe (>> 27), and
                    // cardColors moves from 0x1c00 to 0x70 (>> 6).
                    PageIndicator(badgeStateValue, cardColors, composer, dirty >> 6 & 0x70 | dirty1 >> 27 & 0xe);
                }
                composer.end(false);
                composer.startReplaceGroup(-1680595733);
                // The arrow needs both a click handler and showBadgeArrow, which defaults to true.
                if (onBadgeClickValue != null && showBadgeArrow) {
                    t0.e_2 arrowIcon = u6.b_2.h0();
                    long arrowColor = ColorOps.withAlpha(0.48F, cardColors.content);
                    IconButton.Icon(arrowIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 17),
                            arrowColor, composer, 432, 0);
                }
                composer.end(false);
                // This closes the badge row node. The next end(false) closes the badge replace
                // group, and end(true) after it closes the outer row node.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            // Once the body has run, the restart block is given 1 for appliedFlag along with the
            // resolved default values.
            appliedFlag = 1;
        }
        U.l0_2 scope = composer.endRestartGroup();
        // A null scope means this call cannot be restarted on its own. Otherwise the block repeats
        // it with the same arguments and change flags.
        if (scope != null) {
            scope.block = new SettingLambda(value, minValue, maxValue, cardColors, onSelect, appliedFlag,
                    decreaseIconValue, increaseIconValue, decreaseDots, increaseDots, decreaseTextSizeValue,
                    increaseTextSizeValue, decreaseLabelValue, increaseLabelValue, sliderLabel, badgeText,
                    showBadgeArrow, badgeStateValue, onBadgeClickValue, changed, changed1, changed2, defaults);
        }
    }

    /**
     * Round button showing an icon, a stack of dots, a text size sample or a label, in that order of preference.
     */
    public static final void PageIndicator(Integer icon, String label, PanelColors colors, int dots, Integer textSize,
            boolean enabled, Factory onTap, Composer composer, int changed) {
        composer.startRestartGroup(729841955);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedObject(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedObject(label) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedObject(colors) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInt(dots) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedObject(textSize) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.changedInstance(onTap) ? 1048576 : 524288;
        }
        // The body is skipped only when all seven slots read unchanged and the composer allows
        // skipping.
        if ((0x2db6db & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float alpha;
            // A disabled button keeps its content but dims it from 0.78 to 0.3 alpha.
            if (enabled) {
                alpha = 0.78F;
            } else {
                alpha = 0.3F;
            }
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier buttonModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.n(modifier, 32), 40), RoundedShapes.circle);
            // A null onTap leaves the button not clickable even when it is enabled.
            boolean clickable = enabled && onTap != null;
            composer.startReplaceGroup(579766692);
            // The click wrapper is rebuilt only when onTap changed.
            int onTapChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (onTapChanged != 0 || cached == ComposerCompanion.empty) {
                cached = new ActionLambda2(1, onTap);
                composer.updateRememberedValue(cached);
            }
            p5.a_2 onClick = (p5.a_2) cached;
            composer.end(false);
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(buttonModifier, clickable, null, onClick, 6);
            D0.F_2 boxPolicy = layouts.Boxes.measurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickableModifier);
            F0.i_2 nodeFactory = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
            app.compose.runtime.FlowUtils.set(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = node.NodeSetters.setLocalMap;
            app.compose.runtime.FlowUtils.set(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = node.NodeSetters.setKeyHash;
            if (composer.inserting || !q5.j_2.a(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.setModifier;
            app.compose.runtime.FlowUtils.set(composer, materialized, setModifier);
            long contentColor = colors.content;
            // Content priority: a non-null icon wins, then dots above zero, then a text size
            // sample. The label is shown only when all three are absent, so a negative or zero
            // dots value falls through.
            if (icon != null) {
                composer.startReplaceGroup(-1021484553);
                // This moves the icon's slot from bits 0-2 to bits 4-6 of the flags passed on.
                t0.e_2 iconImage = Y6.h_2.e0(icon, composer, dirty << 3 & 0x70 | 8);
                long tint = ColorOps.withAlpha(alpha, contentColor);
                IconButton.Icon(iconImage, null, androidx.compose.foundation.layout.c_2.k(modifier, 23), tint,
                        composer, 432, 0);
                composer.end(false);
            } else if (dots > 0) {
                composer.startReplaceGroup(-1021193711);
                Modifier dotsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 22);
                B.x_2 columnPolicy = layouts.Columns.measurePolicy(Arrangements.center,
                        Alignments.centerHorizontally, composer, 54);
                int columnKeyHash = composer.compoundKeyHash;
                U.g0_2 columnLocalMap = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composer, dotsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                app.compose.runtime.FlowUtils.set(composer, columnPolicy, setMeasurePolicy);
                app.compose.runtime.FlowUtils.set(composer, columnLocalMap, setLocalMap);
                if (composer.inserting || !q5.j_2.a(composer.rememberedValue(), columnKeyHash)) {
                    ComposeNodeInserter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                app.compose.runtime.FlowUtils.set(composer, columnMaterialized, setModifier);
                composer.startReplaceGroup(1202026737);
                // One to four horizontal bars stacked vertically
                int dotCount = a6.t_2.q(dots, 1, 4);
                // dots is clamped to 1..4, so 7 gives four bars and 1 gives one.
                for (int index = 0; index < dotCount; index++) {
                    layouts.Boxes.box(androidx.compose.foundation.a_2.b(Clipping.clip(
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                                    20), 2), RoundedShapes.rounded(999)), ColorOps.withAlpha(alpha, contentColor),
                            graphics.ColorFactory.rectangle), composer, 0);
                    composer.startReplaceGroup(1202038220);
                    // A spacer goes only between bars, never after the last one; three bars get
                    // two spacers.
                    if (index != a6.t_2.q(dots, 1, 4) - 1) {
                        layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 3));
                    }
                    composer.end(false);
                }
                // This closes, innermost first, the loop group, the column node and the branch
                // group opened above, in that order.
                Y5.a_2.u(composer, false, true, false);
            } else if (textSize != null) {
                composer.startReplaceGroup(-1020407923);
                long tint = ColorOps.withAlpha(alpha, contentColor);
                long fontSize = TextUnits.sp(15);
                long lineHeight = TextUnits.sp(20);
                long sampleSize = TextUnits.sp(textSize);
                TextRenderer.Text("AA", null, tint, fontSize, T0.m.Medium, null, sampleSize, null, lineHeight,
                        0, false, 1, 0, null, null, composer, 199686, 3078, 121682);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1020077649);
                long tint = ColorOps.withAlpha(alpha, contentColor);
                long fontSize = TextUnits.sp(17);
                long lineHeight = TextUnits.sp(22);
                TextRenderer.Text(label, null, tint, fontSize, T0.m.Medium, null, 0L, null, lineHeight, 2,
                        false, 1, 0, null, null, composer, dirty >> 3 & 0xe | 0x30c00, 3126, 119762);
                composer.end(false);
            }
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the original arguments and changed flags.
            scope.block = new BadgeParamsCallback(icon, label, colors, dots, textSize, enabled, onTap, changed);
        }
    }

    /**
     * Rounded color sample in a row; a selected sample gets a shadow and a thicker border.
     */
    public static final void ColorSwatch(long color, boolean selected, PanelColors cardColors, p5.a_2 onTap,
            Composer composer, int changed) {
        B.v0_2 rowScope = B.v0_2.a;
        composer.startRestartGroup(1908691649);
        int dirty;
        if ((changed & 0xe) == 0) {
            // The row scope takes the first slot because the swatch relies on its weight.
            dirty = (composer.changedObject(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedObject(cardColors) ? 2048 : 1024;
        }
        // The swatch is skipped only when the scope, color, selected, cardColors and onTap slots
        // all read unchanged.
        if ((((0xe000 & changed) == 0 ? dirty | (composer.changedInstance(onTap) ? 16384 : 8192) : dirty)
                & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier swatchModifier = androidx.compose.foundation.layout.c_2.d(
                    rowScope.weight(ModifierCompanion.instance, 1.0F, true), 31);
            float cornerRadius = 10;
            // A selected swatch gets a shadow of 3 and a border 2 wide in content color at 0.9
            // alpha. An unselected one has no shadow and a border 1 wide in borderColor. The same
            // rounded shape of radius 10 is used for shadow, clip and border so their outlines
            // match.
            layouts.Boxes.box(androidx.compose.foundation.a_2.e(Borders.border(androidx.compose.foundation.a_2.b(
                    Clipping.clip(Shadows.shadow(swatchModifier, selected ? (float) 3 : 0, RoundedShapes.rounded(cornerRadius),
                            0L, 0L, 24), RoundedShapes.rounded(cornerRadius)), color, graphics.ColorFactory.rectangle),
                    selected ? (float) 2 : 1,
                    selected ? ColorOps.withAlpha(0.9F, cardColors.content) : cardColors.border,
                    RoundedShapes.rounded(cornerRadius)), false, null, onTap, 7), composer, 0);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the same color, selection, colors, handler
            // and flags.
            scope.block = new SurfaceCallback(color, selected, cardColors, onTap, changed);
        }
    }

    /**
     * Texture-setting tile. It shows the localized label with a gallery icon, an arrow and a
     * corner dot, and its border and background depend on textureType.
     */
    public static final void showTextureSetting(PanelColors colors, boolean textureType, p5.a_2 changeTexture, Composer composer, int changed) {
        composer.startRestartGroup(-1999900006);
        // The colors slot is compared only when the caller left bits 112 clear. textureType and
        // changeTexture are always compared. The body is skipped only at the all-unchanged value
        // 1170.
        if (((((changed & 112) == 0 ? changed | (composer.changed(colors) ? 32 : 16) : changed) | (composer.changed(textureType) ? 256 : 128) | (composer.changedInstance(changeTexture) ? 2048 : 1024))
                & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String localizedString = app.i18n.Strings.tr("阅读底纹");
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
            n0.N_2 roundedCornerShapeOf = H.f_2.a(cornerRadius);
            // This value serves as the selected border width, the shadow elevation and the dot's
            // horizontal offset. Changing it moves all three.
            float selectedWidth = 2;
            Modifier modifierClip = draw.Clipping.clip(Shadows.shadow(modifierHeight, selectedWidth, roundedCornerShapeOf, 0L, 0L, 24), H.f_2.a(cornerRadius));
            // The background colour depends on textureType, so selected and unselected tiles
            // differ in fill as well as in border.
            long backgroundColor = ColorFactory.of(textureType ? 4293062888L : 4293588730L);
            n0.N_2 rectangleShape = ColorFactory.RectangleShape;
            Modifier modifierClickable = androidx.compose.foundation.a_2.e(a6.w_2.f(androidx.compose.foundation.a_2.b(modifierClip, backgroundColor, rectangleShape),
                    textureType ? selectedWidth : 1, textureType ? ColorOps.withAlpha(0.8F, colors.content) : ColorFactory.of(4291285204L), H.f_2.a(cornerRadius)), false, null, changeTexture, 7);
            D0.F_2 measurePolicyRememberBoxMeasurePolicy = layouts.Boxes.rememberPolicy(Alignments.TopStart, false);
            int i = composer.compositeKeyHash;
            U.g0_2 currentCompositionLocalMap = composer.currentCompositionLocals();
            Modifier result = ui.ModifierMaterializer.materialize(composer, modifierClickable);
            F0.i_2 constructor = node.NodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compose.runtime.FlowUtils.set(composer, measurePolicyRememberBoxMeasurePolicy, node.NodeSetters.SetMeasurePolicy);
            app.compose.runtime.FlowUtils.set(composer, currentCompositionLocalMap, node.NodeSetters.SetDensity);
            F0.h_2 setCompositeKeyHash = node.NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                ComposeNodeInserter.updateIfChanged(i, composer, i, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.set(composer, result, node.NodeSetters.SetModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            s0.c_2 galleryIcon = PainterResources_androidKt.painterResource(R.drawable.zx_ic_gallery, composer, 8);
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
            TextRenderer.render(strShortLabel, null, labelColor, labelSize, T0.m.n, null, 0L, null, lineHeight, 0, false, 1, 0, null, null, composer, 196992, 3078, 121810);
            t0.e_2 arrowIcon = new t0.d_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
            long arrowTint = ColorFactory.of(4286220176L);
            IconButton.render(arrowIcon, null,
                    androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.m(boxScope.a(companion, centerEnd),
                    0.0F, 0.0F, 3, 0.0F, 11), 16), arrowTint, composer, 3120, 0);
            // Red dot in the top-end corner
            layouts.Boxes.box(androidx.compose.foundation.a_2.b(draw.Clipping.clip(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.f(boxScope.a(companion,
                    Alignments.TopEnd), selectedWidth, -3), 8), H.f_2.a), ColorFactory.of(4294920506L), rectangleShape), composer, 0);
            // Closes the tile box. This path opens only this one node.
            composer.endGroup(true);
        }
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleLambda(colors, textureType, changeTexture, changed, 1);
        }
    }

    public static final List pageTurnModes = collections.ListUtils.listOf(new ReaderPageModeSpec[]{new ReaderPageModeSpec("默认", "直接切到上一页或下一页"), new ReaderPageModeSpec("覆盖翻页", "按当前页面覆盖滚动"), new ReaderPageModeSpec("仿真翻页", "保留偏好，按页切换"), new ReaderPageModeSpec("上下翻页", "音量键与点击区上下翻页")});

    /**
     * A 15-unit indicator box with a 3-unit corner radius. Slots are isSelected 0xe and colors
     * 0x70, and the pair is unchanged when the masked value equals 18.
     */
    public static final void PageIndicator(boolean isSelected, PanelColors colors, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1528399639);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(colors) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.instance;
            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.c_2.k(modifier, 15);
            float cornerRadius = 3;
            androidx.compose.ui.Modifier clipped = Clipping.clip(sized, RoundedShapes.rounded(cornerRadius));
            long content = colors.content;
            // A selected box is filled and bordered at 72% alpha. An unselected box has a
            // transparent fill and a 48% border. Clip and border share the same corner radius.
            androidx.compose.ui.Modifier boxModifier = Borders.border(androidx.compose.foundation.a_2.b(clipped, isSelected ? ColorOps.withAlpha(0.72F, content) : ColorOps.transparent, ColorFactory.rectangleShape),
                    (float) 1.4, ColorOps.withAlpha(!isSelected ? 0.48F : 0.72F, content), RoundedShapes.rounded(cornerRadius));
            D0.F_2 boxPolicy = layouts.Boxes.boxPolicy(Alignments.topStart, false);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            F0.i_2 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            U.d_2.U(composer, locals, NodeSetters.setLocalMap);
            F0.h_2 setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, NodeSetters.setModifier);
            composer.startReplaceGroup(-1725072196);
            // The mark is tinted with the panel background so it contrasts with the filled box. It
            // is drawn only when selected, inside its own replace group.
            if (isSelected) {
                N.K0_2.b(android.support.v4.media.session.b_2.u(), null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 12), colors.background, composer, 432, 0);
            }
            composer.end(false);
            composer.end(true);
        }
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconCallback(isSelected, colors, changed, 1);
        }
    }

    /**
     * Full-width tappable button that shows a single line of text and runs onClick when tapped.
     */
    public static final void ActionButton(final String text, final p5.a_2 onClick, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestart(843654040);
        int i;
        // Bits 1–3 belong to text. When the caller leaves them at 0, the composer compares text
        // itself, giving 4 if it changed and 2 if not. When the caller has filled them, they are
        // used as given.
        if (($changed & 14) == 0) {
            i = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Bits 4–6 belong to onClick and work the same way: 32 means changed and 16 means
        // unchanged.
        if (($changed & 112) == 0) {
            i |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        // Mask 91 covers bits 0, 1, 3, 4 and 6. The result equals 18 only when both slots read
        // exactly "unchanged" (2 | 16) and bit 0 is clear. Only then can the body be skipped.
        if ((i & 91) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            g0.o_2 modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f), 48), RoundedShapes.rounded(18)), ColorFactory.fromArgb(4292927712L), ColorFactory.rectangleShape), false, null, onClick, 7);
            D0.F_2 measurePolicy = layouts.Boxes.boxPolicy(Alignments.Center, false);
            int compositeKeyHash = $composer.compoundKeyHash;
            U.g0_2 localMap = $composer.currentLocals();
            g0.o_2 materialized = ModifierMaterializer.materialize($composer, modifier);
            F0.i_2 constructor = NodeSetters.CONSTRUCTOR;
            // Every startNode here is closed by the end(true) below. Adding an early return
            // between them would leave the node open.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            app.compose.runtime.FlowUtils.update($composer, measurePolicy, NodeSetters.SET_POLICY);
            app.compose.runtime.FlowUtils.update($composer, localMap, NodeSetters.SET_LOCALS);
            F0.h_2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when a node is first inserted or when the remembered
            // hash differs. An unchanged node is not rewritten.
            if ($composer.inserting || !q5.j_2.a($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.update($composer, materialized, NodeSetters.SET_MODIFIER);
            long textColor = ColorOps.BLACK;
            long fontSize = TextUnits.sp(21);
            long lineHeight = TextUnits.sp(27);
            // (i & 14) passes text's changed slot on to the renderer so it can skip on its own.
            TextRenderer.render(text, null, textColor, fontSize, T0.m.Medium, null, 0L, null, lineHeight, 0, false, 1, 0, null, null, $composer, (i & 14) | 200064, 3078, 121810);
            $composer.end(true);
        }
        U.l0_2 restartScope = $composer.endRestart();
        // A block is attached only when a scope is returned. It is built from the original
        // arguments and the caller's $changed, not from the widened local bits.
        if (restartScope != null) {
            restartScope.block = new ClickableTextLambda(text, onClick, $changed, 1);
        }
    }

    /**
     * Dimmed scrim holding a card with three buttons: factory runs for the first, factory2 for the
     * second, and factory3 for the third. A click on the scrim also runs factory3.
     */
    public static final void ActionRow(final PopupColors popupColors, final p5.a_2 factory, final p5.a_2 factory2, final p5.a_2 factory3, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestart(-2039242964);
        // Slots for popupColors (4/2), factory (32/16) and factory2 (256/128) are compared here.
        // factory3 gets no comparison of its own.
        int i = $changed | ($composer.changed(popupColors) ? 4 : 2) | ($composer.changedInstance(factory) ? 32 : 16) | ($composer.changedInstance(factory2) ? 256 : 128);
        // Mask 5851 covers bits 0, 1, 3, 4, 6, 7, 9, 10 and 12. 1170 is 2 | 16 | 128 | 1024,
        // meaning all four slots read "unchanged" and bit 0 is clear.
        if ((i & 5851) == 1170 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.c;
            long baseColor = ColorOps.BLACK;
            boolean darkTheme = popupColors.isNight;
            // The scrim is stronger in the dark theme, at alpha 0.42 against 0.24.
            long scrimColor = ColorOps.withAlpha(darkTheme ? 0.42f : 0.24f, baseColor);
            n0.N_2 rectangle = ColorFactory.rectangleShape;
            g0.o_2 scrimModifier = androidx.compose.foundation.layout.b_2.k(clickableWithRipple(androidx.compose.foundation.a_2.b(fillWidth, scrimColor, rectangle), factory3, $composer), 38, 0.0f, 2);
            D0.F_2 measurePolicy = layouts.Boxes.boxPolicy(Alignments.Center, false);
            int compositeKeyHash = $composer.compoundKeyHash;
            U.g0_2 localMap = $composer.currentLocals();
            g0.o_2 materialized = ModifierMaterializer.materialize($composer, scrimModifier);
            F0.i_2 constructor = NodeSetters.CONSTRUCTOR;
            // This outer node (the scrim) and the inner node below (the card) are both closed by
            // the two end(true) calls after the buttons, inner first.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            F0.h_2 setMeasurePolicy = NodeSetters.SET_POLICY;
            app.compose.runtime.FlowUtils.update($composer, measurePolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = NodeSetters.SET_LOCALS;
            app.compose.runtime.FlowUtils.update($composer, localMap, setLocalMap);
            F0.h_2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !q5.j_2.a($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            F0.h_2 setMaterialized = NodeSetters.SET_MODIFIER;
            app.compose.runtime.FlowUtils.update($composer, materialized, setMaterialized);
            g0.o_2 cardModifier = androidx.compose.foundation.layout.b_2.j(clickableWithRipple(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 0.0f, 280, 1), 1.0f), RoundedShapes.rounded(24)), ColorFactory.fromArgb(darkTheme ? 4294507260L : 4294835710L), rectangle), new ValueSupplier(3), $composer), 12, 14);
            B.x_2 columnMeasurePolicy = layouts.Columns.columnPolicy(Arrangements.spaced(9), Alignments.CenterHorizontally, $composer, 6);
            int compositeKeyHash2 = $composer.compoundKeyHash;
            U.g0_2 localMap2 = $composer.currentLocals();
            g0.o_2 materialized2 = ModifierMaterializer.materialize($composer, cardModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            app.compose.runtime.FlowUtils.update($composer, columnMeasurePolicy, setMeasurePolicy);
            app.compose.runtime.FlowUtils.update($composer, localMap2, setLocalMap);
            if ($composer.inserting || !q5.j_2.a($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.update($composer, materialized2, setMaterialized);
            // factory's slot is already at bits 4–6, which is where ActionButton reads onClick.
            // The text slot stays 0, so ActionButton compares the translated label itself.
            ActionButton(app.i18n.Strings.tr("跳转"), factory, $composer, i & 112);
            // factory2's slot sits at bits 7–9. Shifting right by 3 moves it to bits 4–6 for
            // onClick. Example: 128 >> 3 = 16, which still means "unchanged".
            ActionButton(app.i18n.Strings.tr("删除"), factory2, $composer, (i >> 3) & 112);
            // 48 fills onClick's slot, so ActionButton never calls changedInstance on factory3.
            ActionButton(app.i18n.Strings.tr("取消"), factory3, $composer, 48);
            $composer.end(true);
            $composer.end(true);
        }
        U.l0_2 restartScope = $composer.endRestart();
        if (restartScope != null) {
            restartScope.block = new ComposeActionLambda3(popupColors, factory, factory2, factory3, $changed);
        }
    }

    /**
     * One bookmark card: a row with an icon, a time label and a "..." button, followed by the
     * label text and up to three lines of content. Tapping the card runs factory, and tapping
     * "..." runs factory2.
     */
    public static final void BookmarkItem(final PopupColors popupColors, final ReaderBookmarkItem readerBookmarkItem, final p5.a_2 factory, final p5.a_2 factory2, androidx.compose.runtime.Composer $composer, final int $changed) {
        String timeLabel;
        $composer.startRestart(143387113);
        // Four slots are checked at 4/2, 32/16, 256/128 and 2048/1024. The body is skipped only
        // when all four read "unchanged" and bit 0 is clear. $changed is ORed in, so bits the
        // caller set are never cleared here.
        if ((($changed | ($composer.changed(popupColors) ? 4 : 2) | ($composer.changed(readerBookmarkItem) ? 32 : 16) | ($composer.changedInstance(factory) ? 256 : 128) | ($composer.changedInstance(factory2) ? 2048 : 1024)) & 5851) == 1170 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            long backgroundColor = ColorFactory.fromArgb(popupColors.isNight ? 4280493611L : 4293980660L);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            g0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            float cornerRadius = 14;
            g0.o_2 itemModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(fullWidth, RoundedShapes.rounded(cornerRadius)), backgroundColor, ColorFactory.rectangleShape), false, null, factory, 7);
            float spacing = 8;
            g0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.l(itemModifier, cornerRadius, cornerRadius, spacing, 16);
            B.x_2 columnMeasurePolicy = layouts.Columns.columnPolicy(Arrangements.spaced(spacing), Alignments.CenterHorizontally, $composer, 6);
            int compositeKeyHash = $composer.compoundKeyHash;
            U.g0_2 localMap = $composer.currentLocals();
            g0.o_2 materialized = ModifierMaterializer.materialize($composer, paddedModifier);
            F0.i_2 constructor = NodeSetters.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            F0.h_2 setMeasurePolicy = NodeSetters.SET_POLICY;
            app.compose.runtime.FlowUtils.update($composer, columnMeasurePolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = NodeSetters.SET_LOCALS;
            app.compose.runtime.FlowUtils.update($composer, localMap, setLocalMap);
            F0.h_2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !q5.j_2.a($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            F0.h_2 setMaterialized = NodeSetters.SET_MODIFIER;
            app.compose.runtime.FlowUtils.update($composer, materialized, setMaterialized);
            g0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            g0.f_2 rowAlignment = Alignments.CenterVertically;
            B.t0_2 rowMeasurePolicy = layouts.Rows.rowPolicy(Arrangements.START, rowAlignment, $composer, 48);
            int compositeKeyHash2 = $composer.compoundKeyHash;
            U.g0_2 localMap2 = $composer.currentLocals();
            g0.o_2 materialized2 = ModifierMaterializer.materialize($composer, rowModifier);
            // The row opened here is closed by the first of the two end(true) calls that follow
            // the "..." box.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            app.compose.runtime.FlowUtils.update($composer, rowMeasurePolicy, setMeasurePolicy);
            app.compose.runtime.FlowUtils.update($composer, localMap2, setLocalMap);
            if ($composer.inserting || !q5.j_2.a($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.update($composer, materialized2, setMaterialized);
            s0.c_2 bookmarkIcon = PainterResources_androidKt.painterResource(R.drawable.zx_ic_bookmark, $composer, 0);
            long iconTint = ColorFactory.fromArgb(4286433782L);
            IconButton.render(bookmarkIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 18), iconTint, $composer, 3512, 0);
            long timestamp = readerBookmarkItem.createdAt;
            // A timestamp of zero or below is treated as unset and shows "--:--".
            if (timestamp <= 0L) {
                timeLabel = "--:--";
            } else {
                // Whole days between the bookmark's day and today, both truncated to midnight
                java.util.Calendar bookmarkDay = java.util.Calendar.getInstance();
                bookmarkDay.setTimeInMillis(timestamp);
                bookmarkDay.set(11, 0);
                bookmarkDay.set(12, 0);
                bookmarkDay.set(13, 0);
                bookmarkDay.set(14, 0);
                java.util.Calendar today = java.util.Calendar.getInstance();
                today.set(11, 0);
                today.set(12, 0);
                today.set(13, 0);
                today.set(14, 0);
                // Because both sides were truncated to midnight, a bookmark from 23:50 yesterday
                // viewed at 00:10 today gives days = 1, not 0.
                int days = (int) ((today.getTimeInMillis() - bookmarkDay.getTimeInMillis()) / 86400000L);
                // Values 0, 1 and 2 get translated relative-day labels. Anything else, including a
                // future timestamp that makes days negative, falls back to MM-dd with no year.
                String date = days != 0 ? days != 1 ? days != 2 ? new java.text.SimpleDateFormat("MM-dd", Locale.getDefault()).format(new java.util.Date(timestamp)) : app.i18n.Strings.tr("前天") : app.i18n.Strings.tr("昨天") : app.i18n.Strings.tr("今天");
                // Example result: the relative label or "03-14", then a space, then the 24-hour
                // time such as "09:05".
                timeLabel = text.StringBuilderExt.joinPair(date, " ", new java.text.SimpleDateFormat("HH:mm", Locale.getDefault()).format(new java.util.Date(timestamp)));
            }
            if (!(1.0f > 0.0)) {
                String message = ComposeNodeInserter.concat("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 lets the time label take the row width left over by the icon and the "..."
            // box.
            g0.o_2 weightModifier = androidx.compose.foundation.layout.b_2.m(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), spacing, 0.0f, 0.0f, 0.0f, 14);
            long timeFontSize = TextUnits.sp(17);
            long timeLineHeight = TextUnits.sp(22);
            T0.m headingWeight = T0.m.Bold;
            TextRenderer.render(timeLabel, weightModifier, popupColors.text, timeFontSize, headingWeight, null, 0L, null, timeLineHeight, 2, false, 1, 0, null, null, $composer, 199680, 3126, 119760);
            g0.o_2 moreModifier = androidx.compose.foundation.a_2.e(l3.a_2.r(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40), RoundedShapes.circle), false, null, factory2, 7);
            D0.F_2 measurePolicy = layouts.Boxes.boxPolicy(Alignments.Center, false);
            int compositeKeyHash3 = $composer.compoundKeyHash;
            U.g0_2 localMap3 = $composer.currentLocals();
            g0.o_2 materialized3 = ModifierMaterializer.materialize($composer, moreModifier);
            // The "..." box is the third nested node. The two end(true) calls after its text close
            // the box and then the row, in that order.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            app.compose.runtime.FlowUtils.update($composer, measurePolicy, setMeasurePolicy);
            app.compose.runtime.FlowUtils.update($composer, localMap3, setLocalMap);
            if ($composer.inserting || !q5.j_2.a($composer.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash3, $composer, compositeKeyHash3, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.update($composer, materialized3, setMaterialized);
            long moreFontSize = TextUnits.sp(18);
            long moreLineHeight = TextUnits.sp(18);
            T0.m labelWeight = T0.m.Medium;
            TextRenderer.render("...", null, popupColors.mutedText, moreFontSize, labelWeight, null, 0L, null, moreLineHeight, 0, false, 0, 0, null, null, $composer, 199686, 6, 130002);
            $composer.end(true);
            $composer.end(true);
            long labelFontSize = TextUnits.sp(13);
            long labelLineHeight = TextUnits.sp(18);
            // Label and content are drawn after the row is closed, so they stack inside the outer
            // column, separated by the column gap of 8.
            TextRenderer.render(readerBookmarkItem.chapterTitle, null, popupColors.text, labelFontSize, labelWeight, null, 0L, null, labelLineHeight, 2, false, 1, 0, null, null, $composer, 199680, 3126, 119762);
            // Content is drawn at 78% of the text colour's alpha to set it apart from the label.
            long contentColor = ColorOps.withAlpha(0.78f, popupColors.text);
            long contentFontSize = TextUnits.sp(15);
            long contentLineHeight = TextUnits.sp(24);
            TextRenderer.render(readerBookmarkItem.preview, null, contentColor, contentFontSize, null, null, 0L, null, contentLineHeight, 2, false, 3, 0, null, null, $composer, 3072, 3126, 119794);
            // Closes the outer column that was opened first.
            $composer.end(true);
        }
        U.l0_2 restartScope = $composer.endRestart();
        if (restartScope != null) {
            // The block captures the same arguments plus the caller's $changed.
            restartScope.block = new ComposeActionLambda3($changed, 8, factory, popupColors, readerBookmarkItem, factory2);
        }
    }

    /**
     * Shows the bookmark list, or a centered message when the list is empty. Both paths register
     * the same restart lambda, so recomposition re-runs this call with the captured arguments and
     * n with bit 0 set.
     */
    public static final void showBookmarks(final PopupColors colors, final List list, final app.download.UiEventHandler uiEventHandler, final kotlin.jvm.functions.Function1 function1, Composer firstRestartGroup, final int n) {
        firstRestartGroup.startRestartGroup(1659968904);
        firstRestartGroup.startReplaceableGroup(1988589496);
        // The replaceable group opened above wraps only the empty-state branch. The non-empty path
        // closes it at once, before building the column.
        if (list.isEmpty()) {
            final Modifier padding = PaddingKt.padding(SizeKt.c, 24, 36);
            final D0.F_2 boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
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
            app.compose.runtime.FlowUtils.set(firstRestartGroup, boxMeasurePolicy, constructor.getSetMeasurePolicy());
            app.compose.runtime.FlowUtils.set(firstRestartGroup, currentCompositionLocalScope, constructor.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = constructor.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when the stored value differs, so
            // an unchanged node is not updated on every recomposition.
            if (firstRestartGroup.getInserting() || !Intrinsics.areEqual(firstRestartGroup.rememberedValue(), compoundKeyHash)) {
                ComposeNodeInserter.updateNode(compoundKeyHash, firstRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.set(firstRestartGroup, materialize, constructor.getSetModifier());
            TextRenderer.Text(app.i18n.Strings.tr("暂无书签"), null, colors.mutedText, TextUnitKt.getSp(15), T0.m.l, null, 0L, null, TextUnitKt.getSp(22), 0, false, 0, 0, null, null, firstRestartGroup, 199680, 6, 130002);
            // closes the box node and the replaceable group before ending the restart group
            final U.l0_2 endRestartGroupNullable = Y5.a_2.h(firstRestartGroup, true, false);
            if (endRestartGroupNullable != null) {
                endRestartGroupNullable.updateScope(new kotlin.jvm.functions.Function2<Composer, Integer, Unit>() {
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
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(PaddingKt.padding(SizeKt.c, 18, 16), null, null, false, androidx.compose.foundation.layout.Arrangement.INSTANCE.spacedBy(14), null, null, false, new app.download.JsClickCallback(list, colors, uiEventHandler, function1, 1), firstRestartGroup, 24582, 238);
        final U.l0_2 endRestartGroup = firstRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new kotlin.jvm.functions.Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer changed) {
                    ReaderSettingsPanel.showBookmarks(colors, list, uiEventHandler, function1, composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Side drawer with a catalog tab and a bookmarks tab, plus a tap area beside the panel that
     * calls onDismiss. The open and options arguments are only passed on to the restart object at
     * the end.
     */
    public static final void ReaderDrawer(PopupColors colors, String title, List chapters, List bookmarks, boolean open,
            BadgeState onDismiss, EpubReaderActions options, ReaderSearchCallbacks actions,
            app.download.UiEventHandler onOpenBookmark, app.download.UiEventHandler onRemoveBookmark, U.p_2 composer, int changed) {
        composer.X(1947774545);
        composer.V(-514233675);
        Object rememberedTab = composer.L();
        U.P empty = U.l.a;
        U.P policy = U.P.m;
        // The tab state is built only when nothing is stored yet. It starts on Catalog and keeps
        // its value on later passes.
        if (rememberedTab == empty) {
            rememberedTab = U.d_2.N(LoadRequest.Catalog, policy);
            composer.f0(rememberedTab);
        }
        U.W_2 selectedTab = (U.W_2) rememberedTab;
        Object rememberedBookmark = Y5.a_2.i(-514231109, composer, false);
        if (rememberedBookmark == empty) {
            // The selected bookmark starts as null. Null means the action dialog further down is
            // not shown.
            rememberedBookmark = U.d_2.N(null, policy);
            composer.f0(rememberedBookmark);
        }
        U.W_2 selectedBookmark = (U.W_2) rememberedBookmark;
        composer.q(false);
        U.d_2.h((LoadRequest) selectedTab.getValue(), bookmarks,
                new ClearSelectionAction(bookmarks, selectedTab, selectedBookmark, null), composer);
        g0.l baseModifier = g0.l.a;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        D0.F_2 boxPolicy = B.n_2.e(g0.b_2.g, false);
        int boxHash = composer.P_2;
        U.g0_2 boxLocals = composer.m();
        g0.o_2 boxModifier = g0.a_2.c(composer, fillMaxSize);
        F0.k_2.b.getClass();
        F0.i_2 nodeFactory = F0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        F0.h_2 setMeasurePolicy = F0.j_2.f;
        U.d_2.U(composer, boxPolicy, setMeasurePolicy);
        F0.h_2 setLocals = F0.j_2.e;
        U.d_2.U(composer, boxLocals, setLocals);
        F0.h_2 setCompositeHash = F0.j_2.g;
        if (composer.O || !q5.j_2.a(composer.L(), boxHash)) {
            p.b0_2.m(boxHash, composer, boxHash, setCompositeHash);
        }
        F0.h_2 setModifier = F0.j_2.d;
        U.d_2.U(composer, boxModifier, setModifier);
        B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, g0.b_2.q, composer, 0);
        int rowHash = composer.P_2;
        U.g0_2 rowLocals = composer.m();
        g0.o_2 rowModifier = g0.a_2.c(composer, fillMaxSize);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, rowPolicy, setMeasurePolicy);
        U.d_2.U(composer, rowLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), rowHash)) {
            p.b0_2.m(rowHash, composer, rowHash, setCompositeHash);
        }
        U.d_2.U(composer, rowModifier, setModifier);
        B.v0_2 rowScope = B.v0_2.a;
        g0.o_2 panelSize = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0F), 314);
        float zero = 0;
        g0.o_2 shadowed = a6.v_2.C(panelSize, 14, H.f_2.b(0.0F, zero, zero, 0.0F, 9), 0L, 0L, 24);
        // One of two fixed colours is chosen by colors.isDark, so the panel background follows the
        // theme.
        long background = n0.O.d(colors.isNight ? 4279704095L : 4294507260L);
        n0.N_2 rectangleShape = n0.O.a;
        // The panel handles its own taps so they do not reach the area behind it
        g0.o_2 panelModifier = clickableWithRipple(androidx.compose.foundation.a_2.b(shadowed, background, rectangleShape),
                new app.browser.callbacks.ValueSupplier(3), composer);
        B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
        int columnHash = composer.P_2;
        U.g0_2 columnLocals = composer.m();
        g0.o_2 columnModifier = g0.a_2.c(composer, panelModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, columnPolicy, setMeasurePolicy);
        U.d_2.U(composer, columnLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
            p.b0_2.m(columnHash, composer, columnHash, setCompositeHash);
        }
        U.d_2.U(composer, columnModifier, setModifier);
        // A fixed label replaces title whenever the check on title returns true.
        String heading = y5.k_2.x0(title) ? app.i18n.Strings.tr("\u5c0f\u8bf4\u76ee\u5f55") : title;
        float horizontalPadding = 24;
        g0.o_2 headingModifier = androidx.compose.foundation.layout.b_2.l(baseModifier, horizontalPadding, 42, horizontalPadding, 22);
        long headingSize = i6.d_2.N(18);
        long headingLineHeight = i6.d_2.N(26);
        T0.m headingWeight = T0.m.o;
        N.N2_2.b(heading, headingModifier, colors.text, headingSize, headingWeight, null, 0L, null, headingLineHeight, 2, false, 1, 0,
                null, null, composer, 199728, 3126, 119760);
        g0.o_2 tabsModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier,
                1.0F), 48), horizontalPadding, 0.0F, 2);
        g0.f_2 centerVertically = g0.b_2.r;
        B.t0_2 tabsPolicy = B.r0_2.b(B.i_2.g(12), centerVertically, composer, 54);
        int tabsHash = composer.P_2;
        U.g0_2 tabsLocals = composer.m();
        g0.o_2 tabsNodeModifier = g0.a_2.c(composer, tabsModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, tabsPolicy, setMeasurePolicy);
        U.d_2.U(composer, tabsLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), tabsHash)) {
            p.b0_2.m(tabsHash, composer, tabsHash, setCompositeHash);
        }
        U.d_2.U(composer, tabsNodeModifier, setModifier);
        String catalogLabel = app.i18n.Strings.tr("\u76ee\u5f55");
        LoadRequest currentTab = (LoadRequest) selectedTab.getValue();
        LoadRequest catalogTab = LoadRequest.Catalog;
        // Both tabs compare the same state value, so at most one of them shows as selected.
        boolean catalogSelected = currentTab == catalogTab;
        // Both tabs get the identical modifier from rowScope, so they are sized alike.
        g0.o_2 catalogTabModifier = rowScope.a(baseModifier, 1.0F, true);
        composer.V(-28377434);
        Object rememberedCatalogClick = composer.L();
        if (rememberedCatalogClick == empty) {
            // These click handlers capture only selectedTab, and that object is itself stored
            // once. They need no key and are never rebuilt.
            rememberedCatalogClick = new BackClick((runtime.MutableState) selectedTab, 17);
            composer.f0(rememberedCatalogClick);
        }
        p5.a_2 onCatalogClick = (p5.a_2) rememberedCatalogClick;
        composer.q(false);
        TabItem(catalogLabel, catalogSelected, colors, catalogTabModifier, onCatalogClick, composer, 24576);
        String bookmarksLabel = app.i18n.Strings.tr("\u4e66\u7b7e");
        boolean bookmarksSelected = (LoadRequest) selectedTab.getValue() == LoadRequest.Bookmarks;
        g0.o_2 bookmarksTabModifier = rowScope.a(baseModifier, 1.0F, true);
        composer.V(-28366712);
        Object rememberedBookmarksClick = composer.L();
        if (rememberedBookmarksClick == empty) {
            rememberedBookmarksClick = new BackClick((runtime.MutableState) selectedTab, 18);
            composer.f0(rememberedBookmarksClick);
        }
        p5.a_2 onBookmarksClick = (p5.a_2) rememberedBookmarksClick;
        composer.q(false);
        TabItem(bookmarksLabel, bookmarksSelected, colors, bookmarksTabModifier, onBookmarksClick, composer, 24576);
        composer.q(true);
        // The Catalog value shows the reading-progress row and the chapter list. Any other tab
        // value shows the bookmark list.
        if ((LoadRequest) selectedTab.getValue() == catalogTab) {
            composer.V(-1079491234);
            g0.o_2 progressModifier = androidx.compose.foundation.layout.b_2.k(a6.w_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier,
                    1.0F), 58), 1, colors.panelBorder, rectangleShape), horizontalPadding, 0.0F, 2);
            B.t0_2 progressPolicy = B.r0_2.b(B.i_2.g(10), centerVertically, composer, 54);
            int progressHash = composer.P_2;
            U.g0_2 progressLocals = composer.m();
            g0.o_2 progressNodeModifier = g0.a_2.c(composer, progressModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, progressPolicy, setMeasurePolicy);
            U.d_2.U(composer, progressLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), progressHash)) {
                p.b0_2.m(progressHash, composer, progressHash, setCompositeHash);
            }
            U.d_2.U(composer, progressNodeModifier, setModifier);
            // Takes the first chapter whose isCurrent is set. An empty list, or one with no
            // current chapter, leaves found as null.
            Iterator iterator = chapters.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((ReaderChapterItem) found).active);
            ReaderChapterItem currentChapter = (ReaderChapterItem) found;
            String chapterTitle;
            // The fallback label covers both a missing current chapter and a current chapter whose
            // title is null.
            if (currentChapter == null || (chapterTitle = currentChapter.title) == null) {
                chapterTitle = app.i18n.Strings.tr("\u6b63\u6587");
            }
            String progressText = app.i18n.Strings.tr("\u5f53\u524d\u9605\u8bfb\u81f3\uff1a%1$s", chapterTitle);
            g0.o_2 progressTextModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            long progressSize = i6.d_2.N(13);
            T0.m progressWeight = T0.m.n;
            N.N2_2.b(progressText, progressTextModifier, colors.text, progressSize, progressWeight, null, 0L, null, 0L, 2, false, 1, 0,
                    null, null, composer, 199728, 3120, 120784);
            composer.q(true);
            // Keeps this function's bits 22–24, which are the three flag bits of actions as the
            // eighth parameter, and moves them down 12 places to bits 10–12. That is the slot of
            // CatalogContent's fourth parameter.
            CatalogContent(colors, chapters, (LoadRequest) selectedTab.getValue(), actions, composer, changed >> 12 & 0x1c00 | 0x40);
            composer.q(false);
        } else {
            composer.V(-1078394299);
            composer.V(2043429236);
            Object rememberedSelect = composer.L();
            if (rememberedSelect == empty) {
                rememberedSelect = new StateConsumer(selectedBookmark, 12);
                composer.f0(rememberedSelect);
            }
            p5.c_2 onBookmarkSelect = (p5.c_2) rememberedSelect;
            composer.q(false);
            // Shifts the flag bits of onOpenBookmark, bits 25–27, down 18 places to bits 7–9. That
            // is the slot of BookmarkList's third parameter.
            showBookmarks(colors, bookmarks, onOpenBookmark, onBookmarkSelect, composer, 0xc40 | changed >> 18 & 0x380);
            composer.q(false);
        }
        composer.q(true);
        // The space beside the panel takes onDismiss as its click handler. Taps on the panel
        // itself are consumed above, so only taps outside it dismiss.
        B.b_2.b(composer,
                androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.b(rowScope.a(baseModifier, 1.0F, true), 1.0F),
                false, null, onDismiss, 7));
        composer.q(true);
        ReaderBookmarkItem bookmark = (ReaderBookmarkItem) selectedBookmark.getValue();
        composer.V(190302866);
        // The dialog exists only while selectedBookmark holds a non-null value.
        if (bookmark != null) {
            composer.V(-2051652796);
            // The three-bit slot of onOpenBookmark is s. For s = 0 or 4–7 the XOR result exceeds
            // 0x4000000 and composer.f(onOpenBookmark) is consulted. For s = 1–3 it is not. For s
            // = 2 or 6 the second test alone makes it true. The single | means
            // composer.f(bookmark) is always evaluated.
            boolean openChanged = ((changed & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(onOpenBookmark)
                    || (changed & 0x6000000) == 67108864) | composer.f(bookmark);
            Object rememberedOpen = composer.L();
            if (openChanged || rememberedOpen == empty) {
                // Rebuilding on openChanged keeps the stored handler tied to the current bookmark
                // and callback, not ones from an earlier pass.
                rememberedOpen = new LambdaAction(onOpenBookmark, bookmark, selectedBookmark, 4);
                composer.f0(rememberedOpen);
            }
            p5.a_2 onOpen = (p5.a_2) rememberedOpen;
            composer.q(false);
            composer.V(-2051648598);
            // This is the same test as for opening, applied to onRemoveBookmark's slot at bits
            // 28–30. Here 0x30000000 and 0x20000000 play the roles of 0b011 and 0b010.
            boolean removeChanged = ((changed & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(onRemoveBookmark)
                    || (changed & 0x30000000) == 536870912) | composer.f(bookmark);
            Object rememberedRemove = composer.L();
            if (removeChanged || rememberedRemove == empty) {
                rememberedRemove = new LambdaAction(onRemoveBookmark, bookmark, selectedBookmark, 5);
                composer.f0(rememberedRemove);
            }
            p5.a_2 onRemove = (p5.a_2) rememberedRemove;
            Object rememberedClose = Y5.a_2.i(-2051644265, composer, false);
            if (rememberedClose == empty) {
                // The close handler captures only selectedBookmark, so it is built once and never
                // keyed.
                rememberedClose = new BackClick((runtime.MutableState) selectedBookmark, 19);
                composer.f0(rememberedClose);
            }
            p5.a_2 onClose = (p5.a_2) rememberedClose;
            composer.q(false);
            ActionRow(colors, onOpen, onRemove, onClose, composer, 3072);
        }
        U.l0_2 restartScope = Y5.a_2.h(composer, false, true);
        if (restartScope != null) {
            // The restart object captures every argument, including changed, so a later re-run
            // receives the same inputs.
            restartScope.d = new UserScriptsContent(colors, title, chapters, bookmarks, open, onDismiss, options, actions,
                    onOpenBookmark, onRemoveBookmark, changed);
        }
    }

    /**
     * Lays out the chapter list with fixed top and bottom padding. The list content gets chapters,
     * the tab value, actions and colors.
     */
    public static final void CatalogContent(PopupColors colors, List chapters, LoadRequest loadState, ReaderSearchCallbacks actions,
            U.p_2 composer, int changed) {
        composer.X(-1342871872);
        layouts.Boxes.boxWithConstraints(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c, 0.0F, 14, 0.0F, 26,
                5), null, c0.g_2.b(-1303972054, new CatalogListContent(chapters, loadState, actions, colors, 0), composer),
                composer, 3078, 6);
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenRenderer(changed, 7, actions, colors, chapters, loadState);
        }
    }

    /**
     * A tab is 44 high and the whole column is the click target. It holds a label over an
     * underline bar.
     */
    public static final void TabItem(String label, boolean selected, PopupColors colors, g0.o_2 modifier, p5.a_2 onClick,
            U.p_2 composer, int changed) {
        composer.X(2024318968);
        int dirty;
        // When the caller left a parameter's three-bit slot at zero, it is filled from a
        // comparison on that parameter: 4 or 2 for label, 32 or 16 for selected, and so on. Slots
        // the caller already set are kept.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(colors) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // The mask 0xb6db picks the low two bits of each of the five slots. 9362 (0x2492) means
        // every slot reads 2. The body is skipped only then and only when composer.C() is true.
        if ((0xb6db & dirty) == 9362 && composer.C()) {
            composer.P();
        } else {
            g0.o_2 clickableModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(modifier, 44), false,
                    null, onClick, 7);
            g0.e_2 centerHorizontally = g0.b_2.u;
            B.x_2 columnPolicy = B.v_2.a(B.i_2.e, centerHorizontally, composer, 54);
            int hash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 nodeModifier = g0.a_2.c(composer, clickableModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setCompositeHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), hash)) {
                p.b0_2.m(hash, composer, hash, setCompositeHash);
            }
            U.d_2.U(composer, nodeModifier, F0.j_2.d);
            g0.l baseModifier = g0.l.a;
            g0.o_2 labelModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            long accent = colors.accent;
            // A selected label uses accent. An unselected one uses secondaryText.
            long labelColor = selected ? accent : colors.mutedText;
            long fontSize = i6.d_2.N(24);
            long lineHeight = i6.d_2.N(28);
            N.N2_2.b(label, labelModifier, labelColor, fontSize, T0.m.o, null, 0L, new Z0.i_2(3), lineHeight, 2, false, 1, 0, null, null,
                    composer, dirty & 0xe | 0x30c30, 3510, 115152);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 4));
            // The bar is drawn in both states, only its colour changes, so the tab's height stays
            // the same when selection flips.
            B.n_2.a(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(baseModifier,
                    28), 3), H.f_2.a(999)), selected ? accent : n0.v_2.g, n0.O.a), composer, 0);
            composer.q(true);
        }
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ReaderDialogLambda(label, selected, colors, modifier, onClick, changed, 3);
        }
    }

    /**
     * Draws the reader overlay: a clickable title pill at top centre, then a footer row with
     * battery and time, an optional auto-turn entry and progress text. Each parameter owns a 3-bit
     * slot in changed and dirty: colors 0xe, state 0x70, autoSpeaking 0x380, reader 0x1c00,
     * badgeState 0xe000. A slot value of 2 means unchanged and 4 means changed. Slots the caller
     * already filled are kept as given.
     */
    public static final void BookInfo(PanelColors colors, ReaderHudState state, boolean autoSpeaking, EpubReaderActions reader, BadgeState badgeState, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1836174682);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(autoSpeaking) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(reader) ? 2048 : 1024;
        }
        int fullDirty = (0xe000 & changed) == 0 ? dirty | (composer.changedInstance(badgeState) ? 16384 : 8192) : dirty;
        // Skips only when all five slots read unchanged and the composer allows skipping. 9362 is
        // 0x2492 = 2 + 16 + 128 + 1024 + 8192, one unchanged value per slot.
        if ((fullDirty & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // One 54% alpha content colour is shared by the back icon, the title, the time and the
            // progress text.
            long muted = ColorOps.withAlpha(0.54F, colors.content);
            ModifierCompanion modifier = ModifierCompanion.instance;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            g0.g_2 topCenter = Alignments.topCenter;
            D0.F_2 rootPolicy = layouts.Boxes.boxPolicy(topCenter, false);
            int rootKeyHash = composer.compositeKeyHash;
            U.g0_2 rootLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            F0.i_2 constructor = NodeSetters.constructor;
            // Every startReusableNode is closed by a matching end(true). The nesting must stay
            // root, then header row, then footer row holding left, center and right, or later
            // nodes attach to the wrong parent.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            U.d_2.U(composer, rootPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = NodeSetters.setLocalMap;
            U.d_2.U(composer, rootLocals, setLocalMap);
            F0.h_2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // so an unchanged node is left alone.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = NodeSetters.setModifier;
            U.d_2.U(composer, rootModifier, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            androidx.compose.ui.Modifier headerAligned = boxScope.a(modifier, topCenter);
            // The same horizontal inset is used for the header and the footer so their edges line
            // up.
            float horizontalPadding = 22;
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(Clipping.clip(androidx.compose.foundation.layout.b_2.m(headerAligned,
                    horizontalPadding, 28, horizontalPadding, 0.0F, 8), RoundedShapes.rounded(999)), false, null, badgeState, 7), 0, 6);
            g0.f_2 centerVertically = Alignments.centerVertically;
            D0.F_2 headerPolicy = layouts.Rows.rowPolicy(layout.Arrangements.spacedBy(4), centerVertically, composer, 54);
            int headerKeyHash = composer.compositeKeyHash;
            U.g0_2 headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, headerPolicy, setMeasurePolicy);
            U.d_2.U(composer, headerLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            U.d_2.U(composer, headerMaterialized, setModifier);
            N.K0_2.b(app.compose.util.AppUtils.loadVectorResource(R.drawable.zx_ic_back, composer, 8), null, androidx.compose.foundation.layout.c_2.k(modifier, 12),
                    muted, composer, 432, 0);
            String title = state.title;
            // A blank title falls back to a localized default label.
            String titleText = StringUtils.isBlank(title) ? app.i18n.Strings.tr("阅读") : title;
            long titleFontSize = TextUnits.toSp(14);
            long titleLineHeight = TextUnits.toSp(20);
            T0.m regular = T0.m.Normal;
            TextRenderer.text(titleText, null, muted, titleFontSize, regular, null, 0L, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3126, 119762);
            composer.end(true);
            androidx.compose.ui.Modifier footerModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(boxScope.a(modifier,
                    Alignments.bottomCenter), 1.0F), horizontalPadding, 0.0F, horizontalPadding, 16, 2);
            D0.F_2 footerPolicy = layouts.Rows.rowPolicy(layout.Arrangements.spaceBetween, centerVertically, composer, 54);
            int footerKeyHash = composer.compositeKeyHash;
            U.g0_2 footerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, footerPolicy, setMeasurePolicy);
            U.d_2.U(composer, footerLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            U.d_2.U(composer, footerMaterialized, setModifier);
            // The left, center and right sections each take weight 1, so each gets a third of the
            // footer width. For example, 300 px of content width gives 100 px each.
            B.v0_2 rowScope = B.v0_2.a;
            androidx.compose.ui.Modifier leftModifier = rowScope.weight(modifier, 1.0F, true);
            D0.F_2 leftPolicy = layouts.Rows.rowPolicy(layout.Arrangements.spacedBy(7), centerVertically, composer, 54);
            int leftKeyHash = composer.compositeKeyHash;
            U.g0_2 leftLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier leftMaterialized = ModifierMaterializer.materialize(composer, leftModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, leftPolicy, setMeasurePolicy);
            U.d_2.U(composer, leftLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), leftKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(leftKeyHash, composer, leftKeyHash, setKeyHash);
            }
            U.d_2.U(composer, leftMaterialized, setModifier);
                        ProgressBar(state.batteryPercent, muted, (U.p_2) composer, 0);
            long timeFontSize = TextUnits.toSp(13);
            long timeLineHeight = TextUnits.toSp(18);
            TextRenderer.text(state.timeText, null, muted, timeFontSize, regular, null, 0L, null, timeLineHeight, 0, false, 1, 0, null, null, composer, 199680, 3078, 121810);
            composer.end(true);
            androidx.compose.ui.Modifier centerModifier = rowScope.weight(modifier, 1.0F, true);
            D0.F_2 centerPolicy = layouts.Boxes.boxPolicy(Alignments.topStart, false);
            int centerKeyHash = composer.compositeKeyHash;
            U.g0_2 centerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier centerMaterialized = ModifierMaterializer.materialize(composer, centerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, centerPolicy, setMeasurePolicy);
            U.d_2.U(composer, centerLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), centerKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(centerKeyHash, composer, centerKeyHash, setKeyHash);
            }
            U.d_2.U(composer, centerMaterialized, setModifier);
            // The auto-turn entry lives in its own replace group. Toggling autoSpeaking then adds
            // or removes only that group, and the group is opened even when it stays empty.
            composer.startReplaceGroup(146971592);
            if (autoSpeaking) {
                // Moves reader's slot from 0x1c00 down to 0xe, the callee's first slot. For
                // example, 2048 >> 9 & 0xe = 4, which still reads as changed.
                AutoTurnEntry(reader, composer, fullDirty >> 9 & 0xe);
            }
            composer.end(false);
            composer.end(true);
            androidx.compose.ui.Modifier rightModifier = rowScope.weight(modifier, 1.0F, true);
            D0.F_2 rightPolicy = layouts.Boxes.boxPolicy(Alignments.topEnd, false);
            int rightKeyHash = composer.compositeKeyHash;
            U.g0_2 rightLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rightMaterialized = ModifierMaterializer.materialize(composer, rightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, rightPolicy, setMeasurePolicy);
            U.d_2.U(composer, rightLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rightKeyHash)) {
                app.controls.ComposeNodeInserter.updateCompositeKeyHash(rightKeyHash, composer, rightKeyHash, setKeyHash);
            }
            U.d_2.U(composer, rightMaterialized, setModifier);
            // Chapter and overall progress are joined with two spaces after blank parts are
            // dropped. If only "3/12" is present the result is "3/12"; if both are blank the text
            // is empty.
            String[] parts = new String[2];
            String readingText = state.readingProgressText;
            parts[0] = state.chapterProgressText;
            parts[1] = readingText;
            Iterable elements = ListUtils.asList(parts);
            ArrayList arrayList = new ArrayList<>();
            for (Object next : elements) {
                if (!StringUtils.isBlank((String) next)) {
                    arrayList.add(next);
                }
            }
            String progressText = collections.CollectionUtils2.joinToString(arrayList, "  ", null, null, null, 62);
            long progressFontSize = TextUnits.toSp(13);
            long progressLineHeight = TextUnits.toSp(18);
            TextRenderer.text(progressText, null, muted, progressFontSize, T0.m.Normal, null, 0L, new Z0.i_2(6), progressLineHeight, 2, false, 1, 0, null, null, composer, 199680,
                    3126, 119250);
            Y5.a_2.u(composer, true, true, true);
        }
        // The block captures the original arguments and the caller's changed bits, not dirty, so a
        // rerun starts from the caller's view of what changed.
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ReaderDialogLambda(colors, state, autoSpeaking, reader, badgeState, changed, 2);
        }
    }

   /**
    * Small pill-shaped button. onClick is its only input, so the skip test checks a single slot.
    */
   public static final void AutoTurnEntry(EpubReaderActions onClick, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(-794779136);
      // The body is skipped only when onClick's slot reads "unchanged" (2) under mask 0xb.
      if ((((changed & 0xe) == 0 ? changed | (composer.changedInstance(onClick) ? 4 : 2) : changed) & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier chipSize = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.d(g0.l.a, 24),
                 98, 112);
         // The 999 radius is the same one the drag handle uses for its rounded ends.
         float corner = 999;
         androidx.compose.ui.Modifier chipBackground = androidx.compose.foundation.a_2.b(Clipping.clip(chipSize, RoundedShapes.roundedAll(corner)),
                 graphics.ColorOps.withAlpha(0.86F, graphics.ColorFactory.fromLong(4279310375L)), graphics.ColorFactory.RECTANGLE);
         long white = graphics.ColorOps.WHITE;
         androidx.compose.ui.Modifier chipModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(Borders.border(chipBackground, 1,
                 graphics.ColorOps.withAlpha(0.08F, white), RoundedShapes.roundedAll(corner)), false, null, onClick, 7), 8, 0.0F, 2);
         D0.F_2 chipPolicy = layouts.Boxes.boxPolicy(Alignments.CENTER, false);
         int chipHash = composer.compoundKeyHash;
         U.g0_2 chipLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);
         F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         U.d_2.U(composer, chipPolicy, node.NodeSetters.SET_MEASURE_POLICY);
         U.d_2.U(composer, chipLocals, node.NodeSetters.SET_LOCAL_MAP);
         F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipHash)) {
            app.controls.ComposeNodeInserter.updateCompositeKeyHash(chipHash, composer, chipHash, setKeyHash);
         }

         U.d_2.U(composer, chipMaterialized, node.NodeSetters.SET_MODIFIER);
         String label = app.i18n.Strings.tr("\u81ea\u52a8\u7ffb\u9875\u8bbe\u7f6e");
         long textColor = graphics.ColorOps.withAlpha(0.9F, white);
         long fontSize = TextUnits.sp(10);
         long lineHeight = TextUnits.sp(12);
         app.ui.compose.TextRenderer.text(label, null, textColor, fontSize, T0.m.Medium, null, 0L, null, lineHeight, 2, false, 1, 0, null, null, composer, 200064, 3126, 119762);
         composer.end(true);
      }

      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RecomposeLambda(onClick, changed, 1);
      }
   }

    public static final void SpeedPanelHost(boolean active, p5.a_2 factory, p5.a_2 factory2, p5.a_2 factory3,
            p5.a_2 factory4, app.download.ActionCallback actionCallback, Composer composer, int changedFlags, int defaultFlags) {
        // Only onOpenPanel is checked, so a null there throws before any group is opened. The
        // other factories may be null.
        lang.Checks.checkParameterNotNull("onOpenPanel", factory);
        composer.startRestartGroup(-1458499460);
        // Each parameter takes three bits in dirty. 4 (shifted by 3 per slot) means changed and 2
        // means unchanged. When the caller already set a slot in changedFlags, the composer is not
        // asked again.
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.changed(active) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.changedInstance(factory) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.changedInstance(factory2) ? 256 : 128;
        }
        if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer.changedInstance(factory3) ? 2048 : 1024;
        }
        if ((0xe000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(factory4) ? 16384 : 8192;
        }
        // Bit 0x20 of defaultFlags marks the sixth argument, the callback, as defaulted. Its slot
        // is then forced to the static value 0x30000 and the callback becomes null inside the
        // body.
        int callbackDefault = defaultFlags & 0x20;
        app.download.ActionCallback callback;
        if (callbackDefault != 0) {
            dirty |= 0x30000;
            callback = actionCallback;
        } else if ((0x70000 & changedFlags) == 0) {
            callback = actionCallback;
            dirty |= composer.changedInstance(actionCallback) ? 131072 : 65536;
        } else {
            callback = actionCallback;
        }
        // 0x5b6db masks the changed and uncertain bits of all six slots. 74898 means every slot
        // reads unchanged, so the body is skipped only when no argument changed and the composer
        // allows skipping.
        if ((dirty & 0x5b6db) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only after the skip test, so a skipped call keeps the
            // previous content.
            if (callbackDefault != 0) {
                callback = null;
            }
            layouts.Boxes.boxWithConstraints(androidx.compose.foundation.layout.c_2.c, null,
                    lambdas.ComposableLambdas.composableLambda(669669202,
                            new ReaderPanel(callback, factory4, active, factory, factory2, factory3), composer),
                    composer, 3078, 6);
        }
        // If the group can be restarted, the stored block calls this function again with the same
        // arguments and flags. Because the callback is already null when defaulted, a restart
        // keeps it null.
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpeedPanelHostScope(active, factory, factory2, factory3, factory4, callback, changedFlags,
                    defaultFlags);
        }
    }

    public static final void SpeedSliderView(boolean active, p5.a_2 factory, Composer composer, int changedFlags) {
        composer.startRestartGroup(569393765);
        // Both slots are always asked of the composer, even when the caller already knows. 0x5b
        // against 18 then means both arguments are unchanged.
        int dirty = (composer.changed(active) ? 4 : 2) | changedFlags | (composer.changedInstance(factory) ? 32 : 16);
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier base = g0.l.a;
            float size = 34;
            Modifier clickable = androidx.compose.foundation.a_2.e(
                    Clipping.clip(androidx.compose.foundation.layout.c_2.k(base, size), RoundedShapes.circle), false, null,
                    factory, 7);
            D0.F_2 policy = layouts.Boxes.measurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 locals = composer.currentCompositionLocalMap();
            Modifier materialized = ui.ModifierMaterializer.materialize(composer, clickable);
            F0.i_2 constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, policy, NodeSetters.setMeasurePolicy);
            U.d_2.U(composer, locals, NodeSetters.setLocals);
            F0.h_2 setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when it differs from the stored one,
            // which avoids an extra write on every recomposition.
            if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, NodeSetters.setModifier);
            // 88% white, captured as an int for the embedded view.
            int tint = graphics.ColorFactory.toArgb(graphics.ColorOps.withAlpha(0.88F, graphics.ColorOps.white));
            Modifier viewModifier = androidx.compose.foundation.layout.c_2.k(base, size);
            composer.startReplaceGroup(1826957980);
            // The view factory is remembered without keys, so it is built once per slot and keeps
            // the tint from its first composition.
            Object viewFactory = composer.rememberedValue();
            U.P empty = ComposerCompanion.EMPTY;
            if (viewFactory == empty) {
                viewFactory = new MenuFunctions(tint, 0);
                composer.updateRememberedValue(viewFactory);
            }
            app.emulator.callbacks.Function1 factoryLambda = (app.emulator.callbacks.Function1) viewFactory;
            composer.end(false);
            composer.startReplaceGroup(1826967005);
            // The update lambda is rebuilt only when the active flag changed.
            boolean activeChanged = (dirty & 0xe) == 4;
            Object viewUpdater = composer.rememberedValue();
            if (activeChanged || viewUpdater == empty) {
                viewUpdater = new ViewStyler(tint, active);
                composer.updateRememberedValue(viewUpdater);
            }
            app.emulator.callbacks.Function1 updateLambda = (app.emulator.callbacks.Function1) viewUpdater;
            composer.end(false);
            // The factory runs once to create the view. The update lambda runs again whenever it
            // is replaced, which happens on every change of active.
            androidx.compose.ui.viewinterop.a_2.a(factoryLambda, viewModifier, updateLambda, composer, 54, 0);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionBarContent(changedFlags, 0, factory, active);
        }
    }

    /**
     * Clickable round button showing a tinted icon.
     */
    public static final void TintedIconButton(int iconRes, float iconSize, String contentDescription, p5.a_2 onClick,
            float alpha, Composer composer, int changed) {
        composer.startRestartGroup(-71389352);
        // iconRes, contentDescription and onClick are compared on every call, and the 0x6000 slot
        // is set to a fixed value rather than compared.
        int dirty = changed | (composer.changedInt(iconRes) ? 4 : 2)
                | (composer.changedObject(contentDescription) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | 0x6000;
        // The body is skipped only when the masked slots match the unchanged pattern and the
        // composer allows skipping.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier buttonModifier = androidx.compose.foundation.a_2.e(Clipping.clip(
                    androidx.compose.foundation.layout.c_2.k(modifier, 34), RoundedShapes.circle), false, null, onClick, 7);
            D0.F_2 boxPolicy = layouts.Boxes.measurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            F0.i_2 nodeFactory = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.runtime.FlowUtils.set(composer, boxPolicy, node.NodeSetters.setMeasurePolicy);
            app.compose.runtime.FlowUtils.set(composer, localMap, node.NodeSetters.setLocalMap);
            F0.h_2 setKeyHash = node.NodeSetters.setKeyHash;
            if (composer.inserting || !q5.j_2.a(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.compose.runtime.FlowUtils.set(composer, materialized, node.NodeSetters.setModifier);
            // As in PageIndicator, the icon's slot moves from bits 0-2 to bits 4-6.
            t0.e_2 iconImage = app.compose.util.AppUtils.loadVectorResource(iconRes, composer, dirty << 3 & 0x70 | 8);
            long tint = ColorOps.withAlpha(alpha, ColorOps.WHITE);
            Modifier iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, iconSize);
            composer.startReplaceGroup(-2079551091);
            // The layer block takes no inputs, so it is created on first composition and reused
            // after that.
            Object cached = composer.rememberedValue();
            if (cached == ComposerCompanion.empty) {
                cached = new app.download.ModelMappers(18);
                composer.updateRememberedValue(cached);
            }
            p5.c_2 layerBlock = (p5.c_2) cached;
            composer.end(false);
            IconButton.Icon(iconImage, contentDescription, androidx.compose.ui.graphics.a_2.a(iconModifier,
                    layerBlock), tint, composer, dirty >> 3 & 0x70, 0);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the same arguments and changed flags.
            scope.block = new IconButtonContent(iconRes, iconSize, contentDescription, onClick, alpha, changed);
        }
    }

    /**
     * Two parameter slots: onSelect at 0xe and onSelect2 at 0x70.
     */
    public static final void ListenFromHereRow(p5.a_2 onSelect, p5.a_2 onSelect2, U.p_2 composer,
            int changed) {
        composer.X(-353723161);
        int changed2;
        if ((changed & 0xe) == 0) {
            changed2 = changed | (composer.h(onSelect) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        // With mask 0x5b, 18 means each slot holds 2 (2 + 16). Only then, and when C is true, is
        // the body skipped.
        if ((((changed & 0x70) == 0 ? changed2 | (composer.h(onSelect2) ? 32 : 16) : changed2) & 0x5b) == 18
                && composer.C()) {
            composer.P();
        } else {
            g0.l modifierCompanion = g0.l.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.o, false);
            int boxHash = composer.P_2;
            U.g0_2 boxLocals = composer.m();
            g0.o_2 boxMaterialized = g0.a_2.c(composer, fillMaxSize);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, boxLocals, setLocals);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), boxHash)) {
                p.b0_2.m(boxHash, composer, boxHash, setHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, boxMaterialized, setModifier);
            g0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, 16, 7), 24), 116, 128);
            float cornerRadius = 999;
            g0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(l3.a_2.r(sizedModifier,
                    H.f_2.a(cornerRadius)), n0.v_2.b(0.86F, n0.O.d(4279310375L)), n0.O.a);
            long contentColor = n0.v_2.d;
            // The chip takes onSelect2 both as an argument and inside its gesture handler, and
            // onSelect as the click action.
            g0.o_2 chipModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(
                    z0.u_2.a(a6.w_2.f(backgroundModifier, 1, n0.v_2.b(0.08F, contentColor), H.f_2.a(cornerRadius)),
                            onSelect2, null, new ListenFromHereGesture(onSelect2, null)), false, null, onSelect, 7), 8, 0.0F, 2);
            B.W_2 arrangement = B.i_2.a;
            B.t0_2 rowPolicy = B.r0_2.b(new B.f_2(4, new B.h_2(2, 1)), g0.b_2.r, composer, 54);
            int rowHash = composer.P_2;
            U.g0_2 rowLocals = composer.m();
            g0.o_2 rowMaterialized = g0.a_2.c(composer, chipModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            U.d_2.U(composer, rowLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), rowHash)) {
                p.b0_2.m(rowHash, composer, rowHash, setHash);
            }
            U.d_2.U(composer, rowMaterialized, setModifier);
            t0.e_2 playIcon = Y6.h_2.e0(R.drawable.zx_ic_play, composer, 8);
            long iconTint = n0.v_2.b(0.9F, contentColor);
            N.K0_2.b(playIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 11), iconTint, composer,
                    3504, 0);
            String label = app.i18n.Strings.tr("\u4ece\u672c\u9875\u5f00\u59cb\u542c");
            long textColor = n0.v_2.b(0.9F, contentColor);
            long fontSize = i6.d_2.N(10);
            long lineHeight = i6.d_2.N(12);
            N.N2_2.b(label, null, textColor, fontSize, T0.m.n, null, 0L, null, lineHeight, 2, false, 1, 0, null, null,
                    composer, 200064, 3126, 119762);
            composer.q(true);
            composer.q(true);
        }
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            // Uses the incoming changed, not the widened changed2.
            restartScope.d = new BookReaderSettingsPanelCallback(changed, onSelect, onSelect2, 4);
        }
    }

    /** The backdrop of the read-aloud panels: a vertical gradient of three dark greys. */
    public static final n0.G_2 panelShape = n0.p_2.f(collections.ListUtils.listOf(new graphics.ColorOps[]{new graphics.ColorOps(graphics.ColorFactory.fromLong(4284640108L)), new graphics.ColorOps(graphics.ColorFactory.fromLong(4283982435L)), new graphics.ColorOps(graphics.ColorFactory.fromLong(4282271046L))}));

    public static final void PlaylistSheet(TtsUiState ttsUiState, List list, p5.a_2 factory, p5.c_2 function1,
            Composer composer, int changedFlags) {
        // There is no skip check, so the sheet recomposes whenever its restart scope or parent
        // runs.
        composer.startRestartGroup(882024037);
        androidx.compose.ui.Modifier base = g0.l.a;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        Modifier background = androidx.compose.foundation.a_2.a(fillElement, panelShape);
        D0.F_2 boxPolicy = layouts.Boxes.measurePolicy(Alignments.topStart, false);
        int boxKeyHash = composer.compoundKeyHash;
        U.g0_2 boxLocals = composer.currentCompositionLocalMap();
        Modifier boxModifier = ui.ModifierMaterializer.materialize(composer, background);
        F0.i_2 constructor = NodeSetters.constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F0.h_2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        U.d_2.U(composer, boxPolicy, setMeasurePolicy);
        F0.h_2 setLocals = NodeSetters.setLocals;
        U.d_2.U(composer, boxLocals, setLocals);
        F0.h_2 setKeyHash = NodeSetters.setKeyHash;
        if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
            ComposeNodeInserter.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        F0.h_2 setModifier = NodeSetters.setModifier;
        U.d_2.U(composer, boxModifier, setModifier);
        // Suggestions are drawn first, so the sheet below is layered on top of them.
        renderSuggestions(ttsUiState, true, null, composer, 56, 4);
        float horizontalPadding = 18;
        float bottomPadding = 24;
        // 126 leaves a top gap above the sheet, and 18/24 inset its sides and bottom before it
        // fills the rest.
        Modifier sheetBounds = androidx.compose.foundation.layout.b_2.l(base, horizontalPadding, 126,
                horizontalPadding, bottomPadding).then(fillElement);
        float cornerRadius = 30;
        // The shadow is applied before the clip so that it draws outside the rounded corners. The
        // same 30 radius shape is used for both.
        Modifier sheetModifier = clickableWithRipple(androidx.compose.foundation.a_2.b(
                Clipping.clip(Shadows.shadow(sheetBounds, 28, RoundedShapes.rounded(cornerRadius), 0L, 0L, 28),
                        RoundedShapes.rounded(cornerRadius)),
                graphics.ColorFactory.fromLong(4211081215L), graphics.ColorFactory.rectangle), new ValueSupplier(3), composer);
        B.x_2 columnPolicy = layouts.Columns.measurePolicy(Arrangements.top, Alignments.centerHorizontally,
                composer, 0);
        int columnKeyHash = composer.compoundKeyHash;
        U.g0_2 columnLocals = composer.currentCompositionLocalMap();
        Modifier columnModifier = ui.ModifierMaterializer.materialize(composer, sheetModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        U.d_2.U(composer, columnPolicy, setMeasurePolicy);
        U.d_2.U(composer, columnLocals, setLocals);
        if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposeNodeInserter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        U.d_2.U(composer, columnModifier, setModifier);
        String title = app.i18n.Strings.tr("\u64ad\u5355");
        Modifier titleModifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.layout.c_2.c(base, 1.0F), 0.0F, bottomPadding, 1);
        long titleColor = graphics.ColorFactory.fromLong(4279310368L);
        long titleSize = units.TextUnits.sp(17);
        long titleLineHeight = units.TextUnits.sp(24);
        app.ui.compose.TextRenderer.text(title, titleModifier, titleColor, titleSize, T0.m.Bold, null, 0L, new Z0.i_2(3),
                titleLineHeight, 0, false, 0, 0, null, null, composer, 200112, 6, 129488);
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        // Weight 1 with fill lets the list take all height left between the title and the cancel
        // label, keeping the label at the bottom however long the list grows.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.b_2.k(new LayoutWeightElement(1.0F, true),
                horizontalPadding, 0.0F, 2), null, null, false, null, null, null, false,
                new app.download.SwitchLambda(list, 15, function1), composer, 0, 254);
        renderLabel(app.i18n.Strings.tr("\u53d6\u6d88"), factory, 0L, 0L, composer, 0, 12);
        // Closes the column node, the box node and the restart group opened above, in that order.
        U.l0_2 scope = Y5.a_2.h(composer, true, true);
        if (scope != null) {
            scope.block = new ComposeActionLambda3(changedFlags, 9, factory, ttsUiState, list, function1);
        }
    }

    /**
     * Selection drives the row background, the avatar fill, the text colors and the trailing check
     * icon.
     */
    public static final void renderItemRow(TtsVoiceItem voice, p5.a_2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(388335626);
        // 18 is 2 + 16, meaning voice and onClick are both unchanged.
        if (((changed | (composer.changed(voice) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)) & 0x5b) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            g0.l modifierBase = g0.l.a;
            // The row fills the width. Clipping before background and clickable keeps both the
            // background and the click ripple inside the rounded shape.
            Modifier rowShape = l3.a_2.r(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifierBase,
                    1.0F), 62, 0.0F, 2), RoundedShapes.rounded(18));
            long rowBackground = voice.selected ? ColorFactory.fromArgb(4294963693L) : ColorOps.transparent;
            n0.N_2 rectangle = ColorFactory.rectangle;
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(rowShape,
                    rowBackground, rectangle), false, null, onClick, 7), 14, 9);
            g0.f_2 centerVertically = Alignments.centerVertically;
            B.t0_2 rowPolicy = layouts.Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compositeKeyHash;
            U.g0_2 rowLocals = composer.applier();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            F0.i_2 factory = node.NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            F0.h_2 setLocals = node.NodeSetters.setLocals;
            U.d_2.U(composer, rowLocals, setLocals);
            F0.h_2 setKeyHash = node.NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                p.b0_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.setModifier;
            U.d_2.U(composer, rowMaterialized, setModifier);
            // The avatar is a 42-size circle holding the first character of the voice name.
            Modifier avatarShape = l3.a_2.r(androidx.compose.foundation.layout.c_2.k(modifierBase, 42), RoundedShapes.circle);
            boolean selected = voice.selected;
            Modifier avatarModifier = androidx.compose.foundation.a_2.b(avatarShape, selected ? ColorFactory.fromArgb(4293418303L) : ColorFactory.fromArgb(4293915639L), rectangle);
            D0.F_2 avatarPolicy = layouts.Boxes.measurePolicy(Alignments.center, false);
            int avatarKeyHash = composer.compositeKeyHash;
            U.g0_2 avatarLocals = composer.applier();
            Modifier avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, avatarPolicy, setMeasurePolicy);
            U.d_2.U(composer, avatarLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), avatarKeyHash)) {
                p.b0_2.m(avatarKeyHash, composer, avatarKeyHash, setKeyHash);
            }
            U.d_2.U(composer, avatarMaterialized, setModifier);
            String initial = StringUtils.take(1, voice.title);
            // A blank name falls back to the first character of a translated fallback string, so
            // the avatar is never empty unless that string is blank too.
            String avatarText = StringUtils.isBlank(initial) ? StringUtils.take(1, app.i18n.Strings.tr("\u58f0\u97f3")) : initial;
            long avatarTextColor = selected ? ColorOps.white : ColorFactory.fromArgb(4283654253L);
            long avatarFontSize = TextUnits.sp(18);
            long avatarLineHeight = TextUnits.sp(24);
            T0.m weight = T0.m.Bold;
            TextRenderer.text(avatarText, null, avatarTextColor, avatarFontSize, weight, null, 0L, null, avatarLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            // Closes the avatar node.
            composer.endReplaceableGroup(true);
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1 with fill lets the text column take all width left after the avatar
            // and the check icon.
            Modifier textColumnModifier = androidx.compose.foundation.layout.b_2.m(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE)
                    ? 1.0F : Float.MAX_VALUE, true), 12, 0.0F, 8, 0.0F, 10);
            D0.F_2 columnPolicy = layouts.Columns.measurePolicy(Arrangements.spacedBy(3), Alignments.start, composer, 6);
            int columnKeyHash = composer.compositeKeyHash;
            U.g0_2 columnLocals = composer.applier();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnPolicy, setMeasurePolicy);
            U.d_2.U(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                p.b0_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            U.d_2.U(composer, columnMaterialized, setModifier);
            long nameColor = selected ? ColorFactory.fromArgb(4293418303L) : ColorFactory.fromArgb(4279310368L);
            long nameFontSize = TextUnits.sp(16);
            long nameLineHeight = TextUnits.sp(22);
            TextRenderer.text(voice.title, null, nameColor, nameFontSize, weight, null, 0L, null, nameLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3126, 119762);
            long descriptionColor = ColorFactory.fromArgb(4285956236L);
            long descriptionFontSize = TextUnits.sp(12);
            long descriptionLineHeight = TextUnits.sp(17);
            TextRenderer.text(voice.subtitle, null, descriptionColor, descriptionFontSize, null, null, 0L, null, descriptionLineHeight, 2, false, 1, 0, null, null, composer, 3456, 3126, 119794);
            composer.endReplaceableGroup(true);
            // The check icon sits in its own group, so the slot table keeps the same shape whether
            // or not the row is selected.
            composer.startReplaceableGroup(-1642826948);
            if (selected) {
                t0.e_2 checkIcon = android.support.v4.media.session.b_2.u();
                long checkColor = ColorFactory.fromArgb(4293418303L);
                IconButton.icon(checkIcon, null, androidx.compose.foundation.layout.c_2.k(modifierBase, 21), checkColor, composer, 3504, 0);
            }
            composer.endReplaceableGroup(false);
            // Closes the row node opened at the start of the body.
            composer.endReplaceableGroup(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new locale.LocaleCallback(changed, voice, onClick, 5);
        }
    }

    /**
     * Draws a scrim that dismisses on click, with a bottom sheet over it listing engines and
     * voices. Bits 0x70 of changed belong to onDismiss and bits 0x380 to onSelectEngine.
     */
    public static final void voiceSettingsPanel(TtsUiState state, p5.a_2 onDismiss, kotlin.jvm.functions.Function1 onSelectEngine, p5.a_2 onManageVoicePacks, kotlin.jvm.functions.Function1 onSelectVoice, androidx.compose.runtime.Composer composer, int changed) {
        composer.X(-731687405);
        ArrayList engines = state.systemTtsEngines;
        Iterator iterator = engines.iterator();
        Object found;
        // Takes the first engine whose selected flag is set. An empty list or no selected engine
        // leaves found null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((TtsEngineItem) found).selected);
        TtsEngineItem selectedEngine = (TtsEngineItem) found;
        String engineTitle;
        if (selectedEngine != null) {
            engineTitle = selectedEngine.title;
        } else {
            engineTitle = null;
        }
        // A missing selection and a null title both end up as an empty string, so the blank check
        // below covers both cases.
        if (engineTitle == null) {
            engineTitle = "";
        }
        // Falls back to a generic label when no engine is selected
        String engineName = y5.k_2.x0(engineTitle) ? app.i18n.Strings.tr("\u7cfb\u7edf\u8bed\u97f3\u5f15\u64ce") : engineTitle;
        g0.l modifier = g0.l.a;
        g0.o_2 scrimModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, panelShape);
        // Only onDismiss's change bits are kept, because renderLabel also takes onDismiss as its
        // second argument.
        int dismissChanged = changed & 0x70;
        g0.o_2 rootModifier = clickableWithRipple(scrimModifier, onDismiss, composer);
        D0.F_2 rootPolicy = B.n_2.e(g0.b_2.g, false);
        int rootHash = composer.P_2;
        U.g0_2 rootLocals = composer.m();
        g0.o_2 rootMaterialized = g0.a_2.c(composer, rootModifier);
        F0.k_2.b.getClass();
        F0.i_2 nodeFactory = F0.j_2.b;
        // While inserting, a new node is created; otherwise the existing one is reused. The hash
        // is written only when inserting or when it differs from the stored value.
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        F0.h_2 setPolicy = F0.j_2.f;
        U.d_2.U(composer, rootPolicy, setPolicy);
        F0.h_2 setLocals = F0.j_2.e;
        U.d_2.U(composer, rootLocals, setLocals);
        F0.h_2 setHash = F0.j_2.g;
        if (composer.O || !q5.j_2.a(composer.L(), rootHash)) {
            p.b0_2.m(rootHash, composer, rootHash, setHash);
        }
        F0.h_2 setModifier = F0.j_2.d;
        U.d_2.U(composer, rootMaterialized, setModifier);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        // This is emitted before the sheet, so inside the box the sheet is laid over it.
        renderSuggestions(state, true, null, composer, 56, 4);
        g0.o_2 sheetSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(boxScope.a(modifier,
                g0.b_2.o), 1.0F), 0.78F), 0.0F, 620, 1);
        float sheetCorner = 28;
        g0.o_2 sheetClipped = l3.a_2.r(sheetSize, H.f_2.b(sheetCorner, sheetCorner, 0.0F, 0.0F, 12));
        long sheetColor = n0.O.d(4211081215L);
        n0.N_2 rectangleShape = n0.O.a;
        // Clicks on the sheet itself must not reach the dismissing scrim
        g0.o_2 sheetModifier = clickableWithRipple(androidx.compose.foundation.a_2.b(sheetClipped, sheetColor, rectangleShape), new ValueSupplier(3), composer);
        float horizontalPadding = 18;
        float smallPadding = 12;
        g0.o_2 sheetPadded = androidx.compose.foundation.layout.b_2.l(sheetModifier, horizontalPadding, smallPadding, horizontalPadding, 20);
        B.c_2 verticalArrangement = B.i_2.c;
        g0.e_2 start = g0.b_2.t;
        B.x_2 columnPolicy = B.v_2.a(verticalArrangement, start, composer, 0);
        int columnHash = composer.P_2;
        U.g0_2 columnLocals = composer.m();
        g0.o_2 columnMaterialized = g0.a_2.c(composer, sheetPadded);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, columnPolicy, setPolicy);
        U.d_2.U(composer, columnLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
            p.b0_2.m(columnHash, composer, columnHash, setHash);
        }
        U.d_2.U(composer, columnMaterialized, setModifier);
        g0.e_2 centerHorizontally = g0.b_2.u;
        g0.o_2 handleModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(new androidx.compose.foundation.layout.HorizontalAlignElement(centerHorizontally),
                42), 5);
        float pillCorner = 999;
        B.n_2.a(androidx.compose.foundation.a_2.b(l3.a_2.r(handleModifier, H.f_2.a(pillCorner)), n0.O.c(772805917), rectangleShape), composer, 0);
        float headerPadding = 14;
        g0.o_2 headerModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F,
                headerPadding, 0.0F, headerPadding, 5);
        g0.f_2 centerVertically = g0.b_2.r;
        B.t0_2 headerPolicy = B.r0_2.b(B.i_2.a, centerVertically, composer, 48);
        int headerHash = composer.P_2;
        U.g0_2 headerLocals = composer.m();
        g0.o_2 headerMaterialized = g0.a_2.c(composer, headerModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, headerPolicy, setPolicy);
        U.d_2.U(composer, headerLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), headerHash)) {
            p.b0_2.m(headerHash, composer, headerHash, setHash);
        }
        U.d_2.U(composer, headerMaterialized, setModifier);
        String titleText = app.i18n.Strings.tr("\u4eba\u58f0\u8bbe\u7f6e");
        if (!(1.0F > 0.0)) {
            String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
        }
        // Weight 1 on the title makes it fill the row and pushes the engine label to the end.
        N.N2_2.b(titleText, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                n0.O.d(4279310368L), i6.d_2.N(17), T0.m.o, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                0, 131024);
        // This one flag picks both the label text and whether the label is clickable, so they
        // always agree.
        boolean canManageVoicePacks = state.voicePackManagementAvailable;
        String engineLabel;
        if (canManageVoicePacks) {
            engineLabel = Y5.a_2.n(app.i18n.Strings.tr("\u7ba1\u7406\u8bed\u97f3\u5305"), " \u00b7 ", engineName);
        } else {
            engineLabel = Y5.a_2.n(app.i18n.Strings.tr("\u7cfb\u7edf\u5185\u7f6e\u8bed\u97f3"), " \u00b7 ", engineName);
        }
        // The label is only clickable when voice packs can be managed
        g0.o_2 engineLabelModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.b(l3.a_2.r(modifier,
                H.f_2.a(pillCorner)), n0.O.d(4294046968L), rectangleShape)
                .h(canManageVoicePacks ? androidx.compose.foundation.a_2.e(modifier, false, null, onManageVoicePacks, 7) : modifier), smallPadding, 7);
        long secondaryTextColor = n0.O.d(4283588717L);
        long labelSize = i6.d_2.N(12);
        T0.m mediumWeight = T0.m.n;
        N.N2_2.b(engineLabel, engineLabelModifier, secondaryTextColor, labelSize, mediumWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120784);
        // Closes the header row opened above.
        composer.q(true);
        N.N2_2.b(app.i18n.Strings.tr("\u8bed\u97f3\u5f15\u64ce"), null, n0.O.d(4285956236L), i6.d_2.N(12), mediumWeight, null, 0L, null, 0L,
                0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        g0.o_2 engineRowScroll = app.util2.M_2.H(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), app.util2.M_2.P(composer), 14);
        float itemSpacing = 8;
        g0.o_2 engineRowModifier = androidx.compose.foundation.layout.b_2.m(engineRowScroll, 0.0F, itemSpacing, 0.0F, smallPadding, 5);
        B.t0_2 engineRowPolicy = B.r0_2.b(B.i_2.g(itemSpacing), g0.b_2.q, composer, 6);
        int engineRowHash = composer.P_2;
        U.g0_2 engineRowLocals = composer.m();
        g0.o_2 engineRowMaterialized = g0.a_2.c(composer, engineRowModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, engineRowPolicy, setPolicy);
        U.d_2.U(composer, engineRowLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), engineRowHash)) {
            p.b0_2.m(engineRowHash, composer, engineRowHash, setHash);
        }
        U.d_2.U(composer, engineRowMaterialized, setModifier);
        // The loop runs inside its own group, which is closed by the q(false) after the loop. Each
        // card's node is closed at the end of its iteration.
        composer.V(-1800924078);
        for (TtsEngineItem engine : (ArrayList<TtsEngineItem>) engines) {
            g0.o_2 cardSize = androidx.compose.foundation.layout.c_2.o(modifier, 118, 190);
            float cardCorner = 15;
            g0.o_2 cardBackground = androidx.compose.foundation.a_2.b(l3.a_2.r(cardSize, H.f_2.a(cardCorner)),
                    n0.O.d(engine.selected ? 4294963693L : 4294244088L), rectangleShape);
            boolean selected = engine.selected;
            g0.o_2 cardBorder = a6.w_2.f(cardBackground, 1, selected ? n0.O.d(4293418303L) : n0.v_2.g, H.f_2.a(cardCorner));
            composer.V(1558969559);
            // The click lambda is rebuilt when the caller marks onSelectEngine as changed, when
            // its state is uncertain and the composer reports it changed, or when engine itself
            // changed.
            boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && composer.f(onSelectEngine) || (changed & 0x180) == 256) | composer.f(engine);
            Object cached = composer.L();
            // Otherwise the remembered lambda is reused, so the card's click modifier stays equal
            // across recompositions.
            if (invalid || cached == U.l.a) {
                cached = new app.download.ClickActionLambda(onSelectEngine, engine);
                composer.f0(cached);
            }
            p5.a_2 onEngineClick = (p5.a_2) cached;
            // Ends the group opened just before the cache lookup.
            composer.q(false);
            g0.o_2 cardModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(cardBorder, false, null,
                    onEngineClick, 7), smallPadding, 9);
            B.x_2 cardPolicy = B.v_2.a(B.i_2.c, start, composer, 0);
            int cardHash = composer.P_2;
            U.g0_2 cardLocals = composer.m();
            g0.o_2 cardMaterialized = g0.a_2.c(composer, cardModifier);
            F0.k_2.b.getClass();
            F0.i_2 cardFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(cardFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, cardPolicy, F0.j_2.f);
            U.d_2.U(composer, cardLocals, F0.j_2.e);
            F0.h_2 cardSetHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), cardHash)) {
                p.b0_2.m(cardHash, composer, cardHash, cardSetHash);
            }
            U.d_2.U(composer, cardMaterialized, F0.j_2.d);
            // The title color, card background and border all follow engine.selected, so a
            // selected card is marked three ways.
            long titleColor = selected ? n0.O.d(4293418303L) : n0.O.d(4279310368L);
            long titleSize = i6.d_2.N(14);
            T0.m semiBold = T0.m.o;
            N.N2_2.b(engine.title, null, titleColor, titleSize, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
            long subtitleColor = n0.O.d(4285956236L);
            long subtitleSize = i6.d_2.N(10);
            N.N2_2.b(engine.subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            composer.q(true);
        }
        composer.q(false);
        composer.q(true);
        String voicesLabel = Y5.a_2.n(app.i18n.Strings.tr("\u53ef\u7528\u4eba\u58f0"), " \u00b7 ", engineName);
        long hintColor = n0.O.d(4285956236L);
        long hintSize = i6.d_2.N(12);
        T0.m hintWeight = T0.m.n;
        N.N2_2.b(voicesLabel, null, hintColor, hintSize, hintWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        // Both branches take weight 1 and full width, so the close label stays at the bottom
        // whether the voice list is empty or not.
        if (state.systemVoices.isEmpty()) {
            // Each branch uses its own group key, so switching between empty and non-empty
            // replaces the content instead of reusing it.
            composer.V(1300377556);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            g0.o_2 emptyModifier = androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(1.0F, true), 1.0F);
            D0.F_2 emptyPolicy = B.n_2.e(g0.b_2.l, false);
            int emptyHash = composer.P_2;
            U.g0_2 emptyLocals = composer.m();
            g0.o_2 emptyMaterialized = g0.a_2.c(composer, emptyModifier);
            F0.k_2.b.getClass();
            F0.i_2 emptyFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(emptyFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, emptyPolicy, F0.j_2.f);
            U.d_2.U(composer, emptyLocals, F0.j_2.e);
            F0.h_2 emptySetHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), emptyHash)) {
                p.b0_2.m(emptyHash, composer, emptyHash, emptySetHash);
            }
            U.d_2.U(composer, emptyMaterialized, F0.j_2.d);
            N.N2_2.b(app.i18n.Strings.tr("\u7cfb\u7edf\u6682\u672a\u8fd4\u56de\u53ef\u7528\u4eba\u58f0"), null,
                    n0.O.d(4285956236L), i6.d_2.N(15), hintWeight, null, 0L, null, i6.d_2.N(21), 0, false, 0, 0, null, null, composer,
                    200064, 6, 130002);
            composer.q(true);
            composer.q(false);
        } else {
            composer.V(1300909702);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(1.0F, true), 1.0F), null,
                    androidx.compose.foundation.layout.b_2.a(0.0F, 4, 0.0F, itemSpacing, 5), false, null, null, null, false,
                    new app.download.SwitchLambda(state, onSelectVoice), composer, 384, 250);
            composer.q(false);
        }
        // The close label reuses onDismiss, so it behaves the same as clicking the scrim.
        renderLabel(app.i18n.Strings.tr("\u5173\u95ed"), onDismiss, 0L, 0L, composer, dismissChanged, 12);
        // When a scope comes back, it is given a lambda holding every argument and changed, so
        // this panel can be recomposed with the same inputs.
        U.l0_2 scope = Y5.a_2.h(composer, true, true);
        if (scope != null) {
            scope.d = new ComposeActionLambda2(state, onDismiss, onSelectEngine, onManageVoicePacks, onSelectVoice, changed, 4);
        }
    }

    public static final void SpeedSettings(TtsUiState ttsUiState, p5.a_2 factory, kotlin.jvm.functions.Function1 function1,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-1708486390);
        // Two states are remembered, both keyed on speedValue. sliderState holds the live float
        // position and selectedState holds the last committed integer speed. A new speedValue from
        // ttsUiState resets both, which discards any drag in progress.
        composer.startReplaceGroup(975340278);
        int speed = ttsUiState.speedValue;
        boolean speedChanged = composer.changed(speed);
        Object sliderValue = composer.rememberedValue();
        U.P empty = ComposerCompanion.EMPTY;
        U.P policy = U.P.defaultPolicy;
        if (speedChanged || sliderValue == empty) {
            sliderValue = U.d_2.mutableStateOf((float) speed, policy);
            composer.updateRememberedValue(sliderValue);
        }
        MutableState sliderState = (MutableState) sliderValue;
        composer.end(false);
        composer.startReplaceGroup(975343468);
        boolean speedChangedAgain = composer.changed(speed);
        Object selectedValue = composer.rememberedValue();
        if (speedChangedAgain || selectedValue == empty) {
            selectedValue = U.d_2.mutableStateOf(speed, policy);
            composer.updateRememberedValue(selectedValue);
        }
        MutableState selectedState = (MutableState) selectedValue;
        composer.end(false);
        // Chips, badge and slider all read this snapped value rather than the raw float. The thumb
        // therefore shows the snapped position.
        int selectedSpeed = snapToFiftyStep(((Number) sliderState.getValue()).floatValue());
        long panelColor = graphics.ColorFactory.fromLong(4096472118L);
        long white = graphics.ColorOps.white;
        long titleColor = graphics.ColorOps.withAlpha(0.94F, white);
        long labelColor = graphics.ColorOps.withAlpha(0.86F, white);
        long chipTextColor = graphics.ColorOps.withAlpha(0.58F, white);
        long accentColor = graphics.ColorFactory.fromLong(4294933084L);
        long selectedChipColor = graphics.ColorOps.withAlpha(0.1F, white);
        long closeButtonColor = graphics.ColorOps.withAlpha(0.12F, white);
        androidx.compose.ui.Modifier base = g0.l.a;
        Modifier background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                panelShape);
        D0.F_2 boxPolicy = layouts.Boxes.measurePolicy(Alignments.topStart, false);
        int boxKeyHash = composer.compoundKeyHash;
        U.g0_2 boxLocals = composer.currentCompositionLocalMap();
        Modifier boxModifier = ui.ModifierMaterializer.materialize(composer, background);
        F0.i_2 constructor = NodeSetters.constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F0.h_2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        U.d_2.U(composer, boxPolicy, setMeasurePolicy);
        F0.h_2 setLocals = NodeSetters.setLocals;
        U.d_2.U(composer, boxLocals, setLocals);
        F0.h_2 setKeyHash = NodeSetters.setKeyHash;
        if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
            ComposeNodeInserter.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        F0.h_2 setModifier = NodeSetters.setModifier;
        U.d_2.U(composer, boxModifier, setModifier);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        // Suggestions sit under the panel, which is aligned to the bottom center.
        renderSuggestions(ttsUiState, true, null, composer, 56, 4);
        Modifier aligned = boxScope.a(base, Alignments.bottomCenter);
        float horizontalPadding = 18;
        Modifier padded = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.m(aligned,
                horizontalPadding, 0.0F, horizontalPadding, 24, 2), 1.0F);
        float cornerRadius = 26;
        Modifier clipped = Clipping.clip(Shadows.shadow(padded, 28, RoundedShapes.rounded(cornerRadius), 0L, 0L, 28),
                RoundedShapes.rounded(cornerRadius));
        n0.N_2 rectangle = graphics.ColorFactory.rectangle;
        // Clicks inside the panel go to its own handler rather than to the surrounding full-screen
        // box.
        Modifier panelModifier = androidx.compose.foundation.layout.b_2.i(clickableWithRipple(
                androidx.compose.foundation.a_2.b(clipped, panelColor, rectangle), new ValueSupplier(3), composer),
                horizontalPadding);
        B.x_2 columnPolicy = layouts.Columns.measurePolicy(Arrangements.spacedBy(10),
                Alignments.centerHorizontally, composer, 6);
        int columnKeyHash = composer.compoundKeyHash;
        U.g0_2 columnLocals = composer.currentCompositionLocalMap();
        Modifier columnModifier = ui.ModifierMaterializer.materialize(composer, panelModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        U.d_2.U(composer, columnPolicy, setMeasurePolicy);
        U.d_2.U(composer, columnLocals, setLocals);
        if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposeNodeInserter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        U.d_2.U(composer, columnModifier, setModifier);
        app.ui.compose.TextRenderer.text(app.i18n.Strings.tr("\u8bed\u901f\u8bbe\u7f6e"),
                androidx.compose.foundation.layout.c_2.c(base, 1.0F), titleColor, units.TextUnits.sp(17), T0.m.Bold, null,
                0L, new Z0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);
        Modifier presetRowWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
        float gap = 12;
        Modifier presetRowModifier = androidx.compose.foundation.layout.b_2.m(presetRowWidth, 0.0F, gap, 0.0F, 0.0F,
                13);
        B.t0_2 presetRowPolicy = layouts.Rows.measurePolicy(Arrangements.spaceBetween, Alignments.top, composer, 6);
        int presetRowKeyHash = composer.compoundKeyHash;
        U.g0_2 presetRowLocals = composer.currentCompositionLocalMap();
        Modifier presetRowMaterialized = ui.ModifierMaterializer.materialize(composer, presetRowModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        U.d_2.U(composer, presetRowPolicy, setMeasurePolicy);
        U.d_2.U(composer, presetRowLocals, setLocals);
        if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), presetRowKeyHash)) {
            ComposeNodeInserter.updateKeyHash(presetRowKeyHash, composer, presetRowKeyHash, setKeyHash);
        }
        U.d_2.U(composer, presetRowMaterialized, setModifier);
        composer.startReplaceGroup(1645624455);
        // One selectable chip per preset speed, in percent.
        Iterator iterator = ListUtils.listOf(new Integer[]{50, 100, 150, 200, 250, 300}).iterator();
        g0.g_2 center;
        while (true) {
            boolean hasNext = iterator.hasNext();
            center = Alignments.center;
            if (!hasNext) {
                break;
            }
            int preset = ((Number) iterator.next()).intValue();
            // Exact equality is required, so a chip is highlighted only when the snapped speed is
            // one of these presets.
            boolean selected = preset == selectedSpeed;
            Modifier chipBackground = androidx.compose.foundation.a_2.b(Clipping.clip(
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(base, 42), 34),
                    RoundedShapes.rounded(gap)), selected ? selectedChipColor : graphics.ColorOps.transparent, rectangle);
            composer.startReplaceGroup(-1436213921);
            // The click lambda is rebuilt when either state, the preset or function1 changes. For
            // function1, flags marking it changed force a rebuild, and flags with no answer fall
            // back to asking the composer.
            boolean invalid = composer.changed(sliderState) | composer.changed(selectedState)
                    | ((changedFlags & 0x380 ^ 0x180) > 256 && composer.changed(function1)
                            || (changedFlags & 0x180) == 256)
                    | composer.changed(preset);
            Object clickValue = composer.rememberedValue();
            if (invalid || clickValue == empty) {
                clickValue = new SpeedSliderAction(preset, sliderState, function1, selectedState);
                composer.updateRememberedValue(clickValue);
            }
            p5.a_2 onPresetClick = (p5.a_2) clickValue;
            composer.end(false);
            Modifier chipModifier = androidx.compose.foundation.a_2.e(chipBackground, false, null, onPresetClick, 7);
            D0.F_2 chipPolicy = layouts.Boxes.measurePolicy(center, false);
            int chipKeyHash = composer.compoundKeyHash;
            U.g0_2 chipLocals = composer.currentCompositionLocalMap();
            Modifier chipMaterialized = ui.ModifierMaterializer.materialize(composer, chipModifier);
            F0.i_2 chipConstructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(chipConstructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, chipPolicy, NodeSetters.setMeasurePolicy);
            U.d_2.U(composer, chipLocals, NodeSetters.setLocals);
            F0.h_2 chipSetKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), chipKeyHash)) {
                ComposeNodeInserter.updateKeyHash(chipKeyHash, composer, chipKeyHash, chipSetKeyHash);
            }
            U.d_2.U(composer, chipMaterialized, NodeSetters.setModifier);
            // Locale.US keeps the decimal point a dot on every device. For example, 250 becomes
            // 2.5F and the label "2.5x", and 50 becomes "0.5x".
            String presetLabel = String.format(Locale.US, "%.1fx",
                    Arrays.copyOf(new Object[]{preset / 100.0F}, 1));
            long presetColor = selected ? accentColor : chipTextColor;
            long presetSize = units.TextUnits.sp(12);
            long presetLineHeight = units.TextUnits.sp(17);
            app.ui.compose.TextRenderer.text(presetLabel, null, presetColor, presetSize, T0.m.Bold, null, 0L, new Z0.i_2(3),
                    presetLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129490);
            composer.end(true);
        }
        // Ends the loop's replace group and then the preset row node.
        composer.end(false);
        composer.end(true);
        Modifier sliderRowModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(base, 1.0F), 58);
        g0.f_2 centerVertically = Alignments.centerVertically;
        B.t0_2 sliderRowPolicy = layouts.Rows.measurePolicy(Arrangements.spacedBy(9), centerVertically, composer, 54);
        int sliderRowKeyHash = composer.compoundKeyHash;
        U.g0_2 sliderRowLocals = composer.currentCompositionLocalMap();
        Modifier sliderRowMaterialized = ui.ModifierMaterializer.materialize(composer, sliderRowModifier);
        F0.i_2 rowConstructor = NodeSetters.constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        F0.h_2 rowSetMeasurePolicy = NodeSetters.setMeasurePolicy;
        U.d_2.U(composer, sliderRowPolicy, rowSetMeasurePolicy);
        F0.h_2 rowSetLocals = NodeSetters.setLocals;
        U.d_2.U(composer, sliderRowLocals, rowSetLocals);
        F0.h_2 rowSetKeyHash = NodeSetters.setKeyHash;
        if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), sliderRowKeyHash)) {
            ComposeNodeInserter.updateKeyHash(sliderRowKeyHash, composer, sliderRowKeyHash, rowSetKeyHash);
        }
        F0.h_2 rowSetModifier = NodeSetters.setModifier;
        U.d_2.U(composer, sliderRowMaterialized, rowSetModifier);
        // A 999 radius is larger than half the 36 height, so the badge ends are fully rounded.
        Modifier badgeShape = Clipping.clip(androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.n(base, 70), 36), RoundedShapes.rounded(999));
        long badgeWhite = graphics.ColorOps.white;
        Modifier badgeModifier = androidx.compose.foundation.a_2.b(badgeShape, graphics.ColorOps.withAlpha(0.1F, badgeWhite),
                rectangle);
        D0.F_2 badgePolicy = layouts.Boxes.measurePolicy(center, false);
        int badgeKeyHash = composer.compoundKeyHash;
        U.g0_2 badgeLocals = composer.currentCompositionLocalMap();
        Modifier badgeMaterialized = ui.ModifierMaterializer.materialize(composer, badgeModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        U.d_2.U(composer, badgePolicy, rowSetMeasurePolicy);
        U.d_2.U(composer, badgeLocals, rowSetLocals);
        if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), badgeKeyHash)) {
            ComposeNodeInserter.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, rowSetKeyHash);
        }
        U.d_2.U(composer, badgeMaterialized, rowSetModifier);
        Locale locale = Locale.US;
        Object[] formatArgs = new Object[1];
        // The same snapped value drives both the slider position and the badge. 150 shows as
        // "1.5x".
        float sliderPosition = selectedSpeed;
        formatArgs[0] = sliderPosition / 100.0F;
        String speedLabel = String.format(locale, "%.1fx", Arrays.copyOf(formatArgs, 1));
        long speedSize = units.TextUnits.sp(18);
        long speedLineHeight = units.TextUnits.sp(23);
        T0.m bold = T0.m.Bold;
        app.ui.compose.TextRenderer.text(speedLabel, null, accentColor, speedSize, bold, null, 0L, null, speedLineHeight, 0, false, 0, 0,
                null, null, composer, 200064, 6, 130002);
        composer.end(true);
        app.ui.compose.TextRenderer.text(app.i18n.Strings.tr("\u6162"), null, labelColor, units.TextUnits.sp(15), bold, null, 0L, null, 0L,
                0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        // The bounds match the smallest and largest preset chips, 50 and 300.
        v5.e_2 range = new v5.e_2(50.0F, 300.0F);
        if (!(1.0F > 0.0)) {
            String message = ComposeNodeInserter.concat("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
        }
        LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                true);
        long transparent;
        N.r0_2 sliderColors = N.q0_2.u(badgeWhite, accentColor,
                graphics.ColorOps.withAlpha(0.22F, badgeWhite), transparent = graphics.ColorOps.transparent, transparent, composer,
                14159238, 818);
        composer.startReplaceGroup(1645687763);
        // onValueChange writes to sliderState while dragging. It must be rebuilt when either state
        // object or function1 changes, or it would write to stale states.
        boolean statesChanged = composer.changed(sliderState) | composer.changed(selectedState);
        int callbackFlags = changedFlags & 0x380 ^ 0x180;
        boolean changeInvalid = statesChanged
                | (callbackFlags > 256 && composer.changed(function1) || (changedFlags & 0x180) == 256);
        Object changeValue = composer.rememberedValue();
        if (changeInvalid || changeValue == empty) {
            changeValue = new MultiLambda2(function1, sliderState, selectedState, 2);
            composer.updateRememberedValue(changeValue);
        }
        app.emulator.callbacks.Function1 onValueChange = (app.emulator.callbacks.Function1) changeValue;
        composer.end(false);
        composer.startReplaceGroup(1645694394);
        // The finish lambda has the same keys as onValueChange, so both always point at the same
        // pair of states.
        boolean finishInvalid = composer.changed(selectedState)
                | (callbackFlags > 256 && composer.changed(function1) || (changedFlags & 0x180) == 256)
                | composer.changed(sliderState);
        Object finishValue = composer.rememberedValue();
        if (finishInvalid || finishValue == empty) {
            finishValue = new LambdaAction(sliderState, function1, selectedState);
            composer.updateRememberedValue(finishValue);
        }
        p5.a_2 onValueChangeFinished = (p5.a_2) finishValue;
        composer.end(false);
        N.V1_2.a(sliderPosition, onValueChange, weight, false, range, 4, onValueChangeFinished, sliderColors,
                composer, 196608, 136);
        app.ui.compose.TextRenderer.text(app.i18n.Strings.tr("\u5feb"), null, labelColor, units.TextUnits.sp(15), bold, null, 0L, null, 0L,
                0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        composer.end(true);
        // Forwards the factory bits, which sit in slot 0x70 in both calls, and adds fixed bits for
        // the two color arguments.
        renderLabel(app.i18n.Strings.tr("\u5173\u95ed"), factory, closeButtonColor, titleColor, composer,
                changedFlags & 0x70 | 0xd80, 0);
        // Closes the column node, the box node and the restart group, in that order.
        U.l0_2 scope = Y5.a_2.h(composer, true, true);
        if (scope != null) {
            scope.block = new ComposeActionLambda4(ttsUiState, factory, function1, changedFlags);
        }
    }

    /**
     * changed holds three flag bits per parameter, starting at bit 1: state 0xe, onCover 0x70,
     * onSelect 0x380, onSelect2 0x380000, onSelect3 0x1c00000, onSetting 0xe000000, onAction4
     * 0x70000000. onAction5 spills into changed2 at 0xe. The shifts below move a slot to where the
     * callee expects that argument.
     */
    public static final void PlayerBar(TtsUiState state, p5.a_2 onCover, kotlin.jvm.functions.Function1 onSelect, p5.a_2 onAction1,
            p5.a_2 onAction2, p5.a_2 onAction3, p5.c_2 onSelect2, p5.c_2 onSelect3, p5.e_2 onSetting,
            p5.a_2 onAction4, p5.a_2 onAction5, U.p_2 composer, int changed, int changed2) {
        composer.X(-1631033137);
        g0.l modifierCompanion = g0.l.a;
        g0.o_2 rootModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, panelShape);
        D0.F_2 rootPolicy = B.n_2.e(g0.b_2.g, false);
        int rootHash = composer.P_2;
        U.g0_2 rootLocals = composer.m();
        g0.o_2 rootMaterialized = g0.a_2.c(composer, rootModifier);
        F0.k_2.b.getClass();
        // The factory and the four setters read here are reused by every child node in this
        // function, so they must be read before the first child is emitted.
        F0.i_2 nodeFactory = F0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        F0.h_2 setMeasurePolicy = F0.j_2.f;
        U.d_2.U(composer, rootPolicy, setMeasurePolicy);
        F0.h_2 setLocals = F0.j_2.e;
        U.d_2.U(composer, rootLocals, setLocals);
        F0.h_2 setHash = F0.j_2.g;
        // Runs only when O is set or the value read back differs from rootHash. The same guard
        // repeats for every node below.
        if (composer.O || !q5.j_2.a(composer.L(), rootHash)) {
            p.b0_2.m(rootHash, composer, rootHash, setHash);
        }
        F0.h_2 setModifier = F0.j_2.d;
        U.d_2.U(composer, rootMaterialized, setModifier);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        a1.b_2 density = (a1.b_2) composer.k(G0.r0_2.f);
        composer.V(1353922804);
                float statusBarTop = density.v0(modifiers.Insets.systemBars(composer).top);
        composer.q(false);
        t0.e_2 closeIcon = Y6.h_2.e0(R.drawable.zx_ic_close, composer, 8);
        g0.o_2 closeAligned = boxScope.a(modifierCompanion, g0.b_2.j);
        // 14 serves both as the close button's gap under the status bar and as the spacer above
        // the controls row. 24 is used for both side paddings of the column.
        float spacing = 14;
        float sidePadding = 24;
        // Close button sits below the status bar
        g0.o_2 closeModifier = androidx.compose.foundation.layout.b_2.m(closeAligned, 0.0F, statusBarTop + spacing,
                sidePadding, 0.0F, 9);
        long contentColor = n0.v_2.d;
        // onCover's 0x70 shifted left by 9 becomes 0xe000, the fifth argument slot of PhotoTile,
        // which is where onCover is passed.
        PhotoTile(closeIcon, closeModifier, n0.v_2.b(0.86F, contentColor), n0.v_2.g, onCover, composer,
                changed << 9 & 0xe000 | 0xd80);
        // onSetting's 0xe000000 shifted right by 18 becomes 0x380, its third argument position.
        renderSuggestions(state, false, onSetting, composer, changed >> 18 & 0x380 | 8, 2);
        g0.o_2 columnModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(
                boxScope.a(modifierCompanion, g0.b_2.o), 1.0F), sidePadding, 0.0F, sidePadding, 30, 2);
        B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
        int columnHash = composer.P_2;
        U.g0_2 columnLocals = composer.m();
        g0.o_2 columnMaterialized = g0.a_2.c(composer, columnModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, columnPolicy, setMeasurePolicy);
        U.d_2.U(composer, columnLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
            p.b0_2.m(columnHash, composer, columnHash, setHash);
        }
        U.d_2.U(composer, columnMaterialized, setModifier);
        g0.o_2 menuRowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
        B.d_2 spaceBetween = B.i_2.g;
        B.t0_2 menuRowPolicy = B.r0_2.b(spaceBetween, g0.b_2.q, composer, 6);
        int menuRowHash = composer.P_2;
        U.g0_2 menuRowLocals = composer.m();
        g0.o_2 menuRowMaterialized = g0.a_2.c(composer, menuRowModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, menuRowPolicy, setMeasurePolicy);
        U.d_2.U(composer, menuRowLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), menuRowHash)) {
            p.b0_2.m(menuRowHash, composer, menuRowHash, setHash);
        }
        U.d_2.U(composer, menuRowMaterialized, setModifier);
        String playlistLabel = app.i18n.Strings.tr("\u64ad\u5355");
        composer.V(-1000312790);
        // & binds before ^, so this is (changed & 0x380) ^ 0x180. Worked values: slot 0x000 gives
        // 384, slot 0x100 gives 128, slot 0x180 gives 0.
        int selectBits = changed & 0x380 ^ 0x180;
        // This is true when the slot is exactly 0x100, or when the result is over 256 and the
        // comparison on onSelect reports a difference. The same expression appears for all four
        // headers that share onSelect.
        boolean playlistInvalid = (selectBits > 256 && composer.f(onSelect)) || (changed & 0x180) == 256;
        Object playlistAction = composer.L();
        U.P empty = U.l.a;
        // A new PanelAction is built only on that flag or when the slot read back is empty.
        // Otherwise the earlier instance is reused, so the callback object stays the same across
        // passes.
        if (playlistInvalid || playlistAction == empty) {
            // Indices 0 to 3 tell apart the four headers that share onSelect. Indices 4 and 5 are
            // used with onSelect2 below.
            playlistAction = new PanelAction(0, onSelect);
            composer.f0(playlistAction);
        }
        p5.a_2 onPlaylist = (p5.a_2) playlistAction;
        composer.q(false);
        sectionHeader(R.drawable.zx_ic_menu, playlistLabel, contentColor, onPlaylist, composer, 384);
        String timerLabel = app.i18n.Strings.tr("\u5b9a\u65f6");
        composer.V(-1000308985);
        boolean timerInvalid = (selectBits > 256 && composer.f(onSelect)) || (changed & 0x180) == 256;
        Object timerAction = composer.L();
        if (timerInvalid || timerAction == empty) {
            timerAction = new PanelAction(1, onSelect);
            composer.f0(timerAction);
        }
        p5.a_2 onTimer = (p5.a_2) timerAction;
        composer.q(false);
        sectionHeader(R.drawable.zx_ic_history, timerLabel, contentColor, onTimer, composer, 384);
        String speedLabel = app.i18n.Strings.tr("\u8bed\u901f");
        composer.V(-1000305113);
        boolean speedInvalid = (selectBits > 256 && composer.f(onSelect)) || (changed & 0x180) == 256;
        Object speedAction = composer.L();
        if (speedInvalid || speedAction == empty) {
            speedAction = new PanelAction(2, onSelect);
            composer.f0(speedAction);
        }
        p5.a_2 onSpeed = (p5.a_2) speedAction;
        composer.q(false);
        sectionHeader(R.drawable.zx_ic_tts_speed_up, speedLabel, contentColor, onSpeed, composer, 384);
        String voiceLabel = state.voiceName;
        // When this check on state.k holds, the fixed label replaces the state's text.
        if (y5.k_2.x0(voiceLabel)) {
            voiceLabel = app.i18n.Strings.tr("\u4eba\u58f0");
        }
        composer.V(-1000300152);
        boolean voiceInvalid = (selectBits > 256 && composer.f(onSelect)) || (changed & 0x180) == 256;
        Object voiceAction = composer.L();
        if (voiceInvalid || voiceAction == empty) {
            voiceAction = new PanelAction(3, onSelect);
            composer.f0(voiceAction);
        }
        p5.a_2 onVoice = (p5.a_2) voiceAction;
        composer.q(false);
        sectionHeader(R.drawable.zx_ic_read_aloud_address, voiceLabel, contentColor, onVoice, composer, 384);
        // onAction5's bits are in changed2 at 0xe. Shifting left by 9 puts them at 0x1c00, the
        // fourth argument slot. 0x180 is the same 384 the other headers pass.
        sectionHeader(R.drawable.zx_ic_bookshelf, app.i18n.Strings.tr("\u53bb\u4e66\u67b6"), contentColor, onAction5, composer,
                changed2 << 9 & 0x1c00 | 0x180);
        // Ends the menu row, so the spacer and SettingsRow that follow sit in the column.
        composer.q(true);
        B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12));
        // onSelect3's 0x1c00000 shifted right by 15 becomes 0x380, the third argument position.
        SettingsRow(state.progress, state.progressText, onSelect3, composer, changed >> 15 & 0x380);
        B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing));
        g0.o_2 controlsModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
        B.t0_2 controlsPolicy = B.r0_2.b(spaceBetween, g0.b_2.r, composer, 54);
        int controlsHash = composer.P_2;
        U.g0_2 controlsLocals = composer.m();
        g0.o_2 controlsMaterialized = g0.a_2.c(composer, controlsModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, controlsPolicy, setMeasurePolicy);
        U.d_2.U(composer, controlsLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), controlsHash)) {
            p.b0_2.m(controlsHash, composer, controlsHash, setHash);
        }
        U.d_2.U(composer, controlsMaterialized, setModifier);
        composer.V(-1000276080);
        // This is the onSelect2 version of selectBits, 12 bits higher. 0x100000 is the exact-match
        // value, and 1048576 equals 0x100000.
        int skipBits = 0x380000 & changed ^ 0x180000;
        boolean skipBackInvalid = (skipBits > 1048576 && composer.f(onSelect2)) || (changed & 0x180000) == 1048576;
        Object skipBackAction = composer.L();
        if (skipBackInvalid || skipBackAction == empty) {
            skipBackAction = new PanelAction(4, onSelect2);
            composer.f0(skipBackAction);
        }
        p5.a_2 onSkipBack = (p5.a_2) skipBackAction;
        composer.q(false);
        // state.m gates only the four side buttons. The play button's modifier is not given it.
        boolean controlsEnabled = state.isActive;
        ToggleIcon(R.drawable.zx_ic_skip_back_15, 0, composer, onSkipBack, controlsEnabled);
        // onAction4's 0x70000000 shifted right by 21 becomes 0x380.
        ToggleIcon(R.drawable.zx_ic_tts_previous, changed >> 21 & 0x380, composer, onAction4, controlsEnabled);
        // The circle is 56 and the icon inside it is 36.
        g0.o_2 playSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 56);
        H.e_2 circle = H.f_2.a;
        g0.o_2 playModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(
                a6.v_2.C(playSize, 18, circle, 0L, 0L, 28), circle), contentColor, n0.O.a), false, null, onAction1, 7);
        D0.F_2 playPolicy = B.n_2.e(g0.b_2.l, false);
        int playHash = composer.P_2;
        U.g0_2 playLocals = composer.m();
        g0.o_2 playMaterialized = g0.a_2.c(composer, playModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, playPolicy, setMeasurePolicy);
        U.d_2.U(composer, playLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), playHash)) {
            p.b0_2.m(playHash, composer, playHash, setHash);
        }
        U.d_2.U(composer, playMaterialized, setModifier);
        // state.l picks the pause icon over the play icon.
        t0.e_2 playIcon = Y6.h_2.e0(state.isPlaying ? R.drawable.zx_ic_pause : R.drawable.zx_ic_play, composer, 8);
        long playTint = n0.O.d(2572705891L);
        N.K0_2.b(playIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 36), playTint, composer,
                3504, 0);
        composer.q(true);
        // onAction3's 0x70000 shifted right by 9 becomes 0x380.
        ToggleIcon(R.drawable.zx_ic_tts_next, changed >> 9 & 0x380, composer, onAction3, controlsEnabled);
        composer.V(-1000241649);
        boolean skipForwardInvalid = (skipBits > 1048576 && composer.f(onSelect2)) || (changed & 0x180000) == 1048576;
        Object skipForwardAction = composer.L();
        if (skipForwardInvalid || skipForwardAction == empty) {
            skipForwardAction = new PanelAction(5, onSelect2);
            composer.f0(skipForwardAction);
        }
        p5.a_2 onSkipForward = (p5.a_2) skipForwardAction;
        composer.q(false);
        ToggleIcon(R.drawable.zx_ic_skip_forward_15, 0, composer, onSkipForward, controlsEnabled);
        // These three calls close the controls row, the column and the root box, in reverse of the
        // order they were opened. Adding or removing a node means adjusting this count.
        composer.q(true);
        composer.q(true);
        composer.q(true);
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            // Captures every argument and both flag words. A new parameter must be added here too,
            // or a restart would rebuild with stale values.
            restartScope.d = new ReaderSettings1(state, onCover, onSelect, onAction1, onAction2, onAction3, onSelect2,
                    onSelect3, onSetting, onAction4, onAction5, changed, changed2);
        }
    }

    /**
     * Bit 2 of defaultMask resets compact to false and bit 4 replaces actionContent with a default
     * MenuPage. maxHeight is 0.42 when compact and 0.68 otherwise.
     */
    public static final void renderSuggestions(TtsUiState ttsState, boolean compact, p5.e_2 actionContent, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(-1486378129);
        if ((defaultMask & 2) != 0) {
            compact = false;
        }
        p5.e_2 content = (defaultMask & 4) != 0 ? new MenuPage(8) : actionContent;
        float maxHeight = compact ? 0.42F : 0.68F;
        a1.b_2 density = (a1.b_2) composer.consume(G0.r0_2.f);
        composer.startReplaceableGroup(609767280);
                float statusBarTop = density.v0(modifiers.Insets.systemBars(composer).top);
        composer.endReplaceableGroup(false);
        // The list starts below the status bar. For example, a 24dp inset gives a top padding of
        // 88 when compact and 90 otherwise.
        float topPadding = statusBarTop + (compact ? 64 : 66);
        composer.startReplaceableGroup(609772637);
        String fullText = ttsState.currentText;
        boolean textChanged = composer.changed(fullText);
        Object remembered = composer.rememberedValue();
        U.P empty = ComposerCompanion.empty;
        // The line list is rebuilt only on first composition or when fullText changes. Every other
        // recomposition reuses the remembered list.
        if (textChanged || remembered == empty) {
            kotlin.sequences.Sequence lines = StringUtils.lineSequence(fullText);
            app.download.ModelMappers mapper = new app.download.ModelMappers(19);
            kotlin.sequences.TransformingSequence mapped = new kotlin.sequences.TransformingSequence(lines, mapper);
            app.download.ModelMappers filter = new app.download.ModelMappers(20);
            // The lines of fullText, passed through a mapping and a filter. These are
            // the rows of the list, and highlightIndex refers to positions in this list.
            remembered = kotlin.sequences.SequencesKt.toList(new kotlin.sequences.FilteringSequence(mapped, true, filter));
            composer.updateRememberedValue(remembered);
        }
        List readerText = (List) remembered;
        composer.endReplaceableGroup(false);
        composer.startReplaceableGroup(609779431);
        boolean linesChanged = composer.changed(readerText);
        String highlightText = ttsState.currentSpokenText;
        boolean indexInputsChanged = linesChanged | composer.changed(highlightText);
        Object rememberedIndex = composer.rememberedValue();
        // The highlight index is recomputed only when the line list or highlightText changes.
        if (indexInputsChanged || rememberedIndex == empty) {
            int index;
            search: {
                // Every path that finds no match falls through to index = -1 below. This includes
                // an empty line list, a blank paragraph and an empty needle list.
                if (!readerText.isEmpty()) {
                    // Only the text before the first "\n---\n" is matched, trimmed of surrounding
                    // whitespace.
                    String paragraph = StringUtils.trim(StringUtils.substringBefore(highlightText, "\n---\n")).toString();
                    if (!StringUtils.isBlank(paragraph)) {
                        // Needles are tried in order, from most to least specific: the whole
                        // paragraph, then its first non-blank line, then its first 120 characters,
                        // then its first 48. The two prefixes are added only when the paragraph is
                        // longer than the prefix.
                        List candidates = CollectionsKt.createListBuilder();
                        candidates.add(paragraph);
                        Iterator lineIterator = StringUtils.lineSequence(paragraph).iterator();
                        String firstLine;
                        // Scans for the first line that is not blank after trimming. firstLine
                        // stays null if there is none.
                        do {
                            if (!lineIterator.hasNext()) {
                                firstLine = null;
                                break;
                            }
                            String line = (String) lineIterator.next();
                            firstLine = StringUtils.trim(line).toString();
                        } while (StringUtils.isBlank(firstLine));
                        if (firstLine != null) {
                            candidates.add(firstLine);
                        }
                        if (paragraph.length() > 120) {
                            candidates.add(StringUtils.take(120, paragraph));
                        }
                        if (paragraph.length() > 48) {
                            candidates.add(StringUtils.take(48, paragraph));
                        }
                        // Worked example: a 200-character paragraph yields four needles. A
                        // 60-character one-line paragraph yields the paragraph, the same text
                        // again as its first line, and its 48-character prefix.
                        List built = CollectionsKt.build(candidates);
                        ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(built, 10));
                        java.util.ListIterator builtIterator = built.listIterator(0);
                        while (builtIterator.hasNext()) {
                            // Whitespace is removed from needles and, below, from the reader
                            // lines, so that differing spacing or line breaks do not block a
                            // match.
                            normalized.add(removeWhitespace((String) builtIterator.next()));
                        }
                        ArrayList longEnough = new ArrayList<>();
                        for (Object candidate : normalized) {
                            // Needles shorter than two characters are dropped, so that a single
                            // character cannot match nearly every line.
                            if (((String) candidate).length() >= 2) {
                                longEnough.add(candidate);
                            }
                        }
                        List needles = CollectionUtils2.toList(longEnough);
                        if (!needles.isEmpty()) {
                            ArrayList normalizedLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(readerText, 10));
                            Iterator readerIterator = readerText.iterator();
                            while (readerIterator.hasNext()) {
                                normalizedLines.add(removeWhitespace((String) readerIterator.next()));
                            }
                            // First line that contains a fragment of the highlighted paragraph, or is contained in it.
                            for (String needle : (List<String>) needles) {
                                Iterator lineMatcher = normalizedLines.iterator();
                                index = 0;
                                while (true) {
                                    if (lineMatcher.hasNext()) {
                                        String candidateLine = (String) lineMatcher.next();
                                        // A line matches if it contains the needle or the needle
                                        // contains it. The second case lets a short reader line
                                        // sit inside a long highlighted paragraph.
                                        if (!StringUtils.containsText(candidateLine, needle, true) && !StringUtils.containsText(needle, candidateLine, true)) {
                                            index++;
                                            continue;
                                        }
                                    } else {
                                        // No line matched this needle. The loop moves on to the
                                        // next, less specific needle.
                                        index = -1;
                                    }
                                    if (index >= 0) {
                                        // The first matching line of the earliest matching needle
                                        // wins, and it ends the whole search.
                                        break search;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                index = -1;
            }
            rememberedIndex = index;
            composer.updateRememberedValue(rememberedIndex);
        }
        int highlightIndex = ((Number) rememberedIndex).intValue();
        composer.endReplaceableGroup(false);
        // The initial scroll position is the first item.
        androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyDslKt.rememberLazyListState(0, composer, 3);
        Integer indexKey = highlightIndex;
        Integer lineCount = readerText.size();
        Boolean compactKey = compact;
        composer.startReplaceableGroup(609786997);
        // The scroll effect is rebuilt when compact, highlightIndex or listState changes. The bits
        // of changed in mask 0x70 carry the caller's knowledge of whether compact changed.
        boolean effectChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(compact) || (changed & 0x30) == 32) | composer.changed(highlightIndex) | composer.changed(listState);
        Object rememberedEffect = composer.rememberedValue();
        if (effectChanged || rememberedEffect == empty) {
            rememberedEffect = new EngineItemCallback(compact, highlightIndex, listState, null);
            composer.updateRememberedValue(rememberedEffect);
        }
        p5.e_2 scrollEffect = (p5.e_2) rememberedEffect;
        composer.endReplaceableGroup(false);
        // The effect restarts whenever the highlight index, the line count or compact changes, so
        // a new text or a new highlight scrolls again.
        U.d_2.i(new Object[]{indexKey, lineCount, compactKey}, scrollEffect, composer);
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        float horizontalPadding = 20;
        // The list fills the screen, with 20 of horizontal padding and topPadding at the top.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.b_2.l(fillMaxSize, horizontalPadding, topPadding, horizontalPadding, 226), listState,
                androidx.compose.foundation.layout.b_2.a(0.0F, 0.0F, 0.0F, 18, 7), false, null, Alignments.start, null, false,
                new SettingsListContent(readerText, ttsState, compact, maxHeight, highlightIndex, content), composer, 196992, 216);
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionContent(ttsState, compact, content, changed, defaultMask);
        }
    }

    /**
     * Wraps content in ReaderMenuPanel. The lambda captures onClick, ttsState and content.
     */
    public static final void renderContainer(TtsUiState ttsState, p5.a_2 onClick, p5.c_2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1023154868);
        ReaderMenuPanel(ttsState, onClick, c0.g_2.b(-1329200703, new ComposeLambda(onClick, ttsState, content, 0), composer), composer, 392);
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChoiceCallback(ttsState, onClick, content, changed, 5);
        }
    }

   /**
    * A 44-tall full-width row whose pointer handler works on a nullable state created on first
    * composition. value and label are shown by the content lambda.
    */
   public static final void SettingsRow(float value, String label, p5.c_2 onValueChange, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(806513261);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changedFloat(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(label) ? 32 : 16;
      }

      // The body is skipped only when all three slots read "unchanged": 2+16+128 = 146.
      if ((((changed & 0x380) == 0 ? dirty | (composer.changedInstance(onValueChange) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(-776100250);
         Object remembered = composer.rememberedValue();
         U.P empty = runtime.ComposerCompanion.EMPTY;
         // The state starts as null and is kept for the lifetime of this call site; later changes
         // to value do not reset it.
         if (remembered == empty) {
            remembered = U.d_2.N(null, U.P.m);
            composer.updateRememberedValue(remembered);
         }

         runtime.MutableState rowState = (runtime.MutableState) remembered;
         composer.end(false);
         // Wrapping the callback in a latest-value state lets the gesture handler call the newest
         // onValueChange when the caller passes a new lambda.
         runtime.MutableState latestCallback = U.d_2.Q(onValueChange, composer);
         androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0F),
                 44);
         Unit unit = Unit.INSTANCE;
         composer.startReplaceGroup(-776091301);
         boolean callbackChanged = composer.changed(latestCallback);
         Object gestureRemembered = composer.rememberedValue();
         if (callbackChanged || gestureRemembered == empty) {
            gestureRemembered = new PageLoadCoroutine(rowState, latestCallback, null);
            composer.updateRememberedValue(gestureRemembered);
         }

         p5.e_2 gestureBlock = (p5.e_2) gestureRemembered;
         composer.end(false);
         // The pointer input is keyed on the constant Unit, so a key change never restarts
         // the gesture handler; new callbacks arrive through latestCallback.
         layouts.Boxes.boxWithConstraints(androidx.compose.ui.input.pointer.PointerInputKt.pointerInput(rowModifier, unit, gestureBlock), Alignments.CENTER_START, c0.g_2.b(-1141890345, new ScriptProgressContent(label, value, rowState), composer), composer, 3120, 4);
      }

      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProgressSeekContent(value, label, onValueChange, changed);
      }
   }

   /**
    * Full-screen box that holds the suggestions layer and a bottom card whose body is supplied by
    * `content`. There is no skip check, so the body runs on every recomposition of this call site.
    */
   public static final void ReaderMenuPanel(TtsUiState state, p5.a_2 onAddBookmark, c0.b_2 content, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(236861944);
      androidx.compose.ui.Modifier modifier = g0.l.a;
      androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, panelShape);
      D0.F_2 rootPolicy = layouts.Boxes.boxPolicy(Alignments.TOP_START, false);
      int rootHash = composer.compoundKeyHash;
      U.g0_2 rootLocals = composer.currentLocalMap();
      androidx.compose.ui.Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
      F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
      composer.startReusableNode();
      if (composer.inserting) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      F0.h_2 setPolicy = node.NodeSetters.SET_MEASURE_POLICY;
      U.d_2.U(composer, rootPolicy, setPolicy);
      F0.h_2 setLocals = node.NodeSetters.SET_LOCAL_MAP;
      U.d_2.U(composer, rootLocals, setLocals);
      F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
         app.controls.ComposeNodeInserter.updateCompositeKeyHash(rootHash, composer, rootHash, setKeyHash);
      }

      F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
      U.d_2.U(composer, rootMaterialized, setModifier);
      androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
      // The suggestions layer is drawn before the card, so the card stacks above it where the two
      // overlap.
      renderSuggestions(state, true, null, composer, 56, 4);
      androidx.compose.ui.Modifier aligned = boxScope.a(modifier, Alignments.BOTTOM_CENTER);
      float sidePadding = 18;
      androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.m(aligned, sidePadding, 0.0F,
              sidePadding, 24, 2), 1.0F);
      float corner = 26;
      // The shadow is applied before the clip, so it falls outside the rounded shape instead of
      // being cut off. A click handler on the card keeps taps from reaching what lies behind it.
      androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.b_2.i(clickableWithRipple(androidx.compose.foundation.a_2.b(Clipping.clip(Shadows.shadow(padded,
              28, RoundedShapes.roundedAll(corner), 0L, 0L, 28), RoundedShapes.roundedAll(corner)), graphics.ColorOps.WHITE, graphics.ColorFactory.RECTANGLE), new ValueSupplier(3), composer), sidePadding);
      B.x_2 cardPolicy = Columns.columnPolicy(Arrangements.spacedBy(10), Alignments.START, composer, 6);
      int cardHash = composer.compoundKeyHash;
      U.g0_2 cardLocals = composer.currentLocalMap();
      androidx.compose.ui.Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
      composer.startReusableNode();
      if (composer.inserting) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      U.d_2.U(composer, cardPolicy, setPolicy);
      U.d_2.U(composer, cardLocals, setLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
         app.controls.ComposeNodeInserter.updateCompositeKeyHash(cardHash, composer, cardHash, setKeyHash);
      }

      U.d_2.U(composer, cardMaterialized, setModifier);
      content.invoke(B.y_2.INSTANCE, composer, 54);
      // Closes the card column, then the root box.
      composer.end(true);
      composer.end(true);
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeActionLambda(state, onAddBookmark, content, changed, 4);
      }
   }

    /**
     * Draws a clickable column with an icon for index and a one-line label, both tinted from
     * color. The four parameter slots are skipped together when none of them changed (2 + 16 + 128
     * + 1024 = 1170).
     */
    public static final void sectionHeader(int index, String title, long color, p5.a_2 onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1273472658);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInt(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier base = g0.l.a;
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.n(base,
                    50), false, null, onClick, 7), 0.0F, 2, 1);
            g0.e_2 centerHorizontally = ui.Alignments.CENTER_HORIZONTALLY;
            B.x_2 columnPolicy = layouts.Columns.columnPolicy(layout.Arrangements.spacedBy(4), centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 locals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier nodeModifier = ModifierMaterializer.materialize(composer, modifier);
            F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnPolicy, node.NodeSetters.SET_MEASURE_POLICY);
            U.d_2.U(composer, locals, node.NodeSetters.SET_COMPOSITION_LOCALS);
            F0.h_2 setKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, nodeModifier, node.NodeSetters.SET_MODIFIER);
            // Shifts the index change bits into the slot load reads, so the icon is looked up
            // again only when index changes.
            t0.e_2 icon = app.compose.util.AppUtils.loadVectorResource(index, composer, dirty << 3 & 0x70 | 8);
            long iconTint = ColorOps.copyAlpha(0.86F, color);
            IconButton.icon(icon, null, androidx.compose.foundation.layout.c_2.k(base, 21), iconTint, composer, 432, 0);
            long labelColor = ColorOps.copyAlpha(0.82F, color);
            long labelSize = ResultKt.sp(11);
            long labelLineHeight = ResultKt.sp(15);
            TextRenderer.text(title, null, labelColor, labelSize, T0.m.Medium, null, 0L, null, labelLineHeight, 2, false, 1, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30c00, 3126, 119762);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new LabelActionLambda(index, title, color, onClick, changed, 0);
        }
    }

    /**
     * Full-size backdrop that calls onDismiss when clicked. With a single parameter, the mask 0xb
     * reading 2 is what allows the skip.
     */
    public static final void scrim(BadgeState onDismiss, U.p_2 composer, int changed) {
        composer.X(1125095923);
        if ((((changed & 0xe) == 0 ? (composer.h(onDismiss) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.C()) {
            composer.P();
        } else {
            layouts.Boxes.boxWithConstraints(clickableWithRipple(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, n0.O.d(2853180701L),
                    n0.O.a), onDismiss, composer), null, ReaderPanelSingletons.scrimContent, composer, 3072, 6);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RecomposeLambda(onDismiss, changed, 0);
        }
    }

    /** Thin progress line shown while automatic page turning runs in mode 1 with a positive duration. */
    public static final void ProgressBar(AutoPageState state, PanelColors colors, androidx.compose.runtime.Composer composer, int changed) {
        composer.X(369568414);
        int dirty;
        // Each parameter owns a 3-bit slot of changed/dirty: state uses 0xe and colors uses 0x70.
        // A slot is only re-checked when the caller left it zero.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(colors) ? 32 : 16;
        }
        drawn: {
            // Mask 0x5b with 18 (2|16) holds only when bit 0 is clear and both slots took the
            // "false" value of composer.f. Any other result redraws.
            if ((dirty & 0x5b) != 18 || !composer.C()) {
                composer.V(364243365);
                Object remembered = composer.L();
                U.P empty = U.l.a;
                float progress = state.progress;
                // Only the first composition seeds the stored value, clamped to [0,1]. A progress
                // of 1.4 starts at 1.0 and -0.2 starts at 0.0.
                if (remembered == empty) {
                    remembered = v.e_2.a(a6.t_2.p(progress, 0.0F, 1.0F));
                    composer.f0(remembered);
                }
                v.d_2 animatedProgress = (v.d_2) remembered;
                composer.q(false);
                // ScrollDelayAnimation is restarted whenever any of enabled, modeIndex, coverCycle
                // or coverDurationMs changes.
                Object[] keys = new Object[4];
                boolean enabled = state.enabled;
                keys[0] = enabled;
                int modeIndex = state.modeIndex;
                keys[1] = modeIndex;
                keys[2] = state.coverCycle;
                long durationMs = state.coverDurationMs;
                keys[3] = durationMs;
                U.d_2.i(keys, new ScrollDelayAnimation(state, animatedProgress, null), composer);
                float shownProgress;
                // The animated value is shown only for a positive duration. With zero or negative
                // durations the raw progress is clamped directly instead.
                if (durationMs > 0L) {
                    shownProgress = ((Number) animatedProgress.e()).floatValue();
                } else {
                    shownProgress = a6.t_2.p(progress, 0.0F, 1.0F);
                }
                composer.V(364268093);
                // Each path must close the group opened just above exactly once. This is why
                // q(false) comes right after the check here and before the return below.
                if (enabled && modeIndex == 1 && durationMs > 0L) {
                    composer.q(false);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    composer.V(364276746);
                    // The draw block is rebuilt when shownProgress changes or when the colors slot
                    // reads 32, meaning colors were reported as changed.
                    boolean invalid = composer.c(shownProgress) | (dirty & 0x70) == 32;
                    Object drawBlock = composer.L();
                    if (invalid || drawBlock == empty) {
                        drawBlock = new DragHandleDrawLambda(shownProgress, colors);
                        composer.f0(drawBlock);
                    }
                    p5.c_2 onDraw = (p5.c_2) drawBlock;
                    composer.q(false);
                    B.n_2.a(androidx.compose.ui.draw.a_2.a(fillElement, onDraw), composer, 0);
                    // This jumps to the shared restart registration below with variant 2, skipping
                    // the placeholder path.
                    break drawn;
                }
                // When the bar is hidden, a full-size placeholder still occupies the same space.
                // Its restart is registered with variant 1 before returning.
                B.n_2.a(androidx.compose.foundation.layout.c_2.c, composer, 6);
                composer.q(false);
                U.l0_2 scope = composer.u();
                if (scope != null) {
                    // Restart lambdas always receive the caller's original changed, never dirty.
                    scope.d = new TtsSheetContent(state, colors, changed, 1);
                }
                return;
            }
            composer.P();
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TtsSheetContent(state, colors, changed, 2);
            return;
        }
    }

    /** Full-size box that holds the progress bar while the auto page mode is 1. */
    public static final void ProgressOverlay(AutoPageState state, PanelColors colors, androidx.compose.runtime.Composer composer, int changed) {
        composer.X(1924058026);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(colors) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.g, false);
            int keyHash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, fillElement);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            composer.V(-801028300);
            if (state.modeIndex == 1) {
                // dirty & 0x7e forwards the state and colors slots (bits 1–6) and drops bit 0.
                ProgressBar(state, colors, composer, dirty & 0x7e);
            }
            composer.q(false);
            composer.V(-801022342);
            composer.q(false);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TtsSheetContent(state, colors, changed, 0);
        }
    }

    public static final void renderIconLabel(int iconRes, String text, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(143184273);
        // Bits: iconRes 0xe, text 0x70, modifier 0x380. 146 is 2 + 16 + 128, meaning all three are
        // unchanged.
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((dirty & 0x2db) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            g0.e_2 centerHorizontally = Alignments.centerHorizontally;
            D0.F_2 columnPolicy = layouts.Columns.measurePolicy(Arrangements.spacedBy(14), centerHorizontally, composer, 54);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.applier();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            F0.i_2 factory = node.NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnPolicy, node.NodeSetters.setMeasurePolicy);
            U.d_2.U(composer, locals, node.NodeSetters.setLocals);
            F0.h_2 setKeyHash = node.NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, node.NodeSetters.setModifier);
            // dirty << 3 & 0x70 moves iconRes's bits from 0xe into the second argument slot.
            s0.c_2 painter = PainterResources_androidKt.painterResource(iconRes, composer, dirty << 3 & 0x70 | 8);
            long white = ColorOps.white;
            IconButton.icon(painter, null, androidx.compose.foundation.layout.c_2.k(g0.l.a, 58), white, composer, 3504, 0);
            long fontSize = TextUnits.sp(22);
            long lineHeight = TextUnits.sp(30);
            TextRenderer.text(text, null, white, fontSize, T0.m.Bold, null, 0L, new Z0.i_2(3), lineHeight, 0, false, 1, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30d80, 3078, 121298);
            composer.endReplaceableGroup(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRowCallback(iconRes, changed, 2, text, modifier);
        }
    }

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

    /**
     * Builds the full settings screen: the top bar, a preview card, then the option rows. Each row
     * reads its current value from prefs and reports changes through its own callback.
     */
    public static final void buildReadingSettings(PopupColors colors, reader.ReaderStyle prefs, ThemeSpec theme,
            BadgeState topBarState, p5.a_2 onClose, ReaderActionHandler onTapToTurnPageChange, ReaderActionHandler onVolumeKeyChange,
            ReaderActionHandler reservedToggle, ReaderActionHandler onMixPlaybackChange, G0.p_2 onShelfManage, U.p_2 composer, int changed) {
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
                    rectangle), new ValueSupplier(3), composer);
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
            panelHeader(title, colors, onClose, topBarState, composer,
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
            long gradientStart = n0.v_2.b(0.95F, theme.background);
            gradientColors[0] = new n0.v_2(gradientStart);
            long gradientEnd = n0.v_2.b(0.82F, theme.background);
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
                    androidx.compose.foundation.a_2.b(l3.a_2.r(baseModifier, H.f_2.a(cardRadius)), colors.panel,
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
            boolean allowMixPlayback = prefs.getAllowMixPlayback();
            // Each switch row takes colors in slot 0x380 and its callback in slot 0x1c00. The mix
            // callback moves from 0xe000000 by >>15, tap from 0x70000 by >>6 and volume from
            // 0x380000 by >>9.
            int colorsMask = dirty << 6 & 0x380;
            LabelWithSwitch(mixLabel, allowMixPlayback, colors, onMixPlaybackChange, composer,
                    colorsMask | dirty >> 15 & 0x1c00);
            LabelWithSwitch(app.i18n.Strings.tr("\u70b9\u51fb\u7ffb\u9875"), prefs.getTapToTurnPage(), colors, onTapToTurnPageChange,
                    composer, colorsMask | dirtyShifted & 0x1c00);
            String fullScreenTapLabel = app.i18n.Strings.tr("\u5168\u5c4f\u70b9\u51fb\u7ffb\u4e0b\u9875");
            app.download.ModelMappers noOpChange = new app.download.ModelMappers(24);
            // 0xc30 puts fixed codes in slots 0x30 and 0xc00 instead of copied caller slots,
            // because these rows pass a literal flag and a new callback.
            int fixedMask = colorsMask | 0xc30;
            LabelWithSwitch(fullScreenTapLabel, false, colors, noOpChange, composer, fixedMask);
            LabelWithSwitch(app.i18n.Strings.tr("\u6bb5\u8bc4/\u5212\u7ebf"), true, colors, new app.download.ModelMappers(24), composer, fixedMask);
            LabelWithSwitch(app.i18n.Strings.tr("\u97f3\u91cf\u952e\u7ffb\u9875"), prefs.getVolumeKeyTurnPage(), colors,
                    onVolumeKeyChange, composer, colorsMask | dirty >> 9 & 0x1c00);
            LabelPair(colorsMask | 0xc00, colors, composer, app.i18n.Strings.tr("\u9501\u5c4f\u65f6\u95f4"),
                    app.i18n.Strings.tr("\u7cfb\u7edf\u65f6\u95f4"), new ValueSupplier(3));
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
            ReaderHudState hud, boolean showHud, List playlist, List bookmarks, ArrayList chapterOptions, boolean showBookmarks,
            reader.ReaderStyle prefs, AutoPageState autoPage, TtsUiState tts, String chineseConversionLabel,
            boolean conversionEnabled, boolean converting, BadgeState guideBadge, BadgeState secondaryBadge,
            ReaderActionHandler actionHandler, EpubReaderActions actions, ReaderSearchCallbacks searchCallbacks,
            EpubReaderActions actions2, EpubReaderActions actions3, G0.p_2 onBack, G0.p_2 onNext, G0.p_2 onPrev,
            G0.p_2 onSeek, G0.p_2 onDismiss, BadgeState badge, BadgeState badge2, app.download.UiEventHandler onTapA,
            app.download.UiEventHandler onTapB, app.download.UiEventHandler onTapC, app.download.UiEventHandler onTapD, app.download.UiEventHandler onTapE,
            app.download.UiEventHandler onTapF, app.download.UiEventHandler onTapG, BadgeState badge3, ReaderActionHandler handler,
            ReaderActionHandler handler2, ReaderActionHandler handler3, ReaderActionHandler handler4,
            ReaderActionHandler handler5, ReaderActionHandler handler6, BadgeState badge4, BadgeState badge5,
            EpubReaderActions actions4, ReaderActionHandler handler7, ReaderActionHandler handler8, BadgeState badge6,
            BadgeState badge7, ReaderActionHandler handler9, ReaderActionHandler handler10, ReaderActionHandler handler11,
            ReaderActionHandler handler12, ReaderActionHandler handler13, p5.a_2 actions5,
            p5.a_2 actions6, p5.a_2 badge8, ReaderSearchCallbacks searchCallbacks2,
            ReaderSearchCallbacks searchCallbacks3, p5.e_2 multiLambda, p5.a_2 badge9,
            ReaderActionHandler handler14, ReaderActionHandler handler15, ReaderActionHandler handler16,
            p5.a_2 badge10, ReaderActionHandler handler17, p5.a_2 badge11, p5.a_2 badge12,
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
        ThemeSpec selectedTheme = (ThemeSpec) themes.get(a6.t_2.r(prefs.getThemeIndex(), themeIndices));
        PopupColors systemColors = theme.AppTheme.colors(composer);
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
                    showReaderToolbar(colors, bookTitle, chapterTitle, progressText, playlist, pageCount, prefs.getFloatingButtonEnabled(),
                            prefs.getDarkMode(), secondaryBadge, openAction, badge7, onDismiss, openAction2, badge, badge2, onBack,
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
                        remembered2 = new app.download.SwitchLambda(searchCallbacks, 12, badge11);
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
                        remembered2 = new app.download.SwitchLambda(handler14, 13, actionHandler);
                        composer.f0(remembered2);
                    }
                    p5.c_2 itemAction = (p5.c_2) remembered2;
                    composer.q(false);
                    renderContainer(tts, openAction, itemAction, composer, 8);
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
            D0.F_2 rememberBoxMeasurePolicy = layouts.Boxes.rememberPolicy(Alignments.TopStart, false);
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
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compressKeyHash)) {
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
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                ComposeNodeInserter.updateIfChanged(i3, composer, i3, setCompositeKeyHash);
            }
            app.compose.runtime.FlowUtils.set(composer, resolveCombinedModifier2, setModifier);

            // The indicator sits first in the row and the text follows, with 10 units between them
            // from spacedBy.
            ReadingViewHost(overlayColor, app.i18n.Strings.tr("转换中"), androidx.compose.foundation.layout.c_2.k(companion, 26), composer, 25008);

            String str2 = app.i18n.Strings.tr("转换中");
            long textSize = ResultKt.textSize(16);
            long textSize2 = ResultKt.textSize(22);

            TextRenderer.render(str2, null, overlayColor, textSize, T0.m.Normal, null, 0L, null, textSize2, 0, false, 0, 0, null, null, composer, 200064, 6, 130002);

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
