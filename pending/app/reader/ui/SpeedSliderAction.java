package app.reader.ui;

import app.reader2.ReaderChapterItem;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderSearchCallbacks;
import java.util.List;

/**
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
            case 1:
                {
                    U.W_2 speedState = (U.W_2) this.target;
                    kotlin.jvm.internal.FunctionReferenceImpl onCommit = (kotlin.jvm.internal.FunctionReferenceImpl) this.callback;
                    U.W_2 committedSpeed = (U.W_2) this.state;
                    q5.j_2.f("$committedSpeed$delegate", committedSpeed);
                    // The raw value is snapped before it reaches either state, so speedState and
                    // the commit see the same number.
                    int speed = ReaderSettingsPanel.snapToFiftyStep(this.value);
                    speedState.setValue((float) speed);
                    ReaderSettingsPanel.updateSpeedState(speed, committedSpeed, (p5.c_2) onCommit);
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

    public SpeedSliderAction(int value, U.W_2 speedState, p5.c_2 onCommit, U.W_2 committedSpeed) {
        this.switchId = 1;
        this.value = value;
        this.target = speedState;
        // A p5.c_2 that is not a kotlin.jvm.internal.FunctionReferenceImpl fails with ClassCastException here at construction, not
        // when d() runs.
        this.callback = (kotlin.jvm.internal.FunctionReferenceImpl) onCommit;
        this.state = committedSpeed;
    }
}
