package app.reader.ui2

/** The pages of QuaralioReaderLibraryActivity: the shelf, the import choices, the local file browser and the Wi-Fi upload page, and the shelf's edit mode. */
enum class LibraryScreen { Shelf, Import, LocalImport, WifiImport, Edit }
