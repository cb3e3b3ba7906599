package p2;

/**
 * Stand-in under R8's name p2.i_2, which the first commit gives to two classes: Compose's fling
 * decay spec (SplineBasedFloatDecayAnimationSpec; g is its FlingCalculator, X2.f_2, which
 * app/storage AppDao reads) and emoji2's MetadataRepoLoaderCallback (app/download
 * DispatchingCallback.2.kt takes one and hands it on, calling none of its members). The members
 * don't clash, so this one class is the type of both.
 */
public class i_2 {
    public X2.f_2 g;
}
