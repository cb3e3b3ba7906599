/*
 * Turns one value into another by the conversion fixed when the instance is built. The conversions
 * are JSON text or keys for stored items, enum ordinals as text, profile copies, percent labels,
 * and suggestion request URLs built from a query. They also include JsonBuilder setup and small
 * helpers for sequences, identity, null tests and indexed values. Only $r8$classId is stored. Each
 * apply2 call casts its argument to the type its case expects, so an input of another type throws
 * ClassCastException.
 */
package app.controls2;

import kotlin.collections.IndexedValue;
import app.emulator.callbacks.Function1;
import app.storage.SettingsUpdate;
import http.UrlBuilder;
import kotlin.Unit;
import q5.Intrinsics;
import kotlin.sequences.Sequence;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;

import java.util.Iterator;
import java.util.List;
import aiprovider.serializers.AlbumInfo;
import aiprovider.serializers.RecentBookmark;
import aiprovider.serializers.SplitSearchItemInfo;
import app.settings.SettingsDestination;

/**
 * Stateless mapper. $r8$classId selects one of the conversions below, and any value above 28 falls
 * through to the default branch. Kind 3 (a site's settings
 * without its own built-in rules' switch) is built; kinds 4, 6, 8, 9, 12 and 15 wait in pending/ as
 * MappingFunction.2.java.
 */
public final class MappingFunction implements Function1 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MappingFunction(int i) {
        this.$r8$classId = i;
    }

    @Override // app.emulator.callbacks.Function1
    public final Object apply2(Object obj) {
        // Case labels are not in numeric order: 0 to 3 come after 14, so find a kind by its label,
        // not its position.
        switch (this.$r8$classId) {
            case 5:
                SplitSearchItemInfo it3 = (SplitSearchItemInfo) obj;
                Intrinsics.f("it", it3);
                return Json.Default.encodeToString(SplitSearchItemInfo.Companion.serializer(), it3);
            case 7:
                RecentBookmark it5 = (RecentBookmark) obj;
                Intrinsics.f("it", it5);
                // Kinds 7 and 10 are the same conversion and give the same key for a
                // RecentBookmark.
                return it5.toKey();
            case 10:
                RecentBookmark it8 = (RecentBookmark) obj;
                Intrinsics.f("it", it8);
                return it8.toKey();
            case 11:
                AlbumInfo it9 = (AlbumInfo) obj;
                Intrinsics.f("it", it9);
                return it9.toKey();
            case 13:
                SettingsDestination action = (SettingsDestination) obj;
                Intrinsics.f("action", action);
                // Kinds 13 and 14 both give the ordinal as text, such as "0" for the first
                // SettingsDestination constant, so reordering the enum changes the output.
                return String.valueOf(action.ordinal());
            case 14:
                SettingsDestination action2 = (SettingsDestination) obj;
                Intrinsics.f("action", action2);
                return String.valueOf(action2.ordinal());
            case 0:
                ControllerProfile profile = (ControllerProfile) obj;
                Intrinsics.f("draft", profile);
                // Loads every profile in the draft's scope and takes the one whose id matches, or
                // the first in the list when none does. An empty list makes get(0) throw
                // IndexOutOfBoundsException.
                List<ControllerProfile> profilesForScope = ControllerProfile.profileStore.getProfilesForScope(profile.scope);
                Iterator iterator = profilesForScope.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // obj is reused as the loop cursor and set to null when the list runs out,
                        // which is how the no-match case reaches the fallback.
                        obj = null;
                        break;
                    } else {
                        obj = iterator.next();
                        // Stops at the first profile for which Intrinsics.a on the two ids returns
                        // true, so with duplicate ids the earliest in the list wins.
                        if (Intrinsics.a(((ControllerProfile) obj).id, profile.id)) {
                            break;
                        }
                    }
                }
                ControllerProfile controllerProfile = (ControllerProfile) obj;
                if (controllerProfile == null) {
                    controllerProfile = profilesForScope.get(0);
                }
                // remapLayout runs twice with the same stored and draft profiles, first with false
                // and then with true, and both results go into the copy. All other fields follow
                // the copy$default mask.
                return ControllerProfile.copy$default(profile, null, null, null, VirtualControllerManager.remapLayout(controllerProfile, profile, false), VirtualControllerManager.remapLayout(controllerProfile, profile, true), null, null, null, 0.0d, null, null, 4071);
            case 1:
                // Formats an Integer as a percent label, so 75 gives "75%". KeyBindingValidator
                // uses this for its 20..100 slider.
                return ((Integer) obj).intValue() + "%";
            case 2:
                ControllerProfile profile2 = (ControllerProfile) obj;
                Intrinsics.f("it", profile2);
                return ControllerProfile.copy$default(profile2, null, null, null, null, null, null, null, null, 0.0d, null, null, 4091);
            case 3:
                SettingsUpdate it = (SettingsUpdate) obj;
                Intrinsics.f("it", it);
                // The site's own built-in rules' switch is dropped, so the site follows the browser's.
                return it.copy(it.enabledScriptIds, it.adBlockEnabled, null, it.filterIds, it.domain, it.userAgent, it.desktopMode);
            case 16:
                JsonBuilder Json2 = (JsonBuilder) obj;
                Intrinsics.f("$this$Json", Json2);
                // Sets ignoreUnknownKeys on the builder and returns Unit. Cases 17, 23, 24 and 25 do exactly
                // the same.
                Json2.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 17:
                JsonBuilder Json3 = (JsonBuilder) obj;
                Intrinsics.f("$this$Json", Json3);
                Json3.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 18:
                String query = (String) obj;
                Intrinsics.f("query", query);
                // Kinds 18 to 22 each build an HTTPS URL for one search suggestion endpoint. Each
                // puts the query under that endpoint's own parameter name (q, part or query) and
                // adds fixed parameters, so an empty query still produces a URL.
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.scheme("https");
                urlBuilder.host("duckduckgo.com");
                urlBuilder.path("/ac/");
                urlBuilder.addQueryParameter("q", query);
                urlBuilder.addQueryParameter("type", "list");
                return urlBuilder.build();
            case 19:
                String query2 = (String) obj;
                Intrinsics.f("query", query2);
                UrlBuilder urlBuilder2 = new UrlBuilder();
                urlBuilder2.scheme("https");
                urlBuilder2.host("suggest.yandex.com");
                urlBuilder2.path("/suggest-ya.cgi");
                urlBuilder2.addQueryParameter("v", "4");
                urlBuilder2.addQueryParameter("part", query2);
                return urlBuilder2.build();
            case 20:
                String query3 = (String) obj;
                Intrinsics.f("query", query3);
                UrlBuilder urlBuilder3 = new UrlBuilder();
                urlBuilder3.scheme("https");
                urlBuilder3.host("www.bing.com");
                urlBuilder3.path("/osjson.hint");
                urlBuilder3.addQueryParameter("query", query3);
                return urlBuilder3.build();
            case 21:
                String query4 = (String) obj;
                Intrinsics.f("query", query4);
                UrlBuilder urlBuilder4 = new UrlBuilder();
                urlBuilder4.scheme("https");
                urlBuilder4.host("ac.ecosia.org");
                urlBuilder4.path("/");
                urlBuilder4.addQueryParameter("q", query4);
                urlBuilder4.addQueryParameter("type", "list");
                return urlBuilder4.build();
            case 22:
                String query5 = (String) obj;
                Intrinsics.f("query", query5);
                UrlBuilder urlBuilder5 = new UrlBuilder();
                urlBuilder5.scheme("https");
                urlBuilder5.host("www.startpage.com");
                urlBuilder5.path("/suggestions");
                urlBuilder5.addQueryParameter("q", query5);
                urlBuilder5.addQueryParameter("format", "opensearch");
                return urlBuilder5.build();
            case 23:
                JsonBuilder Json4 = (JsonBuilder) obj;
                Intrinsics.f("$this$Json", Json4);
                Json4.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 24:
                JsonBuilder Json5 = (JsonBuilder) obj;
                Intrinsics.f("$this$Json", Json5);
                Json5.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 25:
                JsonBuilder Json6 = (JsonBuilder) obj;
                Intrinsics.f("$this$Json", Json6);
                Json6.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 26:
                // Kind 26 hands back the sequence's iterator without reading any element. Kind 27
                // returns its input unchanged, and kind 28 answers whether the input is null, so
                // null gives true and "" gives false.
                Sequence it12 = (Sequence) obj;
                Intrinsics.f("it", it12);
                return it12.iterator();
            case 27:
                return obj;
            case 28:
                return Boolean.valueOf(obj == null);
            default:
                // Also reached for any $r8$classId of 29 or more, where the input must be an
                // IndexedValue.
                IndexedValue it13 = (IndexedValue) obj;
                Intrinsics.f("it", it13);
                // Keeps only the value and drops the index, so IndexedValue(3, "x") gives "x".
                return it13.getValue();
        }
    }
}
