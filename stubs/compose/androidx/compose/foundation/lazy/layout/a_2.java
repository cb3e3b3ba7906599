package androidx.compose.foundation.lazy.layout;

/** Stand-in for the lazy layout's item animator under its R8 name: j is the node that draws its disappearing items, if any. */
public class a_2 {
    public E.E_2 j;
}
