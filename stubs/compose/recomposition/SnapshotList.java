package recomposition;

/** Compose runtime's Pending (the groups a recomposition has yet to match) under the descriptive name app/runtime SwitchLambda.2.kt reads: keyInfos. The stand-in composer keeps no such list, so nothing makes one. */
public class SnapshotList {
    public final java.util.List<IndexedEntry> keyInfos;

    public SnapshotList(java.util.List<IndexedEntry> keyInfos) {
        this.keyInfos = keyInfos;
    }
}
