package b5;

/** R8's name of Kotlin's collection functions: the members are those of collections.CollectionUtils2. */
public final class p_2 extends collections.CollectionUtils2 {
    private p_2() {
    }
}
