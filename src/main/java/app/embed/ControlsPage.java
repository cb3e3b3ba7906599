package app.embed;

/**
 * The pages of the player's float menu, in the order FloatMenu.sizeMenu and buildMenu read by
 * ordinal (0 main, 1 speed, 2 orientation, 3 translate, 4 engines, 5 languages). parent is the
 * page that back leads to; a page without one goes back to MAIN.
 */
public enum ControlsPage {
    MAIN(null),
    SPEED(null),
    ORIENTATION(null),
    TRANSLATE(null),
    TRANSLATE_ENGINES(TRANSLATE),
    TRANSLATE_LANGUAGES(TRANSLATE);

    public final ControlsPage parent;

    ControlsPage(ControlsPage parent) {
        this.parent = parent;
    }
}
