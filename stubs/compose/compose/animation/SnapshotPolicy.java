package compose.animation;

/**
 * Stand-in for the initializer of Compose's lazily made observer of seeking transitions (a
 * SnapshotStateObserver that tracks what a seek reads), under the descriptive name
 * compose/animation's AnimationHelpers gives it. The stand-in never seeks, so what it makes observes
 * nothing: a plain object.
 */
public final class SnapshotPolicy implements kotlin.jvm.functions.Function0<Object> {
    public static final SnapshotPolicy INSTANCE = new SnapshotPolicy();

    private SnapshotPolicy() {
    }

    @Override
    public Object invoke() {
        return new Object();
    }
}
