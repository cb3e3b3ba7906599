package xml;

import org.xmlpull.v1.XmlPullParser;

import app.suggestion.GoogleSuggestionProvider;

/** The shared XML parser of the suggestion responses: GoogleSuggestionProvider's lazy parser. */
public final class RegistryLock {
    private RegistryLock() {
    }

    public static XmlPullParser getParser() {
        return (XmlPullParser) GoogleSuggestionProvider.sharedClientLazy.getValue();
    }
}
