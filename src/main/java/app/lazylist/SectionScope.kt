package app.lazylist

/** Where one slot of a ReorderState lies along the list: its start offset and its size, in pixels. */
class SectionScope(var offset: Float, var size: Int)
