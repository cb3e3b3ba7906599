package app.embed;

import java.lang.ref.Reference;

import rs.rallavio.PlayerActivity;

/** Resizes the embedded player to the host's new surface size, on the main thread; dropped when no player runs. */
public final class PageLoadCallback implements Runnable {
    public final int width;
    public final int height;

    public PageLoadCallback(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        Reference reference = PlayerActivity.current;
        PlayerActivity player = reference != null ? (PlayerActivity) reference.get() : null;
        if (player != null) {
            player.resizeEmbed$flash_native_release(width, height);
        }
    }
}
