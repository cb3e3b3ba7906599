package app.browser;

/** The address bar's Cancel handler under the name SearchFieldLambda gives its type: a function of nothing, d(). */
public interface SearchKeyboardState extends p5.a_2 {
}
