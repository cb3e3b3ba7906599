package app.reader.ui;

import com.quaralio.R;

/**
 * Four shared instances select the body by kind. Built here: the clear-data dialog's loading and
 * completion contents (0 and 1); kind 2, and kind 3 with any unknown kind (the default branch),
 * wait in pending/ as ReaderSectionContent.2.java.
 */
public final class ReaderSectionContent implements p5.f_2 {

    public static final ReaderSectionContent AUDIOBOOK_PLAYER_ANIMATED_CONTENT;

    public static final ReaderSectionContent AUDIOBOOK_PROGRESS_ANIMATED_CONTENT;

    public static final ReaderSectionContent AUDIOBOOK_GESTURE_HINTS;

    public static final ReaderSectionContent AUDIOBOOK_ITEM_SPACER;

    public final int kind;

    static {
        AUDIOBOOK_PLAYER_ANIMATED_CONTENT = new ReaderSectionContent(0);
        AUDIOBOOK_PROGRESS_ANIMATED_CONTENT = new ReaderSectionContent(1);
        AUDIOBOOK_GESTURE_HINTS = new ReaderSectionContent(2);
        AUDIOBOOK_ITEM_SPACER = new ReaderSectionContent(3);
    }

    public ReaderSectionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        switch (kind) {
            // Cases 0 and 1 ignore the incoming flags and always pass 0 on.
            case 0: {
                u.o_2 scope = (u.o_2) receiver;
                U.p_2 composer = (U.p_2) composerArg;
                ((Number) changedArg).intValue();
                q5.j_2.f("$this$AnimatedVisibility", scope);

                ClearDataScreens.LoadingIndicator(0, composer);

                return a5.y_2.a;
            }

            case 1: {
                u.o_2 scope = (u.o_2) receiver;
                U.p_2 composer = (U.p_2) composerArg;
                ((Number) changedArg).intValue();
                q5.j_2.f("$this$AnimatedVisibility", scope);

                ClearDataScreens.ClearCompleteMessage(0, composer);

                return a5.y_2.a;
            }

        }
        return a5.y_2.a;
    }
}
