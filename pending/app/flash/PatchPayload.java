/*
 * Immutable bundle of a LabeledKey patch, the CaptureEntry it came from, a hash string and a JSON
 * message, each stored exactly as passed.
 */
package app.flash;

import org.json.JSONObject;

public final class PatchPayload {
    public final LabeledKey patch;
    public final CaptureEntry source;
    public final String hash;
    public final JSONObject json;

    public PatchPayload(LabeledKey cssPatch2, CaptureEntry entry, String hash, JSONObject message2) {
        this.patch = cssPatch2;
        this.source = entry;
        this.hash = hash;
        this.json = message2;
    }
}
