package app.reader.ui;

/**
 * The page settings panel's auto page button (ReaderSettingsPanel.settingsPanelContent): while auto
 * paging it opens the auto page panel (openPanel), else it starts auto paging (start).
 */
public final class AutoPageToggleAction implements p5.a_2 {
    public final boolean autoPaging;
    public final p5.a_2 openPanel;
    public final p5.a_2 start;
    public final int kind;

    public AutoPageToggleAction(boolean autoPaging, p5.a_2 openPanel, p5.a_2 start, int kind) {
        this.autoPaging = autoPaging;
        this.openPanel = openPanel;
        this.start = start;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        if (this.autoPaging) {
            this.openPanel.d();
        } else {
            this.start.d();
        }
        return a5.y_2.a;
    }
}
