/*
 * Carries the saved state of a suspended SuggestionRepository.loadSuggestions call and, when
 * resumed, calls that method again with itself as the continuation.
 */
package app.suggestion;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuggestionContinuation extends ContinuationImpl {
	public final SuggestionRepository outer;
	public Object result;
	public int resultState;
	public SuggestionRepository provider;
	public String query;
	public Object firstArg;
	public Object secondArg;

	public SuggestionContinuation(SuggestionRepository outer, ContinuationImpl completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Stores the result, flags the resumption and re-enters the suspending call.
		result = obj;
		// OR with Integer.MIN_VALUE sets only the sign bit, leaving every other bit of resultState
		// as it was.
		resultState |= Integer.MIN_VALUE;
		return this.outer.loadSuggestions(null, null, this);
	}
}
