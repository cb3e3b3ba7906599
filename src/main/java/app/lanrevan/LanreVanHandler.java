/*
 * Builds at most one scroll capture target for a view. It walks the semantics tree adding every
 * collected candidate to a list, sorts the list by depth and then by viewport, and takes the last
 * element. That candidate is wrapped in a LanreVanRunner with a scope made from the given
 * coroutine context, and its bounds and viewport corner become the target's rect, position and
 * scroll bounds.
 */
package app.lanrevan;

import M0.o_2;

import U.P;
import U.d0_2;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import app.compose.util.AppUtils;

import java.util.function.Consumer;

public final class LanreVanHandler {
    public final d0_2 isCapturing;
    public LanreVanHandler() {
        this.isCapturing = U.d_2.N(Boolean.FALSE, P.m);
    }

    public final void collectScrollTargets(View view, o_2 semanticsNode, f5.h_2 coroutineContext, Consumer<ScrollCaptureTarget> consumer) {
        W.d_2 candidates = new W.d_2(new LanreVanCandidate[16]);

        // Each collected node reaches the candidate list through a reference to its add method;
        // flags 8 mean arity 4 and no extension.
        AppUtils.collectNodesRecursive(semanticsNode.a(), 0, new AdaptedFunctionReference(candidates, W.d_2.class, "add", "add(Ljava/lang/Object;)Z", 8));

        p5.c_2[] selectors = {CandidateMapper.DEPTH, CandidateMapper.VIEWPORT};
        C4.d_2 comparator = new C4.d_2(1, selectors);
        candidates.p(comparator);

        // An empty list gives null and no target; otherwise the element at index j - 1, the last
        // one after sorting, is used.
        LanreVanCandidate candidate = (LanreVanCandidate) (candidates.k() ? null : candidates.g[candidates.j - 1]);
        if (candidate != null) {
            kotlinx.coroutines.internal.ContextScope scope = A5.E_2.b(coroutineContext);
            LanreVanRunner runner = new LanreVanRunner(candidate.node, candidate.viewportBoundsInWindow, scope, this);
            F0.e0_2 coordinates = candidate.coordinates;
            android.graphics.Rect rect = n0.O.s(a.a_2.W(D0.X_2.f(coordinates).M(coordinates, true)));
            long packedOffset = AppUtils.packIntPair(candidate.viewportBoundsInWindow.a, candidate.viewportBoundsInWindow.b);
            // x comes from the high 32 bits of the packed value and y from the low 32 bits.
            Point point = new Point((int) (packedOffset >> 32), (int) (packedOffset & 0xFFFFFFFFL));

            ScrollCaptureTarget target = G0.i_2.j(view, rect, point, runner);
            target.setScrollBounds(n0.O.s(candidate.viewportBoundsInWindow));
            consumer.accept(target);
        }
    }
}
