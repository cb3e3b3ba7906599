package K0;

/** Stand-in for Compose's ImageVectorCache (LocalImageVectorCache's value) under its R8 name: a the vectors by key, weakly held. */
public class c_2 {
    public final java.util.HashMap<b_2, java.lang.ref.WeakReference<a_2>> a = new java.util.HashMap<>();
}
