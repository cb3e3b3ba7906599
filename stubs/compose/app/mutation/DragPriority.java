package app.mutation;

/** Compose foundation's MutatePriority under the descriptive name app/ui/compose's drag adapters use (androidx.compose.foundation.MutatePriority is a Kotlin alias of it). */
public enum DragPriority {
    Default, UserInput, PreventUserInput
}
