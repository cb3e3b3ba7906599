/*
 * Pairs a built-in PageType with its display name; SearchEngines builds the fixed list of these,
 * and equality and hashing use both fields.
 */
package search;

import q5.Intrinsics;

public final class SearchEngineInfo {
    public final PageType engine;
    public final String name;

    public SearchEngineInfo(PageType pageType, String str) {
        Intrinsics.checkNotNullParameter("engine", pageType);
        this.engine = pageType;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchEngineInfo)) {
            return false;
        }
        SearchEngineInfo engineInfo = (SearchEngineInfo) obj;
        // PageType has ordinal(), so it is an enum and comparing by identity is enough.
        if (this.engine != engineInfo.engine) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, engineInfo.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal infos hash alike.
        return this.name.hashCode() + (this.engine.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SearchEngineInfo(engine=" + this.engine + ", name=" + this.name + ")";
    }
}
