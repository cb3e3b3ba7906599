/*
 * Builds the controller profiles offered by default and parses saved profiles from JSON.
 * buildKeyboardProfile turns a list of key letters into buttons bound to keys and lays them out
 * twice through buildKeyTheme. getProfilesForScope binds each arrow key of a console InputAdapter
 * and places it through buildConsoleTheme. parseProfile accepts only a schema-version-1 object and
 * yields null on any mismatch, thrown exception or failed isValid check. resolveProfile swaps a
 * keyboard profile built from the landscape key list for the one built from the portrait key list,
 * and the ControlsListener methods do nothing.
 */
package app.controls;

import compose.animation.FloatCache;
import callbacks.ControlsItem;
import callbacks.ControlsListener;
import app.controls2.ArrowKey;
import app.controls2.ButtonOrientation;
import app.controls2.ButtonProfile;
import app.controls2.ControllerBinding;
import app.controls2.ControllerLayout;
import app.controls2.ControllerProfile;
import app.controls2.DirectionMode;
import app.controls2.InputAdapter;
import app.controls2.JoystickBindings;
import app.controls2.JoystickParameters;
import app.controls2.MatchRule;
import app.controls2.Placement;
import app.sidesheet.SideSheetHelper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ProfileDefaults implements ControlsListener {

    /**
     * Adds bit 64 whenever bit 2 is set and otherwise returns the value unchanged: 3 becomes 67, 1
     * stays 1, and 66 stays 66 because 64 is already set.
     */
    public static final int withOptionFlag(int i) {
        return (i & 2) != 0 ? i | 64 : i;
    }

    /**
     * Every caller gets the same array, so values written by one caller are visible to the next.
     */
    public static final float[] getFloatBuffer() {
        float[] fArr = FloatCache.buffer;
        if (fArr != null) {
            return fArr;
        }
        // The shared buffer is allocated on first use
        return FloatCache.buffer = new float[91];
    }

    /**
     * z chooses between two sets of coordinates; callers pass false and then true for a profile's
     * two layouts. Each map key is "console-" plus the key id, matching the button ids built in
     * getProfilesForScope. For example, ordinal 4 with z false gets Placement(0.88, 0.75, 62.0).
     */
    public static final ControllerLayout buildConsoleTheme(InputAdapter inputAdapter, boolean z) {
        HashMap map = new HashMap();
        for (ArrowKey arrowKey : inputAdapter.arrowKeys()) {
            String strC = "console-".concat(arrowKey.id);
            // Positions depend on the key's place in the enum; other keys get none
            switch (arrowKey.ordinal()) {
                case 4:
                    map.put(strC, new Placement(z ? 0.92 : 0.88, z ? 0.66 : 0.75, 62.0));
                    break;
                case 5:
                    map.put(strC, new Placement(z ? 0.82 : 0.7, z ? 0.82 : 0.84, 62.0));
                    break;
                case 6:
                    map.put(strC, new Placement(0.1, z ? 0.16 : 0.62, 52.0));
                    break;
                case 7:
                    map.put(strC, new Placement(0.9, z ? 0.16 : 0.62, 52.0));
                    break;
                case 8:
                    map.put(strC, new Placement(0.57, 0.9, 50.0));
                    break;
                case 9:
                    map.put(strC, new Placement(0.43, 0.9, 50.0));
                    break;
                default:
                    break;
            }
        }
        return new ControllerLayout(new Placement(z ? 0.15 : 0.22, z ? 0.73 : 0.8, 148.0), map);
    }

    public static ControllerProfile parseProfile(JSONObject json) {
        Object objCreateFailure;
        try {
            // A missing or non-integer schemaVersion throws here; the catch below turns that into
            // a null result as well.
            if (json.getInt("schemaVersion") != 1) {
                return null;
            }
            // scope defaults to "browser" and must equal the id of some InputAdapter.all entry.
            // adapter defaults to "keyboard" and must read "nativeConsole" for console adapters
            // and "keyboard" for all others.
            String string = json.optString("scope", "browser");
            Object next = null;
            Iterator it = InputAdapter.all.iterator();
            while (it.hasNext()) {
                Object next2 = it.next();
                if (((InputAdapter) next2).id.equals(string)) {
                    next = next2;
                    break;
                }
            }
            InputAdapter inputAdapter = (InputAdapter) next;
            if (inputAdapter == null || !Intrinsics.areEqual(json.optString("adapter", "keyboard"), inputAdapter.isConsole() ? "nativeConsole" : "keyboard")) {
                return null;
            }
            JSONArray jSONArray = json.getJSONArray("buttons");
            // More than twelve buttons rejects the profile before any button is read.
            if (jSONArray.length() > 12) {
                return null;
            }
            IntRange intRangeUntil = RangesKt.until(0, jSONArray.length());
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRangeUntil, 10));
            IntIterator it2 = intRangeUntil.iterator();
            while (it2.hasNext()) {
                arrayList2.add(jSONArray.getJSONObject(it2.nextInt()));
            }
            if (!arrayList2.isEmpty()) {
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    // A button without a trigger counts as "hold"; any other trigger value rejects
                    // the whole profile.
                    if (!Intrinsics.areEqual(((JSONObject) it3.next()).optString("trigger", "hold"), "hold")) {
                        return null;
                    }
                }
            }
            String string2 = json.getString("id");
            String string3 = json.getString("name");
            JSONObject jSONObjectOptJSONObject = json.optJSONObject("matchRule");
            MatchRule matchRule;
            if (jSONObjectOptJSONObject != null) {
                String string4 = jSONObjectOptJSONObject.getString("origin");
                // origin is required, while pathPrefix becomes null when it is absent or
                // explicitly JSON null.
                String pathPrefix = jSONObjectOptJSONObject.has("pathPrefix") && !jSONObjectOptJSONObject.isNull("pathPrefix") ? jSONObjectOptJSONObject.getString("pathPrefix") : null;
                matchRule = new MatchRule(string4, pathPrefix);
            } else {
                matchRule = null;
            }
            JSONObject jSONObject = json.getJSONObject("portrait");
            ControllerLayout controllerLayout = ControllerLayout.parseJoystickConfig(jSONObject);
            JSONObject jSONObject2 = json.getJSONObject("landscape");
            ControllerLayout controllerLayout2 = ControllerLayout.parseJoystickConfig(jSONObject2);
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                JSONObject jSONObject3 = (JSONObject) it4.next();
                String string5 = jSONObject3.getString("id");
                String string6 = jSONObject3.getString("displayName");
                JSONObject jSONObject4 = jSONObject3.getJSONObject("binding");
                ControllerBinding controllerBindingParseControllerBinding = embed.AppUtils.parseControllerBinding(jSONObject4);
                // Turbo is off unless turboEnabled is set, and turboRate defaults to 10.0.
                arrayList3.add(new ButtonProfile(string5, string6, controllerBindingParseControllerBinding, jSONObject3.optBoolean("turboEnabled", false), jSONObject3.optDouble("turboRate", 10.0)));
            }
            boolean z = false;
            JoystickBindings joystickBindings = JoystickBindings.wasdBindings;
            JSONObject jSONObject5 = json.getJSONObject("joystickBindings");
            JoystickBindings joystickBindingsParseUpDownLeftRight = AppUtils.parseUpDownLeftRight(jSONObject5);
            JSONObject jSONObject6 = json.getJSONObject("joystickParameters");
            // optString gives an empty string for missing keys, so only "dpad" selects DPAD and
            // only "landscape" selects LANDSCAPE; anything else falls to JOYSTICK and PORTRAIT.
            ControllerProfile controllerProfile = new ControllerProfile(string2, string3, matchRule, controllerLayout, controllerLayout2, arrayList3, joystickBindingsParseUpDownLeftRight, new JoystickParameters(jSONObject6.getDouble("deadzone"), jSONObject6.getDouble("radialHysteresis"), jSONObject6.getDouble("angularHysteresisDegrees")), json.getDouble("opacity"), Intrinsics.areEqual(json.optString("directionMode"), "dpad") ? DirectionMode.DPAD : DirectionMode.JOYSTICK, Intrinsics.areEqual(json.optString("buttonOrientation"), "landscape") ? ButtonOrientation.LANDSCAPE : ButtonOrientation.PORTRAIT, inputAdapter);
            if (controllerProfile.isValid()) {
                z = true;
            }
            // A profile that fails isValid is reported as null, not as an error.
            objCreateFailure = z ? controllerProfile : null;
        } catch (Throwable th) {
            // Catching Throwable means a missing key or wrong JSON type ends in null, so
            // parseProfile does not throw on bad input.
            objCreateFailure = ResultKt.createFailure(th);
        }
        if (objCreateFailure instanceof Result.Failure) {
            return null;
        }
        return (ControllerProfile) objCreateFailure;
    }

    /**
     * Each letter becomes a button with id "key-" plus its lower-case form and the letter as
     * written for display; "J" gives "key-j". z picks the alternate bindings and the second id and
     * name. Both layouts are built from the same button list.
     */
    public static ControllerProfile buildKeyboardProfile(List list, boolean z) {
        List list2 = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            String lowerCase = str.toLowerCase(Locale.ROOT);
            arrayList.add(new ButtonProfile("key-".concat(lowerCase), str, new ControllerBinding(SideSheetHelper.keyFromLetter(str))));
        }
        return new ControllerProfile(z ? "6CB8388A-77E4-4A3B-9A79-4629761F55C2" : "3DE553C9-7EBF-4C73-85BB-E18D598E8454", z ? "方向键 + 六键" : "WASD + 六键", buildKeyTheme(arrayList, false), buildKeyTheme(arrayList, true), arrayList, z ? JoystickBindings.altBindings : JoystickBindings.wasdBindings, (InputAdapter) null, 3972);
    }

    /**
     * Button i goes to column i % 3 and row i / 3. For example, index 4 with z false lands at x
     * 0.76 and y 0.85. Only two row values exist, so the list must hold at most six buttons.
     */
    public static final ControllerLayout buildKeyTheme(ArrayList arrayList, boolean z) {
        List listAsList = CollectionsKt.listOf(z ? new Double[]{Double.valueOf(0.78d), Double.valueOf(0.87d), Double.valueOf(0.96d)} : new Double[]{Double.valueOf(0.59d), Double.valueOf(0.76d), Double.valueOf(0.93d)});
        List listAsList2 = CollectionsKt.listOf(z ? new Double[]{Double.valueOf(0.54d), Double.valueOf(0.78d)} : new Double[]{Double.valueOf(0.72d), Double.valueOf(0.85d)});
        IntRange intRangeIndices = CollectionsKt.getIndices(arrayList);
        // The capacity is kept at 16 or more. The LinkedHashMap keeps placements in button order,
        // and a repeated id overwrites the earlier entry.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(intRangeIndices, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        IntIterator it = intRangeIndices.iterator();
        while (it.hasNext()) {
            int iNextInt = it.nextInt();
            // Buttons are laid out in a grid of three columns
            linkedHashMap.put(((ButtonProfile) arrayList.get(iNextInt)).id, new Placement(((Number) listAsList.get(iNextInt % 3)).doubleValue(), ((Number) listAsList2.get(iNextInt / 3)).doubleValue(), 56.0d));
        }
        // The first Placement sits apart from the button map; its values also switch with z.
        return new ControllerLayout(new Placement(z ? 0.14 : 0.22, z ? 0.7 : 0.78, 132.0d), linkedHashMap);
    }

    /**
     * Ignores every change notification.
     */
    @Override
    public void onItemChanged(ControlsItem item, boolean isInput) {
    }

    @Override
    public boolean canHandle(ControlsItem item) {
        // Declines every item, so this listener never claims one.
        return false;
    }

    /**
     * Both keyboard defaults use the portrait key list, with the WASD variant first and the
     * alternate-bindings variant second.
     */
    public List getDefaultProfiles() {
        List list = ControllerProfile.portraitKeys;
        return CollectionsKt.listOf(buildKeyboardProfile(list, false), buildKeyboardProfile(list, true));
    }

    /**
     * Compares the profile with equals against both keyboard variants rebuilt from landscapeKeys;
     * on a match it returns the same variant rebuilt from portraitKeys, and otherwise returns the
     * profile unchanged.
     */
    public ControllerProfile resolveProfile(ControllerProfile profile) {
        for (Boolean bool : CollectionsKt.listOf(Boolean.FALSE, Boolean.TRUE)) {
            boolean zBooleanValue = bool.booleanValue();
            List list = ControllerProfile.landscapeKeys;
            if (profile.equals(buildKeyboardProfile(list, zBooleanValue))) {
                List list2 = ControllerProfile.portraitKeys;
                return buildKeyboardProfile(list2, zBooleanValue);
            }
        }
        return profile;
    }

    public List getProfilesForScope(InputAdapter inputAdapter) {
        // Non-console adapters get the same two keyboard defaults as getDefaultProfiles.
        if (!inputAdapter.isConsole()) {
            return getDefaultProfiles();
        }
        // Gives each of the four console adapters a fixed profile id. MapsKt.getValue throws for a
        // console adapter that is not a key here.
        Map mapMapOf = MapsKt.mapOf(new Pair(InputAdapter.NES, "47E7D1B5-D187-4F59-9E01-1CBDA3C36701"), new Pair(InputAdapter.GB, "47E7D1B5-D187-4F59-9E01-1CBDA3C36702"), new Pair(InputAdapter.GBC, "47E7D1B5-D187-4F59-9E01-1CBDA3C36703"), new Pair(InputAdapter.GBA, "47E7D1B5-D187-4F59-9E01-1CBDA3C36704"));
        Iterable<ArrowKey> iterableArrowKeys = inputAdapter.arrowKeys();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableArrowKeys, 10));
        for (ArrowKey arrowKey : iterableArrowKeys) {
            String strC = "console-".concat(arrowKey.id);
            arrayList.add(new ButtonProfile(strC, arrowKey.displayName, new ControllerBinding(SideSheetHelper.createConsoleItem(arrowKey))));
        }
        String str = (String) MapsKt.getValue(mapMapOf, inputAdapter);
        // The display name is the adapter id without an "emulator." prefix, upper-cased; an id
        // "emulator.gba" would give "GBA".
        String strRemovePrefix = StringsKt.removePrefix(inputAdapter.id, (CharSequence) "emulator.");
        Locale locale = Locale.ROOT;
        String upperCase = strRemovePrefix.toUpperCase(locale);
        JoystickBindings joystickBindings = JoystickBindings.arrowBindings;
        DirectionMode directionMode = DirectionMode.JOYSTICK;
        return CollectionsKt.listOf(new ControllerProfile(str, upperCase, buildConsoleTheme(inputAdapter, false), buildConsoleTheme(inputAdapter, true), arrayList, joystickBindings, inputAdapter, 1412));
    }
}
