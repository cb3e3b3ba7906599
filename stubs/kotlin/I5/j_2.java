package I5;

/** Stand-in for kotlinx.coroutines' Channel companion under R8's name: a is the default buffer capacity. */
public final class j_2 {
    public static final int a = kotlinx.coroutines.channels.Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

    private j_2() {
    }
}
