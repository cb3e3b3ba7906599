package F0;

/** Stand-in for Compose's node constructor (ComposeUiNode.Constructor) under its R8 name: makes a layout node. */
public final class i_2 implements kotlin.jvm.functions.Function0<G_2> {
    @Override
    public G_2 invoke() {
        return new G_2();
    }
}
