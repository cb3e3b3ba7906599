/*
 * Provides five shared content lambdas for a composer, one per static field, each picked by
 * caseIndex. Indices 0 to 2 draw a text label through N2_2.b from the user_name, password and
 * search_fonts strings. The search_fonts label also gets a color made with 0.5F from the theme
 * color read via composer.k(N.a0_2.a). Indices 3 and 4 draw an icon through N.K0_2.b: either the
 * icon from i6.l.A() described as settings, or a close vector described as toc_delete and built on
 * first use. Each branch returns Unit and only calls composer2.P() when the flags test holds.
 */
package app.ui;

import N.N2_2;
import app.emulator.callbacks.Function2;

import com.quaralio.R;

public final class SettingsComposables implements Function2 {
    public static final SettingsComposables userNameField = new SettingsComposables(0);

    public static final SettingsComposables passwordField = new SettingsComposables(1);

    public static final SettingsComposables searchFontsField = new SettingsComposables(2);

    public static final SettingsComposables settingsIcon = new SettingsComposables(3);

    public static final SettingsComposables deleteIcon = new SettingsComposables(4);

    /**
     * Values 0 to 3 select their own branches; 4 and any other value take the close-icon branch.
     */
    public final int caseIndex;

    public SettingsComposables(int i4) {
        this.caseIndex = i4;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                {
                    U.p_2 composer2 = (U.p_2) composer;
                    // The flags are masked with 0xB. A result of 2 with composer2.C() true skips
                    // the label; flags 3 gives 3 and draws it.
                    if ((((Number) index).intValue() & 0xB) == 2 && composer2.C()) {
                        composer2.P();
                    } else {
                        N2_2.b(x0.c_2.C(R.string.user_name, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer2, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    U.p_2 composer2 = (U.p_2) composer;
                    if ((((Number) index).intValue() & 0xB) == 2 && composer2.C()) {
                        composer2.P();
                    } else {
                        N2_2.b(x0.c_2.C(R.string.password, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer2, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    U.p_2 composer2 = (U.p_2) composer;
                    if ((((Number) index).intValue() & 0xB) == 2 && composer2.C()) {
                        composer2.P();
                    } else {
                        // Unlike the other two labels, this one passes a third argument: the theme
                        // color combined with 0.5F by n0.v_2.b.
                        N2_2.b(x0.c_2.C(R.string.search_fonts, composer2), null,
                                n0.v_2.b(0.5F, ((N.Y_2) composer2.k(N.a0_2.a)).c()), 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer2, 0, 0, 131066);
                    }
                    return unit;
                }
            case 3:
                {
                    U.p_2 composer2 = (U.p_2) composer;
                    if ((((Number) index).intValue() & 0xB) == 2 && composer2.C()) {
                        composer2.P();
                    } else {
                        // The tint is read through composer2.k on every pass rather than stored.
                        long settingsIconTint = ((N.Y_2) composer2.k(N.a0_2.a)).c();
                        N.K0_2.b(i6.l.A(), x0.c_2.C(R.string.settings, composer2), null, settingsIconTint, composer2, 0, 4);
                    }
                    return unit;
                }
            default:
                {
                    U.p_2 composer2 = (U.p_2) composer;
                    if ((((Number) index).intValue() & 0xB) == 2 && composer2.C()) {
                        composer2.P();
                    } else {
                        // The close icon is built once and then cached.
                        t0.e_2 closeIcon = android.support.v4.media.session.b_2.f;
                        // The cache is the static field android.support.v4.media.session.b_2.f,
                        // and a null value there means this is the first use.
                        if (closeIcon == null) {
                            t0.d_2 imageVectorBuilder2 = new t0.d_2("Outlined.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultTintColor = t0.F_2.a;
                            n0.W_2 solidColorBrush = new n0.W_2(n0.v_2.b);
                            U.P0_2 pathBuilder = new U.P0_2(2);
                            // The path starts at (19, 6.41) and passes through twelve more points,
                            // the last of which is the start point again. Every coordinate lies
                            // between 5.0 and 19.0, and the points are symmetric about 12.0.
                            pathBuilder.j(19.0F, 6.41F);
                            pathBuilder.h(17.59F, 5.0F);
                            pathBuilder.h(12.0F, 10.59F);
                            pathBuilder.h(6.41F, 5.0F);
                            pathBuilder.h(5.0F, 6.41F);
                            pathBuilder.h(10.59F, 12.0F);
                            pathBuilder.h(5.0F, 17.59F);
                            pathBuilder.h(6.41F, 19.0F);
                            pathBuilder.h(12.0F, 13.41F);
                            pathBuilder.h(17.59F, 19.0F);
                            pathBuilder.h(19.0F, 17.59F);
                            pathBuilder.h(13.41F, 12.0F);
                            pathBuilder.h(19.0F, 6.41F);
                            pathBuilder.b();
                            t0.d_2.a(imageVectorBuilder2, pathBuilder.g, solidColorBrush, 1.0F, 1.0F);
                            closeIcon = imageVectorBuilder2.b();
                            // The vector is stored only once it is finished, so later passes skip
                            // building the path.
                            android.support.v4.media.session.b_2.f = closeIcon;
                        }
                        String title = x0.c_2.C(R.string.toc_delete, composer2);
                        long iconTint = ((N.Y_2) composer2.k(N.a0_2.a)).c();
                        // The close icon is drawn with the toc_delete string as its description,
                        // the c_2.k(g0.l.a, 20) modifier and the tint read just above.
                        N.K0_2.b(closeIcon, title, androidx.compose.foundation.layout.c_2.k(g0.l.a, 20), iconTint, composer2,
                                384, 0);
                    }
                    return unit;
                }
        }
    }
}
