package app.filters;

import android.content.Context;

import app.flash.AdBlockRules;
import app.util2.AppUtils2;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad-filter library's cache of installed lists: the host rules of each installed
 * filter, loaded from its file in the app's files (the holder) by id, for the blocking engine
 * (AdBlockManager.blocks).
 */
public final class FilterCache {
    public final FilterFiles holder;
    private final ConcurrentHashMap<String, AdBlockRules> loaded = new ConcurrentHashMap<>();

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
            loaded.put(id, hostRules(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            loaded.remove(id);
        }
    }

    /** The host rules of installed list id, loaded on first use; none for a list that is not installed. */
    public AdBlockRules rulesOf(String id) {
        if (!loaded.containsKey(id)) {
            load(id);
        }
        AdBlockRules rules = loaded.get(id);
        return rules != null ? rules : new AdBlockRules(new HashSet());
    }

    /**
     * The host rules among a list's lines: the lists' "||host^" (the host and its subdomains) and
     * hosts-file lines ("0.0.0.0 host" or a bare host), read by the app's hosts-list parser
     * (AppUtils2.toDomainSet). The rest of the lists' syntax (paths, exceptions, element hiding) is
     * not read by this stand-in.
     */
    public static AdBlockRules hostRules(List<String> lines) {
        List<String> mapped = new ArrayList<>();
        for (String line : lines) {
            mapped.add(line.trim().replaceFirst("^\\|\\|([^/^*|$]+)\\^?$", "$1"));
        }
        return AppUtils2.toDomainSet(CollectionsKt.asSequence(mapped));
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
