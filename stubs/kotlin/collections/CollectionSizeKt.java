package collections;

/** A descriptive name of Kotlin's collection functions: the members are those of collections.CollectionUtils2. */
public final class CollectionSizeKt extends CollectionUtils2 {
    private CollectionSizeKt() {
    }
}
