/*
 * Static kotlin.Lazy holders for the primary and secondary transliterators, wrapping
 * ServiceFactory kinds 0 and 1.
 */
package app.reader2;

public abstract class TransliteratorHolder {
    public static final kotlin.Lazy primaryTransliterator = android.support.v4.media.session.b_2.G(new ServiceFactory(0));
    public static final kotlin.Lazy secondaryTransliterator = android.support.v4.media.session.b_2.G(new ServiceFactory(1));
}
