package locale;

/**
 * An indexed predicate, written from its one caller (SuggestionResponseHandler's default type, which
 * hands it each IndexedValue's index and value and reads a Boolean back): whether that element is kept.
 */
public interface LocaleNameComparator {
    Object apply(Integer index, Object value);
}
