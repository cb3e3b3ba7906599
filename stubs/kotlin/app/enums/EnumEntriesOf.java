package app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** kotlin-stdlib's enumEntries(values), which Kotlin callers outside the library can't name: the entries list of an enum. */
public final class EnumEntriesOf {
    private EnumEntriesOf() {
    }

    public static <E extends Enum<E>> EnumEntries<E> of(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
