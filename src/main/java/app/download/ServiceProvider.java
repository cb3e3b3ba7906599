/*
 * Supplier that resolves the ReaderPrefsState instance from the root scope of the scope registry
 * reached through BrowserUtils.INSTANCE, with both optional arguments null.
 */
package app.download;

import app.storage.ReaderPrefsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return android.support.v4.media.session.b_2.w(BrowserUtils.INSTANCE).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ReaderPrefsState.class), null, null);
    }

    /**
     * The int is passed to Lambda as the function's arity.
     */
    public ServiceProvider(int i) {
        super(i);
    }
}
