package app.collection.scatter;

/**
 * The pointer changes of one event by pointer id (Compose's InternalPointerEvent.changes, a
 * LongSparseArray of PointerInputChange, z0.p_2) under the descriptive name app/storage TitleUpdater
 * uses: the served androidx.collection LongSparseArray.
 */
public class PointerChangeMap extends androidx.collection.LongSparseArray<z0.p_2> {
}
