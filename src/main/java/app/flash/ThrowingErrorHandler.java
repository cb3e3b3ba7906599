/*
 * Each callback rethrows the exception it receives, so the parse aborts on the first diagnostic of
 * any level.
 */
package app.flash;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

import q5.Intrinsics;

// Treats every parser diagnostic, warnings included, as fatal.
public final class ThrowingErrorHandler implements ErrorHandler {
    public void error(SAXParseException p1) throws SAXParseException {
        // A null argument fails here with Kotlin's null-parameter error instead of being thrown.
        Intrinsics.checkNotNullParameter("error", p1);
        throw p1;
    }

    public void fatalError(SAXParseException p1) throws SAXParseException {
        Intrinsics.checkNotNullParameter("error", p1);
        throw p1;
    }

    public void warning(SAXParseException p1) throws SAXParseException {
        Intrinsics.checkNotNullParameter("error", p1);
        throw p1;
    }
}
