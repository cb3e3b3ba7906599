/*
 * Runs in the separate flash process as the target of the host's launch, and admits at most one
 * session for each run of PlayerSessionUtil.started. onCreate computes an outcome: NOT_OWNER when
 * it did not win that flag, REJECTED when it won but a check failed, ACCEPTED when the intent, its
 * deadline and the on-disk session files all check out and the one-time launch token has been
 * consumed. Once accepted it publishes the token digest as the process-state summary and sends an
 * Identity built from /proc to the host's receiver. It then loads the native library and starts
 * PlayerActivity with the result forwarded. onDestroy posts a restart check when it owned the
 * session but never launched.
 */
package rs.rallavio;

import app.embed.LaunchOutcome;
import app.embed.PlayerSessionUtil;
import app.embed.AppUtils;
import app.embed.Identity;
import app.embed.SessionDigests;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;

import collections.CollectionUtils2;

import app.result.d_2;

import java.io.File;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

import kotlin.io.FilesKt;
import java.nio.file.Files;

import q5.j_2;

import y5.i_2;
import text.StringMatchUtilsKt;

import kotlin.Result;
import y5.a_2;
import text.StringUtils;

public final class NativeFlashLaunchActivity extends Activity {
    /**
     * Set only after startActivity returns without throwing.
     */
    public boolean launched;
    /**
     * True for REJECTED and ACCEPTED, meaning this instance won the started flag.
     */
    public boolean ownsSession;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The default covers recreation (bundle not null), the wrong process, and a lost
        // compareAndSet.
        LaunchOutcome launchOutcome = LaunchOutcome.NOT_OWNER;
        if (bundle == null) {
            Intent intent = getIntent();
            j_2.e("getIntent(...)", intent);
            // compareAndSet lets only one caller past until something else clears the flag; later
            // launches in this process stay NOT_OWNER even when valid.
            if (PlayerSessionUtil.isFlashNativeProcess(this) && PlayerSessionUtil.started.compareAndSet(false, true)) {
                launchOutcome = LaunchOutcome.REJECTED;
                if (j_2.a(intent.getAction(), "rs.rallavio.action.PLAY_PRIVATE_SESSION") && intent.getData() == null && intent.getClipData() == null) {
                    ComponentName component = intent.getComponent();
                    // The explicit component must name this class in this package.
                    if (component != null && j_2.a(component.getPackageName(), getPackageName()) && j_2.a(component.getClassName(), NativeFlashLaunchActivity.class.getName())) {
                        String stringExtra = intent.getStringExtra("rs.rallavio.extra.TOKEN");
                        if (stringExtra != null) {
                            String stringExtra2 = intent.getStringExtra("rs.rallavio.extra.SESSION_SHA256");
                            if (stringExtra2 != null) {
                                String stringExtra3 = intent.getStringExtra("rs.rallavio.extra.ROOT_SHA256");
                                if (stringExtra3 != null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // A missing deadline reads as 0, which fails the future-time
                                    // test below.
                                    long longExtra = intent.getLongExtra("rs.rallavio.extra.DEADLINE_ELAPSED", 0L);
                                    NativeFlashEntry nativeFlashEntry = NativeFlashEntry.INSTANCE;
                                    // The deadline must be in the future and at most 30000 ms
                                    // away, e.g. now 100000 and deadline 125000 gives 25000 and
                                    // passes, while 131000 gives 31000 and fails.
                                    if (nativeFlashEntry.getTOKEN$flash_native_release().matches(stringExtra) && nativeFlashEntry.getSHA256$flash_native_release().matches(stringExtra2) && nativeFlashEntry.getSHA256$flash_native_release().matches(stringExtra3) && longExtra > elapsedRealtime && longExtra - elapsedRealtime <= 30000) {
                                        try {
                                            File canonicalFile = getNoBackupFilesDir().getCanonicalFile();
                                            File file = new File(canonicalFile, "quaralio-native-session");
                                            // The parent is already canonical, so a canonical path
                                            // that differs from the absolute one means the session
                                            // entry resolves elsewhere, e.g. through a symlink.
                                            if (file.isDirectory() && j_2.a(file.getCanonicalFile(), file.getAbsoluteFile())) {
                                                // Limits are 65536 bytes, 40 MiB (41943040) and 65
                                                // bytes; any exception from these calls reaches the
                                                // empty catch and leaves REJECTED.
                                                File requireValidFile = PlayerSessionUtil.requireValidFile(file, "session.json", 65536);
                                                File requireValidFile2 = PlayerSessionUtil.requireValidFile(file, "root.swf", 41943040);
                                                File requireValidFile3 = PlayerSessionUtil.requireValidFile(file, "launch-token.sha256", 65);
                                                String digest$flash_native_release = nativeFlashEntry.digest$flash_native_release(stringExtra);
                                                // The trimmed token file must hold the digest of the
                                                // token, and session.json and root.swf must hash to
                                                // the SESSION and ROOT extras.
                                                if (j_2.a(StringUtils.trim(FilesKt.readText(requireValidFile3, a_2.b)).toString(), digest$flash_native_release) && j_2.a(nativeFlashEntry.digest$flash_native_release(requireValidFile), stringExtra2) && j_2.a(nativeFlashEntry.digest$flash_native_release(requireValidFile2), stringExtra3)) {
                                                    Path path = new File(file, "launch-token.consumed").toPath();
                                                    byte[] bytes = digest$flash_native_release.getBytes(a_2.b);
                                                    j_2.e("getBytes(...)", bytes);
                                                    // CREATE_NEW fails if the marker already exists, so
                                                    // each token can be consumed once; that exception
                                                    // leaves REJECTED.
                                                    Files.write(path, bytes, new OpenOption[]{StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE});
                                                    // The marker is already written, so a failed delete
                                                    // still rejects and still blocks reuse.
                                                    if (requireValidFile3.delete()) {
                                                        PlayerSessionUtil.sessionToken = stringExtra;
                                                        launchOutcome = LaunchOutcome.ACCEPTED;
                                                    }
                                                }
                                            }
                                        } catch (Exception unused) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ownsSession = launchOutcome != LaunchOutcome.NOT_OWNER;
        if (launchOutcome != LaunchOutcome.ACCEPTED) {
            // NOT_OWNER and REJECTED both close with the same session_rejected result.
            setResult(0, NativeFlashEntry.INSTANCE.failure$flash_native_release("session_rejected"));
            finish();
            return;
        }
        ResultReceiver parcelableExtra = (ResultReceiver) getIntent().getParcelableExtra("rs.rallavio.extra.PROCESS_RECEIVER");
        String stringExtra4 = getIntent().getStringExtra("rs.rallavio.extra.TOKEN");
        j_2.c(stringExtra4);
        if (PlayerSessionUtil.isFlashNativeProcess(this)) {
            String digest$flash_native_release2 = NativeFlashEntry.INSTANCE.digest$flash_native_release(stringExtra4);
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    ActivityManager activityManager = getSystemService(ActivityManager.class);
                    if (activityManager != null) {
                        activityManager.setProcessStateSummary(SessionDigests.namespacedBytes(digest$flash_native_release2));
                    }
                } catch (Throwable th) {
                    d_2.q(th);
                }
            }
            Object identityResult;
            try {
                String stat = AppUtils.readLimited(4096, "/proc/self/stat");
                if (stat != null) {
                    // Fields after the parenthesised command name; index 19 is the start time in ticks.
                    String fields = StringUtils.trim(StringUtils.substringAfterLast(stat, ')', stat)).toString();
                    List list = new i_2("\\s+").g(0, fields);
                    int myPid = android.os.Process.myPid();
                    int myUid = android.os.Process.myUid();
                    String processName = getPackageName() + ":flash_native";
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Too few fields gives null, and no identity is sent.
                    String startTicks = (String) CollectionUtils2.getOrNull(19, list);
                    if (startTicks != null) {
                        Long ticks = StringMatchUtilsKt.toLongOrNull(startTicks);
                        if (ticks != null) {
                            long longValue = ticks;
                            // A missing or unreadable boot id also leaves identityResult null.
                            String bootIdText = AppUtils.readLimited(64, "/proc/sys/kernel/random/boot_id");
                            String bootId;
                            if (bootIdText != null) {
                                bootId = StringUtils.trim(bootIdText).toString();
                            } else {
                                bootId = null;
                            }
                            if (bootId != null) {
                                identityResult = new Identity(digest$flash_native_release2, myPid, myUid, processName, currentTimeMillis, elapsedRealtime, longValue, bootId);
                            } else {
                                identityResult = null;
                            }
                        } else {
                            identityResult = null;
                        }
                    } else {
                        identityResult = null;
                    }
                } else {
                    identityResult = null;
                }
            } catch (Throwable th) {
                // Whatever d_2.q returns here is dropped at the next step if it is a
                // Result.Failure.
                identityResult = d_2.q(th);
            }
            Identity identity = (Identity) (!(identityResult instanceof Result.Failure) ? identityResult : null);
            if (identity != null && parcelableExtra != null) {
                try {
                    // Result code 1 carries the identity bundle; a send failure is only reported.
                    parcelableExtra.send(1, AppUtils.toBundle(identity));
                } catch (Throwable th2) {
                    d_2.q(th2);
                }
            }
        }
        try {
            // LinkageError covers a library that cannot be loaded and gives
            // native_library_unavailable; other runtime errors give native_start_failed.
            System.loadLibrary("rallavio_android");
            Intent intent2 = new Intent(this, PlayerActivity.class);
            intent2.setAction("rs.rallavio.action.PLAY_PRIVATE_SESSION");
            // All extras are copied, then the receiver is removed so it is not passed on to the
            // player.
            intent2.putExtras(getIntent());
            intent2.removeExtra("rs.rallavio.extra.PROCESS_RECEIVER");
            intent2.putExtra("rs.rallavio.extra.LEASED", true);
            intent2.putExtra("quaralioDiagnosticSessionConfig", true);
            // 33554432 is FLAG_ACTIVITY_FORWARD_RESULT, so the player's result goes back to the
            // host that started this activity.
            intent2.setFlags(33554432);
            startActivity(intent2);
            launched = true;
            finish();
        } catch (LinkageError unused2) {
            setResult(0, NativeFlashEntry.INSTANCE.failure$flash_native_release("native_library_unavailable"));
            finish();
        } catch (RuntimeException unused3) {
            setResult(0, NativeFlashEntry.INSTANCE.failure$flash_native_release("native_start_failed"));
            finish();
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // Only a real finish of an owning instance that never started the player triggers the
        // check, not a configuration change.
        if (isFinishing() && ownsSession && !launched) {
            PlayerSessionUtil.postRestartCheck(this);
        }
    }
}
