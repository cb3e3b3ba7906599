/*
 * ViewModel-backed screen that builds a CompleteViewModel from the launching intent's file name
 * and MIME type extras, and switches on the dark status-bar mode on first init.
 */
package com.quaralio.view.activity;

import android.content.Context;
import android.content.Intent;

import com.quaralio.databinding.CompleteBinding;
import com.quaralio.util.DialogUtil;
import com.quaralio.viewmodel.CompleteViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

public class CompleteActivity extends ViewModelActivity<CompleteBinding, CompleteViewModel> {

    /**
     * Adds no extras, so callers must put extra_file_name and extra_mime_type on the intent
     * themselves or the view model receives nulls.
     */
    public static Intent intentFor(Context context){
        return new Intent(context, CompleteActivity.class);
    }

    @Override
    public CompleteViewModel createViewModel() {
        Intent intent = getIntent();
        String extraFileName = intent.getStringExtra("extra_file_name");
        String extraMimeType = intent.getStringExtra("extra_mime_type");

        return new CompleteViewModel(extraFileName, extraMimeType);
    }

    @Override
    public void onViewAttached(CompleteViewModel viewModel) {

    }

    @Override
    public void firstInit() {
        super.firstInit();
        DialogUtil.setStatusBarDarkMode(this,true);
    }
}
