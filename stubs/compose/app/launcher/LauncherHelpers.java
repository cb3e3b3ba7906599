package app.launcher;

/** The descriptive name of androidx.activity.compose's rememberLauncherForActivityResult, as the Java files call it. */
public final class LauncherHelpers {
    private LauncherHelpers() {
    }

    /** rememberLauncherForActivityResult(contract, onResult) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.activity.result.ActivityResultLauncher rememberLauncher(
            androidx.activity.result.contract.ActivityResultContract contract, Object onResult,
            androidx.compose.runtime.Composer composer) {
        return androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer);
    }
}
