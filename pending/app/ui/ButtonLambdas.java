/*
 * Shared three-argument callbacks, one static instance per kind, whose g dispatches on kind. Kinds
 * 0 to 11 cast their arguments to a scope, a composer and an int of flags, pass the scope with a
 * receiver name to q5.j_2.f, then either call P on the composer or emit one text label through
 * N2_2.b, and return a5.y_2.a. Any other kind, ItemTextField included, takes a LabelHolder instead
 * and returns the string x0.c_2.C gives for its label.
 */
package app.ui;

import N.N2_2;

import aiprovider.serializers.LabelHolder;


import com.quaralio.R;

public final class ButtonLambdas implements p5.f_2 {
    /**
     * Chosen once in the constructor; 0 to 11 pick a button label, anything else falls to the
     * LabelHolder branch.
     */
    public final int kind;

    /**
     * Each constant is only a kind number; the case with that number in g gives its behavior, e.g.
     * OkTextButton is kind 1.
     */
    public static final ButtonLambdas CancelTextButton = new ButtonLambdas(0);
    public static final ButtonLambdas OkTextButton = new ButtonLambdas(1);
    public static final ButtonLambdas CancelTextButtonWithCount = new ButtonLambdas(2);
    public static final ButtonLambdas TaskRunTextButton = new ButtonLambdas(3);
    public static final ButtonLambdas OkTextButtonWithCount = new ButtonLambdas(4);
    public static final ButtonLambdas CancelTextButtonAlt = new ButtonLambdas(5);
    public static final ButtonLambdas ResetOutlinedButton = new ButtonLambdas(6);
    public static final ButtonLambdas OkButton = new ButtonLambdas(7);
    public static final ButtonLambdas CancelOutlinedButton = new ButtonLambdas(8);
    public static final ButtonLambdas SaveButton = new ButtonLambdas(9);
    public static final ButtonLambdas OkButtonWithCount = new ButtonLambdas(10);
    public static final ButtonLambdas SaveTextButton = new ButtonLambdas(11);
    public static final ButtonLambdas ItemTextField = new ButtonLambdas(12);

    public ButtonLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments must match the kind: a B.u0_2, a U.p_2 and a Number for kinds 0 to 11, a
     * LabelHolder in first place otherwise; a mismatch throws ClassCastException.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                B.u0_2 buttonScope = (B.u0_2) obj;
                U.p_2 composer = (U.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                q5.j_2.f("$this$TextButton", buttonScope);
                // The mask 0b1010001 keeps bits 0, 4 and 6; only the result 16 (bit 4 set, bits 0
                // and 6 clear) together with composer.C() returning true leads to P instead of
                // drawing. Flags 16 give 16 & 81 = 16 and go on to C(); flags 17 give 17 and
                // always draw. Every kind from 0 to 11 repeats this test.
                if ((intValue & 0b1010001) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Kinds 0 and 1 pass 0L after the null and end with 0, 0, 131070; throughout
                    // g, calls that fill the same argument slots share the same trailing ints, so
                    // copy them from a matching kind when adding one.
                    String stringResource = x0.c_2.C(android.R.string.cancel, composer);
                    N2_2.b(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return a5.y_2.a;
            case 1:
                B.u0_2 buttonScope2 = (B.u0_2) obj;
                U.p_2 composer2 = (U.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                q5.j_2.f("$this$TextButton", buttonScope2);
                if ((intValue2 & 0b1010001) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    N2_2.b(x0.c_2.C(android.R.string.ok, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return a5.y_2.a;
            case 2:
                B.u0_2 buttonScope3 = (B.u0_2) obj;
                U.p_2 composer3 = (U.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                q5.j_2.f("$this$TextButton", buttonScope3);
                if ((intValue3 & 0b1010001) == 16 && composer3.C()) {
                    composer3.P();
                } else {
                    // Kinds 2 to 5 and 10 fill the third argument with c() of the N.Y_2 that
                    // composer.k returns for N.a0_2.a, and end with 131066 instead of 131070. Kind
                    // 2 runs the same code as kind 5, and kind 4 the same as kind 10.
                    N2_2.b(x0.c_2.C(android.R.string.cancel, composer3), null, ((N.Y_2) composer3.k(N.a0_2.a)).c(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                }
                return a5.y_2.a;
            case 3:
                B.u0_2 buttonScope4 = (B.u0_2) obj;
                U.p_2 composer4 = (U.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                q5.j_2.f("$this$TextButton", buttonScope4);
                if ((intValue4 & 0b1010001) == 16 && composer4.C()) {
                    composer4.P();
                } else {
                    // Same shape as kinds 2, 4, 5 and 10, but with the app's task_run string.
                    N2_2.b(x0.c_2.C(R.string.task_run, composer4), null, ((N.Y_2) composer4.k(N.a0_2.a)).c(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131066);
                }
                return a5.y_2.a;
            case 4:
                B.u0_2 buttonScope5 = (B.u0_2) obj;
                U.p_2 composer5 = (U.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                q5.j_2.f("$this$TextButton", buttonScope5);
                if ((intValue5 & 0b1010001) == 16 && composer5.C()) {
                    composer5.P();
                } else {
                    N2_2.b(x0.c_2.C(android.R.string.ok, composer5), null, ((N.Y_2) composer5.k(N.a0_2.a)).c(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131066);
                }
                return a5.y_2.a;
            case 5:
                B.u0_2 buttonScope6 = (B.u0_2) obj;
                U.p_2 composer6 = (U.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                q5.j_2.f("$this$TextButton", buttonScope6);
                if ((intValue6 & 0b1010001) == 16 && composer6.C()) {
                    composer6.P();
                } else {
                    N2_2.b(x0.c_2.C(android.R.string.cancel, composer6), null, ((N.Y_2) composer6.k(N.a0_2.a)).c(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131066);
                }
                return a5.y_2.a;
            case 6:
                B.u0_2 buttonScope7 = (B.u0_2) obj;
                U.p_2 composer7 = (U.p_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                // Kinds 6 and 8 use the OutlinedButton receiver name, 7, 9 and 11 the Button name,
                // the rest TextButton; only that string varies in the check.
                q5.j_2.f("$this$OutlinedButton", buttonScope7);
                if ((intValue8 & 0b1010001) == 16 && composer7.C()) {
                    composer7.P();
                } else {
                    // Kinds 6 to 9 pass i6.d_2.N(13) as the fourth argument, 3072 as the first int
                    // after the composer and 131062 last; among them only the label differs.
                    N2_2.b(x0.c_2.C(R.string.reset_to_global, composer7), null, 0L, i6.d_2.N(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 3072, 0, 131062);
                }
                return a5.y_2.a;
            case 7:
                B.u0_2 buttonScope8 = (B.u0_2) obj;
                U.p_2 composer8 = (U.p_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                q5.j_2.f("$this$Button", buttonScope8);
                if ((intValue9 & 0b1010001) == 16 && composer8.C()) {
                    composer8.P();
                } else {
                    N2_2.b(x0.c_2.C(android.R.string.ok, composer8), null, 0L, i6.d_2.N(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 3072, 0, 131062);
                }
                return a5.y_2.a;
            case 8:
                B.u0_2 buttonScope9 = (B.u0_2) obj;
                U.p_2 composer9 = (U.p_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                q5.j_2.f("$this$OutlinedButton", buttonScope9);
                if ((intValue10 & 0b1010001) == 16 && composer9.C()) {
                    composer9.P();
                } else {
                    // Kinds 8 and 9 take their label from app.i18n.Strings.tr
                    // on a literal rather than from a string resource.
                    N2_2.b(app.i18n.Strings.tr("取消"), null, 0L, i6.d_2.N(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 3072, 0, 131062);
                }
                return a5.y_2.a;
            case 9:
                B.u0_2 buttonScope10 = (B.u0_2) obj;
                U.p_2 composer10 = (U.p_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                q5.j_2.f("$this$Button", buttonScope10);
                if ((intValue11 & 0b1010001) == 16 && composer10.C()) {
                    composer10.P();
                } else {
                    N2_2.b(app.i18n.Strings.tr("保存"), null, 0L, i6.d_2.N(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 3072, 0, 131062);
                }
                return a5.y_2.a;
            case 10:
                B.u0_2 buttonScope11 = (B.u0_2) obj;
                U.p_2 composer11 = (U.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                q5.j_2.f("$this$TextButton", buttonScope11);
                if ((intValue7 & 0b1010001) == 16 && composer11.C()) {
                    composer11.P();
                } else {
                    N2_2.b(x0.c_2.C(android.R.string.ok, composer11), null, ((N.Y_2) composer11.k(N.a0_2.a)).c(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131066);
                }
                return a5.y_2.a;
            case 11:
                B.u0_2 buttonScope12 = (B.u0_2) obj;
                U.p_2 composer12 = (U.p_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                q5.j_2.f("$this$Button", buttonScope12);
                if ((intValue12 & 0b1010001) == 16 && composer12.C()) {
                    composer12.P();
                } else {
                    // Kind 11 alone gives three values after the null (n0.v_2.d, i6.d_2.N(15),
                    // T0.m.n), and its ints 200064 and 131026 match no other kind; change them
                    // together with those arguments.
                    N2_2.b(x0.c_2.C(R.string.zx_action_save, composer12), null, n0.v_2.d, i6.d_2.N(15), T0.m.n, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 200064, 0, 131026);
                }
                return a5.y_2.a;
            default:
                // Reached for kind 12 and any kind outside 0 to 11; obj must then be a
                // LabelHolder, not a button scope.
                LabelHolder labelHolder = (LabelHolder) obj;
                U.p_2 composer13 = (U.p_2) obj2;
                ((Number) obj3).intValue();
                q5.j_2.f("it", labelHolder);
                composer13.V(65611797);
                String stringResource = x0.c_2.C(labelHolder.label, composer13);
                composer13.q(false);
                // Returns the label text itself, unlike every other kind, which returns a5.y_2.a.
                return stringResource;
        }
    }
}
