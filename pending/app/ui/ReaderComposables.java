/*
 * Builds two static content wrappers once, when the class loads, each pairing a fixed integer key
 * with one ContentLambdas constant and false.
 */
package app.ui;

public abstract class ReaderComposables {
    public static final c0.b_2 firstContent;
    public static final c0.b_2 secondContent;

    static {
        ContentLambdas contentLambdas = ContentLambdas.readerFirstContent;
        firstContent = new c0.b_2(-388084571, contentLambdas, false);
        ContentLambdas contentLambdas2 = ContentLambdas.readerSecondContent;
        secondContent = new c0.b_2(1192957671, contentLambdas2, false);
    }
}
