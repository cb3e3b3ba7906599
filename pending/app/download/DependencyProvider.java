package app.download;

import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;

import kotlinx.coroutines.CoroutineScope;
import app.storage.AppDatabase;
import app.storage.ReaderPrefsState;
import app.emulator.callbacks.Factory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves one dependency from the owner's Koin registry, chosen by index: 0 AppDatabase, 1
 * ReaderPrefsState, 2 SharedPreferences, and any other value CoroutineScope. Each create() call
 * resolves again.
 */
public final class DependencyProvider extends Lambda implements Factory {
    public final int index;
    public final ComponentOwner scope;

    public DependencyProvider(ComponentOwner owner, int i) {
        this.index = i;
        this.scope = owner;
        super(0);
    }

    @Override
    public final Object create() {
        switch (this.index) {
            case 0:
                return b_2.w(this.scope).koin.instanceRegistry.resolve(null, null, Reflection.getOrCreateKotlinClass(AppDatabase.class));
            case 1:
                return b_2.w(this.scope).koin.instanceRegistry.resolve(null, null, Reflection.getOrCreateKotlinClass(ReaderPrefsState.class));
            case 2:
                return b_2.w(this.scope).koin.instanceRegistry.resolve(null, null, Reflection.getOrCreateKotlinClass(SharedPreferences.class));
            default:
                return b_2.w(this.scope).koin.instanceRegistry.resolve(null, null, Reflection.getOrCreateKotlinClass(CoroutineScope.class));
        }
    }
}
