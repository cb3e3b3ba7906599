/*
 * Holds the saved locals of a suspended PlaybackViewModel.resumePlayback call between resumptions.
 * invokeSuspend is where that call is entered again once the awaited work completes.
 */
package app.reader;

import java.util.List;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PlaybackContinuation extends ContinuationImpl {
    public Job cursor;
    public List items;
    public int index;
    public DecodedText source;
    public int total;
    public int count;
    public int step;
    public Object result;
    public int label;
    public PlaybackViewModel owner;
    public final PlaybackViewModel viewModel;

    public PlaybackContinuation(PlaybackViewModel viewModel, ContinuationImpl frame) {
        super(frame);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits, then hands this same frame back to
        // resumePlayback.
        label |= 0x80000000;
        return PlaybackViewModel.resumePlayback(viewModel, null, null, 0, this);
    }
}
