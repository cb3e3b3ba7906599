/*
 * Handles one value passed to k in one of two ways fixed by the constructor. Kind 0 turns a tap
 * offset into a new position on an app.sync.B0_2. Kind 1 stores a float in a state and forwards it
 * as an int.
 */
package app.reader.ui;

public final class SliderChangeHandler implements p5.c_2 {

public final int kind;
public final Object onChange;
public final float value;
public final Object sliderState;

public SliderChangeHandler(z0.A_2 onChange, app.sync.B0_2 sliderState, float value) {
    this.kind = 0;
    this.onChange = onChange;
    this.sliderState = sliderState;
    this.value = value;
}

public SliderChangeHandler(p5.c_2 onChange, float value, U.Z_2 sliderState) {
    this.kind = 1;
    this.onChange = onChange;
    this.value = value;
    this.sliderState = sliderState;
}

@Override
public final Object k(Object arg) {
    switch (kind) {
        case 0: {
            m0.c_2 offset = (m0.c_2) arg;

            // Height taken from the packed size of the layout node
            float current = (int) (((z0.A_2) this.onChange).D & 0xffffffffL);
            float value = this.value;
            app.sync.B0_2 state = (app.sync.B0_2) this.sliderState;
            float thumbWidth = ReaderControlsKt.computeThumbWidth(state, value, current);
            // Keeping track at least 1 stops the division by track below from reaching zero or a
            // negative value once thumbWidth reaches current.
            float track = current - thumbWidth;

            if (track < 1.0F) {
                track = 1.0F;
            }
            U.a0_2 delegate = state.a;
            float thumbStart = delegate.g() * track / state.d.g();
            float top = m0.c_2.e(offset.a);

            // Jump to the tapped position unless the tap lands on the thumb
            if (!(thumbStart <= top) || !(top <= thumbStart + thumbWidth)) {
                state.a(a6.t_2.p((m0.c_2.e(offset.a) - thumbWidth / 2.0F) / track, 0.0F, 1.0F) * state.d.g() - delegate.g());
            }
            return a5.y_2.a;
        }
        default: {
            float floatValue = (Float) arg;
            p5.c_2 onChange = (p5.c_2) this.onChange;

            q5.j_2.f("$onFontBoldnessChanged", onChange);

            U.Z_2 sliderState = (U.Z_2) this.sliderState;

            q5.j_2.f("$sliderPosition$delegate", sliderState);

            // The state is set before the callback runs, and the callback gets the float truncated
            // toward zero, so 3.7 becomes 3.
            sliderState.h(floatValue);

            onChange.k((int) floatValue);

            return a5.y_2.a;
        }
        }
    }
}
