package E;

/** Stand-in for the lazy layout's LazySaveableStateHolder under its R8 name: the registry it wraps and the values restored into it. */
public class j0_2 {
    public final d0.j_2 registry;
    public final java.util.Map<?, ?> restored;

    public j0_2(d0.j_2 registry, java.util.Map<?, ?> restored) {
        this.registry = registry;
        this.restored = restored;
    }
}
