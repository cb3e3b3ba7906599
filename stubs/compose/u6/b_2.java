package u6;

/**
 * Stand-in for Compose's material icons under the R8 name u6.b_2: c is the field where a caller
 * keeps an icon it built (the swap icon), h0() the drop-down arrow shown beside a choice, e0() the
 * battery mark before the percentage of app/reader/status ReaderStatusKt.showProgress (a level that
 * an effect made with the context reports), each built once and kept. The stand-in records icons by name and draws none. R8 also put Koin's
 * getViewModel here: m0 hands on to koin-android's resolveViewModel; and LazyColumn (G) and
 * navigation-compose's LocalOwnersProvider (I).
 */
public final class b_2 {
    /** A vector the caller built and keeps here. */
    public static t0.e_2 c;
    private static t0.e_2 dropDown, battery;

    private b_2() {
    }

    /** The drop-down arrow icon */
    public static t0.e_2 h0() {
        if (dropDown == null) {
            dropDown = new t0.d_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return dropDown;
    }

    /** Icons.Filled.BatteryStd */
    public static t0.e_2 e0() {
        if (battery == null) {
            battery = new t0.d_2("Filled.BatteryStd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return battery;
    }

    /**
     * Koin's getViewModel(owner, qualifier, class, parameters): the owner's view model of that class,
     * made by Koin's root scope on first use and kept in the owner's ViewModelStore.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.lifecycle.ViewModel m0(androidx.lifecycle.ViewModelStoreOwner owner,
            org.koin.core.qualifier.Qualifier qualifier, kotlin.reflect.KClass viewModelClass, kotlin.jvm.functions.Function0 parameters) {
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, owner.getViewModelStore(), null,
                extras, qualifier, org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), parameters);
    }

    /**
     * navigation-compose's LocalOwnersProvider(entry, saveableStateHolder, content): runs the
     * entry's content under the holder's key for that entry (the stand-in provides no owners).
     */
    public static void I(V1.h_2 entry, d0.g_2 saveableStateHolder, Object content, androidx.compose.runtime.Composer composer, int changed) {
        saveableStateHolder.a(entry, content, composer, changed);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content) as R8 merged it here. */
    public static void G(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.foundation.lazy.LazyListIntervalContent.compose(modifier, content, composer);
    }
}
