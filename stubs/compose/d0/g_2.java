package d0;

/**
 * Stand-in for Compose's SaveableStateHolder under its R8 name: a(key, content, composer, changed)
 * is SaveableStateProvider, which runs content under that key; the stand-in saves no state, so it
 * runs the content in a group of the key's hash.
 */
public final class g_2 {
    public void a(Object key, Object content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(key.hashCode());
        try {
            U.Lambdas.invokeComposable(content, composer, (changed >> 6) & 14);
        } finally {
            composer.endReplaceGroup();
        }
    }
}
