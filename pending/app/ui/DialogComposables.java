/*
 * Builds two static content wrappers once, when the class loads, each pairing a fixed integer key
 * with one ContentLambdas constant and false.
 */
package app.ui;

public abstract class DialogComposables {
    public static final c0.b_2 firstContent;
    public static final c0.b_2 secondContent;

    static {
        ContentLambdas contentLambdas = ContentLambdas.dialogFirstContent;
        firstContent = new c0.b_2(-2132212960, contentLambdas, false);
        ContentLambdas contentLambdas2 = ContentLambdas.dialogSecondContent;
        secondContent = new c0.b_2(208818206, contentLambdas2, false);
    }
}
