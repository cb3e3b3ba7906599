package app.ui;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** The file types that the font folder screen lists (DocumentFileLoader): font files, by lowercased extension. */
public final class SupportedFileTypes {
    public static final Set<String> extensions = new LinkedHashSet<>(Arrays.asList("ttf", "otf"));

    private SupportedFileTypes() {
    }
}
