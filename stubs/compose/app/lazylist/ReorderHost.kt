// The reorderable list's host under the name app/lazylist ReorderReset.kt gives it: the one member
// its caller uses, reset (which puts the list's drag state back).
package app.lazylist

interface ReorderHost {
    suspend fun reset()
}
