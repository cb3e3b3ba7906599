/*
 * Screen where the user picks which data to clear (cache, website data, history), kept as bits of
 * one int mask that is saved to ClearDataPrefs on every change. Tapping a row flips its checkbox,
 * whose listener then updates the mask. Confirming sends the mask on RxBus under
 * "clear_data_signal" and shows a toast, or, when nothing is selected, only a toast saying so.
 */
package com.quaralio.view.activity;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.quaralio.R;
import com.quaralio.data.store.ClearDataPrefs;
import com.quaralio.browser.view.ToastHelper2;
import com.quaralio.databinding.ClearDataBinding;
import com.quaralio.util.DialogUtil;

import io.galvafen.library.rx.bus.RxBus;

public class ClearDataActivity extends Activity implements View.OnClickListener {

    private ClearDataBinding binding;
    /**
     * Bit mask matching setSelect's layout, loaded from preferences in onCreate.
     */
    private int selectOptions;

    /**
     * Always false, so back presses fall through to the default handling in onKeyDown.
     */
    private boolean onKeyBack(){
        return false;
    }

    /**
     * Sets or clears one bit and persists at once; for example mask 5 (cache and history) with bit
     * 1 added becomes 7, and removing bit 2 from 7 gives 3.
     */
    public void updateSelectOptions(int bit, boolean add){
        if(add){
            selectOptions = selectOptions | (1 << bit);
        }else{
            selectOptions = selectOptions & ~(1 << bit);
        }

        ClearDataPrefs.setClearDataOptions(this, selectOptions);
    }

    private void initListener(){
        binding.cacheCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSelectOptions(0, isChecked);
            }
        });

        binding.websiteCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSelectOptions(1, isChecked);
            }
        });

        binding.historyCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSelectOptions(2, isChecked);
            }
        });
    }

    private void actionClearData(){
        int stringId;
        // With an empty mask no signal is sent and only the nothing-selected tip appears.
        if(selectOptions == 0 ){
            stringId = R.string.clear_data_action_non;
        }else {
            RxBus.getDefault().send(selectOptions, "clear_data_signal");
            stringId = R.string.clear_data_action_ok_tips;
        }
        ToastHelper2.show(this, stringId);
    }

    // bit 0: cache, bit 1: website data, bit 2: history
    private void setSelect(int select){
        binding.cacheCheckBox.setChecked((select & 1) == 1);
        // Shifts each bit down to position 0 before testing, so a mask of 6 checks website data
        // and history but not cache.
        binding.websiteCheckBox.setChecked(((select >> 1) & 1) == 1);
        binding.historyCheckBox.setChecked(((select >> 2) & 1) == 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_backward:
                finish();
                break;
            case R.id.ll_clear_cache:
                // Flipping the checkbox triggers its change listener, so the mask and preferences
                // update without extra code here.
                binding.cacheCheckBox.setChecked(!binding.cacheCheckBox.isChecked());
                break;
            case R.id.ll_clear_website:
                binding.websiteCheckBox.setChecked(!binding.websiteCheckBox.isChecked());
                break;
            case R.id.ll_clear_history:
                binding.historyCheckBox.setChecked(!binding.historyCheckBox.isChecked());
                break;
            case R.id.clear_data_ok:
                actionClearData();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtil.setStatusBarDarkMode(this, true);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_clear_data);
        binding.setHandler(this);

        selectOptions = ClearDataPrefs.getClearDataOptions(this);
        // Runs before initListener, so restoring the saved state does not fire the listeners and
        // rewrite the preferences.
        setSelect(selectOptions);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && onKeyBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
