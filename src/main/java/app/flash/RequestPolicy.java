/*
 * Request settings for one page and the blocking check built on them: of() reads site and browser
 * settings into a policy, and intercept() answers each request URL with an empty response or null.
 * equals and hashCode use all five fields, with a null documentUrl or filterIds hashing as 0.
 */
package app.flash;

import aiprovider.serializers.AppSettings2;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import app.adblock.AdBlockManager;
import app.adblock.AdBlockProvider;
import app.controls.ComposeNodeInserter;
import app.storage.AppDatabase;
import app.storage.SettingsUpdate;
import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.koin.java.KoinJavaComponent;

public final class RequestPolicy {
    public final boolean adBlockEnabled;
    /**
     * Set false by of() and by the no-arg constructor; equals, hashCode and toString include it,
     * but intercept does not read it.
     */
    public final boolean blockAnalytics;
    public final boolean builtInRulesEnabled;
    /**
     * The subscription ids intercept passes to AdBlockProvider; of() leaves it empty when ad
     * blocking is off, and the no-arg constructor leaves it null.
     */
    public final Set filterIds;
    public final String documentUrl;

    public RequestPolicy() {
        // A policy with everything off and null documentUrl and filterIds; intercept returns null
        // for any URL since adBlockEnabled is false.
        this((String) null, false, false, false, (Set) null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPolicy)) {
            return false;
        }
        RequestPolicy requestPolicy = (RequestPolicy) obj;
        if (!q5.j_2.a(this.documentUrl, requestPolicy.documentUrl) || this.adBlockEnabled != requestPolicy.adBlockEnabled || this.builtInRulesEnabled != requestPolicy.builtInRulesEnabled || this.blockAnalytics != requestPolicy.blockAnalytics) {
            return false;
        }
        Object obj2 = this.filterIds;
        Object obj3 = requestPolicy.filterIds;

		return q5.j_2.a(obj2, obj3);
    }

    public final int hashCode() {
        String str = this.documentUrl;
        int iHashBoolean = ComposeNodeInserter.hashBoolean(ComposeNodeInserter.hashBoolean(ComposeNodeInserter.hashBoolean((str == null ? 0 : str.hashCode()) * 31, 31, this.adBlockEnabled), 31, this.builtInRulesEnabled), 31, this.blockAnalytics);
        Object obj = this.filterIds;
        return iHashBoolean + (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        String str = this.documentUrl;
        boolean z = this.adBlockEnabled;
        boolean z2 = this.builtInRulesEnabled;
        boolean z3 = this.blockAnalytics;
        Object obj = this.filterIds;
        StringBuilder sb = new StringBuilder("RequestPolicy(documentUrl=");
        sb.append(str);
        sb.append(", adBlockEnabled=");
        sb.append(z);
        sb.append(", builtInRulesEnabled=");
        sb.append(z2);
        sb.append(", blockAnalytics=");
        sb.append(z3);
        sb.append(", filterIds=");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }

    public RequestPolicy(String str, boolean z, boolean z2, boolean z3, Set set) {
        this.documentUrl = str;
        this.adBlockEnabled = z;
        this.builtInRulesEnabled = z2;
        this.blockAnalytics = z3;
        this.filterIds = set;
    }

    /**
     * The request settings of the page at documentUrl: ad blocking and the built-in rules as its site
     * sets them, else as the browser does (ad blocking off on the ad block white list's domains), and
     * the site's rule subscriptions, else the browser's enabled ones.
     */
    public static RequestPolicy of(Context context, String documentUrl) {
        AppSettings2 settings = KoinJavaComponent.get(AppSettings2.class);
        SettingsUpdate site = settings.getDomainSettings(documentUrl);
        // A site value, when set, wins over the browser's in either direction; the white list can
        // only turn blocking off, so a site set to on but listed there still gets false.
        boolean adBlock = (site.adBlockEnabled != null ? site.adBlockEnabled : settings.appSettings.isEnabled())
                && !KoinJavaComponent.<AppDatabase>get(AppDatabase.class).adBlockWhitelist.contains(documentUrl);
        boolean builtInRules = site.builtInRulesEnabled != null ? site.builtInRulesEnabled : settings.appSettings.adBlockEnabled.get();
        // Subscriptions are looked up only when blocking is on, so with blocking off the set stays
        // empty and AdBlockProvider.create is not called.
        Set filterIds = Collections.emptySet();
        if (adBlock) {
            AdBlockManager filter = AdBlockProvider.create(context);
            // The site's ids are copied into a new HashSet, so later changes to the site's
            // collection do not reach this policy.
            filterIds = site.filterIds != null ? new HashSet(site.filterIds) : filter.enabledFilterIds();
        }
        return new RequestPolicy(documentUrl, adBlock, builtInRules, false, filterIds);
    }

    /**
     * An empty answer for a request to url that a rule blocks (the built-in ad hosts when they are on,
     * the subscriptions' and the user's own rules, the sites the user blocked: AppSettings2.adblock),
     * or null to load it.
     */
    public WebResourceResponse intercept(String url) {
        String host = Uri.parse(url).getHost();
        // A URL without a host, such as about:blank, loads normally, as does any URL while
        // blocking is off.
        if (!adBlockEnabled || host == null) {
            return null;
        }
        boolean blocked = (builtInRulesEnabled && new AdBlockRules(new HashSet(AdBlockRules.adHosts)).blocks(host))
                || AdBlockProvider.get().blocks(filterIds, host)
                || new AdBlockRules(KoinJavaComponent.<AppSettings2>get(AppSettings2.class).adblock.sites()).blocks(host);
        return blocked ? new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0])) : null;
    }
}
