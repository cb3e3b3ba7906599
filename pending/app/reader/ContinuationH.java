/*
 * Saves the value it is resumed with, marks label, then re-enters PlaybackViewModel.pauseAndAwait
 * with its owner, 0 and itself.
 */
package app.reader;

import h5.c_2;

/**
 * Saved state for a suspended call to pauseAndAwait.
 */
public final class ContinuationH extends c_2 {

    public final PlaybackViewModel owner;

    public PlaybackViewModel savedViewModel;

    public kotlinx.coroutines.CompletableDeferred savedScope;

    public Object result;

    public int label;

    public ContinuationH(PlaybackViewModel playbackViewModel, c_2 completion) {
        super(completion);
        this.owner = playbackViewModel;
    }

    @Override // h5.c_2
    public final Object p(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return PlaybackViewModel.pauseAndAwait(this.owner, 0, this);
    }
}
