/*
 * Delegates directly to the given host's reset.
 */
package app.lazylist

suspend fun resetReorder(scope: ReorderHost) {
    scope.reset()
}
