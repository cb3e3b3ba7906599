package recomposition;

/** Compose runtime's MultiValueMap (Pending's key map: group key to its key infos) under the descriptive name app/runtime SwitchLambda.2.kt makes. */
public class SnapshotResult {
    public final Object map;

    public SnapshotResult(Object map) {
        this.map = map;
    }
}
