package app.reader.ui;

/**
 * One class serves three deferred actions. Built here: switchId 1, a preset chip of the read-aloud
 * speed panel (the speed snapped to a step of 50 into the slider's state, then committed); the
 * other two (an eye-care tone and a chapter picked) wait in pending/ as SpeedSliderAction.2.java.
 */
public final class SpeedSliderAction implements p5.a_2 {

    // chooses which of the constructors' actions d() performs
    public final int switchId;

    public final int value;

    public final Object target;

    public final Object callback;

    public final Object state;

    @Override
    public final Object d() {
        U.W_2 speedState = (U.W_2) this.target;
        kotlin.jvm.internal.FunctionReferenceImpl onCommit = (kotlin.jvm.internal.FunctionReferenceImpl) this.callback;
        U.W_2 committedSpeed = (U.W_2) this.state;
        q5.j_2.f("$committedSpeed$delegate", committedSpeed);
        // The raw value is snapped before it reaches either state, so speedState and
        // the commit see the same number.
        int speed = ReaderSettingsPanel.snapToFiftyStep(this.value);
        speedState.setValue((float) speed);
        ReaderSettingsPanel.updateSpeedState(speed, committedSpeed, (kotlin.jvm.functions.Function1) onCommit);
        return a5.y_2.a;
    }

    public SpeedSliderAction(int value, U.W_2 speedState, kotlin.jvm.functions.Function1 onCommit, U.W_2 committedSpeed) {
        this.switchId = 1;
        this.value = value;
        this.target = speedState;
        // A function that is not a kotlin.jvm.internal.FunctionReferenceImpl fails with ClassCastException here at construction, not
        // when d() runs.
        this.callback = (kotlin.jvm.internal.FunctionReferenceImpl) onCommit;
        this.state = committedSpeed;
    }
}
