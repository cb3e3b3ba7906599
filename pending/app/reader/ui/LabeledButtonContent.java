/*
 * Holds the arguments for one of two calls into ReaderControlsKt and makes that call from h with
 * the composer it receives. The constructor used fixes kind: modifier before label gives 0 and
 * LabeledButton, label before modifier gives 1 and showLabel.
 */
package app.reader.ui;

public final class LabeledButtonContent implements p5.e_2 {

/**
 * Set only by the constructors, so it is 0 or 1; h sends any value other than 0 to the showLabel
 * branch.
 */
public final int kind;
public final g0.o_2 modifier;
public final String label;
public final p5.a_2 onClick;
public final int changed;

public LabeledButtonContent(g0.o_2 modifier, String label, p5.a_2 onClick, int changed) {
    kind = 0;

    this.modifier = modifier;
    this.label = label;
    this.onClick = onClick;
    this.changed = changed;
}

public LabeledButtonContent(String label, g0.o_2 modifier, p5.a_2 onClick, int changed) {
    kind = 1;
    this.label = label;
    this.modifier = modifier;
    this.onClick = onClick;
    this.changed = changed;
}

@Override
public final Object h(Object composerArg, Object changedArg) {
    int kind = this.kind;
    U.p_2 composer = (U.p_2) composerArg;
    Integer changedValue = (Integer) changedArg;

    switch (kind) {
        case 0: {
            changedValue.getClass();
            String label = this.label;

            q5.j_2.f("$label", label);
            p5.a_2 onClick = this.onClick;

            q5.j_2.f("$onClick", onClick);
            // Both branches pass the stored changed value with its lowest bit set through U.d_2.Y,
            // then composer, modifier, label and onClick in that order.
            ReaderControlsKt.LabeledButton(U.d_2.Y(changed | 1), composer, this.modifier, label, onClick);
            return a5.y_2.a;
        }
        default: {
            changedValue.intValue();
            String label = this.label;

            q5.j_2.f("$label", label);
            g0.o_2 modifier = this.modifier;

            q5.j_2.f("$modifier", modifier);
            ReaderControlsKt.showLabel(U.d_2.Y(changed | 1), composer, modifier, label, this.onClick);
            return a5.y_2.a;
        }
        }
    }
}
