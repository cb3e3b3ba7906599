/*
 * Builds the profile naming and site-match sections of the controller settings and keeps typed
 * names in shared Ref.ObjectRef holders. The section builders, kinds 1 and 2, create a text field
 * whose change handler is another instance of this class, kind 4 or 5, and a save action that
 * holds the same name holder. As a result the save reads whatever was typed last. Each text
 * handler writes the new text into the holder and stores it with putStateValue under its own key.
 */
package app.controls2;

import app.util2.UrlUtils;

import com.quaralio.R;

import kotlin.jvm.internal.Ref;

/**
 * Both constructors fill the same three fields and differ only in argument order; kind selects the
 * branch of k.
 */
public final class ProfileNameLambda implements p5.c_2 {
    public final int kind;
    public final Ref.ObjectRef nameRef;
    public final VirtualControllerManager owner;

    public ProfileNameLambda(Ref.ObjectRef nameRef, VirtualControllerManager owner, int kind) {
        this.kind = kind;
        this.nameRef = nameRef;
        this.owner = owner;
    }

    public ProfileNameLambda(VirtualControllerManager owner, Ref.ObjectRef nameRef, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.nameRef = nameRef;
    }

    /**
     * Text handlers store the incoming value in nameRef before saving it, so any action that holds
     * the same nameRef sees the new text immediately.
     */
    @Override
    public final Object k(Object arg) {
        switch (this.kind) {
            case 0: {
                String value = (String) arg;
                Ref.ObjectRef nameRef = this.nameRef;
                q5.j_2.f("$expression", nameRef);
                VirtualControllerManager manager = this.owner;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("value", value);
                nameRef.element = value;
                // This kind saves under the fixed key "keys".
                manager.putStateValue("keys", value);
                return a5.y_2.a;
            }
            case 1: {
                MenuBuilder menu = (MenuBuilder) arg;
                VirtualControllerManager manager = this.owner;
                q5.j_2.f("this$0", manager);
                Ref.ObjectRef nameRef = this.nameRef;
                q5.j_2.f("$this$section", menu);
                menu.createTextField(manager.stringOf(R.string.vc_profile_name), (String) nameRef.element, 60, false, new ProfileNameLambda(nameRef, manager, 4));
                MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_save_name), 0, false, new SaveProfileAction(nameRef, manager), 6);
                // Site-match items are offered only when the scope is not a console; both match
                // items are enabled only when a match rule could be built from the host title, and
                // remove is enabled only when the profile already has one.
                if (!manager.scope.isConsole()) {
                    MatchRule siteMatch = UrlUtils.normalizeUrl(manager.host.getTitle());
                    MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_match_current_site), 0, siteMatch != null, new DismissAction(siteMatch, manager, 0), 2);
                    MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_match_site_and_current_path), 0, siteMatch != null, new DismissAction(siteMatch, manager, 1), 2);
                    MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_remove_site_match), 0, manager.currentProfile.matchRule != null, new ActionLambda(manager, 16), 2);
                }

                MatchRule matchRule = manager.currentProfile.matchRule;
                if (matchRule != null) {
                    String pathPrefix = matchRule.pathPrefix;
                    // A rule with no path prefix shows only its origin, because a null prefix is
                    // replaced by an empty string before the caption is built.
                    String path = pathPrefix == null ? "" : pathPrefix;
                    MenuBuilder.addCaption(menu, Y5.a_2.r(new StringBuilder(), matchRule.origin, path), null, 4);
                }

                MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_reset_this_profile_slayout), 0, false, new ActionLambda(manager, 17), 6);
                // The delete row is enabled only when isIdTaken returns false for the current
                // profile.
                MenuBuilder.addItemRow(menu, manager.stringOf(R.string.vc_delete_this_profile), null, null, Theme2.dangerColor, !manager.currentProfile.isIdTaken(), false, new ActionLambda(manager, 18), 38);
                return a5.y_2.a;
            }
            case 2: {
                MenuBuilder menu = (MenuBuilder) arg;
                VirtualControllerManager manager = this.owner;
                q5.j_2.f("this$0", manager);
                Ref.ObjectRef nameRef = this.nameRef;
                q5.j_2.f("$this$section", menu);
                menu.createTextField(manager.stringOf(R.string.vc_new_profile_name), (String) nameRef.element, 60, false, new ProfileNameLambda(nameRef, manager, 5));
                // Creating a profile is enabled only while the scope has fewer than 32 profiles:
                // 31 existing profiles still allow it, 32 disable it.
                MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_create_from_current_configuration), 0, manager.listProfilesForScope().size() < 32, new SaveProfileAction(manager, nameRef), 2);
                return a5.y_2.a;
            }
            case 3: {
                String value = (String) arg;
                Ref.ObjectRef nameRef = this.nameRef;
                q5.j_2.f("$name", nameRef);
                VirtualControllerManager manager = this.owner;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("it", value);
                nameRef.element = value;
                // This kind saves under the fixed key "name".
                manager.putStateValue("name", value);
                return a5.y_2.a;
            }
            case 4: {
                String value = (String) arg;
                Ref.ObjectRef nameRef = this.nameRef;
                q5.j_2.f("$renamed", nameRef);
                VirtualControllerManager manager = this.owner;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("it", value);
                nameRef.element = value;
                // The rename key includes the current profile's id, for example id "abc" gives
                // "rename.abc", so each profile keeps its own pending rename.
                manager.putStateValue("rename." + manager.currentProfile.id, value);
                return a5.y_2.a;
            }
            default: {
                String value = (String) arg;
                Ref.ObjectRef nameRef = this.nameRef;
                q5.j_2.f("$newName", nameRef);
                VirtualControllerManager manager = this.owner;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("it", value);
                nameRef.element = value;
                // Used by the new-profile field from kind 2, and by any kind above 4; it saves
                // under the fixed key "new".
                manager.putStateValue("new", value);
                return a5.y_2.a;
            }
        }
    }
}
