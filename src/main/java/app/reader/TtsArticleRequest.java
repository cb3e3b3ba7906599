/*
 * Value object for an article's text, title and id, with equality over all three fields.
 */
package app.reader;

import app.util.HashHelper;

import Y5.a_2;

public final class TtsArticleRequest {

    public final String text;

    public final String title;

    public final String id;

    public TtsArticleRequest(String text, String title, String id) {
        q5.j_2.f("text", text);
        q5.j_2.f("title", title);
        q5.j_2.f("id", id);
        this.text = text;
        this.title = title;
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TtsArticleRequest)) {
            return false;
        }
        TtsArticleRequest other = (TtsArticleRequest) obj;
        return q5.j_2.a(this.text, other.text) && q5.j_2.a(this.title, other.title) && q5.j_2.a(this.id, other.id);
    }

    /**
     * Matches equals by using all three fields: the text hash times 31 is combined with the title
     * through HashHelper.combine, then the id hash is added.
     */
    public final int hashCode() {
        return this.id.hashCode() + HashHelper.combine(this.text.hashCode() * 31, this.title, 31);
    }

    /**
     * Output has the form TtsArticleRequest(text=…, title=…, id=…).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TtsArticleRequest(text=");
        sb.append(this.text);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", id=");
        return a_2.r(sb, this.id, ")");
    }
}
