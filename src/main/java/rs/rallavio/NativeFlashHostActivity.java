/*
 * Hosts a private Flash session from the main app process, in one of two modes chosen by the
 * intent action. For PREPARE_PRIVATE_SESSION it claims the matching EventSink.pending entry and
 * shows a full-screen loading view. For any other action, handleLaunch checks the intent and, on
 * first creation, starts NativeFlashLaunchActivity through the result launcher, with an
 * IdentityReceiver attached for the identity the other process sends back. acceptIdentity keeps
 * one Identity that matches the token and comes from another process named ":flash_native".
 * showFailure swaps in an error view, sets a canceled result and starts a background exit-reason
 * task. The identity and failed flag are saved and restored across recreation.
 */
package rs.rallavio;

import app.download.DispatchingCallback;

import app.browser.tabs.ExitReasonTask;
import app.browser.tabs.ReturnClickListener;

import app.util2.AppUiUtils;

import app.embed.AppUtils;
import app.embed.EventSink;
import app.embed.Identity;
import app.embed.IdentityReceiver;
import app.embed.PlayerSessionUtil;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import app.sidesheet.SideSheetHelper;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.Gravity;
import android.graphics.Color;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.r0_2;
import androidx.core.view.s0_2;
import androidx.core.view.u0_2;
import androidx.fragment.app.H_2;

import com.quaralio.R;

import g.c_2;

import app.result.d_2;

import java.lang.ref.WeakReference;

import app.reader.ui2.ReaderBaseActivity;

import q5.j_2;

import a5.Pair;

public final class NativeFlashHostActivity extends ReaderBaseActivity {
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity reaches STARTED; handleLaunch later uses it to start the launch
     * activity.
     */
    public final c_2 launcher;
    /**
     * Set only by acceptIdentity and only while still null, so the first valid candidate wins and
     * later ones are ignored; onSaveInstanceState saves it.
     */
    public Identity identity;
    /**
     * Saved in onSaveInstanceState, so a recreated activity shows the failure view again instead
     * of starting another launch.
     */
    public boolean failed;

    /**
     * Sent with the canceled result that showFailure sets.
     */
    public String failureReason = "native_process_stopped";
    public TextView messageView;
    public TextView detailView;
    /**
     * Raised by one on each showFailure call; every exit-reason thread gets the value current when
     * it starts, e.g. the second failure passes 2.
     */
    public int exitGeneration;

    public static final int RESULT_CANCELED = 0;
    public static final int $stable = 0;

    public NativeFlashHostActivity() {
        c_2 launcher = new c_2(registerForActivityResult(
                new H_2(6),
                new DispatchingCallback(4, this)));
        j_2.e("registerForActivityResult(...)", launcher);
        this.launcher = launcher;
    }

    @Override
    public final void finish() {
        // Skipped when already finishing, so repeated finish calls do not switch tasks again.
        if (!isFinishing()) {
            try {
                // Bring the task that started the session back to the front.
                Iterable<ActivityManager.AppTask> appTasks = getSystemService(ActivityManager.class).getAppTasks();
                j_2.e("getAppTasks(...)", appTasks);
                ActivityManager.AppTask task = null;
                // Takes the first app task whose base activity is known and is not this host
                // class; tasks rooted at this class, or with no base activity, are passed over.
                for (ActivityManager.AppTask appTask : appTasks) {
                    ComponentName baseActivity = appTask.getTaskInfo().baseActivity;
                    String className = baseActivity != null ? baseActivity.getClassName() : null;
                    if (className != null && !className.equals(NativeFlashHostActivity.class.getName())) {
                        task = appTask;
                        break;
                    }
                }
                if (task != null) {
                    task.moveToFront();
                }
            } catch (Throwable e) {
                d_2.q(e);
            }
        }
        super.finish();
    }

    public final void acceptIdentity(Identity candidate) {
        // Silently drops null candidates, any arrival after destroy, and any arrival once an
        // identity is already held.
        if (!isDestroyed() && candidate != null && identity == null) {
            String stringExtra = getIntent().getStringExtra("rs.rallavio.extra.TOKEN");
            // The candidate's session digest must equal the digest of this intent's TOKEN extra;
            // without a token, nothing is accepted.
            if (stringExtra != null && j_2.a(candidate.sessionDigest, NativeFlashEntry.INSTANCE.digest$flash_native_release(stringExtra))) {
                if (candidate.uid == android.os.Process.myUid()) {
                    // Same uid but a different pid, with the process name
                    // "<package>:flash_native", so only the separate native process qualifies.
                    if (candidate.pid != android.os.Process.myPid() && j_2.a(candidate.processName, getPackageName() + ":flash_native")) {
                        identity = candidate;
                    }
                }
            }
        }
    }

    public final void showFailure() {
        // No-op once finishing or destroyed; otherwise each call rebuilds the view and starts
        // another exit-reason thread.
        if (!isFinishing() && !isDestroyed()) {
            failed = true;
            EventSink.release(this, "failed");
            setResult(RESULT_CANCELED, NativeFlashEntry.INSTANCE.failure$flash_native_release(failureReason));
            // 24 dp in pixels, e.g. density 2.0 gives 48 px of padding.
            int i = (int) (24 * getResources().getDisplayMetrics().density);
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setPadding(i, i, i, i);
            TextView textView = new TextView(this);
            textView.setText(R.string.flash_native_stopped);
            textView.setTextSize(18.0f);
            textView.setGravity(Gravity.CENTER);
            linearLayout.addView(textView);
            messageView = textView;
            TextView textView2 = new TextView(this);
            textView2.setTextSize(14.0f);
            textView2.setGravity(Gravity.CENTER);
            textView2.setPadding(0, i, 0, i);
            linearLayout.addView(textView2);
            detailView = textView2;
            Button button = new Button(this);
            button.setText(R.string.flash_native_return);
            button.setOnClickListener(new ReturnClickListener(1, this));
            linearLayout.addView(button);
            setContentView(linearLayout);
            int i2 = exitGeneration + 1;
            exitGeneration = i2;
            // Passed on as it stands, which is null if no identity was ever accepted.
            Identity identity = this.identity;
            Context applicationContext = getApplicationContext();
            // A weak reference lets the activity be collected while the thread still runs.
            WeakReference weakReference = new WeakReference(this);
            Thread thread = new Thread(new ExitReasonTask(applicationContext, identity, weakReference, i2), "FlashNativeExit");
            // A daemon thread does not keep the JVM from exiting.
            thread.setDaemon(true);
            thread.start();
        }
    }

    public final void handleLaunch(Bundle bundle) {
        String stringExtra = getIntent().getStringExtra("rs.rallavio.extra.TOKEN");
        // Needs all of these: not running in the flash process, action PLAY_PRIVATE_SESSION, a
        // token matching the TOKEN pattern, and no data URI or clip data; otherwise the result is
        // invalid_session_launch.
        if (!PlayerSessionUtil.isFlashNativeProcess(this) && j_2.a(getIntent().getAction(), "rs.rallavio.action.PLAY_PRIVATE_SESSION") && stringExtra != null && NativeFlashEntry.INSTANCE.getTOKEN$flash_native_release().matches(stringExtra) && getIntent().getData() == null) {
            if (getIntent().getClipData() == null) {
                // When bundle is null this yields null; otherwise it is the saved identity bundle,
                // with "" as the default for missing strings.
                Bundle bundle2 = bundle == null ? bundle : bundle.getBundle("identity");
                Identity identity = bundle2 == null ? null : new Identity(bundle2.getString("session", ""), bundle2.getInt("pid"), bundle2.getInt("uid"), bundle2.getString("process", ""), bundle2.getLong("wall"), bundle2.getLong("elapsed"), bundle2.getLong("ticks"), bundle2.getString("boot", ""));
                acceptIdentity(identity);
                // A fresh launch has no saved state, so it starts as not failed.
                failed = bundle != null ? bundle.getBoolean("failed") : false;
                if (failed) {
                    showFailure();
                    return;
                } else {
                    // Launches only on first creation; a recreated, non-failed host starts nothing
                    // and returns, so no second launch begins.
                    if (bundle == null) {
                        Intent intent = new Intent(getIntent());
                        intent.setClass(this, NativeFlashLaunchActivity.class);
                        // Clears any flags copied from the incoming intent.
                        intent.setFlags(0);
                        intent.putExtra("rs.rallavio.extra.PROCESS_RECEIVER", new IdentityReceiver(this));
                        try {
                            launcher.a(intent);
                            EventSink.activityRef = new WeakReference(this);
                            return;
                        } catch (RuntimeException unused) {
                            showFailure();
                            return;
                        }
                    }
                    return;
                }
            }
        }
        // Reached whenever any check above fails.
        setResult(RESULT_CANCELED, NativeFlashEntry.INSTANCE.failure$flash_native_release("invalid_session_launch"));
        finish();
    }

    @Override // android.app.Activity
    public final void onConfigurationChanged(Configuration configuration) {
        j_2.f("newConfig", configuration);
        super.onConfigurationChanged(configuration);
        // The locale is reapplied on configuration change, creation and resume, each time from the
        // MENU_LABELS extra.
        SideSheetHelper.applyLocale(this, getIntent().getStringExtra("rs.rallavio.extra.MENU_LABELS"));
    }

    @Override // app.reader.ui2.ReaderBaseActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SideSheetHelper.applyLocale(this, getIntent().getStringExtra("rs.rallavio.extra.MENU_LABELS"));
        if (!j_2.a(getIntent().getAction(), "rs.rallavio.action.PREPARE_PRIVATE_SESSION")) {
            handleLaunch(bundle);
            return;
        }
        String stringExtra = getIntent().getStringExtra("rs.rallavio.extra.PENDING");
        // The prepare mode runs only on a fresh creation outside the flash process, with a PENDING
        // token of the right format; anything else just closes.
        if (bundle != null || PlayerSessionUtil.isFlashNativeProcess(this) || stringExtra == null || !NativeFlashEntry.INSTANCE.getTOKEN$flash_native_release().matches(stringExtra)) {
            finish();
            return;
        }
        Pair consoleEntry = EventSink.pending;
        // Proceeds only when EventSink.pending already holds this same token, then replaces its
        // second value with a weak reference to this activity.
        if (!j_2.a(consoleEntry != null ? (String) consoleEntry.first : null, stringExtra)) {
            finish();
            return;
        }
        EventSink.pending = new Pair(stringExtra, new WeakReference(this));
        AppUiUtils.setLightStatusBar(getWindow(), false);
        Window window = getWindow();
        SoftwareKeyboardControllerCompat uiListenerManager = new SoftwareKeyboardControllerCompat(getWindow().getDecorView());
        r0_2 windowInsetsHelper30;
        // Picks the system-bar helper for the running API level (30+, 26–29, older) before hiding
        // the bars.
        if (Build.VERSION.SDK_INT >= 30) {
            u0_2 controller30 = new u0_2(window.getInsetsController(), uiListenerManager);
            controller30.f = window;
            windowInsetsHelper30 = controller30;
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowInsetsHelper30 = new s0_2(window, uiListenerManager);
        } else {
            windowInsetsHelper30 = new r0_2(window, uiListenerManager);
        }
        windowInsetsHelper30.hide(WindowInsetsCompat.Type.systemBars());
        windowInsetsHelper30.setSystemBarsBehavior(2);
        float f = getResources().getDisplayMetrics().density;
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackgroundColor(Color.BLACK);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setIndeterminate(true);
        // -1 is 0xFFFFFFFF, opaque white, which matches the label's color.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(-1));
        // A 22 dp square, e.g. 66 px at density 3.0.
        linearLayout.addView(progressBar, new LinearLayout.LayoutParams((int) (22 * f), (int) (22 * f)));
        TextView textView = new TextView(this);
        textView.setText(R.string.flash_native_loading);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(15.0f);
        textView.setPadding((int) (10 * f), 0, 0, 0);
        linearLayout.addView(textView);
        setContentView(linearLayout);
        EventSink.activityRef = new WeakReference(this);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Runs on every destroy, including recreation, always with the "failed" reason.
        EventSink.release(this, "failed");
        super.onDestroy();
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        SideSheetHelper.applyLocale(this, getIntent().getStringExtra("rs.rallavio.extra.MENU_LABELS"));
    }

    @Override // android.app.Activity
    public final void onSaveInstanceState(Bundle bundle) {
        j_2.f("outState", bundle);
        Identity identity = this.identity;
        if (identity != null) {
            // Saved only when present, so handleLaunch restores null when no identity was
            // accepted.
            bundle.putBundle("identity", AppUtils.toBundle(identity));
        }
        bundle.putBoolean("failed", failed);
        super.onSaveInstanceState(bundle);
    }
}
