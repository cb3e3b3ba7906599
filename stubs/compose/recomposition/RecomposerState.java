package recomposition;

/** Compose runtime's Recomposer.State under the descriptive name app/runtime SwitchLambda.2.kt compares (a state at or below ShuttingDown is ending), with the states the stand-in needs. */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive
}
