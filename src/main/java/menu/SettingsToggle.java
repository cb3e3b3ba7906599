package menu;

import app.settings.SettingsDestination;

/** A page menu entry with whether its switch is on (PageControlPanel.buildToggleItems makes them). */
public final class SettingsToggle {
    public final SettingsDestination destination;
    public final boolean enabled;

    public SettingsToggle(SettingsDestination destination, boolean enabled) {
        this.destination = destination;
        this.enabled = enabled;
    }
}
