package app.gestures;

/** Stand-in for the suspend block a tap gesture launches with its interaction: the same as PressLaunchBlock. */
public final class TapLaunchBlock extends PressLaunchBlock {
    public TapLaunchBlock(A.b_2 interaction, kotlin.coroutines.Continuation<?> completion) {
        super(interaction, completion);
    }
}
