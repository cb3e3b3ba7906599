/*
 * Forwards (start, end, text) progress callbacks to the PlaybackViewModel that built it, tagged
 * with the playGeneration value current when it was created.
 */
package app.reader;

public final class TextChangeListener implements p5.f_2 {

    public final int generation;

    public final PlaybackViewModel owner;

    public TextChangeListener(int generation, PlaybackViewModel owner) {
        this.generation = generation;
        this.owner = owner;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int start = (Integer) obj;
        int end = (Integer) obj2;
        String str = (String) obj3;
        PlaybackViewModel playbackViewModel = this.owner;
        q5.j_2.f("this$0", playbackViewModel);
        q5.j_2.f("currentContent", str);
        // Callbacks that arrive after the owner's playGeneration has changed from the captured
        // value are dropped, so only the newest listener publishes progress.
        if (this.generation == playbackViewModel.playGeneration) {
            PlaybackViewModel.publishProgress(playbackViewModel, start, end, str, 8);
        }
        return a5.y_2.a;
    }
}
