/*
 * Keeps fixed id lists in three groups: toolbar with four entries, menu with five and tab with
 * one.
 */
package sensor;

/** Groups of attribute resource ids. */
public abstract class IconResourceIds {

    public static final int[] toolbarIconIds =
        {2130904348, 2130904349, 2130904351, 2130904354};

    public static final int[] menuIconIds = {
        2130904350,
        2130904352,
        2130904355,
        2130904356,
        2130904357
    };

    public static final int[] tabIconIds =
        {2130904353};
}
