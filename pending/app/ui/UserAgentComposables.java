/*
 * Holds one static content wrapper built when the class loads, from
 * UserAgentContentLambdas.userAgentContent, with false.
 */
package app.ui;

public abstract class UserAgentComposables {
    public static final c0.b_2 content;

    static {
        UserAgentContentLambdas userAgentContentLambdas = UserAgentContentLambdas.userAgentContent;
        content = new c0.b_2(-1290938265, userAgentContentLambdas, false);
    }
}
