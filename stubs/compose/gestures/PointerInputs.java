package gestures;

/** A descriptive name of Compose's Modifier.pointerInput, as app/reader/ui2's SearchEngineScreens calls it. */
public final class PointerInputs {
    private PointerInputs() {
    }

    /** Modifier.pointerInput(key1, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.ui.Modifier pointerInput(androidx.compose.ui.Modifier modifier, Object key1,
            kotlin.jvm.functions.Function2 block) {
        return androidx.compose.ui.input.pointer.PointerInputKt.pointerInput(modifier, key1, block);
    }
}
