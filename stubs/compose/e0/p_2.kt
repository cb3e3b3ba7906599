// Stand-in for Compose's SnapshotStateList under its R8 name e0.p_2 (what mutableStateListOf makes):
// the stand-in's androidx.compose.runtime.SnapshotStateList, whose changes make the compositions that
// read it compose again; its listIterator is F0.q_2.
package e0

class p_2<T> : androidx.compose.runtime.SnapshotStateList<T>() {
    override fun listIterator(): MutableListIterator<T> = F0.q_2(this, 0)
}
