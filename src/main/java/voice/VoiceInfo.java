package voice;

import java.util.Locale;

/**
 * A voice of the text-to-speech engine as the read-aloud voice list shows it: its id (name and
 * locale), name, locale, whether it needs the network, its quality and latency ranks, and whether it
 * is the voice in use.
 */
public final class VoiceInfo {
    public final String voiceId;
    public final String name;
    public final Locale locale;
    public final boolean networkRequired;
    public final int quality;
    public final int latency;
    public final boolean selected;

    public VoiceInfo(String voiceId, String name, Locale locale, boolean networkRequired, int quality, int latency, boolean selected) {
        this.voiceId = voiceId;
        this.name = name;
        this.locale = locale;
        this.networkRequired = networkRequired;
        this.quality = quality;
        this.latency = latency;
        this.selected = selected;
    }
}
