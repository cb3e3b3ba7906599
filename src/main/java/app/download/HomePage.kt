package app.download

/** The built-in home's three pages: about:quaralio-home, -shortcuts and -bookshelf. */
enum class HomePage { Default, Shortcuts, Bookshelf }
