/*
 * Lets the user choose the home page as one of three options, indexed 0 recommended, 1 blank and 2
 * custom, with a text field for the custom address. The choice is only saved through
 * ClearDataPrefs by the edit_layout action, which closes the screen. The back arrow closes it
 * without saving.
 */
package com.quaralio.view.activity;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quaralio.R;
import com.quaralio.data.store.ClearDataPrefs;
import com.quaralio.browser.view.ToastHelper2;
import com.quaralio.databinding.HomeSettingsBinding;
import com.quaralio.util.DialogUtil;

public class HomeSettingsActivity extends Activity implements View.OnClickListener {

    private HomeSettingsBinding binding;
    /**
     * Selected option index, 0 to 2; it is only stored when saved.
     */
    private int currentIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtil.initWindow(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_settings);
        binding.setActivity(this);
        // Starts with the saved index so the matching check mark shows at once.
        currentIndex = ClearDataPrefs.getHomePageIndex(this);
        setSelect(currentIndex);
        initCustomData();
    }

    private void initCustomData() {
        binding.editCustom.setText(ClearDataPrefs.getCustomHomePage(this));
        // The field is filled without focus and without the keyboard showing.
        hideSoftInput(binding.editCustom);
    }

    /**
     * Exactly one check mark is visible for 0, 1 or 2; any other index hides all three.
     */
    private void setSelect(int index) {
        currentIndex = index;
        binding.ivRecommendCheck.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.ivBlankCheck.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.ivCustomCheck.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backward:
                finish();
                break;
            case R.id.edit_layout:
                saveHomePage();
                break;
            case R.id.settings_recommend:
                setSelect(0);
                break;
            case R.id.settings_blank:
                setSelect(1);
                break;
            case R.id.settings_custom:
                setSelect(2);
                break;
        }
    }

    private void saveHomePage() {
        // Example: index 2 with "   " trims to "", so a toast is shown and nothing is saved.
        String custom = binding.editCustom.getText().toString();
        // Custom requires text. Whitespace alone does not count as text.
        if (currentIndex == 2 && TextUtils.isEmpty(custom.trim())) {
            ToastHelper2.show(this, R.string.home_settings_custom_none);
            return;
        }
        ClearDataPrefs.setHomePageIndex(this, currentIndex);
        // The trimmed custom text is saved whatever option is chosen, so switching away from
        // custom keeps the address.
        ClearDataPrefs.setCustomHomePage(this, custom.trim());
        finish();
    }

    private void showSoftInput(View cv) {
        cv.requestFocus();
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void hideSoftInput(View cv) {
        cv.clearFocus();
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                cv.getWindowToken(), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (onKeyBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Always false, so the back key falls through to the default handling and closes the screen
     * without saving.
     */
    private boolean onKeyBack() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
