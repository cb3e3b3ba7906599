package F0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's LayoutNode under its R8 name: one node that a composition made, with what
 * the composer recorded on it (its modifier, measure policy, locals, and for leaves a text, an
 * image or a text field) and its children. Not laid out or drawn: it is read back.
 */
public class G_2 implements androidx.compose.ui.node.ComposeUiNode {
    public G_2 parent;
    public final ArrayList<G_2> children = new ArrayList<>();
    public Object modifier;
    public Object measurePolicy;
    public Object localMap;
    public int compositeKeyHash;
    /** What the node shows: a text, an image's description, a text field's value. */
    public String text;
    /** "text", "image", "field" for leaves; null for layouts. */
    public String kind;
    /** A text field's change handler (called with the new value). */
    public Object onValueChange;
    /** A slider's onValueChangeFinished (called when a change through type() ends), or null. */
    public Object onValueChangeFinished;
    /** The composer that recorded the node (a slider's: its drag ends after the change composed). */
    public androidx.compose.runtime.Composer owner;
    /** An AndroidView leaf's view (kind "view"), for the composer's readers. */
    public Object view;

    /** The node's layout delegate (E), its modifier node chain (D); the stand-in measures and places nothing. */
    public final O E = new O(this);
    public final Chain D = new Chain();

    /** Compose's NodeChain: f its head node (none unless one is set: the stand-in keeps no node chain). */
    public static final class Chain {
        public g0.n_2 f;
    }

    /** the children as a vector (MutableVector, W.d_2) */
    public W.d_2 v() {
        W.d_2 vector = new W.d_2(children.toArray());
        vector.j = children.size();
        return vector;
    }

    /** foldedChildren as a list */
    public W.a_2 p() {
        return new W.a_2(v());
    }

    /** placeOrder: the one its measure pass delegate holds (Integer.MAX_VALUE while not placed) */
    public int t() {
        return E.r.o;
    }

    /** invalidateMeasurements: nothing is measured */
    public void K() {
    }

    /** invalidateLayer: nothing is drawn */
    public void y() {
    }

    /** requestRemeasure$default(node, forceRequest, mask): marks the node's measure pending. */
    public static void T(G_2 node, boolean forceRequest, int mask) {
        node.E.d = true;
    }

    /** The elements of this node's modifier chain, outermost first. */
    public List<Object> elements() {
        ArrayList<Object> out = new ArrayList<>();
        androidx.compose.ui.CombinedModifier.flatten(modifier, out);
        return out;
    }

    /** The click handler of this node's modifier, or null. */
    public Object clickHandler() {
        for (Object element : elements()) {
            if (element instanceof androidx.compose.foundation.ClickableElement) {
                androidx.compose.foundation.ClickableElement click = (androidx.compose.foundation.ClickableElement) element;
                if (click.enabled) return click.onClick;
            }
        }
        return null;
    }

    /** Runs this node's click handler. */
    public void click() {
        Object handler = clickHandler();
        if (handler == null) throw new IllegalStateException("not a click target: " + this);
        U.Lambdas.invoke(handler);
    }

    /**
     * Types value into this text field (or drags a slider to it): hands it to the node's change
     * handler. A slider's drag then ends as it does on a screen, in a later frame: the change is
     * composed, and the finished handler that composition recorded is called.
     */
    public void type(Object value) {
        if (onValueChange == null) throw new IllegalStateException("not a text field: " + this);
        U.Lambdas.invoke(onValueChange, value);
        if (onValueChangeFinished != null) {
            if (owner != null) owner.recomposeIfScheduled();
            if (onValueChangeFinished != null) U.Lambdas.invoke(onValueChangeFinished);
        }
    }

    public void collectTexts(List<String> out) {
        if (text != null) out.add(text);
        for (G_2 child : children) child.collectTexts(out);
    }

    private boolean shows(String wanted) {
        ArrayList<String> texts = new ArrayList<>();
        collectTexts(texts);
        return texts.contains(wanted);
    }

    /** The innermost click target in this subtree that shows text. */
    public G_2 findClickable(String wanted) {
        if (!shows(wanted)) return null;
        for (G_2 child : children) {
            G_2 found = child.findClickable(wanted);
            if (found != null) return found;
        }
        return clickHandler() != null ? this : null;
    }

    /** The first text field in this subtree, or null. */
    public G_2 findField() {
        if ("field".equals(kind)) return this;
        for (G_2 child : children) {
            G_2 found = child.findField();
            if (found != null) return found;
        }
        return null;
    }

    public void dump(StringBuilder out, String indent) {
        String mark = clickHandler() != null ? " [click]" : "";
        if (kind != null) {
            out.append(indent).append(kind).append(": ").append(text).append(mark).append('\n');
        } else if (!mark.isEmpty()) {
            out.append(indent).append(mark.trim()).append('\n');
        }
        String inner = kind != null || !mark.isEmpty() ? indent + "  " : indent;
        for (G_2 child : children) child.dump(out, inner);
    }

    @Override
    public String toString() {
        return "LayoutNode(" + (kind == null ? "layout" : kind + ": " + text) + ")";
    }
}
