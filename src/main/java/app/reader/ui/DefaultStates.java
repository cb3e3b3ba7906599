/*
 * Holds one state box, created once when the class loads with the default composition key and
 * shared by every reader.
 */
package app.reader.ui;

import app.runtime.ComposeCompositionKey;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;

public abstract class DefaultStates {

    // Shared state that starts out as false.
    public static final FlowBox defaultState;

    static {
        defaultState = FlowUtils.createState(Boolean.FALSE, ComposeCompositionKey.defaultKey);
    }
}
