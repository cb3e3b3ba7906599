/*
 * Returns one object looked up from the root scope reached through the TabController, chosen by
 * $arity: 0 gives AppSettings2, 1 gives SettingsStore and any other value gives ContextStore.
 */
package app.flash;

import aiprovider.serializers.AppSettings2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinResolver extends Lambda implements Function0 {
    public final int $arity;
    public final TabController callback;

    public KoinResolver(TabController callback, int arity) {
        super(0);
        this.$arity = arity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                // Each branch runs the same lookup chain and passes null for both qualifier and
                // parameters, so only the requested class decides the result.
                return android.support.v4.media.session.b_2.w(this.callback).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
            case 1:
                return android.support.v4.media.session.b_2.w(this.callback).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
            default:
                return android.support.v4.media.session.b_2.w(this.callback).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ContextStore.class), null, null);
        }
    }
}
