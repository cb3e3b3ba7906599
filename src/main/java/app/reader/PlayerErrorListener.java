/*
 * Handles MediaPlayer errors by clearing a flag shared with its creator and resetting the view
 * model's player.
 */
package app.reader;

import android.media.MediaPlayer;

import java.util.Objects;

import kotlin.jvm.internal.Ref.BooleanRef;
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final BooleanRef playerState;
    public final PlaybackViewModel playerHolder;

    public PlayerErrorListener(BooleanRef playerState, PlaybackViewModel playerHolder) {
        this.playerState = playerState;
        this.playerHolder = playerHolder;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        Objects.toString(player);
        this.playerState.element = false;
        // Returning true tells MediaPlayer that the error was handled, so the completion listener
        // is not called for it.
        this.playerHolder.getMediaPlayer().reset();
        return true;
    }
}
