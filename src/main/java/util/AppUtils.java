package util;

import app.controls2.JoystickBindings;

import org.json.JSONException;
import org.json.JSONObject;

/** Top-level helpers of the app; this one reads a stick's four direction bindings back. */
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
}
