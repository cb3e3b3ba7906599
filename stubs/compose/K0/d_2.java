package K0;

/** Stand-in for Compose's ResourceIdCache (LocalResourceIdCache's value) under its R8 name: a the resolved TypedValues by resource id. */
public class d_2 {
    public final s.r_2 a = new s.r_2();
}
