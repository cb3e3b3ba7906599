package res;

/** Compose's stringResource under the descriptive name app/util2 ArchiveViewUtil.2 calls: hands on to x0.c_2.C, its R8 name. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return x0.c_2.C(id, composer);
    }
}
