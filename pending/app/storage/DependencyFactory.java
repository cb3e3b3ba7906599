package app.storage;

import aiprovider.serializers.AppSettings2;

public final class DependencyFactory extends q5.k_2 implements p5.a_2 {
    public final int kind;
    public final StorageComponent component;

    public DependencyFactory(StorageComponent component, int kind) {
        super(0);
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object d() {
        // Kind 0 resolves AppSettings2 from the component; every other kind value resolves kotlinx.coroutines.CoroutineScope,
        // so unknown kinds fall through to it.
        switch (this.kind) {
            case 0:
                return android.support.v4.media.session.b_2.w(component).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            default:
                return android.support.v4.media.session.b_2.w(component).getScopeRegistry().getRootScope().get(q5.v_2.a(kotlinx.coroutines.CoroutineScope.class), null, null);
        }
    }
}
