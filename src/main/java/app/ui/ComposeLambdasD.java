/*
 * Holds one c0.b_2 instance, built at class initialization, around
 * SettingsComposables.searchFontsField.
 */
package app.ui;

public abstract class ComposeLambdasD {
    public static final c0.b_2 lambdaZK;

    static {
        lambdaZK = new c0.b_2(-79234000, SettingsComposables.searchFontsField, false);
    }
}
