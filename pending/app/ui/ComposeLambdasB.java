/*
 * Holds two c0.b_2 instances, built once at class initialization, around the cancel-with-count and
 * task-run text button lambdas.
 */
package app.ui;

public abstract class ComposeLambdasB {
    public static final c0.b_2 lambdaK;
    public static final c0.b_2 lambdaL;

    static {
        lambdaK = new c0.b_2(-1662154790, ButtonLambdas.CancelTextButtonWithCount, false);
        lambdaL = new c0.b_2(520309137, ButtonLambdas.TaskRunTextButton, false);
    }
}
