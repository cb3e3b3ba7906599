/*
 * Holds two c0.b_2 instances, built once at class initialization, around
 * SettingsComposables.settingsIcon and the OK-with-count button lambda.
 */
package app.ui;

public abstract class ComposeLambdasE {
    public static final c0.b_2 lambdaALt;
    public static final c0.b_2 lambdaZL;

    static {
        lambdaZL = new c0.b_2(-97522623, SettingsComposables.settingsIcon, false);
        lambdaALt = new c0.b_2(-1528602051, ButtonLambdas.OkTextButtonWithCount, false);
    }
}
