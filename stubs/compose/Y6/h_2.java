package Y6;

/**
 * Stand-in for Compose's ImageVector.vectorResource under the R8 name Y6.h_2.e0: the vector named
 * after the drawable's resource entry (the stand-in does not parse or draw it). R8 also put here
 * the material icon C() (Icons.AutoMirrored.Outlined.VolumeUp, the reader's volume-key turn on),
 * built once and kept, and I loadVectorResource.
 */
public final class h_2 {
    private static t0.e_2 volumeUp;

    private h_2() {
    }

    /** Icons.AutoMirrored.Outlined.VolumeUp */
    public static t0.e_2 C() {
        if (volumeUp == null) {
            volumeUp = new t0.d_2("AutoMirrored.Outlined.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96).b();
        }
        return volumeUp;
    }

    /** ImageVector.vectorResource(id) */
    public static t0.e_2 e0(int id, androidx.compose.runtime.Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return new t0.e_2(context.getResources().getResourceEntryName(id), 24.0f, 24.0f,
                java.util.Collections.emptyList());
    }

    /** loadVectorResource(theme, resources, parser, changingConfigurations): the stand-in does not parse the vector, so it is named after the parser's position. */
    public static K0.a_2 I(android.content.res.Resources.Theme theme, android.content.res.Resources resources,
            android.content.res.XmlResourceParser parser, int changingConfigurations) {
        return new K0.a_2(new t0.e_2(parser.getPositionDescription(), 24.0f, 24.0f, java.util.Collections.emptyList()), changingConfigurations);
    }
}
