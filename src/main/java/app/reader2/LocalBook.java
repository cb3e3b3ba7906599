package app.reader2;

import java.util.Objects;

/**
 * A book on the reader's shelf: its title and the URI it is read from. The URI is also the book's
 * id, its path on the shelf and the URL the screens open it by.
 */
public final class LocalBook {
    public final String title;
    public final String uri;
    public final String id;
    public final String path;
    public final String url;

    public LocalBook(String title, String uri) {
        this.title = title;
        this.uri = uri;
        this.id = uri;
        this.path = uri;
        this.url = uri;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalBook)) {
            return false;
        }
        LocalBook book = (LocalBook) other;
        return Objects.equals(title, book.title) && Objects.equals(uri, book.uri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, uri);
    }

    @Override
    public String toString() {
        return "LocalBook(title=" + title + ", uri=" + uri + ")";
    }
}
