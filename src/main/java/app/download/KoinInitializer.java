/*
 * Evaluates one of many zero-argument bodies picked by kind, each casting target to the one type
 * it works on. The settings kinds look up AppSettings2 through a Koin root scope reached via
 * android.support.v4.media.session.b_2.w, or through TranslateScreenUtils.getKoinScope. Kind 0
 * looks up a Context the same way, and kind 23 obtains a BookmarkListViewModel for an
 * AiChatDialogFragment. The other listed kinds change fields of layout and modifier objects and
 * return a5.y_2.a, except 8, 28 and the default, which return a new or fetched object; kinds 1, 6,
 * 22, 24 and 25 throw.
 */
package app.download;

import android.content.Context;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import aiprovider.serializers.AppSettings2;
import app.dialog.IntentChooserDialog;
import app.dialog.LanguagePickerDialog;
import app.dialog.ThemedDialogHelper;
import app.math.TranslateScreenUtils;
import app.ui.UserAgentDialogFragment;

// Several unrelated no-argument lambdas share this class; kind selects which one runs. Built here:
// kinds 0 (KoinHolder's context), 2 to 4, 18 to 21 and 26 (the settings of the class each is
// given), 23 (the AI chat dialog's view model) and the Compose library's lambdas that R8 merged in
// (5, 7 to 17, 27 and 28, over the Compose stand-in's layout internals, and the default, a text
// field's scroller position for an orientation); kinds 1, 6, 22, 24 and 25 wait in pending/ as
// KoinInitializer.2.java.
public final class KoinInitializer extends q5.k_2 implements p5.a_2 {
    public final int kind;
    public final Object target;

    /**
     * Neither argument is checked; a wrong target type surfaces only when d runs, as a
     * ClassCastException from the cast in that kind's case.
     */
    public KoinInitializer(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 26:
                // Unlike the other settings cases, this calls get on the scope getKoinScope
                // returns rather than on a root scope.
                return TranslateScreenUtils.getKoinScope((UserAgentDialogFragment) this.target).get(q5.v_2.a(AppSettings2.class), null, null);
            case 2:
                return android.support.v4.media.session.b_2.w((SafDocuments) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 3:
                return android.support.v4.media.session.b_2.w((SearchEngineUtils) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 4:
                return android.support.v4.media.session.b_2.w((NightModeHelper) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 18:
                return android.support.v4.media.session.b_2.w((ThemedDialogHelper) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 19:
                return android.support.v4.media.session.b_2.w((IntentChooserDialog) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 20:
                return android.support.v4.media.session.b_2.w((LanguagePickerDialog) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            // Kinds 20 and 21 run the same lookup for a LanguagePickerDialog.
            case 21:
                return android.support.v4.media.session.b_2.w((LanguagePickerDialog) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 23:
                {
                    kotlin.reflect.KClass viewModelClass = q5.v_2.a(app.reader.BookmarkListViewModel.class);
                    // Only the fragment and the view model's KClass are passed to u6.b_2.m0; the
                    // other two arguments are null.
                    return u6.b_2.m0((app.ui.AiChatDialogFragment) this.target, null, viewModelClass, null);
                }
            case 0:
                // Kind 0 asks the root scope for Context rather than AppSettings2.
                return android.support.v4.media.session.b_2.w((KoinHolder) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(Context.class), null, null);
            case 5:
                {
                    D0.B_2 state = ((D0.a0_2) this.target).a();
                    F0.G_2 node = state.g;
                    int version = node.p().g.j;
                    // When state.u differs from the version read through node.p(), every entry of
                    // state.m_2 gets d set to true, and F0.G_2.T runs only if node.E.d is false;
                    // state.u itself is not updated here.
                    if (state.u != version) {
                        Iterator iterator = state.m_2.entrySet().iterator();
                        while (iterator.hasNext()) {
                            ((D0.t_2) ((Map.Entry) iterator.next()).getValue()).d = true;
                        }
                        if (!node.E.d) {
                            F0.G_2.T(node, false, 7);
                        }
                    }
                    return a5.y_2.a;
                }
            case 7:
                {
                    E.E_2 owner = ((androidx.compose.foundation.lazy.layout.a_2) this.target).j;
                    // A null j makes this kind a no-op.
                    if (owner != null) {
                        F0.f_2.n(owner);
                    }
                    return a5.y_2.a;
                }
            case 8:
                {
                    java.util.Map emptyMap = b5.x_2.g;
                    d0.j_2 holder = (d0.j_2) this.target;
                    // The new E.j0_2 pairs the holder with the Map held in b5.x_2.g.
                    return new E.j0_2(holder, emptyMap);
                }
            case 9:
                {
                    E0.d_2 scope = (E0.d_2) this.target;
                    int index = 0;
                    scope.f = false;
                    // One HashSet collects nodes across both passes, so a node that E0.d_2.b adds
                    // in each pass still gets N0 only once.
                    HashSet set = new HashSet<>();
                    W.d_2 nodes = scope.d;
                    int nodeCount = nodes.j;
                    W.d_2 entries = scope.e;
                    // d and e are parallel arrays read at the same index, and the do-while runs
                    // only when the count is above 0, so empty arrays go straight to being
                    // cleared.
                    if (nodeCount > 0) {
                        Object[] content = nodes.g;
                        int i = 0;
                        do {
                            F0.G_2 node = (F0.G_2) content[i];
                            E0.h_2 entry = (E0.h_2) entries.g[i];
                            g0.n_2 head = node.D.f;
                            // Only heads whose t flag is set are passed on.
                            if (head.t) {
                                E0.d_2.b(head, entry, set);
                            }
                        } while (++i < nodeCount);
                    }
                    // Each array pair is cleared with g() after its pass, whether or not any entry
                    // was passed on.
                    nodes.g();
                    entries.g();
                    W.d_2 pendingNodes = scope.b;
                    int pendingCount = pendingNodes.j;
                    W.d_2 pendingEntries = scope.c;
                    if (pendingCount > 0) {
                        Object[] content = pendingNodes.g;
                        do {
                            // content[index] is cast to F0.c_2 here, so a pending entry of another
                            // type throws ClassCastException.
                            g0.n_2 modifierNode = (F0.c_2) content[index];
                            E0.h_2 entry = (E0.h_2) pendingEntries.g[index];
                            if (modifierNode.t) {
                                E0.d_2.b(modifierNode, entry, set);
                            }
                        } while (++index < pendingCount);
                    }
                    pendingNodes.g();
                    pendingEntries.g();
                    // N0 runs only after both array pairs are cleared.
                    for (F0.c_2 node : (HashSet<F0.c_2>) set) {
                        node.N0();
                    }
                    return a5.y_2.a;
                }
            case 10:
                {
                    F0.O layoutState = ((F0.G_2) this.target).E;
                    // r.D is set on every call; s.A is set only when s is not null.
                    layoutState.r.D = true;
                    F0.L_2 lookahead = layoutState.s;
                    if (lookahead != null) {
                        lookahead.A = true;
                    }
                    return a5.y_2.a;
                }
            case 11:
                {
                    F0.M_2 delegate = (F0.M_2) this.target;
                    F0.O layoutState = delegate.O;
                    int index = 0;
                    layoutState.k = 0;
                    W.d_2 children = layoutState.a.v();
                    int childCount = children.j;
                    if (childCount > 0) {
                        Object[] content = children.g;
                        int i = 0;
                        do {
                            F0.M_2 childDelegate = ((F0.G_2) content[i]).E.r;
                            // For each child, n takes the previous o and o becomes
                            // Integer.MAX_VALUE, so a child with o equal to 4 ends with n 4 and o
                            // MAX_VALUE; r moves from 2 to 3, and any other r stays as it is.
                            childDelegate.n = childDelegate.o;
                            childDelegate.o = Integer.MAX_VALUE;
                            childDelegate.A = false;
                            if (childDelegate.r == 2) {
                                childDelegate.r = 3;
                            }
                        } while (++i < childCount);
                    }
                    F0.O layoutState2 = delegate.O;
                    W.d_2 children2 = layoutState2.a.v();
                    int childCount2 = children2.j;
                    if (childCount2 > 0) {
                        Object[] content = children2.g;
                        int i = 0;
                        do {
                            ((F0.G_2) content[i]).E.r.B_3.d = false;
                        } while (++i < childCount2);
                    }
                    delegate.o().F0().n();
                    F0.G_2 node = layoutState2.a;
                    W.d_2 children3 = node.v();
                    int childCount3 = children3.j;
                    if (childCount3 > 0) {
                        Object[] content = children3.g;
                        int i = 0;
                        do {
                            F0.G_2 child = (F0.G_2) content[i];
                            // A child whose t() no longer equals the n saved above makes node run
                            // K and y, once for each such child, and when t() is Integer.MAX_VALUE
                            // the child's delegate also gets B0. With n 4, a t() of 2 triggers K
                            // and y, and a t() of MAX_VALUE triggers all three.
                            if (child.E.r.n != child.t()) {
                                node.K();
                                node.y();
                                if (child.t() == Integer.MAX_VALUE) {
                                    child.E.r.B0();
                                }
                            }
                        } while (++i < childCount3);
                    }
                    W.d_2 children4 = node.v();
                    int childCount4 = children4.j;
                    if (childCount4 > 0) {
                        Object[] content = children4.g;
                        do {
                            F0.H_2 lines = ((F0.G_2) content[index]).E.r.B_3;
                            // The last pass copies each child's B_3.d into B_3.e, so e holds d as
                            // it stands after the calls above.
                            lines.e = lines.d;
                        } while (++index < childCount4);
                    }
                    return a5.y_2.a;
                }
            case 12:
                {
                    F0.O layoutState = (F0.O) this.target;
                    layoutState.a().e(layoutState.t);
                    return a5.y_2.a;
                }
            case 13:
                {
                    F0.e0_2 wrapped = ((F0.e0_2) this.target).u;
                    // A null u makes this a no-op.
                    if (wrapped != null) {
                        wrapped.c1();
                    }
                    return a5.y_2.a;
                }
            case 14:
                {
                    // F0.e0_2.M is one static object, so every kind-14 call reuses it; target's k
                    // receives it first, and y is computed from t.a(v, x, w) only afterwards.
                    n0.Q scope = F0.e0_2.M;
                    ((p5.c_2) this.target).k(scope);
                    scope.y = scope.t.a(scope.v, scope.x, scope.w);
                    return a5.y_2.a;
                }
            case 15:
                {
                    G.b_2 node = (G.b_2) this.target;
                    // P.k gets the negation of O, so with O true it receives false.
                    node.P.k(!node.O);
                    return a5.y_2.a;
                }
            case 16:
                A5.E_2.g(((G0.Z_2) this.target).j, null);
                return a5.y_2.a;
            case 17:
                ((G0.a0_2) this.target).b = null;
                return a5.y_2.a;
            case 27:
                {
                    x.i_2 value = x.i_2.a;
                    ((x.l) this.target).a.setValue(value);
                    return a5.y_2.a;
                }
            case 28:
                return ((I.W_2) this.target).d();
            case 1:
            case 6:
            case 22:
            case 24:
            case 25:
                // These kinds have no body here and throw whenever d is called.
                throw new UnsupportedOperationException("KoinInitializer kind " + kind + " waits in KoinInitializer.2.java");
            default:
                // Every kind not listed above, negative ones included, lands here and treats
                // target as an Orientation, with 0.0F as the second argument.
                return new I.x0_2((androidx.compose.foundation.gestures.Orientation) this.target, 0.0F);
        }
    }
}
