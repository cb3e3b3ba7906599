/*
 * Value object pairing a url with a title. Both are checked for null on construction, and both
 * take part in equality, hashing and toString. The shown providers set both to the same suggestion
 * text.
 */
package app.suggestion;

import q5.Intrinsics;

import text.StringBuilderExt;

public final class SearchSuggestion {
	public final String url;
	public final String title;

	public SearchSuggestion(String url, String title) {
		Intrinsics.checkNotNullParameter("url", url);
		Intrinsics.checkNotNullParameter("title", title);
		this.url = url;
		this.title = title;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SearchSuggestion)) {
			return false;
		}
		SearchSuggestion search = (SearchSuggestion) o;
		if (!Intrinsics.areEqual(url, search.url)) {
			return false;
		}
		if (!Intrinsics.areEqual(title, search.title)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: url "a" (hash 97) and title "b" (hash 98) give 97 * 31 + 98 = 3105.
		return title.hashCode() + url.hashCode() * 31;
	}

	@Override
	public final String toString() {
		return StringBuilderExt.appendTail(
				new StringBuilder("SearchSuggestion(url=").append(url).append(", title="),
				title,
				")"
		);
	}
}
