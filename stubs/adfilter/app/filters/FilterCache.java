package app.filters;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad-filter library's cache of installed lists: the rules of each installed
 * filter, loaded from its file in the app's files (the holder) by id, for the blocking engine.
 */
public final class FilterCache {
    public final FilterFiles holder;
    private final ConcurrentHashMap<String, List<String>> loaded = new ConcurrentHashMap<>();

    public FilterCache(FilterFiles holder) {
        this.holder = holder;
    }

    public static FilterFiles filesOf(Context context) {
        return new FilterFiles(new File(context.getFilesDir(), "ad_filter"));
    }

    /** Loads the installed rules of id; a list that is not installed loads nothing. */
    public void load(String id) {
        File file = holder.file(id);
        if (!file.isFile()) {
            return;
        }
        try {
            loaded.put(id, Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            loaded.remove(id);
        }
    }

    public void remove(String id) {
        loaded.remove(id);
    }

    public void evict(String id) {
        remove(id);
    }

    /** The files of the filter lists: the raw download "_" + id and the installed list id. */
    public static final class FilterFiles {
        private final File dir;

        public FilterFiles(File dir) {
            this.dir = dir;
        }

        public File file(String name) {
            dir.mkdirs();
            return new File(dir, name);
        }

        public void deleteFile(String name) {
            new File(dir, name).delete();
        }
    }
}
