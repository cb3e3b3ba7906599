package navigation;

import app.controls2.VirtualControllerManager;

import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity;
import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

/**
 * A screen's back-press action, registered with its OnBackPressedDispatcher; kind 4 closes the
 * archive reader (QuaralioArchiveReaderActivity.closeArchiveReader), kind 5 leaves the emulator
 * player: its virtual controller takes back first while it shows, else the game closes. The third argument is kept as
 * the files pass it; the callback is enabled, as addCallback's lambda form makes it.
 */
public final class BackPressedCallback extends androidx.activity.OnBackPressedCallback {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public BackPressedCallback(int kind, Object target, boolean flag) {
        super(true);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 5) {
            EmulatorPlayerActivity player = (EmulatorPlayerActivity) target;
            VirtualControllerManager session = player.session;
            if (session == null || !session.onBackPressed()) player.closeGame();
            return;
        }
        ((QuaralioArchiveReaderActivity) target).closeArchiveReader();
    }
}
