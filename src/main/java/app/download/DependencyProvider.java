/*
 * Lazily resolves one of four app-wide dependencies from the Koin root scope when create() is
 * called, with the int passed at construction choosing which one. It extends Kotlin's Lambda with
 * arity 0 and also implements Factory, so one instance can stand in for a zero-argument supplier
 * in either role.
 */
package app.download;

import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;

import kotlinx.coroutines.CoroutineScope;
import app.storage.AppDatabase;
import app.storage.ReaderPrefsState;
import app.emulator.callbacks.Factory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;

public final class DependencyProvider extends Lambda<Object> implements Factory {
    public final int index;
    public final KoinComponent scope;

    public DependencyProvider(KoinComponent owner, int i) {
        super(0);
        this.index = i;
        this.scope = owner;
    }

    @Override
    public final Object create() {
        // Cases 0, 1 and 2 give AppDatabase, ReaderPrefsState and SharedPreferences; any other
        // index, negative ones included, falls to CoroutineScope. Each lookup goes from the object
        // b_2.w returns for the owner to its root scope and passes a null qualifier and null
        // parameters to Koin's get.
        switch (this.index) {
            case 0:
                return b_2.w(this.scope).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
            case 1:
                return b_2.w(this.scope).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ReaderPrefsState.class), null, null);
            case 2:
                return b_2.w(this.scope).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            default:
                return b_2.w(this.scope).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        }
    }
}
