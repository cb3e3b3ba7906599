package app.reader;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The text selection popup's copy entry (kind 0): the selected text goes to the clipboard, and copy
 * becomes the view model's menuTitle.
 */
public final class HistoryItem implements p5.a_2 {
    public final TextSelectionViewModel viewModel;
    public final int kind;
    public final Context context;

    public HistoryItem(TextSelectionViewModel viewModel, int kind, Context context) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object d() {
        String text = (String) viewModel.text.getValue();
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        viewModel._menuTitle.setValue(ActionItem.COPY);
        return kotlin.Unit.INSTANCE;
    }
}
