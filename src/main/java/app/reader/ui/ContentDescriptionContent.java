/*
 * Stores the four arguments of a ReaderSettingsPanel.ReadingViewHost call and replays them, with
 * the composer it is given, each time h runs.
 */
package app.reader.ui;

public final class ContentDescriptionContent implements p5.e_2 {

    public final String contentDescription;
    public final long color;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;

    public ContentDescriptionContent(long color, String contentDescription, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.color = color;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).getClass();
        String str = this.contentDescription;
        q5.j_2.f("$contentDescription", str);
        // The | 1 sets the lowest bit of the stored flags before U.d_2.Y, so stored flags 6 are
        // passed on as 7.
        ReaderSettingsPanel.ReadingViewHost(this.color, str, this.modifier, composer, U.d_2.Y(this.changedFlags | 1));
        return a5.y_2.a;
    }
}
