// Stand-in for Compose's DefaultDraggableState under its R8 name y.m: the state of a draggable, made
// from the handler that takes each drag delta. The stand-in does no gestures.
package y

class m(val onDelta: (Float) -> Unit)
