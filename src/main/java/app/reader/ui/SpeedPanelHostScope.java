package app.reader.ui;

/**
 * The restart block of ReaderSettingsPanel.SpeedPanelHost (the speed host shown while reading
 * aloud): it holds that call's arguments and runs it again with the caller's changed bits, the low
 * bit set, and its default bits.
 */
public final class SpeedPanelHostScope implements p5.e_2 {
    public final boolean active;
    public final p5.a_2 onOpenPanel;
    public final p5.a_2 onPlayPause;
    public final p5.a_2 onClose;
    public final p5.a_2 onDragEnd;
    public final app.download.ActionCallback callback;
    public final int changed;
    public final int defaults;

    public SpeedPanelHostScope(boolean active, p5.a_2 onOpenPanel, p5.a_2 onPlayPause, p5.a_2 onClose, p5.a_2 onDragEnd,
            app.download.ActionCallback callback, int changed, int defaults) {
        this.active = active;
        this.onOpenPanel = onOpenPanel;
        this.onPlayPause = onPlayPause;
        this.onClose = onClose;
        this.onDragEnd = onDragEnd;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        ReaderSettingsPanel.SpeedPanelHost(active, onOpenPanel, onPlayPause, onClose, onDragEnd, callback, (U.p_2) p1,
                U.d_2.Y(changed | 1), defaults);
        return a5.y_2.a;
    }
}
