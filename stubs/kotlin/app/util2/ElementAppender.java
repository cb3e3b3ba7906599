package app.util2;

import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's appendElement (kotlin.text, internal to the library) under the name app/util2 AppUtils3's
 * getColumnIndexOrThrow calls it by, as R8 left it from joinToString: one element appended to the
 * builder, through transform when one is given, a CharSequence or Char as it is, else its string.
 * It hands on to kotlin-stdlib's joinTo over the one element, which appends through appendElement.
 */
public class ElementAppender {
    protected ElementAppender() {
    }

    public static void appendElement(Appendable appendable, Object element, Function1<Object, ? extends CharSequence> transform) {
        CollectionsKt.joinTo(Collections.singletonList(element), appendable, "", "", "", -1, "...", transform);
    }
}
