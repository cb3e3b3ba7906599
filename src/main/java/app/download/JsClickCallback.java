/*
 * k switches on branch. It returns a5.y_2.a from branches 1 and 12 and a new ControllerProfile
 * from the default. Branch 1 adds one list item per bookmark. Branch 12 fills a form with sections
 * in a fixed order. The default copies a profile with one more button, placed under its id in both
 * layouts.
 */
package app.download;

import app.controls2.ButtonProfile;
import app.controls2.KeyActionListener;
import app.controls2.LayoutEditorLambda;
import app.controls2.MenuBuilder;
import app.controls2.TurboSection;
import app.controls2.VirtualControllerManager;
import app.reader.ui.MultiLambda2;
import app.reader.ui.PopupColors;
import app.reader.ui.IndexedListGetter;
import app.reader.ui.ItemContentLambda;
import app.controls2.ControllerLayout;
import app.controls2.ControllerProfile;
import app.controls2.Placement;

import com.quaralio.R;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * One callback class serves several unrelated call sites. The branch value picks the body, and the
 * four captured slots mean something different in each branch, so a constructor call and its
 * branch number must always be changed together. Built here: branch 1 (the reader drawer's
 * bookmark list), branch 12 (an action button's key settings form) and the default branch (a new action button added to a controller profile with
 * its place in both layouts); the others wait in pending/ as JsClickCallback.2.java.
 */
public final class JsClickCallback implements p5.c_2 {
    public final int branch;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Sets branch 12. The string goes into captured2 and the button profile into captured3, the
     * reverse of the parameter order, because that is the slot layout branch 12 reads.
     */
    public JsClickCallback(VirtualControllerManager virtualControllerManager, ButtonProfile buttonProfile, String str, Ref.ObjectRef onRename) {
        this.branch = 12;
        this.captured1 = virtualControllerManager;
        this.captured2 = str;
        this.captured3 = buttonProfile;
        this.captured4 = onRename;
    }

    /**
     * The caller's i2 must name a branch whose casts fit obj through obj4.
     */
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
            case 1:
                C.j_2 LazyColumn = (C.j_2) obj;
                List bookmarks = (List) this.captured1;
                q5.j_2.f("$bookmarks", bookmarks);
                PopupColors bookmarkColors = (PopupColors) this.captured2;
                UiEventHandler bookmarkCallback = (UiEventHandler) this.captured3;
                p5.c_2 onBookmarkMore = (p5.c_2) this.captured4;
                q5.j_2.f("$onBookmarkMore", onBookmarkMore);
                q5.j_2.f("$this$LazyColumn", LazyColumn);
                // Adds one item per bookmark. The same list goes to the key lambda, the getter and
                // the content lambda, so their indexes agree.
                LazyColumn.n(bookmarks.size(), new B.D0_2(new LogConfig(22), 7, bookmarks), new IndexedListGetter(4, bookmarks), new c0.b_2(-632812321, new ItemContentLambda(bookmarks, bookmarkColors, bookmarkCallback, onBookmarkMore, 1), true));
                return a5.y_2.a;
            case 12:
                MenuBuilder form = (MenuBuilder) obj;
                VirtualControllerManager manager = (VirtualControllerManager) this.captured1;
                q5.j_2.f("this$0", manager);
                String id = (String) this.captured2;
                q5.j_2.f("$id", id);
                Ref.ObjectRef onRename = (Ref.ObjectRef) this.captured4;
                q5.j_2.f("$this$form", form);
                // Sections appear in call order: turbo, size, display name, key binding, key
                // actions, then addErrorMessage, and the last layout section only when
                // savedProfile is set.
                MenuBuilder.addSection(form, manager.stringOf(R.string.vc_turbo), manager.stringOf(R.string.vc_turbo_hold_hint), new TurboSection(manager, (ButtonProfile) this.captured3, id), 2);
                MenuBuilder.addSection(form, manager.stringOf(R.string.vc_button_size), null, new LayoutEditorLambda(manager, 10), 6);
                MenuBuilder.addSection(form, manager.stringOf(R.string.vc_display_name), null, new MultiLambda2(manager, onRename, id, 24), 6);
                MenuBuilder.addSection(form, manager.stringOf(R.string.vc_key_binding), null, new TurboSection((ButtonProfile) this.captured3, manager, id), 6);
                MenuBuilder.addSection(form, null, null, new KeyActionListener(manager, id, 0), 7);
                manager.addErrorMessage(form);
                if (manager.savedProfile != null) {
                    MenuBuilder.addSection(form, null, null, new LayoutEditorLambda(manager, 2), 7);
                }
                return a5.y_2.a;
            default:
                ControllerProfile it = (ControllerProfile) obj;
                ButtonProfile current = (ButtonProfile) this.captured1;
                String id2 = (String) this.captured2;
                q5.j_2.f("$id", id2);
                Placement placement = (Placement) this.captured3;
                Placement placement2 = (Placement) this.captured4;
                q5.j_2.f("it", it);
                // Portrait gets placement and landscape gets placement2, both under id2. current
                // is added to the profile's buttons through b5.o_2.C0, and every other
                // copy$default argument is passed as given.
                return ControllerProfile.copy$default(it, null, null, null, ControllerLayout.copy(it.portrait, null, b5.D_2.S(it.portrait.buttons, new a5.i_2(id2, placement)), 1), ControllerLayout.copy(it.landscape, null, b5.D_2.S(it.landscape.buttons, new a5.i_2(id2, placement2)), 1), (java.util.ArrayList) b5.o_2.C0(it.buttons, current), null, null, 0.0d, null, null, 4039);
        }
    }
}
