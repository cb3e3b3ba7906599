package app.storage;

import java.util.List;

/**
 * One site's own settings: the user scripts it runs (their ids; null leaves the choice to each
 * script's own switch).
 */
public final class SettingsUpdate {
    public final List<String> enabledScriptIds;

    public SettingsUpdate(List<String> enabledScriptIds) {
        this.enabledScriptIds = enabledScriptIds;
    }
}
