/*
 * Runnable that passes a width and height to the current player activity's resize method, doing
 * nothing when no activity reference is set or the reference has been cleared.
 */
package app.embed;

import java.lang.ref.Reference;

import rs.rallavio.PlayerActivity;

public final class EmbedResizeTask implements Runnable {

    public final int width;
    public final int height;

    public EmbedResizeTask(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        PlayerActivity.Companion.getClass();
        Reference reference = PlayerActivity.current;
        if (reference != null) {
            PlayerActivity playerActivity = (PlayerActivity) reference.get();
            if (playerActivity != null) {
                playerActivity.resizeEmbed$flash_native_release(width, height);
            }
        }
    }
}
