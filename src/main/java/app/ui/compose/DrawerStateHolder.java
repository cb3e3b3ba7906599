/*
 * Builds a DrawerState for a given starting value, passing two lambda holders bound to this
 * holder, a shared animation spec and a confirmChange rule. Static helpers read the state's
 * anchors and report an unset density.
 */
package app.ui.compose;

import compose.animation.AnimationSpecData;
import app.font.ComposeLambdaHolder;
import app.runtime.SwitchLambda;
import app.unit.DensityValue;

public final class DrawerStateHolder {
    public final DrawerState state;

    public DrawerStateHolder(DrawerValue drawerValue) {
        ComposeKey confirmChange = ComposeKey.INSTANCE;
        AnimationSpecData animationSpec = ComposeEmpty.animationSpec;
        this.state = new DrawerState(drawerValue, new ComposeLambdaHolder(21, this), new SwitchLambda(14, this), animationSpec, confirmChange);
    }

    /** The anchors of the holder's drag state (app/runtime SwitchLambda kind 14 asks whether the open value has one). */
    public static final DrawerState.Anchors anchorsOf(DrawerStateHolder holder) {
        return holder.state.anchors;
    }

    /**
     * Always throws IllegalArgumentException naming this holder. The DensityValue return type lets
     * the call stand where a density is expected.
     */
    public static final DensityValue throwDensityNotSet(DrawerStateHolder holder) {
        String str = "The density on DrawerState (" + holder + ") was not set. Did you use DrawerState with the Drawer composable?";
        throw new IllegalArgumentException(str.toString());
    }
}
