package navigation;

import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity;

/**
 * A screen's back-press action, registered with its OnBackPressedDispatcher; kind 4 closes the
 * archive reader (QuaralioArchiveReaderActivity.closeArchiveReader). The third argument is kept as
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
        ((QuaralioArchiveReaderActivity) target).closeArchiveReader();
    }
}
