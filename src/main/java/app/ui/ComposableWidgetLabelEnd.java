package app.ui;

/** The restart block of FontPicker.StatusIcon (a font card's state mark): composes it again with its arguments. */
public final class ComposableWidgetLabelEnd implements p5.e_2 {
    public final int changed;
    public final boolean isSelected;
    public final boolean isDownloading;
    public final boolean isDownloaded;

    public ComposableWidgetLabelEnd(int changed, boolean isSelected, boolean isDownloading, boolean isDownloaded) {
        this.changed = changed;
        this.isSelected = isSelected;
        this.isDownloading = isDownloading;
        this.isDownloaded = isDownloaded;
    }

    @Override
    public Object h(Object composer, Object flags) {
        FontPicker.StatusIcon(isSelected, isDownloading, isDownloaded, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
