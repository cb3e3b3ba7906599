package x;

/** Stand-in for a Compose foundation holder of a state under its R8 name: a the state (app/download KoinInitializer.2 kind 27 sets it to i_2.a). */
public class l {
    public final U.d0_2<Object> a = new U.d0_2<>(null);
}
