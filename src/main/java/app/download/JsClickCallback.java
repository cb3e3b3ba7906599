package app.download;

import app.controls2.ButtonProfile;
import app.controls2.ControllerLayout;
import app.controls2.ControllerProfile;
import app.controls2.Placement;

/**
 * One callback class serves several unrelated call sites. The branch value picks the body, and the
 * four captured slots mean something different in each branch, so a constructor call and its
 * branch number must always be changed together. Built here: the default branch (a new action
 * button added to a controller profile with its place in both layouts); the others wait in
 * pending/ as JsClickCallback.2.java.
 */
public final class JsClickCallback implements p5.c_2 {
    public final int branch;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    public JsClickCallback(Object obj, Object obj2, Object obj3, Object obj4, int i2) {
        this.branch = i2;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.captured4 = obj4;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.branch) {
            default:
                ControllerProfile it = (ControllerProfile) obj;
                ButtonProfile current = (ButtonProfile) this.captured1;
                String id2 = (String) this.captured2;
                q5.j_2.f("$id", id2);
                Placement placement = (Placement) this.captured3;
                Placement placement2 = (Placement) this.captured4;
                q5.j_2.f("it", it);
                // The default branch is the only one that returns a value. It builds a new
                // ControllerProfile from it, pairing id2 with placement in the primary layout and
                // with placement2 in the secondary layout, so one id keys both layouts.
                return ControllerProfile.copy$default(it, null, null, null, ControllerLayout.copy(it.portrait, null, b5.D_2.S(it.portrait.buttons, new a5.i_2(id2, placement)), 1), ControllerLayout.copy(it.landscape, null, b5.D_2.S(it.landscape.buttons, new a5.i_2(id2, placement2)), 1), (java.util.ArrayList) b5.o_2.C0(it.buttons, current), null, null, 0.0d, null, null, 4039);
        }
    }
}
