package android.support.v4.media.session;

/** A descriptive name of Kotlin's lazy and Koin's default getKoin(): the members are those of b_2. */
public final class LazyHelper extends b_2 {
    private LazyHelper() {
    }
}
