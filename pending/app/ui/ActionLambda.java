/*
 * Adapts one two-argument callback to two composable calls picked by variant. Variant 0 passes a
 * title, an HTML string and three handlers to x0.c_2.c. Any other variant passes a modifier, a
 * list state, a serializer registry and three actions to EditableList. The six object fields are
 * untyped slots whose meaning depends on the variant, and each branch casts them back, so a wrong
 * pairing fails with ClassCastException only when invoked. The first argument is the composer in
 * both branches.
 */
package app.ui;

import app.download.ActionCallback;
import app.callbacks.ActionHandler;
import app.download.UiEventHandler;
import app.listedit.EditableListKt;
import aiprovider.serializers.SerializerRegistry;

public final class ActionLambda implements app.emulator.callbacks.Function2 {

    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    public final app.emulator.callbacks.Function1 firstAction;

    public final app.emulator.callbacks.Function1 secondAction;

    public final kotlin.Function thirdAction;

    /**
     * The variant comes from the last parameter, i2. The three objects and three actions must have
     * the types that the chosen branch casts them to.
     */
    public ActionLambda(Object first, Object second, Object third, app.emulator.callbacks.Function1 firstAction, app.emulator.callbacks.Function1 secondAction, kotlin.Function thirdAction, int i, int i2) {
        this.variant = i2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The second argument must be an Integer, because it is cast and dereferenced, but
                // its value is not read further.
                U.p_2 composer = (U.p_2) obj;
                ((Integer) obj2).getClass();
                String title = (String) this.first;
                q5.Intrinsics.f("$title", title);
                String html = (String) this.second;
                q5.Intrinsics.f("$html", html);
                x0.c_2.c(title, html, (ActionCallback) this.third, (ActionHandler) this.firstAction, (UiEventHandler) this.secondAction, (UiEventHandler) this.thirdAction, composer, U.d_2.Y(1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                U.p_2 composer2 = (U.p_2) obj;
                ((Integer) obj2).getClass();
                U.W_2 list = (U.W_2) this.second;
                q5.Intrinsics.f("$list", list);
                SerializerRegistry serializerRegistry = (SerializerRegistry) this.third;
                app.emulator.callbacks.Function1 editAction = this.firstAction;
                q5.Intrinsics.f("$editAction", editAction);
                int changed = U.d_2.Y(3121);
                app.emulator.callbacks.Function1 function1 = this.secondAction;
                // thirdAction is typed only as kotlin.Function, so it is cast to Function2 here
                // and to UiEventHandler in variant 0.
                app.emulator.callbacks.Function2 function2 = (app.emulator.callbacks.Function2) this.thirdAction;
                EditableListKt.EditableList((g0.o_2) this.first, list, serializerRegistry, editAction, function1, function2, composer2, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
