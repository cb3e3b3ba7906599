/*
 * Starts playback once preparation finishes, acting on owner.getMediaPlayer() rather than on the
 * MediaPlayer passed to onPrepared.
 */
package app.reader;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final PlaybackViewModel owner;

    public PreparedListener(PlaybackViewModel owner) {
        this.owner = owner;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.owner.getMediaPlayer().start();
    }
}
