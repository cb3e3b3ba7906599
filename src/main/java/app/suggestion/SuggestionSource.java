package app.suggestion;

public interface SuggestionSource {
	/**
	 * Implementations build one GET request per call and pass the continuation on to awaitResult.
	 */
	Object fetchSuggestions(String query, kotlin.coroutines.Continuation continuation);
}
