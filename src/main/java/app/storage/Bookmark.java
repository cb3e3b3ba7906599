package app.storage;

/**
 * A row of the bookmarks table: a bookmark, or a folder when isDirectory is set. parent is the id
 * of the folder that holds it (0 is the root), order its place among its siblings.
 */
public final class Bookmark {
    public String title;
    public String url;
    public boolean isDirectory;
    public int parent;
    public int order;
    public int id;

    public Bookmark(String title, String url, boolean isDirectory, int parent, int order) {
        this.title = title;
        this.url = url;
        this.isDirectory = isDirectory;
        this.parent = parent;
        this.order = order;
    }

    public Bookmark(String title, String url) {
        this(title, url, false, 0, 0);
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "Bookmark(title=" + title + ", url=" + url + ", isDirectory=" + isDirectory
                + ", parent=" + parent + ", order=" + order + ", id=" + id + ")";
    }
}
