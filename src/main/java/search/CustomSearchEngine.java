/*
 * Immutable value holding one user-defined search engine: an id, a display name, a query URL
 * template and an icon URL. Equality, hashing and the string form cover all four fields, so two
 * engines parsed from identical JSON entries compare equal.
 */
package search;


import q5.Intrinsics;


public final class CustomSearchEngine {
    public final String id;
    public final String name;
    public final String url;
    public final String iconUrl;

    /**
     * Only id and name are null-checked here; url and iconUrl are stored as given.
     */
    public CustomSearchEngine(String id, String name, String url, String iconUrl) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("name", name);
        this.id = id;
        this.name = name;
        this.url = url;
        this.iconUrl = iconUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomSearchEngine)) {
            return false;
        }
        CustomSearchEngine templateSearchEngine = (CustomSearchEngine) obj;
        if (!Intrinsics.areEqual(this.id, templateSearchEngine.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, templateSearchEngine.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, templateSearchEngine.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, templateSearchEngine.iconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes with the multiplier 31, in the same field order that equals
        // compares, so equal objects get equal hashes.
        return this.iconUrl.hashCode() + (((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.url.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CustomSearchEngine(id=").append(this.id).append(", name=").append(this.name)
                .append(", url=").append(this.url).append(", iconUrl=").append(this.iconUrl).append(")").toString();
    }
}
