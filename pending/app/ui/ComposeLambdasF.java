/*
 * Holds one c0.b_2 instance, built once at class initialization, around
 * ButtonLambdas.CancelTextButtonAlt.
 */
package app.ui;

public abstract class ComposeLambdasF {
    public static final c0.b_2 lambdaN;

    static {
        lambdaN = new c0.b_2(108764833, ButtonLambdas.CancelTextButtonAlt, false);
    }
}
