package embed;

import app.controls2.ControllerBinding;
import app.controls2.ControllerKey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Top-level helpers of the app; this one reads a controller binding back from the profiles file. */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Reads what ControllerBinding.toJson writes, {"keys":[{"code","key","location"}, ...]}, in
     * list order. A missing field throws JSONException; the binding's rules are checked by its
     * profile.
     */
    public static ControllerBinding parseControllerBinding(JSONObject json) throws JSONException {
        JSONArray array = json.getJSONArray("keys");
        ArrayList<ControllerKey> keys = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject key = array.getJSONObject(i);
            keys.add(new ControllerKey(key.getInt("location"), key.getString("code"), key.getString("key")));
        }
        return new ControllerBinding(keys);
    }
}
