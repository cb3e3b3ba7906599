package app.storage;

/**
 * A Compose holder under R8's name app.storage.s_2, as app/browse BrowseHelper.2.kt reads it: the
 * platform locale list cache (b the platform LocaleList last seen, c the LocaleList made from it,
 * d the lock), V0.c_2.a being the one. (app/reader/ui LambdaAdapter.2 gives the same name to a draw
 * context.)
 */
public class s_2 {
    public Object b;
    public Object c;
    public Object d = new Y3.d_2();
}
