package M1;

/**
 * Compose text's emoji init callback under its R8 name (app/compat TaggedHolder.kt's state provider
 * registers it with emoji2 while the emoji font loads): once emoji2 is initialised, the font-loaded
 * state it was given turns true; a failed load leaves it false. owner is the holder that made it.
 * emoji2's callback type, which emoji2's registration takes, is emoji2's stand-in to give it.
 */
public class c_2 {
    public final U.d0_2<Boolean> fontLoaded;
    public final Object owner;

    public c_2(U.d0_2<Boolean> fontLoaded, Object owner) {
        this.fontLoaded = fontLoaded;
        this.owner = owner;
    }

    /** onInitialized() */
    public void onInitialized() {
        fontLoaded.setValue(Boolean.TRUE);
    }

    /** onFailed(throwable) */
    public void onFailed(Throwable throwable) {
    }
}
