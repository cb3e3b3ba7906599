/*
 * Holds four c0.b_2 instances, each created once at class initialization, around
 * SettingsComposables.userNameField, SettingsComposables.passwordField and the cancel and OK text
 * button lambdas.
 */
package app.ui;

public abstract class ComposeLambdas {
    public static final c0.b_2 lambdaA;
    public static final c0.b_2 lambdaAAlt;
    public static final c0.b_2 lambdaZ;
    public static final c0.b_2 lambdaZAlt;

    static {
        lambdaZ = new c0.b_2(1485285347, SettingsComposables.userNameField, false);
        lambdaZAlt = new c0.b_2(1874564186, SettingsComposables.passwordField, false);
        lambdaA = new c0.b_2(-1903751062, ButtonLambdas.CancelTextButton, false);
        lambdaAAlt = new c0.b_2(569026529, ButtonLambdas.OkTextButton, false);
    }
}
