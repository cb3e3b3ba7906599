package app.reader.ui;

/**
 * A button of the read-aloud player (ReaderSettingsPanel.PlayerBar), chosen by index: 0 to 3 open
 * the playlist, timer, speed and voice panels through the overlay's panel switch; 4 and 5 move
 * the reading 15 back or on through the player's seek (the view model's seek takes seconds for
 * the clips and a signed step that it turns into sentences for the system engine).
 */
public final class PanelAction implements p5.a_2 {
    public final int index;
    public final kotlin.jvm.functions.Function1 target;

    public PanelAction(int index, kotlin.jvm.functions.Function1 target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (this.index) {
            case 0:
                this.target.invoke(reader.ReaderPanel.TtsPlaylist);
                return a5.y_2.a;
            case 1:
                this.target.invoke(reader.ReaderPanel.TtsTimer);
                return a5.y_2.a;
            case 2:
                this.target.invoke(reader.ReaderPanel.TtsSpeed);
                return a5.y_2.a;
            case 3:
                this.target.invoke(reader.ReaderPanel.TtsVoices);
                return a5.y_2.a;
            case 4:
                this.target.invoke(-15);
                return a5.y_2.a;
            default:
                this.target.invoke(15);
                return a5.y_2.a;
        }
    }
}
