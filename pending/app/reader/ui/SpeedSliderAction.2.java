package app.reader.ui;

import app.reader2.ReaderChapterItem;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderSearchCallbacks;
import java.util.List;

/**
 * The rest of app.reader.ui.SpeedSliderAction (the src piece holds switchId 1, the read-aloud
 * speed preset): switchId 0 and 2. Not compiled.
 * One class serves three deferred actions. Each constructor sets switchId and stores its arguments
 * in the shared target, callback and state slots, which d() casts back per branch.
 */
public final class SpeedSliderAction implements p5.a_2 {

    // chooses which of the constructors' actions d() performs
    public final int switchId;

    public final int value;

    public final Object target;

    public final Object callback;

    public final Object state;

    public SpeedSliderAction(ReaderSettings prefs, ReaderActionHandler flagHandler, ReaderActionHandler valueHandler, int value) {
        this.switchId = 0;
        this.target = prefs;
        this.callback = flagHandler;
        this.state = valueHandler;
        this.value = value;
    }

    @Override
    public final Object d() {
        switch (this.switchId) {
            case 0:
                {
                    ReaderSettings prefs = (ReaderSettings) this.target;
                    q5.j_2.f("$prefs", prefs);
                    ReaderActionHandler flagHandler = (ReaderActionHandler) this.callback;
                    ReaderActionHandler valueHandler = (ReaderActionHandler) this.state;
                    // When prefs.enabled is false, the flag handler receives TRUE first. The value
                    // below is always delivered, and only after that.
                    if (!prefs.enabled) {
                        flagHandler.k(Boolean.TRUE);
                    }
                    valueHandler.k(this.value);
                    return a5.y_2.a;
                }
            default:
                {
                    ReaderSearchCallbacks searchCallbacks = (ReaderSearchCallbacks) this.target;
                    // The state is set to FALSE before the lookup. An index outside chapters
                    // therefore throws IndexOutOfBoundsException after that state has already
                    // changed.
                    Object chapters = this.callback;
                    ((U.W_2) this.state).setValue(Boolean.FALSE);
                    searchCallbacks.k(((ReaderChapterItem) ((List) chapters).get(this.value)).value);
                    return a5.y_2.a;
                }
        }
    }

    public SpeedSliderAction(ReaderSearchCallbacks searchCallbacks, List chapters, int value, U.W_2 expandedState) {
        this.switchId = 2;
        this.target = searchCallbacks;
        this.callback = chapters;
        this.value = value;
        this.state = expandedState;
    }

}
