package app.controls2;

import app.util2.UrlUtils;

import com.quaralio.R;

import kotlin.jvm.internal.Ref;

/**
 * The rest of ProfileNameLambda (see ProfileNameLambda.java in src/main/java): the profile
 * sections, kinds 1 and 2, which wait on the profile screen (SaveProfileAction, DismissAction,
 * ActionLambda 16 to 18). Not compiled.
 */
public final class ProfileNameLambda implements p5.c_2 {
    @Override
    public final Object k(Object arg) {
        switch (this.kind) {
            case 1: {
                MenuBuilder menu = (MenuBuilder) arg;
                VirtualControllerManager manager = this.owner;
                q5.j_2.f("this$0", manager);
                Ref.ObjectRef nameRef = this.nameRef;
                q5.j_2.f("$this$section", menu);
                // The field starts from the reference's current value, and edits come back through
                // kind 4.
                menu.createTextField(manager.stringOf(R.string.vc_profile_name), (String) nameRef.element, 60, false, new ProfileNameLambda(nameRef, manager, 4));
                MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_save_name), 0, false, new SaveProfileAction(nameRef, manager), 6);
                // Site-matching actions are hidden in a shared scope. Match actions are enabled
                // only if the current URL normalizes to a rule, and Remove is enabled only when
                // the profile already has one.
                if (!manager.scope.isConsole()) {
                    MatchRule siteMatch = UrlUtils.normalizeUrl(manager.host.getTitle());
                    MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_match_current_site), 0, siteMatch != null, new DismissAction(siteMatch, manager, 0), 2);
                    MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_match_site_and_current_path), 0, siteMatch != null, new DismissAction(siteMatch, manager, 1), 2);
                    MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_remove_site_match), 0, manager.currentProfile.matchRule != null, new ActionLambda(manager, 16), 2);
                }

                MatchRule matchRule = manager.currentProfile.matchRule;
                if (matchRule != null) {
                    String pathPrefix = matchRule.pathPrefix;
                    // A rule with no path prefix shows just the origin.
                    String path = pathPrefix == null ? "" : pathPrefix;
                    MenuBuilder.addCaption(menu, Y5.a_2.r(new StringBuilder(), matchRule.origin, path), null, 4);
                }

                MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_reset_this_profile_slayout), 0, false, new ActionLambda(manager, 17), 6);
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
                // Creating a profile is enabled only while there are fewer than 32 profiles.
                MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_create_from_current_configuration), 0, manager.listProfilesForScope().size() < 32, new SaveProfileAction(manager, nameRef), 2);
                return a5.y_2.a;
            }
        }
    }
}
