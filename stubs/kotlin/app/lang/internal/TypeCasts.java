package app.lang.internal;

import kotlin.jvm.internal.TypeIntrinsics;

/** A descriptive name of Kotlin's kotlin.jvm.internal.TypeIntrinsics: asMutableCollection hands on to it. */
public final class TypeCasts {
    private TypeCasts() {
    }

    public static java.util.Collection asMutableCollection(Object value) {
        return TypeIntrinsics.asMutableCollection(value);
    }
}
