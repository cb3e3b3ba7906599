package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Compose's Composer (androidx.compose.runtime.Composer), with both the descriptive
 * member names and R8's (V, q, L, f0, C, P, f, d, k, m, Z, l, i0, fields O and P_2); U.p_2 is
 * the one concrete composer, the other names' imports point here. Not Compose itself: it runs the
 * composable functions, keeps remembered values in a slot table of keyed groups so that they
 * survive a recomposition, recomposes the whole content (on the main looper) when a state that the
 * last composition read changes, and records the nodes it is asked to make (U.F0.G_2 layout nodes:
 * texts, click targets, images, text fields) so that a screen can be read back and its controls
 * used. No layout, drawing or animation.
 */
public abstract class Composer {
    /** The composer of the composition that is running now (read by the real-named functions). */
    public static Composer current;

    /** Composer.Companion as the Kotlin-named files reach it: getEmpty() is Empty. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Object getEmpty() {
            return Empty;
        }
    }

    /** Composer.Empty: what rememberedValue() gives for a slot that holds nothing yet. */
    public static final Object Empty = U.l.a;

    /** True while the current group is being made for the first time (R8: O). */
    public boolean inserting, O;
    /** A hash of the keys of the groups that lead to the current one (R8: P_2). */
    public int compoundKeyHash, compositeKeyHash, currentCompoundKeyHash, P_2;

    /** One keyed group of the slot table: its remembered values, its child groups, its node. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        F0.G_2 node;
        boolean isNode;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        int slot;
        int child;
        boolean readPastEnd;
        boolean pushedNode;

        Frame(Group group, boolean inserting, int hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private final Group rootGroup = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<F0.G_2> nodes = new ArrayList<>();
    private final ArrayList<Map<Object, Object>> provided = new ArrayList<>();
    private Object content;
    private boolean composing;
    private boolean scheduled;
    private int compositions;
    /** Set when the composition was disposed: the next one starts from an empty slot table. */
    private boolean fresh;
    private final List<Runnable> effects = new ArrayList<>();
    /** The root of the recorded node tree, rebuilt by each composition. */
    public final F0.G_2 root = new F0.G_2();
    /** Values that the host provides to every composition (LocalContext, LocalView …). */
    public final Map<Object, Object> hostLocals = new HashMap<>();

    public boolean getInserting() {
        return inserting;
    }

    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    private void sync() {
        O = inserting;
        P_2 = compositeKeyHash = currentCompoundKeyHash = compoundKeyHash;
    }

    // ---- running a composition ----

    /** Sets the content (a composable function taking the composer and the changed flags, or a plain Kotlin lambda) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        compose();
    }

    /** Runs the content once, keeping the slot table of the last run. */
    public void compose() {
        if (content == null) return;
        Composer previous = current;
        current = this;
        composing = true;
        scheduled = false;
        frames.clear();
        nodes.clear();
        provided.clear();
        provided.add(hostLocals);
        frames.add(new Frame(rootGroup, rootGroup.slots.isEmpty() && rootGroup.children.isEmpty() && (compositions == 0 || fresh), 0));
        fresh = false;
        root.children.clear();
        nodes.add(root);
        inserting = frames.get(0).inserting;
        compoundKeyHash = 0;
        sync();
        try {
            U.Lambdas.invokeComposable(content, this, 1);
            Frame top = frames.get(0);
            trim(top);
        } finally {
            composing = false;
            current = previous;
            compositions++;
        }
        ArrayList<Runnable> run = new ArrayList<>(effects);
        effects.clear();
        for (Runnable r : run) r.run();
    }

    /**
     * Disposes of the composition (as a ComposeView does when it leaves its window): the content
     * and its remembered values are dropped and a scheduled run is skipped, so a state it read no
     * longer composes it; the nodes of the last composition stay readable.
     */
    public void dispose() {
        content = null;
        scheduled = false;
        effects.clear();
        rootGroup.slots.clear();
        rootGroup.children.clear();
        fresh = true;
    }

    /** How many compositions have run. */
    public int getCompositionCount() {
        return compositions;
    }

    /** The recomposer that drives this composition, when one was given; else the main looper does. */
    public Recomposer recomposer;

    /**
     * Asks for a new composition, once until it runs: handed to the composition's running
     * recomposer, else posted to the main looper, or run now when there is none.
     */
    public void invalidate() {
        if (scheduled) return;
        scheduled = true;
        if (recomposer != null && recomposer.schedule(this)) return;
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(() -> {
                if (scheduled) compose();
            });
        } else {
            compose();
        }
    }

    /** invalidate(scope, instance), a recompose scope's owner call: the stand-in composes the whole content again. */
    public void invalidate(Object scope, Object instance) {
        invalidate();
    }

    /** Composes again if a composition was asked for and has not run yet (the recomposer's step). */
    public void recomposeIfScheduled() {
        if (scheduled) compose();
    }

    /** Runs a side effect after the composition that asked for it. */
    public void afterComposition(Runnable effect) {
        effects.add(effect);
    }

    // ---- groups ----

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void startGroupInternal(int key, Object dataKey, boolean isNode) {
        Frame parent = top();
        Group found = null;
        boolean insert = parent.inserting;
        if (!insert) {
            for (int i = parent.child; i < parent.group.children.size(); i++) {
                Group g = parent.group.children.get(i);
                if (g.key == key && Objects.equals(g.dataKey, dataKey)) {
                    found = g;
                    if (i != parent.child) {
                        parent.group.children.remove(i);
                        parent.group.children.add(parent.child, g);
                    }
                    break;
                }
            }
        }
        boolean newGroup = found == null;
        if (newGroup) {
            found = new Group(key, dataKey);
            parent.group.children.add(parent.child, found);
        }
        found.isNode = isNode;
        parent.child++;
        int hash = Integer.rotateLeft(parent.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        frames.add(new Frame(found, insert || newGroup, hash));
        inserting = insert || newGroup;
        compoundKeyHash = hash;
        sync();
    }

    private void trim(Frame frame) {
        List<Group> children = frame.group.children;
        while (children.size() > frame.child) children.remove(children.size() - 1);
        List<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) slots.remove(slots.size() - 1);
    }

    private void endGroupInternal() {
        Frame frame = frames.remove(frames.size() - 1);
        trim(frame);
        if (frame.pushedNode) nodes.remove(nodes.size() - 1);
        Frame parent = top();
        inserting = parent.inserting;
        compoundKeyHash = parent.hash;
        sync();
    }

    public void startGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public void startGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey, false);
    }

    public void startReplaceGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey, false);
    }

    public void endGroup() {
        endGroupInternal();
    }

    public void endReplaceGroup() {
        endGroupInternal();
    }

    public void endReplaceableGroup() {
        endGroupInternal();
    }

    public void endMovableGroup() {
        endGroupInternal();
    }

    /** endGroup as the files call it with R8's end(isNode) argument. */
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    /** Ends the current group; isNode ends a node group. */
    public void end(boolean isNode) {
        endGroupInternal();
    }

    public Composer startRestartGroup(int key) {
        startGroupInternal(key, null, false);
        return this;
    }

    public Composer startRestart(int key) {
        return startRestartGroup(key);
    }

    public U.l0_2 endRestart() {
        return endRestartGroup();
    }

    public Composer startRestartableGroup(int key) {
        return startRestartGroup(key);
    }

    /** Ends a restartable group and gives its scope, whose block the caller may set. */
    public U.l0_2 endRestartGroup() {
        endGroupInternal();
        return new U.l0_2(this);
    }

    /** Nothing is skipped: each composition runs the whole content. */
    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    public void skipToGroupEnding() {
        skipToGroupEnd();
    }

    /** Keeps the rest of the current group as it is. */
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
    }

    // ---- slots ----

    /** The next remembered value of the current group, or Empty. */
    public Object rememberedValue() {
        Frame frame = top();
        if (frame.inserting) return Empty;
        if (frame.slot < frame.group.slots.size()) return frame.group.slots.get(frame.slot++);
        frame.readPastEnd = true;
        return Empty;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    /** Stores value in the slot that rememberedValue() just read (or in a new slot). */
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        if (frame.inserting || frame.readPastEnd) {
            while (slots.size() < frame.slot) slots.add(Empty);
            if (frame.slot < slots.size()) slots.set(frame.slot, value);
            else slots.add(value);
            frame.slot++;
            frame.readPastEnd = false;
        } else {
            slots.set(frame.slot - 1, value);
        }
    }

    /** Compares value with the next slot, storing it when it differs. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == Empty || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed(Integer.valueOf(value));
    }

    public boolean changed(long value) {
        return changed(Long.valueOf(value));
    }

    public boolean changed(float value) {
        return changed(Float.valueOf(value));
    }

    public boolean changed(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** remember: the stored value, or the one calculation makes when the slot is empty or invalid. */
    public Object cache(boolean invalid, java.util.function.Supplier<Object> calculation) {
        Object value = rememberedValue();
        if (invalid || value == Empty) {
            value = calculation.get();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---- nodes ----

    public void startNode() {
        startGroupInternal(125, null, true);
    }

    public void startReusableNode() {
        startNode();
    }

    /** Makes the node of a group being inserted, with factory (a node constructor). */
    public void createNode(Object factory) {
        Frame frame = top();
        F0.G_2 node = (F0.G_2) U.Lambdas.invoke(factory);
        frame.group.node = node;
        attach(node);
    }

    /** Takes up the node that the group made in an earlier composition. */
    public void useNode() {
        Frame frame = top();
        F0.G_2 node = frame.group.node;
        if (node == null) {
            node = new F0.G_2();
            frame.group.node = node;
        }
        attach(node);
    }

    private void attach(F0.G_2 node) {
        node.children.clear();
        F0.G_2 parent = nodes.get(nodes.size() - 1);
        node.parent = parent;
        parent.children.add(node);
        nodes.add(node);
        top().pushedNode = true;
    }

    public void endNode() {
        endGroupInternal();
    }

    /** Starts a node with modifier (made now or taken up from the last composition); endNode() ends it. */
    public F0.G_2 emit(Object modifier) {
        startNode();
        if (inserting) createNode(F0.j_2.b);
        else useNode();
        F0.G_2 node = currentNode();
        node.modifier = modifier;
        node.kind = null;
        node.text = null;
        node.onValueChange = null;
        node.onValueChangeFinished = null;
        return node;
    }

    /** A node with no children that shows text as kind ("text", "image", "field" …). */
    public F0.G_2 emitLeaf(String kind, String text, Object modifier) {
        F0.G_2 node = emit(modifier);
        node.kind = kind;
        node.text = text;
        endNode();
        return node;
    }

    /** A node with modifier whose children content (a composable function) makes. */
    public F0.G_2 emitLayout(Object modifier, Object content, Object scope) {
        F0.G_2 node = emit(modifier);
        if (content != null) {
            if (scope != null && U.Lambdas.takes(content, 3)) U.Lambdas.invoke(content, scope, this, 0);
            else U.Lambdas.invokeComposable(content, this, 0);
        }
        endNode();
        return node;
    }

    /** The node that is being composed now. */
    public F0.G_2 currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Applies setter(node, value) to the current node. */
    public void apply(Object value, Object setter) {
        U.Lambdas.invoke(setter, currentNode(), value);
    }

    // ---- composition locals ----

    public U.g0_2 currentCompositionLocalMap() {
        return new U.g0_2(this);
    }

    public U.g0_2 getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public U.g0_2 getCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public U.g0_2 currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public U.g0_2 currentCompositionLocals() {
        return currentCompositionLocalMap();
    }

    public U.g0_2 currentLocals() {
        return currentCompositionLocalMap();
    }

    public U.g0_2 currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public U.g0_2 localScope() {
        return currentCompositionLocalMap();
    }

    public U.g0_2 applier() {
        return currentCompositionLocalMap();
    }

    /** The value of local: the nearest provided one, else its default. */
    public Object consume(Object local) {
        for (int i = provided.size() - 1; i >= 0; i--) {
            Map<Object, Object> values = provided.get(i);
            if (values.containsKey(local)) return values.get(local);
        }
        return ((U.R0_2) local).defaultValue();
    }

    /** The locals provided where the composition is now (the host's and those of the providers around it), innermost last. */
    public Map<Object, Object> providedValues() {
        Map<Object, Object> values = new HashMap<>();
        for (Map<Object, Object> level : provided) values.putAll(level);
        return values;
    }

    /** CompositionLocalProvider: values (local to value) hold for what is composed until endProviders(). */
    public void startProviders(Map<Object, Object> values) {
        startGroupInternal(201, null, false);
        provided.add(new IdentityHashMap<>(values));
    }

    public void endProviders() {
        provided.remove(provided.size() - 1);
        endGroupInternal();
    }

    // ---- state reads ----

    /** Called by a state when the running composition reads it. */
    public static void recordRead(java.util.Set<Composer> observers) {
        if (current != null && current.composing) observers.add(current);
    }

    // ---- reading back what was recorded ----

    /** The recorded node tree as indented lines: each node's texts, and [click] on click targets. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        for (F0.G_2 child : root.children) child.dump(out, "");
        return out.toString();
    }

    /** Every text that the last composition recorded, in order. */
    public List<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        root.collectTexts(out);
        return out;
    }

    /** The innermost click target whose recorded texts include text, or null. */
    public F0.G_2 findClickable(String text) {
        return root.findClickable(text);
    }

    /** Clicks the click target that shows text; false when there is none. */
    public boolean click(String text) {
        F0.G_2 node = findClickable(text);
        if (node == null) return false;
        node.click();
        return true;
    }

    // ---- R8's names for the members above ----

    /** startReplaceGroup */
    public void V(int key) {
        startReplaceGroup(key);
    }

    /** startReplaceableGroup */
    public void W(int key) {
        startReplaceableGroup(key);
    }

    /** startMovableGroup */
    public void T(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** end(isNode) */
    public void q(boolean isNode) {
        end(isNode);
    }

    /** startRestartGroup */
    public Composer X(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup */
    public U.l0_2 u() {
        return endRestartGroup();
    }

    /** startDefaults */
    public void R() {
        startGroup(-127);
    }

    /** endDefaults */
    public void r() {
        endGroup();
    }

    /** getDefaultsInvalid */
    public boolean A() {
        return false;
    }

    /** rememberedValue */
    public Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void f0(Object value) {
        updateRememberedValue(value);
    }

    /** getSkipping */
    public boolean C() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    public void P() {
        skipToGroupEnd();
    }

    /** changed(Object) */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(int) */
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(boolean) */
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changed(long) */
    public boolean e(long value) {
        return changed(value);
    }

    /** changed(float) */
    public boolean c(float value) {
        return changed(value);
    }

    /** consume(CompositionLocal) */
    public Object k(Object local) {
        return consume(local);
    }

    /** currentCompositionLocalMap */
    public U.g0_2 m() {
        return currentCompositionLocalMap();
    }

    /** startReusableNode */
    public void Z() {
        startReusableNode();
    }

    /** createNode */
    public void l(Object factory) {
        createNode(factory);
    }

    /** useNode */
    public void i0() {
        useNode();
    }
}
