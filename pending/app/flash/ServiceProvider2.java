/*
 * Each create call looks up one service type in the root scope reached through the owning
 * SectionScope, keyed by its Kotlin class; the result is not stored in this class.
 */
package app.flash;

import android.support.v4.media.session.b_2;

import app.storage.ReaderPrefsState;
import aiprovider.serializers.AppSettings2;
import app.emulator.callbacks.Factory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionBase;
import services.SessionService;

/**
 * Resolves a service from the owner's container registry on each call. Kind 0 gives
 * SessionService, kind 1 gives AppSettings2, and any other kind gives ReaderPrefsState.
 */
public final class ServiceProvider2 extends FunctionBase implements Factory {
    /**
     * Fixed at construction, so one instance always yields the same service type.
     */
    public final int kind;
    public final SectionScope owner;

    public ServiceProvider2(SectionScope sectionScope, int i) {
        // Arity 0 matches create, which takes no arguments.
        super(0);
        this.kind = i;
        this.owner = sectionScope;
    }

    @Override
    public final Object create() {
        // The branches differ only in the Kotlin class passed to get.
        switch (this.kind) {
            case 0:
                return b_2.w(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null);
            case 1:
                return b_2.w(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
            default:
                return b_2.w(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ReaderPrefsState.class), null, null);
        }
    }
}
