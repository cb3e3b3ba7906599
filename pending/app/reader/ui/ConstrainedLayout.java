/*
 * Lays out the reader's page bars inside a BoxWithConstraints scope and wires their drag handling.
 * g reads the scope's b() value and derives a page width of at least 180, plus a page step from
 * that width and the padding. It attaches a SuspendPointerInputElement whose handler, a
 * ConstrainedLayoutInner, is built from the same fields. It then emits one node through the
 * composer, with a PageBar inside it for the current page, and for the non-null previous and next
 * pages when sidePagesVisible is set. The pointer handler and every page bar's offset modifier
 * receive the same pageOffset object.
 */
package app.reader.ui;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.MenuToggle;

public final class ConstrainedLayout implements p5.f_2 {
    public final boolean sidePagesVisible;
    public final boolean compact;
    public final boolean gesturesEnabled;
    public final MenuToggle firstToggle;
    public final MenuToggle secondToggle;
    public final BrowserActionHandler firstHandler;
    public final BrowserActionHandler secondHandler;
    public final BrowserActionHandler thirdHandler;
    public final kotlinx.coroutines.internal.ContextScope scope;
    /**
     * The same object goes to the pointer handler and, as offsetState, to the offset modifier of
     * each page bar.
     */
    public final v.d_2 pageOffset;
    public final U.W_2 dragState;
    /**
     * May be null; a null previous or next page gets no bar even when sidePagesVisible is true.
     */
    public final ReleaseSemaphoreBlock previousPage;
    public final String text;
    public final boolean textFlag;
    public final boolean sharedFlag;
    public final p5.a_2 onAction;
    public final p5.c_2 onTextAction;
    public final boolean trailingFlag;
    public final ReleaseSemaphoreBlock nextPage;

    public ConstrainedLayout(boolean sidePagesVisible, boolean compact, boolean gesturesEnabled, MenuToggle firstToggle,
            MenuToggle secondToggle, BrowserActionHandler firstHandler, BrowserActionHandler secondHandler,
            BrowserActionHandler thirdHandler, kotlinx.coroutines.internal.ContextScope scope, v.d_2 pageOffset, U.W_2 dragState,
            ReleaseSemaphoreBlock previousPage, String text, boolean textFlag, boolean sharedFlag, p5.a_2 onAction,
            p5.c_2 onTextAction, boolean trailingFlag, ReleaseSemaphoreBlock nextPage) {
        this.sidePagesVisible = sidePagesVisible;
        this.compact = compact;
        this.gesturesEnabled = gesturesEnabled;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.scope = scope;
        this.pageOffset = pageOffset;
        this.dragState = dragState;
        this.previousPage = previousPage;
        this.text = text;
        this.textFlag = textFlag;
        this.sharedFlag = sharedFlag;
        this.onAction = onAction;
        this.onTextAction = onTextAction;
        this.trailingFlag = trailingFlag;
        this.nextPage = nextPage;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        int defaultPadding = 14;
        B.u_2 boxWithConstraintsScope = (B.u_2) p1;
        U.p_2 composer = (U.p_2) p2;
        int changed = ((Number) p3).intValue();
        q5.j_2.f("$this$BoxWithConstraints", boxWithConstraintsScope);
        // Skip when the scope is unchanged and the composer allows skipping.
        if ((((changed & 0xe) == 0 ? changed | (composer.f(boxWithConstraintsScope) ? 4 : 2) : changed) & 0x5b) == 18
                && composer.C()) {
            // Reached only when the masked flags equal 18 and composer.C() is true. Example:
            // changed 16 with composer.f false gives 16 | 2 = 18, and 18 & 0x5b = 18, so nothing
            // is emitted. With composer.f true, 16 | 4 = 20 and 20 & 0x5b = 16, so the body runs.
            // If changed & 0xe is already non-zero, changed is used unmodified.
            composer.P();
        } else {
            boolean compact = this.compact;
            boolean sidePagesVisible = this.sidePagesVisible;
            // Side pages reserve 34 only outside compact mode, and compact mode narrows the
            // padding from 14 to 10. With b() = 400, side pages on and compact off: reserved is
            // 34, available 366, page width 366, and the step is D(14 + 366) = D(380).
            float reserved = sidePagesVisible && !compact ? (float) 34 : 0;
            float padding = compact ? 10 : defaultPadding;
            float available = boxWithConstraintsScope.b() - reserved;
            a1.e_2 availableDp = new a1.e_2(available);
            a1.e_2 minimumDp = new a1.e_2(180);
            // A smaller value is raised to 180: with compact on and b() = 150, the page width is
            // 180 and the step is D(10 + 180).
            a1.e_2 pageWidthDp = availableDp.compareTo(minimumDp) < 0 ? minimumDp : availableDp;
            // Keys that restart the pointer input handling when they change.
            Object[] keys = new Object[7];
            a1.b_2 density = (a1.b_2) composer.k(G0.r0_2.f);
            float pageWidth = pageWidthDp.g;
            float pageStep = density.D(padding + pageWidth);
            g0.l modifierCompanion = g0.l.a;
            g0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.c;
            // The keys hold gesturesEnabled, both toggles, the three handlers and the boxed step,
            // in that order. scope, pageOffset and dragState go to the handler but are not among
            // the keys.
            keys[0] = this.gesturesEnabled;
            Float pageStepBoxed = pageStep;
            MenuToggle firstToggle = this.firstToggle;
            MenuToggle secondToggle = this.secondToggle;
            BrowserActionHandler firstHandler = this.firstHandler;
            BrowserActionHandler secondHandler = this.secondHandler;
            BrowserActionHandler thirdHandler = this.thirdHandler;
            keys[1] = firstToggle;
            keys[2] = secondToggle;
            keys[3] = firstHandler;
            keys[4] = secondHandler;
            keys[5] = thirdHandler;
            keys[6] = pageStepBoxed;
            kotlinx.coroutines.internal.ContextScope scope = this.scope;
            boolean gesturesEnabled = this.gesturesEnabled;
            v.d_2 pageOffset = this.pageOffset;
            U.W_2 dragState = this.dragState;
            ConstrainedLayoutInner constrainedLayoutInner = new ConstrainedLayoutInner(gesturesEnabled, scope, pageOffset,
                    pageStep, secondHandler, thirdHandler, firstToggle, dragState, secondToggle, firstHandler, null);
            z0.g_2 pointerHolder = z0.u_2.a;
            g0.o_2 gestureModifier = fillModifier.h(new SuspendPointerInputElement(null, null, keys, constrainedLayoutInner, 3));
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.g, false);
            int compositeKey = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materializedModifier = g0.a_2.c(composer, gestureModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            // From Z() on the order is fixed. composer.O picks between l(nodeFactory) and i0(),
            // then the measure policy, local map, composite key and modifier go to U.d_2.U with
            // their F0.j_2 setters.
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setCompositeKey = F0.j_2.g;
            // The key setter runs only when composer.O is true or composer.L() differs from
            // compositeKey.
            if (composer.O || !q5.j_2.a(composer.L(), compositeKey)) {
                p.b0_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }
            U.d_2.U(composer, materializedModifier, F0.j_2.d);
            // Each V call with a constant is matched by q(false) after its conditional block, so
            // the same calls run whether or not a side bar is emitted.
            composer.V(196042146);
            boolean sharedFlag = this.sharedFlag;
            p5.a_2 onAction = this.onAction;
            p5.c_2 onTextAction = this.onTextAction;
            boolean trailingFlag = this.trailingFlag;
            v.d_2 offsetState = this.pageOffset;
            if (sidePagesVisible) {
                ReleaseSemaphoreBlock previousPage = this.previousPage;
                if (previousPage != null) {
                    // Side bars share pageWidth and pageStep with the current bar and differ only
                    // in the last SidePageOffset argument: 0 for the previous page here, 1 for the
                    // next.
                    BrowserScaffold.PageBar(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                            pageWidth), 1.0F), new SidePageOffset(offsetState, pageStep, 0)), previousPage.text, previousPage.active, sharedFlag, onAction, onTextAction, trailingFlag, composer, 0);
                }
            }
            composer.q(false);
            // The current page is emitted whenever the body runs, from this.text and
            // this.textFlag, and uses AnimatedOffset instead of SidePageOffset.
            BrowserScaffold.PageBar(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                    pageWidth), 1.0F), new AnimatedOffset(offsetState, 3)), this.text, this.textFlag, sharedFlag, onAction, onTextAction, trailingFlag, composer, 0);
            composer.V(196078494);
            if (sidePagesVisible) {
                ReleaseSemaphoreBlock nextPage = this.nextPage;
                if (nextPage != null) {
                    BrowserScaffold.PageBar(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                            pageWidth), 1.0F), new SidePageOffset(offsetState, pageStep, 1)), nextPage.text, nextPage.active, sharedFlag, onAction, onTextAction, trailingFlag, composer, 0);
                }
            }
            composer.q(false);
            composer.q(true);
        }
        return a5.y_2.a;
    }
}
