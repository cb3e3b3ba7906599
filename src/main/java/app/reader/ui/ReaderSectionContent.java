/*
 * Composes one of four fixed bodies in g, using the receiver as that body's scope. Kinds 0 and 1
 * forward straight to ClearDataScreens, kind 2 draws lines and three icon labels from the
 * constraint values, and the default emits one fixed-size element.
 */
package app.reader.ui;

import com.quaralio.R;

/**
 * Four shared instances select the body by kind. 0 and 1 are the clear-data dialog's loading and
 * completion contents, 2 the reader guide's tap zones (the scrim's content, ReaderPanelSingletons),
 * 3 and any unknown kind (the default branch) a spacer item.
 */
public final class ReaderSectionContent implements p5.f_2 {

    public static final ReaderSectionContent AUDIOBOOK_PLAYER_ANIMATED_CONTENT;

    public static final ReaderSectionContent AUDIOBOOK_PROGRESS_ANIMATED_CONTENT;

    public static final ReaderSectionContent AUDIOBOOK_GESTURE_HINTS;

    public static final ReaderSectionContent AUDIOBOOK_ITEM_SPACER;

    /**
     * Picks the branch in g; the public constructor accepts any int, and values outside 0 to 2
     * fall to the default.
     */
    public final int kind;

    static {
        AUDIOBOOK_PLAYER_ANIMATED_CONTENT = new ReaderSectionContent(0);
        AUDIOBOOK_PROGRESS_ANIMATED_CONTENT = new ReaderSectionContent(1);
        AUDIOBOOK_GESTURE_HINTS = new ReaderSectionContent(2);
        AUDIOBOOK_ITEM_SPACER = new ReaderSectionContent(3);
    }

    public ReaderSectionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                u.o_2 scope = (u.o_2) receiver;
                U.p_2 composer = (U.p_2) composerArg;
                ((Number) changedArg).intValue();
                q5.j_2.f("$this$AnimatedVisibility", scope);

                ClearDataScreens.LoadingIndicator(0, composer);

                return a5.y_2.a;
            }

            case 1: {
                u.o_2 scope = (u.o_2) receiver;
                U.p_2 composer = (U.p_2) composerArg;
                ((Number) changedArg).intValue();
                q5.j_2.f("$this$AnimatedVisibility", scope);

                ClearDataScreens.ClearCompleteMessage(0, composer);

                return a5.y_2.a;
            }


            case 2: {
                B.u_2 constraints = (B.u_2) receiver;
                U.p_2 composer = (U.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                q5.j_2.f("$this$BoxWithConstraints", constraints);

                // If intValue's bits 0xe are zero, 4 or 2 is added depending on
                // composer.f(constraints); the result masked with 0x5b is compared with 18. For
                // intValue 16, f false gives 18, which skips the body when composer.C() is true,
                // while f true gives 20, which masks to 16 and builds it.
                if ((((intValue & 0xe) == 0 ? intValue | (composer.f(constraints) ? 4 : 2) : intValue) & 0x5b) == 18 && composer.C()) {
                    composer.P();
                } else {
                    // Tap zones: left third, right third and the bottom of the middle third
                    final float leftEnd = constraints.b() / 3.0F;
                    final float rightStart = constraints.b() * 2.0F / 3.0F;
                    final float leftCenterX = constraints.b() / 3.0F;
                    // With constraints.b() at 300 and constraints.a() at 600, leftEnd and
                    // leftCenterX are 100, rightStart is 200, thumbOverlayTop is 240 and
                    // thumbOverlayBottom is 480.
                    final float thumbOverlayTop = constraints.a() * 0.4F;
                    final float thumbOverlayBottom = constraints.a() * 0.8F;

                    long longColor = n0.v_2.b(0.72F, n0.v_2.d);

                    g0.l modifier = g0.l.a;
                    g0.o_2 leftThumb = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.b_2.g(modifier, leftEnd, 0.0F, 2),
                        1.0F
                    );
                    float lineWidth = 1;
                    g0.o_2 topLeftThumb = androidx.compose.foundation.layout.c_2.n(leftThumb, lineWidth);
                    n0.N_2 shape = n0.O.a;
                    g0.o_2 filledLeftThumb = androidx.compose.foundation.a_2.b(topLeftThumb, longColor, shape);

                    // Each line is emitted by its own B.n_2.a call with flags 0, in the order
                    // left, right, centre.
                    B.n_2.a(filledLeftThumb, composer, 0);

                    g0.o_2 rightThumbBox = androidx.compose.foundation.layout.b_2.g(modifier, rightStart, 0.0F, 2);
                    g0.o_2 sizedRightThumb = androidx.compose.foundation.layout.c_2.d(rightThumbBox, thumbOverlayBottom);
                    g0.o_2 topRightThumb = androidx.compose.foundation.layout.c_2.n(sizedRightThumb, lineWidth);
                    g0.o_2 filledRightThumb = androidx.compose.foundation.a_2.b(topRightThumb, longColor, shape);

                    B.n_2.a(filledRightThumb, composer, 0);

                    g0.o_2 centerThumb = androidx.compose.foundation.layout.b_2.f(modifier, leftEnd, thumbOverlayBottom);
                    g0.o_2 sizedCenterThumb = androidx.compose.foundation.layout.c_2.n(centerThumb, leftCenterX);
                    g0.o_2 topCenterThumb = androidx.compose.foundation.layout.c_2.d(sizedCenterThumb, lineWidth);
                    g0.o_2 finalCenterThumb = androidx.compose.foundation.a_2.b(topCenterThumb, longColor, shape);

                    B.n_2.a(finalCenterThumb, composer, 0);

                    // All three labels use thumbOverlayTop and pass leftCenterX through c_2.n;
                    // their strings go through app.i18n.Strings.tr first.
                    ReaderSettingsPanel.renderIconLabel(
                            R.drawable.gesture_tap,
                            app.i18n.Strings.tr("上一页"),
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.b_2.g(modifier, 0.0F, thumbOverlayTop, 1),
                                leftCenterX
                            ),
                            composer,
                            0
                        );

                    ReaderSettingsPanel.renderIconLabel(
                            R.drawable.zx_ic_phone,
                            app.i18n.Strings.tr("菜单"),
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.b_2.f(modifier, leftEnd, thumbOverlayTop),
                                leftCenterX
                            ),
                            composer,
                            0
                        );

                    ReaderSettingsPanel.renderIconLabel(
                            R.drawable.gesture_tap,
                            app.i18n.Strings.tr("下一页"),
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.b_2.f(modifier, rightStart, thumbOverlayTop),
                                leftCenterX
                            ),
                            composer,
                            0
                        );
                }

                return a5.y_2.a;
            }

            default: {
                C.d_2 itemScope = (C.d_2) receiver;
                U.p_2 composer = (U.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                q5.j_2.f("$this$item", itemScope);

                // The spacer is skipped only when intValue masked with 0x51 equals 16 and
                // composer.C() is true.
                if ((intValue & 0x51) == 16 && composer.C()) {
                    composer.P();
                }
                else {
                    B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(g0.l.a, 28));
                }

                return a5.y_2.a;
            }
        }
    }
}
