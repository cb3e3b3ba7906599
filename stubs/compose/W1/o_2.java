package W1;

/** Stand-in for navigation-compose's DialogNavigator.Destination under its R8 name: p its dialog properties, content its composable of the back stack entry. */
public class o_2 {
    public final Object p;
    public final Object content;

    public o_2(Object properties, Object content) {
        this.p = properties;
        this.content = content;
    }
}
