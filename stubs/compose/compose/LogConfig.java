package compose;

/** The descriptive name of androidx.activity.compose's ComponentActivityKt: setContent(activity, content). */
public final class LogConfig {
    private LogConfig() {
    }

    public static void setContent(androidx.activity.ComponentActivity activity, Object content) {
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null, content);
    }
}
