/*
 * Base for saved entries, each giving a string key and a long timestamp.
 */
package app.reader.ui;

public abstract class SavedItem {
    public abstract String getKey();

    public abstract long getTimestamp();
}
