/*
 * Handles long presses on bottom panel controls. Kind 0 collapses the controls down to the expand
 * button; any other kind negates the stored swapped flag and exchanges the split layout's two
 * panes, so the saved flag and the on-screen order change together on each press.
 */
package app.browser.tabs;

import app.browser.callbacks.HomeRepository;
import app.browser.callbacks.SplitLayout;

import aiprovider.serializers.LanguagePreferences;

import android.view.View;

import q5.Intrinsics;

public final class SettingsLongClickListener implements View.OnLongClickListener{
    public final int kind;
    public final NavigatorHost panel;

    public SettingsLongClickListener(NavigatorHost BottomPanel, int kind) {
        this.kind = kind;
        this.panel = BottomPanel;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.f("this$0", panel);
                HomeRepository hub = panel.controls;
                // Reverses the click listener's kind 0: the controls are hidden and only the
                // expand button is shown.
                hub.getControlsContainer().setVisibility(View.INVISIBLE);
                hub.getExpandedButton().setVisibility(View.VISIBLE);
                // Returning true consumes the long press.
                return true;
            default:
                Intrinsics.f("this$0", panel);
                LanguagePreferences dataStoreManager = panel.getHostActivity().languagePreferences;
                dataStoreManager.getClass();
                // Reads the swapped flag at delegated property index 0, and the line below stores
                // its negation.
                boolean value = !dataStoreManager.swappedPref.i(dataStoreManager, LanguagePreferences.delegatedProperties[0]);
                dataStoreManager.getClass();
                dataStoreManager.swappedPref.j(dataStoreManager, LanguagePreferences.delegatedProperties[0], value);
                SplitLayout translationController = panel.splitLayout;
                // Swaps the two pane references, then arrangePanes lays them out again in the new
                // order.
                View temp = translationController.firstPane;
                translationController.firstPane = translationController.secondPane;
                translationController.secondPane = temp;
                translationController.arrangePanes();
                return true;
        }
    }
}
