package app.reader.ui2;

/** A custom engine row's card offset (SearchEngineScreens.CustomEngineRow, kind 2): the swipe's offset, as an IntOffset packed into a long. */
public final class OffsetLambda implements app.emulator.callbacks.Function1 {
    public final U.W_2 offset;
    public final int kind;

    public OffsetLambda(U.W_2 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object density) {
        return app.compose.util.AppUtils.packIntPair(Math.round(((Number) offset.getValue()).floatValue()), 0);
    }
}
