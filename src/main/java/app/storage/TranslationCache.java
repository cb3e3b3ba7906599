/*
 * Immutable value for one cached translation, with the same four fields as the translation_cache
 * table: source text, target language, translated text and a timestamp. Equality and hashing both
 * use all four fields, so two entries with the same source text and language but different
 * timestamps are not equal.
 */
package app.storage;

import app.util.HashHelper;
import text.StringBuilderExt;

public final class TranslationCache {

    public final String originalText;

    public final String targetLanguage;

    public final String translatedText;

    public final long timestamp;

    /**
     * The timestamp is the first parameter even though it is the last field.
     */
    public TranslationCache(long timestamp, String originalText, String targetLanguage, String translatedText) {
        q5.j_2.f("originalText", originalText);
        q5.j_2.f("targetLanguage", targetLanguage);
        q5.j_2.f("translatedText", translatedText);
        this.originalText = originalText;
        this.targetLanguage = targetLanguage;
        this.translatedText = translatedText;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TranslationCache)) return false;
        TranslationCache o = (TranslationCache) other;
        if (!q5.j_2.a(this.originalText, o.originalText)) return false;
        if (!q5.j_2.a(this.targetLanguage, o.targetLanguage)) return false;
        if (!q5.j_2.a(this.translatedText, o.translatedText)) return false;
        return this.timestamp == o.timestamp;
    }

    @Override
    public final int hashCode() {
        // Feeds the three string hashes through HashHelper.combine with multiplier 31 and adds the
        // timestamp's hash; because it reads the same four fields as equals, equal objects always
        // get equal hashes.
        return Long.hashCode(this.timestamp) + HashHelper.combine(HashHelper.combine(this.originalText.hashCode() * 31, this.targetLanguage, 31), this.translatedText, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TranslationCache(originalText=");
        builder.append(this.originalText);
        builder.append(", targetLanguage=");
        builder.append(this.targetLanguage);
        builder.append(", translatedText=");
        builder.append(this.translatedText);
        builder.append(", timestamp=");
        return StringBuilderExt.q(builder, this.timestamp, ")");
    }
}
