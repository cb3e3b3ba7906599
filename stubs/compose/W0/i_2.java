package W0;

/** Stand-in for Compose text's ImmutableBool (a State<Boolean> that never changes) under its R8 name. */
public class i_2 implements U.Q0_2<Boolean> {
    private final boolean value;

    public i_2(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
