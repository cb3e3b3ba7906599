package app.flash;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

// Refuses every external entity so parsing never loads outside resources.
public final class DenyExternalEntityResolver implements EntityResolver {
    public InputSource resolveEntity(String p1, String p2) throws SAXException {
        // Throwing makes the parse fail rather than go on with an empty input source.
        throw new SAXException("external-resource-denied");
    }
}
