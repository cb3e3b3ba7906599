/*
 * Holds one static content wrapper built when the class loads, from ContentLambdas.scopeContent.
 */
package app.ui;

public abstract class ScopeComposables {
    public static final c0.b_2 content;

    static {
        ContentLambdas contentLambdas = ContentLambdas.scopeContent;
        content = new c0.b_2(-1168242130, contentLambdas, false);
    }
}
