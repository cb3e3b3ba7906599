package app.browser.callbacks;

import app.reader.ui.TtsVoiceItem;
import app.reader2.ReaderChapterItem;

/**
 * A list row's click, by kind: 11 hands the chapter's index to the row callback (the read-aloud
 * playlist); the voice row's form hands the voice's id to its callback. The other kinds the files
 * make (15, 20) are in no file.
 */
public final class ItemClickAction implements p5.a_2 {
    /** The kind the voice row's form takes. */
    private static final int VOICE = -1;

    public final int kind;
    public final kotlin.jvm.functions.Function1 onItem;
    public final Object item;

    public ItemClickAction(p5.c_2 onItem, int kind, ReaderChapterItem chapter) {
        this.kind = kind;
        this.onItem = onItem;
        this.item = chapter;
    }

    public ItemClickAction(kotlin.jvm.functions.Function1 onItem, TtsVoiceItem item) {
        this.kind = VOICE;
        this.onItem = onItem;
        this.item = item;
    }

    @Override
    public final Object d() {
        if (kind == VOICE) {
            onItem.invoke(((TtsVoiceItem) item).voiceId);
        } else {
            onItem.invoke(((ReaderChapterItem) item).index);
        }
        return kotlin.Unit.INSTANCE;
    }
}
