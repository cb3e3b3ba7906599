/*
 * Keeps controller profiles in memory and writes the keyboard-side list as JSON under the app's
 * files directory. It uses two lists. The static sharedProfiles list serves console adapters, is
 * shared by every instance and is not saved by these methods. The instance profiles list is saved
 * through saveProfiles on each change. upsertProfile and removeProfile build a new list, save it
 * when needed, and only then swap it in, so a failed save leaves the old list in place. Failures
 * surface as MenuException with short codes, and selectedProfileFile gives console adapters a
 * per-adapter file name.
 */
package app.controls2;

import android.app.Activity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProfileStore {
    /**
     * Static, so every ProfileStore sees and replaces the same console list; it starts as the
     * default profiles.
     */
    public static List sharedProfiles = ControllerProfile.profileStore.getDefaultProfiles();
    public boolean dirty;
    public final File directory;
    public final File profilesFile;
    public final File selectedFile;
    public List profiles;

    public ProfileStore(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.directory = new File(context.getApplicationContext().getFilesDir(), "virtual_controller");
        this.profilesFile = new File(this.directory, "profiles-v1.json");
        this.selectedFile = new File(this.directory, "selected-profile-v1.txt");
        this.profiles = ControllerProfile.profileStore.getDefaultProfiles();
    }

    /**
     * Writes {schemaVersion: 1, profiles: [...]} with one object per profile, in list order.
     */
    public final void saveProfiles(ArrayList profiles) throws MenuException {
        try {
            JSONObject root = new JSONObject().put("schemaVersion", 1);
            JSONArray profileArray = new JSONArray();
            for (ControllerProfile profile : (ArrayList<ControllerProfile>) profiles) {
                JSONObject profileJson = new JSONObject().put("schemaVersion", 1).put("id", profile.id)
                        .put("name", profile.name);
                MatchRule matchRule = profile.matchRule;
                if (matchRule != null) {
                    JSONObject ruleJson = new JSONObject().put("origin", matchRule.origin);
                    String pathPrefix = matchRule.pathPrefix;
                    if (pathPrefix != null) {
                        ruleJson.put("pathPrefix", pathPrefix);
                    }
                    profileJson.put("matchRule", ruleJson);
                }
                // JSONObject.put returns the same object, so layoutJson, withButtons,
                // withBindings, withParameters and entry are all profileJson under different
                // names.
                JSONObject layoutJson = profileJson.put("portrait", profile.portrait.toJson())
                        .put("landscape", profile.landscape.toJson());
                JSONArray buttonArray = new JSONArray();
                for (ButtonProfile button : profile.buttons) {
                    // Every button is written with trigger "hold", whatever else the button holds.
                    JSONObject buttonJson = new JSONObject().put("id", button.id).put("displayName", button.displayName)
                            .put("binding", button.binding.toJson()).put("trigger", "hold")
                            .put("turboEnabled", button.turboEnabled).put("turboRate", button.turboRate);
                    buttonArray.put(buttonJson);
                }
                JSONObject withButtons = layoutJson.put("buttons", buttonArray);
                JoystickBindings bindings = profile.joystickBindings;
                JSONObject bindingsJson = new JSONObject().put("up", bindings.up.toJson())
                        .put("down", bindings.down.toJson()).put("left", bindings.left.toJson())
                        .put("right", bindings.right.toJson());
                JSONObject withBindings = withButtons.put("joystickBindings", bindingsJson);
                JoystickParameters parameters = profile.joystickParameters;
                JSONObject parametersJson = new JSONObject().put("deadzone", parameters.deadzone)
                        .put("radialHysteresis", parameters.radialHysteresis)
                        .put("angularHysteresisDegrees", parameters.angularHysteresisDegrees);
                JSONObject withParameters = withBindings.put("joystickParameters", parametersJson)
                        .put("opacity", profile.opacity);
                InputAdapter adapter = profile.scope;
                // "adapter" records only console versus keyboard; the adapter's own id goes under
                // "scope".
                JSONObject entry = withParameters.put("adapter", adapter.isConsole() ? "nativeConsole" : "keyboard")
                        .put("scope", adapter.id).put("directionMode", profile.directionMode.jsonValue)
                        .put("buttonOrientation", profile.buttonOrientation.jsonValue);
                profileArray.put(entry);
            }
            String json = root.put("profiles", profileArray).toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            byte[] data = json.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(data, "getBytes(...)");
            // Limit is 262144 bytes (256 KiB) of UTF-8 output, counted in bytes rather than
            // characters, and checked before anything touches the disk.
            if (data.length > 262144) {
                throw new MenuException("profile-storage-limit");
            }
            File directory = this.directory;
            Object result;
            try {
                directory.mkdirs();
                // The full content goes to a temporary file first, so the profiles file is
                // replaced only after the whole write has succeeded; a failed rename counts as a
                // failure.
                File tmp = new File(directory, "profiles-v1.json.tmp");
                FilesKt.writeBytes(tmp, data);
                if (!tmp.renameTo(this.profilesFile)) {
                    throw new IllegalStateException("Check failed.");
                }
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                // Any failure in mkdirs, the write or the rename becomes a Result failure and then
                // MenuException "settings-not-saved", without the original cause.
                result = ResultKt.createFailure(th);
            }
            if (result instanceof Result.Failure) {
                throw new MenuException("settings-not-saved");
            }
        } catch (Throwable th) {
            // Rethrows unchanged both the MenuException thrown above and any JSONException from
            // put.
            throw sneakyThrow(th);
        }
    }

    public final void removeProfile(String id, boolean isConsole) throws MenuException {
        Intrinsics.checkNotNullParameter(id, "id");
        // An id that is not present leaves the content unchanged, but the keyboard-side list is
        // still saved.
        Iterable current = isConsole ? sharedProfiles : this.profiles;
        ArrayList arrayList = new ArrayList();
        for (Object element : current) {
            if (!Intrinsics.areEqual(((ControllerProfile) element).id, id)) {
                arrayList.add(element);
            }
        }
        ArrayList newList = arrayList;
        if (isConsole) {
            sharedProfiles = newList;
        } else {
            // Save first, so the in-memory list changes only if the write succeeded.
            saveProfiles(newList);
            this.profiles = newList;
        }
    }

    /**
     * A console adapter with id "pad" would get "selected-profile-v1.pad.txt"; all other adapters
     * share selectedFile.
     */
    public final File selectedProfileFile(InputAdapter adapter) {
        if (adapter.isConsole()) {
            return new File(this.directory,
                    new StringBuilder("selected-profile-v1.").append(adapter.id).append(".txt").toString());
        }
        return this.selectedFile;
    }

    public final void upsertProfile(ControllerProfile profile, boolean isConsole) throws MenuException {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Invalid profiles are rejected before either list is touched.
        if (!profile.isValid()) {
            throw new MenuException("invalid-profile");
        }
        List current = isConsole ? sharedProfiles : this.profiles;
        boolean hasExisting = false;
        ArrayList newList = null;
        // The first scan only detects an existing id; the copy that follows replaces every entry
        // with that id in place, keeping list order.
        if (!current.isEmpty()) {
            Iterator it = current.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((ControllerProfile) it.next()).id, profile.id)) {
                    newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
                    Iterator it2 = current.iterator();
                    while (it2.hasNext()) {
                        Object obj = it2.next();
                        if (Intrinsics.areEqual(((ControllerProfile) obj).id, profile.id)) {
                            obj = profile;
                        }
                        newList.add(obj);
                    }
                    hasExisting = true;
                    break;
                }
            }
        }
        if (!hasExisting) {
            // The cap of 32 applies only when adding; replacing an entry in a full list is still
            // allowed.
            if (current.size() >= 32) {
                throw new MenuException("profile-capacity");
            }
            newList = (ArrayList) CollectionsKt.plus(current, profile);
        }
        if (isConsole) {
            sharedProfiles = newList;
        } else {
            saveProfiles(newList);
            this.profiles = newList;
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
