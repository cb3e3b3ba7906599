/*
 * Renders the script manager screen for a QuaralioScriptsActivity from a stored script name, URL,
 * source, tag, set and context string. Kind 1 reads the dark-mode setting and passes it to
 * ThemeDefaults.SiteToggleRow, together with a kind-0 copy of the same fields wrapped by c0.g_2.b.
 * Kind 0 builds nine callbacks around the activity and hands them, with the stored values, to
 * ScriptInstallHelper.ScriptManagerScreen.
 */
package app.reader.ui2;

import app.reader.ui.MultiLambda2;
import app.reader.ui.ThemeDefaults;
import app.ui.ScriptToggleHandler;

import info.syvara.einkbro.activity.QuaralioScriptsActivity;

import java.util.Set;

public final class QuaralioScriptsContent implements p5.e_2 {

    /**
     * Set only by the constructors: the one taking the activity first gives 1, and the one taking
     * it sixth gives 0, so h sees no other value.
     */
    public final int kind;
    public final QuaralioScriptsActivity activity;
    public final String scriptName;
    public final String scriptUrl;
    public final String scriptSource;
    public final String scriptTag;
    public final Set scriptSet;
    public final String context;

    public QuaralioScriptsContent(QuaralioScriptsActivity quaralioScriptsActivity, String str, String str2, String str3, String str4, Set set, String str5) {
        this.kind = 1;
        this.activity = quaralioScriptsActivity;
        this.scriptName = str;
        this.scriptUrl = str2;
        this.scriptSource = str3;
        this.scriptTag = str4;
        this.scriptSet = set;
        this.context = str5;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = a5.y_2.a;
        switch (this.kind) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                // When the flags masked by 11 equal 2 and composer.C() is true, only composer.P()
                // runs. For example, flags of 18 take this path because 18 & 11 = 2.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    QuaralioScriptsActivity activity = this.activity;
                    // The two ScriptsActions and three OpenLinkAction instances differ only by
                    // their trailing int, 0, 1 or 2.
                    ScriptsActions scriptsActions = new ScriptsActions(activity, 0);
                    ScriptRecord runJob = new ScriptRecord(activity, null);
                    ScriptFileLoader importJob = new ScriptFileLoader(activity, null);
                    ScriptsActions scriptsActions2 = new ScriptsActions(activity, 1);
                    OpenLinkAction openLink = new OpenLinkAction(activity, 0);
                    ScriptToggleHandler scriptToggleHandler = new ScriptToggleHandler(2, activity);
                    // MultiLambda2 also captures scriptTag and context, not only the activity.
                    MultiLambda2 multiLambda2 = new MultiLambda2(this.scriptTag, activity, this.context, 20);
                    OpenLinkAction openLink2 = new OpenLinkAction(activity, 1);
                    OpenLinkAction openLink3 = new OpenLinkAction(activity, 2);
                    ScriptInstallHelper.ScriptManagerScreen(this.scriptName, this.scriptUrl, this.scriptSource, this.scriptTag, this.scriptSet, scriptsActions, runJob, importJob, scriptsActions2, openLink, scriptToggleHandler, multiLambda2, openLink2, openLink3, composer, 18907136);
                }
                return unit;
            default:
                U.p_2 composer2 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    int i2 = QuaralioScriptsActivity.defaultValue;
                    QuaralioScriptsActivity activity2 = this.activity;
                    // Dark mode is read afresh from the activity's settings on each call of h, not
                    // stored in a field.
                    boolean enabled = activity2.getSettings().isDarkMode();
                    String scriptTag = this.scriptTag;
                    String scriptName = this.scriptName;
                    String scriptUrl = this.scriptUrl;
                    String scriptSource = this.scriptSource;
                    String context = this.context;
                    Set scriptSet = this.scriptSet;
                    // The inner instance is built through the constructor that sets kind 0, so its
                    // h takes case 0 and calls ScriptManagerScreen.
                    ThemeDefaults.SiteToggleRow(enabled, c0.g_2.b(600239157, new QuaralioScriptsContent(scriptName, scriptUrl, scriptSource, scriptTag, scriptSet, activity2, context), composer2), composer2, 48, 0);
                }
                return unit;
        }
    }

    /**
     * Parameter order is the only thing that tells this constructor from the first: the activity
     * sits sixth here.
     */
    public QuaralioScriptsContent(String str, String str2, String str3, String str4, Set set, QuaralioScriptsActivity quaralioScriptsActivity, String str5) {
        this.kind = 0;
        this.scriptName = str;
        this.scriptUrl = str2;
        this.scriptSource = str3;
        this.scriptTag = str4;
        this.scriptSet = set;
        this.activity = quaralioScriptsActivity;
        this.context = str5;
    }
}
