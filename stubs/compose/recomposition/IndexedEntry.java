package recomposition;

/** Compose runtime's KeyInfo (a group's key, its object key, and where it is) under the descriptive name app/runtime SwitchLambda.2.kt groups. */
public class IndexedEntry {
    public final int key;
    public final Object objectKey;

    public IndexedEntry(int key, Object objectKey) {
        this.key = key;
        this.objectKey = objectKey;
    }
}
