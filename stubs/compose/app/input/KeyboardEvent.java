package app.input;

/** Compose's TextInputServiceAndroid command (what a text field asks of the input method) under the descriptive name app/browser/callbacks ActionRunnable.2 folds. */
public enum KeyboardEvent {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
