/*
 * Each instance carries one job, fixed by its constructor, and the generation number travels with
 * it so the receiving side can drop work that is out of date. For kind 1, an exit is reported as
 * low memory only when the stored Identity passes every consistency check and a matching exit
 * record with reason 3 is at most 30 seconds old. Every other path keeps UNKNOWN_EXIT. Kind 2
 * reaches the activity only through a WeakReference, so an activity that has been collected or is
 * closing is left alone.
 */
package app.browser.tabs;

import app.embed.AppUtils;
import app.embed.ExitCause;
import app.embed.ExitRecord;
import app.embed.Identity;
import app.embed.SessionDigests;
import app.tts.EngineHost;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.quaralio.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rs.rallavio.NativeFlashEntry;
import rs.rallavio.NativeFlashHostActivity;

/**
 * One Runnable serves four jobs, chosen by kind, and what first, second and third hold depends on
 * the constructor that set kind. Kind 1 gathers exit data and posts kind 2 to the main thread.
 * Kind 0 applies a page menu load (TranslateStatusTask's) to its PageControlPanel; kind 3 starts
 * the read-aloud engine (the files' app.engine.EngineHost is app.tts.EngineHost).
 */
public final class ExitReasonTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Copied from the constructor's int; kinds 0 and 2 compare it with the target's current
     * counter, and kind 3 passes it to EngineHost.start.
     */
    public final int generation;

    public ExitReasonTask(Context context, Identity identity, WeakReference weakReference, int i) {
        this.kind = 1;
        this.first = context;
        this.second = identity;
        this.third = weakReference;
        this.generation = i;
    }

    public ExitReasonTask(int i, PageControlPanel pageControlPanel, String str, a5.i_2 pair) {
        this.kind = 0;
        this.generation = i;
        this.first = pageControlPanel;
        this.second = str;
        this.third = pair;
    }

    public ExitReasonTask(WeakReference weakReference, int i, ExitCause exitCause, Long l) {
        this.kind = 2;
        this.first = weakReference;
        this.generation = i;
        this.second = exitCause;
        this.third = l;
    }

    public ExitReasonTask(EngineHost engineHost, int i, String str, kotlinx.coroutines.CompletableDeferred scope, RuntimeException runtimeException) {
        this.kind = 3;
        this.first = engineHost;
        this.generation = i;
        this.second = str;
        this.third = scope;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object createFailure;
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.third;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                int i2 = this.generation;
                PageControlPanel pageControlPanel = (PageControlPanel) obj3;
                String str = (String) obj;
                a5.i_2 pair = (a5.i_2) obj2;
                // Applies the load only if no refresh has happened since the task was made and the
                // panel still shows the same URL; otherwise the values belong to an older load and
                // are discarded.
                if (i2 == pageControlPanel.refreshCounter && str.equals(pageControlPanel.getCurrentUrl())) {
                    pageControlPanel.networkStatus.setValue((String) pair.g);
                    pageControlPanel.statusText.setValue((String) pair.i);
                    // Both summaries are rebuilt from the panel after the two texts are stored.
                    pageControlPanel.settingsSummary.setValue(pageControlPanel.buildSettingsSummary());
                    pageControlPanel.statusSummary.setValue(pageControlPanel.buildStatusSummary());
                    return;
                }
                return;
            case 1:
                WeakReference weakReference = (WeakReference) obj2;
                Context context = (Context) obj3;
                Identity identity = (Identity) obj;
                // Fallback used when the service is missing, returns null or the lookup throws;
                // exitCause stays UNKNOWN_EXIT unless every check below passes.
                java.util.List emptyList = b5.w_2.g;
                ExitCause exitCause = ExitCause.UNKNOWN_EXIT;
                // Exit records are looked up only on API 30 or later and only with an Identity;
                // otherwise the cause stays unknown, but the memory reading below still runs.
                if (Build.VERSION.SDK_INT >= 30 && identity != null) {
                    int i4 = identity.pid;
                    try {
                        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                        Iterable exitInfos = null;
                        if (activityManager != null) {
                            // Asks for this package's exit records, restricted to the Identity's
                            // pid, with 0 passed as the count limit.
                            exitInfos = activityManager.getHistoricalProcessExitReasons(context.getPackageName(), i4, 0);
                        }
                        if (exitInfos == null) {
                            exitInfos = emptyList;
                        }
                        ArrayList arrayList = new ArrayList(b5.q_2.U(exitInfos, 10));
                        for (ApplicationExitInfo applicationExitInfo : (Iterable<ApplicationExitInfo>) exitInfos) {
                            int pid = applicationExitInfo.getPid();
                            int realUid = applicationExitInfo.getRealUid();
                            String processName = applicationExitInfo.getProcessName();
                            arrayList.add(new ExitRecord(pid, realUid, processName, applicationExitInfo.getTimestamp(), applicationExitInfo.getReason(), applicationExitInfo.getProcessStateSummary()));
                        }
                        createFailure = arrayList;
                    } catch (Throwable th) {
                        // Any throwable during the query or the mapping becomes a failure value,
                        // which the next line turns into the fallback list, so the lookup cannot
                        // abort the task.
                        createFailure = kotlin.ResultKt.createFailure(th);
                    }
                    List list2 = (List) (createFailure instanceof kotlin.Result.Failure ? emptyList : createFailure);
                    // The current boot id, or an empty string when it cannot be read, is later
                    // compared with the one stored in the Identity, so an Identity saved during
                    // another boot is rejected.
                    String bootId = AppUtils.readFileHead(64, "/proc/sys/kernel/random/boot_id");
                    String trim;
                    if (bootId != null) {
                        trim = y5.k_2.X0(bootId).toString();
                    } else {
                        trim = null;
                    }
                    if (trim == null) {
                        trim = "";
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    kotlin.text.Regex regex2 = SessionDigests.sessionDigestPattern;
                    String str2 = identity.sessionDigest;
                    // The Identity is rejected unless its digest matches the session pattern and
                    // pid, uid, start ticks and both start times are all positive; zero or a
                    // negative value in any of them leaves UNKNOWN_EXIT.
                    if (regex2.matches(str2) && i4 > 0 && identity.uid > 0 && identity.startTimeTicks > 0 && identity.startedAtEpochMillis > 0 && identity.startedAtElapsedMillis > 0) {
                        kotlin.text.Regex regex3 = SessionDigests.bootIdPattern;
                        String str3 = identity.bootId;
                        if (regex3.matches(str3)) {
                            String str4 = identity.processName;
                            // The process name must be 14 to 255 characters long and pass the
                            // y5.r_2.Z check against ":flash_native".
                            if (str4.length() >= 14 && str4.length() < 256 && y5.r_2.Z(false, str4, ":flash_native")) {
                                int i5 = 0;
                                // Scans every character, and the first one outside '!' to '~'
                                // (codes 33 to 126, so no space or control character) breaks out
                                // and keeps UNKNOWN_EXIT. Only when the whole name passes does the
                                // index reach the length and the final checks run.
                                while (true) {
                                    if (i5 >= str4.length()) {
                                        // Also requires the y5.k_2 check on the name to be false,
                                        // the boot id to equal the current one, and neither clock
                                        // to be earlier than the recorded start, which rejects an
                                        // Identity dated after now.
                                        if (!y5.k_2.l0(y5.k_2.G0(str4, ":flash_native"), ':') && trim.equals(str3) && currentTimeMillis >= identity.startedAtEpochMillis && elapsedRealtime >= identity.startedAtElapsedMillis) {
                                            // Keeps only records with the same pid, uid and
                                            // process name whose state summary equals these bytes
                                            // exactly; a record with no summary never matches.
                                            byte[] bArr = SessionDigests.namespacedBytes(str2);
                                            ArrayList filter = new ArrayList();
                                            for (Object obj4 : list2) {
                                                ExitRecord record = (ExitRecord) obj4;
                                                if (record.pid == i4 && record.uid == identity.uid && record.processName.equals(str4)) {
                                                    byte[] bArr2 = record.summary;
                                                    if (bArr2 != null && Arrays.equals(bArr2, bArr)) {
                                                        filter.add(obj4);
                                                    }
                                                }
                                            }
                                            // One record is taken from the matches by b5.o_2.F0;
                                            // when that yields null, the cause stays UNKNOWN_EXIT.
                                            ExitRecord exitRecord = (ExitRecord) b5.o_2.F0(filter);
                                            ExitCause exitCause2 = ExitCause.UNKNOWN_EXIT;
                                            if (exitRecord != null) {
                                                // 3 is ApplicationExitInfo.REASON_LOW_MEMORY
                                                if (exitRecord.reason == 3) {
                                                    long j = exitRecord.occurredAtEpochMillis;
                                                    // The exit must fall between the recorded start and
                                                    // now and be at most 30000 ms old. With start 1000
                                                    // and now 40000, an exit at 15000 is 25000 ms old
                                                    // and counts; one at 5000 is 35000 ms old and does
                                                    // not.
                                                    if (j >= identity.startedAtEpochMillis && j <= currentTimeMillis && currentTimeMillis - j <= 30000) {
                                                        exitCause2 = ExitCause.SYSTEM_LOW_MEMORY;
                                                    }
                                                }
                                                exitCause = exitCause2;
                                            } else {
                                                exitCause = exitCause2;
                                            }
                                        }
                                        break;
                                    } else {
                                        char charAt = str4.charAt(i5);
                                        if ('!' > charAt || charAt >= 127) {
                                            break;
                                        }
                                        i5++;
                                    }
                                }
                            }
                        }
                    }
                }
                Object createFailure2;
                try {
                    // Available memory is read on every path, even when the exit lookup was
                    // skipped; a value that is zero, negative or above total memory becomes null,
                    // and so does any throwable.
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    ActivityManager memoryManager = context.getSystemService(ActivityManager.class);
                    if (memoryManager != null) {
                        memoryManager.getMemoryInfo(memoryInfo);
                        long availMem = memoryInfo.availMem;
                        createFailure2 = Long.valueOf(availMem);
                        if (availMem <= 0L || availMem > memoryInfo.totalMem) {
                            createFailure2 = null;
                        }
                    } else {
                        createFailure2 = null;
                    }
                } catch (Throwable th2) {
                    createFailure2 = kotlin.ResultKt.createFailure(th2);
                }
                if (createFailure2 instanceof kotlin.Result.Failure) {
                    createFailure2 = null;
                }
                // Results go to a kind 2 task on the main looper, where the activity's views are
                // changed; the weak reference and generation pass through unchanged.
                new Handler(Looper.getMainLooper()).post(new ExitReasonTask(weakReference, this.generation, exitCause, (Long) createFailure2));
                return;
            case 2:
                int i6 = this.generation;
                Reference reference = (WeakReference) obj3;
                ExitCause exitCause3 = (ExitCause) obj;
                NativeFlashHostActivity nativeFlashHostActivity = (NativeFlashHostActivity) reference.get();
                // Does nothing when the activity has been collected, is finishing or destroyed, or
                // has moved to another exit generation since the kind 1 task was created.
                if (nativeFlashHostActivity != null && !nativeFlashHostActivity.isDestroyed() && !nativeFlashHostActivity.isFinishing() && nativeFlashHostActivity.exitGeneration == i6) {
                    if (exitCause3 == ExitCause.SYSTEM_LOW_MEMORY) {
                        // Only a low memory cause changes the reason and the message; UNKNOWN_EXIT
                        // keeps whatever failureReason the activity already holds.
                        nativeFlashHostActivity.failureReason = "system_low_memory";
                        TextView textView = nativeFlashHostActivity.messageView;
                        if (textView != null) {
                            textView.setText(R.string.flash_native_low_memory);
                        }
                    }
                    Long l = (Long) obj2;
                    if (l != null) {
                        long longValue = l.longValue();
                        TextView textView2 = nativeFlashHostActivity.detailView;
                        // A reading of 1,500,000 bytes shows as (1,500,000 + 999,999) / 1,000,000
                        // = 2; with no valid reading, the detail view is left as it was.
                        if (textView2 != null) {
                            // bytes to megabytes, rounded up
                            textView2.setText(nativeFlashHostActivity.getString(R.string.flash_native_available_memory, Long.valueOf((longValue + 999999) / 1000000)));
                        }
                    }
                    // The result is always set with code 0 and a failure built from failureReason,
                    // whether or not the cause was low memory.
                    nativeFlashHostActivity.setResult(0, NativeFlashEntry.INSTANCE.failure$flash_native_release(nativeFlashHostActivity.failureReason));
                    return;
                }
                return;
            default:
                int i7 = this.generation;
                // Starts the engine with the stored generation, string and deferred.
                EngineHost engineHost = (EngineHost) obj3;
                String str6 = (String) obj;
                engineHost.start(i7, str6, (kotlinx.coroutines.CompletableDeferred) obj2);
                return;
        }
    }
}
