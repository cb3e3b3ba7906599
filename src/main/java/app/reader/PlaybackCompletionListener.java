package app.reader;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * A clip played to its end: marks it played and resets the shared player, whose callback then lets
 * the read-aloud loop go on to the next clip.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BooleanRef played;
    public final PlaybackViewModel owner;

    public PlaybackCompletionListener(BooleanRef played, PlaybackViewModel owner) {
        this.played = played;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.played.element = true;
        this.owner.getMediaPlayer().reset();
    }
}
