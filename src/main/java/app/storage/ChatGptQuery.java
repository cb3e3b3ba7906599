/*
 * A chat query record with value equality. Every field but id is fixed at construction, and
 * equals, hashCode and toString use those eight fields while ignoring id.
 */
package app.storage;

import q5.Intrinsics;

public final class ChatGptQuery {
    /**
     * The only mutable field, assigned after construction when a row is read. It is left out of
     * equals and hashCode, so two rows that differ only by id compare equal.
     */
    public int id;

    public final long date;

    public final String url;

    public final String model;

    public final String selectedText;

    public final String result;

    public final String pageTitle;

    public final String mode;

    public final String contextJson;

    /**
     * Each String argument is passed with its name to Intrinsics.f before any field is assigned;
     * date is not checked.
     */
    public ChatGptQuery(long date, String url, String model, String selectedText, String result, String pageTitle, String mode, String contextJson) {
        Intrinsics.f("url", url);
        Intrinsics.f("model", model);
        Intrinsics.f("selectedText", selectedText);
        Intrinsics.f("result", result);
        Intrinsics.f("pageTitle", pageTitle);
        Intrinsics.f("mode", mode);
        Intrinsics.f("contextJson", contextJson);
        this.date = date;
        this.url = url;
        this.model = model;
        this.selectedText = selectedText;
        this.result = result;
        this.pageTitle = pageTitle;
        this.mode = mode;
        this.contextJson = contextJson;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatGptQuery)) {
            return false;
        }
        ChatGptQuery other = (ChatGptQuery) o;
        // date is compared first as a primitive, then the strings in declaration order, and the
        // first mismatch returns false.
        if (this.date != other.date) {
            return false;
        }
        if (!Intrinsics.a(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.a(this.model, other.model)) {
            return false;
        }
        if (!Intrinsics.a(this.selectedText, other.selectedText)) {
            return false;
        }
        if (!Intrinsics.a(this.result, other.result)) {
            return false;
        }
        if (!Intrinsics.a(this.pageTitle, other.pageTitle)) {
            return false;
        }
        if (!Intrinsics.a(this.mode, other.mode)) {
            return false;
        }
        if (!Intrinsics.a(this.contextJson, other.contextJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the date's hash times 31 and feeds the running hash, the next string and 31
        // to HashHelper.combine at each step; contextJson is added last. Because id is left out,
        // the hash agrees with equals.
        int hash = app.util.HashHelper.combine(app.util.HashHelper.combine(app.util.HashHelper.combine(app.util.HashHelper.combine(app.util.HashHelper.combine(app.util.HashHelper.combine(Long.hashCode(this.date) * 31, this.url, 31), this.model, 31), this.selectedText, 31), this.result, 31), this.pageTitle, 31), this.mode, 31);
        return this.contextJson.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // id is left out of the text as well.
        StringBuilder sb = new StringBuilder("ChatGptQuery(date=");
        sb.append(this.date);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", selectedText=");
        sb.append(this.selectedText);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", pageTitle=");
        sb.append(this.pageTitle);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", contextJson=");
        return Y5.a_2.r(sb, this.contextJson, ")");
    }
}
