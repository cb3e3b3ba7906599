package app.actions;

/**
 * A list row's action bound to its item, chosen by kind. Kind 8 (a reader drawer bookmark's card
 * tapped) and kind 9 (its "..." button) hand the bookmark to their handler.
 */
public final class ItemAction implements p5.a_2 {
    public final Object handler;
    public final int kind;
    public final Object item;

    public ItemAction(Object handler, int kind, Object item) {
        this.handler = handler;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 8:
            case 9:
                ((kotlin.jvm.functions.Function1) this.handler).invoke(this.item);
                return a5.y_2.a;
            default:
                throw new UnsupportedOperationException("ItemAction kind " + this.kind);
        }
    }
}
