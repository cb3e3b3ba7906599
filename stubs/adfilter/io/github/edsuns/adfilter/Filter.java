package io.github.edsuns.adfilter;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.UUID;

import app.adblock.state.FilterInstallState;

/**
 * Stand-in for the ad-filter library's Filter (io.github.edsuns is served by no registry): one
 * subscribed filter list, with the members the files call under both their short and their full
 * names. a is the list's URL, b its display name, c whether it is enabled, d its download state,
 * e the time of its last update, f the number of rules installed and g the checksum of the
 * installed list. The id (b(), getId()) is derived from the URL, so a list keeps its id across
 * updates.
 */
public final class Filter {
    public final String a;
    public final String b;
    public final boolean c;
    public final FilterInstallState d;
    public final long e;
    public final int f;
    public final String g;

    public Filter(String url, String name, boolean isEnabled, FilterInstallState downloadState, long updateTime,
            int filtersCount, String checksum) {
        this.a = url;
        this.b = name;
        this.c = isEnabled;
        this.d = downloadState;
        this.e = updateTime;
        this.f = filtersCount;
        this.g = checksum;
    }

    public String b() {
        return UUID.nameUUIDFromBytes(a.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public String getId() {
        return b();
    }

    public String getUrl() {
        return a;
    }

    public String getName() {
        return b;
    }

    public boolean isEnabled() {
        return c;
    }

    public FilterInstallState getDownloadState() {
        return d;
    }

    /** Whether the list has been updated at least once. */
    public boolean c() {
        return e > 0;
    }

    /** Installed once rules of the list have been loaded. */
    public boolean isInstalled() {
        return f > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Filter)) {
            return false;
        }
        Filter filter = (Filter) other;
        return a.equals(filter.a) && Objects.equals(b, filter.b) && c == filter.c && d == filter.d && e == filter.e
                && f == filter.f && Objects.equals(g, filter.g);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g);
    }
}
