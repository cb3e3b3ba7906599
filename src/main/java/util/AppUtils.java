package util;

import app.controls2.JoystickBindings;

import org.json.JSONException;
import org.json.JSONObject;

/** Top-level helpers of the app; this one reads a stick's four direction bindings back (and toRect, Compose's, merged here). */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Reads the "up", "down", "left" and "right" bindings that the profile store writes. Any missing
     * one throws JSONException.
     */
    public static JoystickBindings parseUpDownLeftRight(JSONObject json) throws JSONException {
        return new JoystickBindings(
                embed.AppUtils.parseControllerBinding(json.getJSONObject("up")),
                embed.AppUtils.parseControllerBinding(json.getJSONObject("down")),
                embed.AppUtils.parseControllerBinding(json.getJSONObject("left")),
                embed.AppUtils.parseControllerBinding(json.getJSONObject("right")));
    }

    /** Compose's Rect(topLeft, bottomRight) of two packed Offsets, which R8 merged here. */
    public static androidx.compose.ui.geometry.Rect toRect(long topLeft, long bottomRight) {
        return new androidx.compose.ui.geometry.Rect(m0.c_2.d(topLeft), m0.c_2.e(topLeft), m0.c_2.d(bottomRight), m0.c_2.e(bottomRight));
    }
}
