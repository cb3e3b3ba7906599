package app.ui.compose;

/**
 * Compose material's drawer constants under the name app/ui/compose's files give them: animationSpec
 * the drawer's animation (a plain tween with the tween's defaults; the stand-in runs no frames) and
 * expanded the open value, whose anchor app/runtime SwitchLambda.2.kt kind 14 asks for.
 */
public final class ComposeEmpty {
    public static final compose.animation.AnimationSpecData animationSpec =
            new compose.animation.AnimationSpecData(300, compose.animation.Easings.Standard, 2);
    public static final DrawerValue expanded = DrawerValue.Open;

    private ComposeEmpty() {
    }
}
