package compose;

import aiprovider.serializers.AppSettings2;

import static org.koin.java.KoinJavaComponent.get;

/**
 * The lazy Koin lookup that the settings screens, the downloads screen, the archive reader and the
 * search engine store hand to their settings field: each kind (13, 14, 15, 16, 18, 20, 27 in the
 * files) is read as the app's settings, AppSettings2.
 */
public final class ModuleFactory implements p5.a_2 {
    public final int kind;
    public final Object owner;

    public ModuleFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object d() {
        return get(AppSettings2.class);
    }
}
