package embed;

import app.controls2.ControllerBinding;
import app.controls2.ControllerKey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Top-level helpers of the app; this one reads a controller binding back from the profiles file (and two of the reorderable list's Compose helpers, merged here). */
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

    /** The reorderable list library's IntOffset along an orientation, which R8 merged here: value on the main axis (x high, y low). */
    public static long orientedOffset(androidx.compose.foundation.gestures.Orientation orientation, int value) {
        return orientation == androidx.compose.foundation.gestures.Orientation.Vertical ? value & 0xFFFFFFFFL : (long) value << 32;
    }

    /** Compose's Offset.getAxis(orientation), which R8 merged here: the packed offset's y for Vertical, x for Horizontal. */
    public static float mainAxisSize(long offset, androidx.compose.foundation.gestures.Orientation orientation) {
        return orientation == androidx.compose.foundation.gestures.Orientation.Vertical ? m0.c_2.e(offset) : m0.c_2.d(offset);
    }
}
