package texts;

/** Compose's stringResource under the descriptive name app/util2 AppUtils3.2 calls (res.StringResources). */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return res.StringResources.stringResource(id, composer);
    }
}
