package app.userscripts;

import java.util.List;

/**
 * An installed user script: its ==UserScript== header (name, namespace, description, version, when
 * it runs, its grants, homepage and update address, the @match, @include, @exclude and
 * @exclude-match rules), its code, where it came from, and whether it runs. The scripts screen reads
 * the fields; the browser's files read the getters.
 */
public final class ScriptInfo {
    public final String id;
    public final String name;
    public final String namespace;
    public final String description;
    public final String version;
    public final String code;
    /** Where the script came from (its address, or the name it was given when it came as code). */
    public final String source;
    public final String updateUrl;
    public final String homepage;
    public final String runAt;
    public final List<String> grants;
    public final List<String> matches;
    public final List<String> includes;
    public final List<String> excludes;
    public final List<String> excludeMatches;
    public final boolean enabled;

    public ScriptInfo(String id, String name, String namespace, String description, String version, String code, String source,
            String updateUrl, String homepage, String runAt, List<String> grants, List<String> matches, List<String> includes,
            List<String> excludes, List<String> excludeMatches, boolean enabled) {
        this.id = id;
        this.name = name;
        this.namespace = namespace;
        this.description = description;
        this.version = version;
        this.code = code;
        this.source = source;
        this.updateUrl = updateUrl;
        this.homepage = homepage;
        this.runAt = runAt;
        this.grants = grants;
        this.matches = matches;
        this.includes = includes;
        this.excludes = excludes;
        this.excludeMatches = excludeMatches;
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSourceUrl() {
        return source;
    }

    public List<String> getMatches() {
        return matches;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
