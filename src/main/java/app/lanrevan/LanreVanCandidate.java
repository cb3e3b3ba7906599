/*
 * Immutable record of one candidate collected from the semantics tree: its node, its depth, its
 * viewport bounds in window coordinates and its layout coordinates; toString lists all four.
 */
package app.lanrevan;

import F0.e0_2;

import M0.n_2;

public final class LanreVanCandidate {
    public final n_2 node;
    public final int depth;
    public final a1.i_2 viewportBoundsInWindow;
    public final e0_2 coordinates;

    public LanreVanCandidate(n_2 node, int depth, a1.i_2 viewportBoundsInWindow, e0_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    public final String toString() {
        return "LanreVanCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
