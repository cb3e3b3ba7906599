package features;

/** Compose's splineBasedDecay(density) under the descriptive name app/util2 ArchiveViewUtil.2 makes: the fling decay on a FlingCalculator for the platform's scroll friction and that density. */
public final class DecaySpec extends compose.animation.DecaySpec {
    public DecaySpec(a1.b_2 density) {
        super(new X2.f_2(android.view.ViewConfiguration.getScrollFriction(), density));
    }
}
