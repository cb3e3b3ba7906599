package media;

import android.media.MediaPlayer;

/**
 * The read-aloud player: a MediaPlayer that runs its callback once when it is reset, after a clip
 * completed, failed or was stopped, so the one waiting for the clip goes on. serviceFactory is the
 * supplier that loaded this class (ServiceFactory kind 15 reads volume to do that).
 */
public class MediaPlayerWrapper extends MediaPlayer {
    public static int volume;

    public p5.a_2 callback;
    public p5.a_2 serviceFactory;

    @Override
    public void reset() {
        p5.a_2 waiting = this.callback;
        super.reset();
        if (waiting != null) {
            waiting.d();
        }
    }
}
