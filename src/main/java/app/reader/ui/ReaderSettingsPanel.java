package app.reader.ui;

import app.emulator.callbacks.Factory;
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
import java.util.Arrays;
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
 * formatting and parsing, the short labels, the speed step); the presets and the panels wait in
 * pending/ as ReaderSettingsPanel.2.java.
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
    public static final void updateSpeedState(int speed, MutableState mutableState, app.emulator.callbacks.Function1 function1) {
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
    public static final void LabelWithSwitch(String label, boolean checked, PopupColors popupColors, p5.c_2 onCheckedChange, U.p_2 composer, int changed) {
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
    public static final void renderLabel(String text, Factory onClick, long background, long textColor, Composer composer, int changed, int defaultMask) {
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
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), keyHash)) {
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
}
