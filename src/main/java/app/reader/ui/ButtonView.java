package app.reader.ui;

/** An entry of the address bar field's own toolbar, in the order ActionClickListener kind 0 reads (cut, copy, paste, select all). */
public enum ButtonView {
    Cut(android.R.string.cut),
    Copy(android.R.string.copy),
    Paste(android.R.string.paste),
    SelectAll(android.R.string.selectAll);

    public final int labelRes;

    ButtonView(int labelRes) {
        this.labelRes = labelRes;
    }
}
