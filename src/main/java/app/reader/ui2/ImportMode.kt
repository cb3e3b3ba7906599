package app.reader.ui2

/** How the library's local import lists files: one directory at a time, or a scan of the usual folders and the media store. */
enum class ImportMode { Directory, Scanning }
