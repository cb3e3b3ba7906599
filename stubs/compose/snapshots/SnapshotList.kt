// Compose's SnapshotStateList under the descriptive name app/util2 ArchiveViewUtil.2's
// animatedContent keeps its visible states in: the stand-in's SnapshotStateList.
package snapshots

class SnapshotList<T> : androidx.compose.runtime.SnapshotStateList<T>()
