package app.browser;

/** A click handler of the address bar (its Cancel text): a function of nothing, d(). */
public interface ClickCallback extends p5.a_2 {
}
