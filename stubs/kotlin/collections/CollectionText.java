package collections;

/** A descriptive name of Kotlin's kotlin.collections.CollectionsKt: the members are those of collections.CollectionUtils2. */
public final class CollectionText extends CollectionUtils2 {
    private CollectionText() {
    }
}
