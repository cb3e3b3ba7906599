/*
 * Restart callback that calls ReaderSettingsPanel.renderDivider with the stored long and the
 * composer; the incoming flags are only unboxed and the constructor's int is ignored.
 */
package app.reader.ui;

public final class LongArgAction implements p5.e_2 {
    public final long itemId;

    public LongArgAction(long itemId, int flags) {
        this.itemId = itemId;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ReaderSettingsPanel.renderDivider(this.itemId, (U.p_2) obj, U.d_2.Y(1));
        return a5.y_2.a;
    }
}
