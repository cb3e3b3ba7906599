/*
 * Hosts the main view-model-driven screen and forwards system events to MainViewModel. An incoming
 * data URI is turned into a URL for the view model. Activity results and permission callbacks are
 * passed on as RxBus signals or to the libraries that asked for them. A broadcast receiver
 * registered for the lifetime of the activity shows a download-complete dialog, but only while the
 * activity is between onResume and onStop.
 */
package com.quaralio.view.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.tencent.tauth.Tencent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.quaralio.bean.FileData;
import com.quaralio.databinding.MainActivityBinding;
import com.quaralio.util.DialogUtil;
import com.quaralio.viewmodel.MainViewModel;

import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.ViewModelActivity;

import java.util.List;

public class MainActivity extends ViewModelActivity<MainActivityBinding, MainViewModel> {
    /**
     * Set in createViewModel; initData, onActivityResult, onResume and onKeyDown all read it.
     */
    private MainViewModel vm;
    ProgressReceiver mProgressReceiver;

    @Override
    public MainViewModel createViewModel() {
        vm = new MainViewModel();
        return vm;
    }

    @Override
    public void onBackPressed() {
        // back key is handled in onKeyDown
    }


    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        Uri uri = intent.getData();

        // Nothing happens when the activity starts without data.
        if (uri != null) {
            String queryString = uri.getQuery();

            try {
                // drop the 4-character parameter prefix of the query
                queryString = queryString.substring(4);
                System.out.println("queryString:" + queryString);
                vm.showUrl("https://h.browser.example/j.php?url="+queryString);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onViewAttached(MainViewModel viewModel) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The sub-menu is updated first; then the portrait layout drops fullscreen and any other
        // orientation turns it on.
        getViewModel().getSubMenuModel().updateOrientationMenu(newConfig.orientation);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model sees every result before the request-code checks below.
        vm.onActivityResult(requestCode, resultCode, data);
        // Request code 11101 is passed to Tencent.onActivityResultData with the view model's
        // qqLoginListener.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, vm.qqLoginListener);
        } else if (requestCode == 100) {
            if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                RxBus.getDefault().send(true, "permission_storage_signal");
            }
        } else if (requestCode == 11) {
            // The same payload goes to both upload signals; a result that is not RESULT_OK sends
            // null.
            RxBus.getDefault().send(resultCode == RESULT_OK ? data : null, "upload_file_signal");

            RxBus.getDefault().send(resultCode == RESULT_OK ? data : null, "upload_file_above_l_signal");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.braderio.progress");
        mProgressReceiver = new ProgressReceiver();
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(mProgressReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(mProgressReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        vm.onResume();
        // Download broadcasts are handled only from onResume until onStop resets this flag.
        mShouldHandleFile = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mShouldHandleFile = false;
    }

    boolean mShouldHandleFile;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed and passed to the view model, so the default back handling
            // never runs.
            vm.onGoBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void
    onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets AndPermission dispatch to the @PermissionYes/@PermissionNo(10) methods below.
        AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void firstInit() {
        super.firstInit();
        DialogUtil.initWindow(this, true);
    }

    /**
     * 申请权限成功。
     *
     * @param deniedPermissions 被允许的权限。
     */
    @PermissionYes(10)
    public void onPermissionGranted(List<String> deniedPermissions) {
        // Sends the same storage signal that the request-code 100 path sends after a return from
        // settings.
        RxBus.getDefault().send(true, "permission_storage_signal");
    }

    /**
     * 申请权限失败。
     *
     * @param deniedPermissions 被拒绝的权限。
     */
    @PermissionNo(10)
    public void onPermissionDenied(List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // Its request code 100 is the one handled in onActivityResult when the user comes back
            // from settings.
            AndPermission.defaultSettingDialog(this, 100)
                    .show();
        }
    }


    public class ProgressReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts that arrive while the activity is stopped are dropped, not queued.
            if (!mShouldHandleFile) return;

            String action = intent.getAction();
            if (!action.equals("com.braderio.progress")) return;

            FileData fileData = intent.getParcelableExtra("fileData");
            if (fileData == null) return;

            // Only status 1 shows the complete-download dialog; every other status is ignored.
            if (fileData.status == 1) {
                getViewModel().showCompleteDownloadDialog(fileData.name);
            }
        }


    }


}
