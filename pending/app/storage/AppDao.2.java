/*
 * Each AppDao instance keeps all its state in four Object slots whose types are fixed by the
 * constructor that built it. The methods below cast those slots back to the types they need. The
 * navigation methods walk the destination list in order and resolve each id by breadth-first
 * search from the graph's root. They then pack the collected id paths and arguments into the
 * launch intent and wrap it in a new task stack. visitNode orders nodes depth-first so each
 * dependency precedes its dependents, computeVelocity creates its vector lazily and rewrites it on
 * each call, and onCancel tears down a running view transition.
 */
package app.storage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quaralio.R;

import info.syvara.einkbro.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import app.dialog.ChoiceDialogClickListener;
import app.dialog.EditTextConfirmListener;
import q5.Intrinsics;

/**
 * The rest of AppDao (src/main/java/app/storage/AppDao.java holds its fields, the text prompt
 * form, its constructor and promptInput, and the database form): the deep-link, velocity, dependency-graph and
 * view-transition forms, which no built file makes. Not compiled.
 *
 * The meaning of the four untyped slots depends on the constructor used. The forms are a database
 * DAO, a deep-link builder, a text prompt, a velocity calculator, a dependency graph and a
 * view-transition cancel handler. Each method casts the slots for its own form, so calling it on
 * an instance built by another constructor fails with ClassCastException.
 */
public final class AppDao implements w1.e_2 {
    /**
     * Final, so every constructor sets it: a Context in the navigation form, the decay spec in the
     * velocity form and the View in the cancel form.
     */
    public final Object context;
    /**
     * The launch intent in the navigation form, the map that visitNode reads in the kind 5 form,
     * and the parent ViewGroup in the cancel form.
     */
    public Object intent;
    /**
     * The navigation graph, the cached velocity vector (null until computeVelocity first runs) or
     * the animation info, depending on the form.
     */
    public Object graph;
    /**
     * The list of destinations that buildDeepLink and validateDestinations read in order, or the
     * operation in the cancel form.
     */
    public Object destinations;

    /**
     * Throws IllegalStateException when no graph was set or the destination list is empty, and
     * IllegalArgumentException on the first id the graph does not contain. On success the intent
     * carries the id path and the arguments. Every non-null intent in the returned builder's g
     * list also carries the original intent as an extra.
     */
    public p1.q_2 buildDeepLink() {
        V1.z navGraph = (V1.z) this.graph;
        if (navGraph != null) {
            ArrayList arrayList = (ArrayList) this.destinations;
            if (!arrayList.isEmpty()) {
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                Iterator it = arrayList.iterator();
                V1.w_2 previousDestination = null;
                // The loop's exit is at its top: once the iterator is exhausted, the collected
                // lists are packed and the builder is returned; otherwise one more destination is
                // processed.
                while (true) {
                    Context context = (Context) this.context;
                    if (!it.hasNext()) {
                        int[] deepLinkIds = b5.o_2.N0(arrayList2);
                        Intent intent = (Intent) this.intent;
                        intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIds);
                        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arrayList3);
                        p1.q_2 taskStackBuilder = new p1.q_2(context);
                        // The builder gets a copy, so the extra added below to each list entry
                        // refers to a separate original intent object.
                        Intent intent2 = new Intent(intent);
                        ComponentName component = intent2.getComponent();
                        // An intent with no explicit component is resolved through the package
                        // manager; if that also gives null, a(component) is skipped but the copy
                        // is still added.
                        if (component == null) {
                            component = intent2.resolveActivity(taskStackBuilder.i.getPackageManager());
                        }
                        if (component != null) {
                            taskStackBuilder.a(component);
                        }
                        ArrayList arrayList4 = taskStackBuilder.g;
                        arrayList4.add(intent2);
                        int size = arrayList4.size();
                        // Every entry in the list gets the original intent, not only the one just
                        // added; null entries are skipped.
                        for (int i = 0; i < size; i++) {
                            Intent intent3 = (Intent) arrayList4.get(i);
                            if (intent3 != null) {
                                intent3.putExtra("android-support-nav:controller:deepLinkIntent", intent);
                            }
                        }
                        return taskStackBuilder;
                    }
                    V1.t_2 pendingDestination = (V1.t_2) it.next();
                    int destinationId = pendingDestination.a;
                    // The search starts from the graph root, so an id may sit anywhere in the
                    // graph, not only among the previous destination's children.
                    V1.w_2 destination = findDestination(destinationId);
                    if (destination == null) {
                        int ignored = V1.w_2.o;
                        throw new IllegalArgumentException("Navigation destination " + Y6.h_2.u(context, destinationId) + " cannot be found in the navigation graph " + navGraph);
                    }
                    // c receives the previous destination, or null for the first one. Each id it
                    // returns is paired with this destination's b, so the two lists stay the same
                    // length. For example, 3 ids for the first destination and 2 for the second
                    // give 5 ids and 5 arguments.
                    int[] hierarchyIds = destination.c(previousDestination);
                    int length = hierarchyIds.length;
                    for (int i = 0; i < length; i++) {
                        arrayList2.add(Integer.valueOf(hierarchyIds[i]));
                        arrayList3.add(pendingDestination.b);
                    }
                    previousDestination = destination;
                }
            } else {
                throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link");
            }
        } else {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
        }
    }

    /**
     * Post-order depth-first visit. result holds finished nodes and visiting holds the nodes on
     * the current path, so a finished node returns at once and a node still on the path throws. A
     * node with no entry in the map is a leaf. With edges A to B and B to C, visiting A appends C,
     * then B, then A; adding an edge from C to A makes the visit throw.
     */
    public void visitNode(Object node, ArrayList result, HashSet visiting) {
        if (result.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList edges = (ArrayList) ((s.H_2) this.intent).get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visitNode(edges.get(i), result, visiting);
            }
        }
        // The node leaves visiting before it is appended, so visiting only ever holds the current
        // path.
        visiting.remove(node);
        result.add(node);
    }

    /**
     * Breadth-first search from the root graph, which is compared first. Only V1.z nodes have
     * their children queued, through a V1.y_2 iterator. The first node whose m equals the id wins,
     * so a match nearer the root is chosen over a deeper one; null means none matched.
     */
    public V1.w_2 findDestination(int destinationId) {
        kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque();
        V1.z navGraph = (V1.z) this.graph;
        Intrinsics.c(navGraph);
        queue.addLast(navGraph);
        while (!queue.isEmpty()) {
            V1.w_2 destination = (V1.w_2) queue.removeFirst();
            if (destination.m == destinationId) {
                return destination;
            }
            if (destination instanceof V1.z) {
                V1.y_2 children = new V1.y_2((V1.z) destination);
                while (children.hasNext()) {
                    queue.addLast((V1.w_2) children.next());
                }
            }
        }
        return null;
    }

    /**
     * The vector comes from value.c() on the first call only and is kept in graph, so later calls
     * overwrite and return that same object.
     */
    public v.r_2 computeVelocity(long nanos, v.r_2 value, v.r_2 velocity) {
        if (((v.r_2) this.graph) == null) {
            this.graph = value.c();
        }
        v.r_2 vector = (v.r_2) this.graph;
        if (vector != null) {
            int size = vector.b();
            for (int i = 0; i < size; i++) {
                v.r_2 velocityVector = (v.r_2) this.graph;
                if (velocityVector == null) {
                    Intrinsics.k("velocityVector");
                    throw null;
                }
                float component = velocity.a(i);
                p2.i_2 decaySpec = (p2.i_2) this.context;
                // Integer division truncates, so 1,999,999 ns becomes 1 ms.
                long millis = nanos / 1000000L;
                u.G_2 flingInfo = ((X2.f_2) decaySpec.g).a(component);
                long duration = flingInfo.c;
                // The cast makes this a float division: 250 ms of a 500 ms duration gives 0.5
                // rather than 0. A duration of 0 or less uses 1.0.
                u.a_2 point = u.b_2.a(duration > 0L ? (float) millis / duration : 1.0F);
                velocityVector.e(Math.signum(flingInfo.a) * point.b * flingInfo.b / duration * 1000.0F, i);
            }
            v.r_2 result = (v.r_2) this.graph;
            if (result != null) {
                return result;
            }
            Intrinsics.k("velocityVector");
            throw null;
        }
        Intrinsics.k("velocityVector");
        throw null;
    }


    /**
     * Checks each id in order and throws on the first one findDestination cannot find, using the
     * same message as buildDeepLink; an empty list passes.
     */
    public void validateDestinations() {
        ArrayList arrayList = (ArrayList) this.destinations;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object item = arrayList.get(i);
            i++;
            V1.t_2 pendingDestination = (V1.t_2) item;
            int destinationId = pendingDestination.a;
            Object navGraph = this.graph;
            if (findDestination(destinationId) == null) {
                int ignored = V1.w_2.o;
                Context context = (Context) this.context;
                throw new IllegalArgumentException("Navigation destination " + Y6.h_2.u(context, destinationId) + " cannot be found in the navigation graph " + ((V1.z) navGraph));
            }
        }
    }

    /**
     * The animation is cleared before the parent ends the view's transition, and d is called on
     * the animation info only after that.
     */
    @Override
    public void onCancel() {
        View view = (View) this.context;
        view.clearAnimation();
        ((ViewGroup) this.intent).endViewTransition(view);
        ((androidx.fragment.app.f_2) this.graph).d();
        if (androidx.fragment.app.L_2.G(2)) {
            Objects.toString((androidx.fragment.app.X_2) this.destinations);
        }
    }


    /**
     * Navigation form. The launch intent targets the class of the Activity returned by the x5.j_2
     * chain. Failing that it is the package's launch intent, and failing both an empty Intent. The
     * destination list starts empty and the graph is read once from navController.h().
     */
    public AppDao(V1.C_2 navController) {
        Intrinsics.f("navController", navController);
        Context context = navController.a;
        Intrinsics.f("context", context);
        this.context = context;
        Activity activity = (Activity) x5.j_2.P(x5.j_2.S(x5.j_2.Q(context, V1.b_2.o), V1.b_2.p));
        Intent intent = activity != null ? new Intent((Context) this.context, (Class<?>) activity.getClass()) : ((Context) this.context).getPackageManager().getLaunchIntentForPackage(((Context) this.context).getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        Intent intentAddFlags = intent.addFlags(268468224);
        this.intent = intentAddFlags;
        this.destinations = new ArrayList();
        this.graph = navController.h();
    }

    /**
     * Velocity form: only the decay spec is set, and graph stays null until computeVelocity fills
     * it.
     */
    public AppDao(p2.i_2 decaySpec) {
        this.context = decaySpec;
    }

    /**
     * Kind 5 builds the dependency form's map, list and set; every other value, including 0,
     * builds the default collections.
     */
    public AppDao(int kind) {
        switch (kind) {
            case 5:
                this.context = new g1.d_2(10);
                this.intent = new s.H_2(0);
                this.graph = new ArrayList();
                this.destinations = new HashSet();
                break;
            default:
                this.context = new s.f_2(0);
                this.intent = new SparseArray();
                this.graph = new s.n_2(null);
                this.destinations = new s.f_2(0);
                break;
        }
    }

    /**
     * Cancel form: the four arguments are stored in order for onCancel.
     */
    public AppDao(View view, ViewGroup viewGroup, androidx.fragment.app.f_2 animationInfo, androidx.fragment.app.X_2 operation) {
        this.context = view;
        this.intent = viewGroup;
        this.graph = animationInfo;
        this.destinations = operation;
    }
}
