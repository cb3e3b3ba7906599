package app.lazylist;

/** Stand-in for a lazy-list class under its R8 name whose one instance e app/browser/callbacks ValueSupplier kind 11 reads to load the class. */
public final class g0_2 {
    public static final g0_2 e = new g0_2();
}
