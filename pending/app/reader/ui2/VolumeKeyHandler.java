/*
 * Handles volume keys for a BrowserWebView. It steps the music stream volume through the
 * listener's AudioManager, tells whether a key event belongs to text editing, and restarts a
 * coroutine job on each relaunchJob call. The job runs in a scope built once in the constructor.
 * The handler passes itself to that job, which can then reach the mutable key fields and the web
 * view.
 */
package app.reader.ui2;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import aiprovider.serializers.AppSettings2;
import app.browser.callbacks.BrowserWebView;
import app.flash.PinchListener;
import app.util2.ArchiveViewUtil;
import q5.Intrinsics;

public final class VolumeKeyHandler {
    public KeyEvent keyEvent;
    public boolean state;
    public boolean keyRepeating;
    public kotlinx.coroutines.Job job;
    public final PinchListener listener;
    public BrowserWebView webView;
    public final AppSettings2 config;
    public final kotlinx.coroutines.internal.ContextScope scope;

    public VolumeKeyHandler(PinchListener listener, BrowserWebView webView, AppSettings2 config) {
        Intrinsics.f("config", config);
        this.listener = listener;
        this.webView = webView;
        this.config = config;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = A5.M_2.a;
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = F5.n_2.a;
        kotlinx.coroutines.CompletableJob parentJob = A5.E_2.d();
        mainDispatcher.getClass();
        // The scope's context is mainDispatcher merged with parentJob, and every job relaunchJob
        // starts is launched into this one scope.
        this.scope = A5.E_2.b(ArchiveViewUtil.mergeContext(mainDispatcher, parentJob));
    }

    public final void adjustVolume(int keyCode) {
        PinchListener host = this.listener;
        // Nothing happens unless the listener is also a Context and its audio service is an
        // AudioManager.
        Context context = host instanceof Context ? (Context) host : null;
        if (context != null) {
            Object systemService = context.getSystemService("audio");
            AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
            // The flag 1 passed below is AudioManager.FLAG_SHOW_UI, so each step also shows the
            // system volume panel.
            if (audioManager != null) {
                // Key code 24 is volume up; anything else lowers the music stream.
                audioManager.adjustStreamVolume(3, keyCode == 24 ? 1 : -1, 1);
            }
        }
    }

    /**
     * Returns true if any of three tests holds, checked in order with short-circuiting: the event
     * has flag 2 (KeyEvent.FLAG_SOFT_KEYBOARD), the web view reports itself as a text editor, or
     * its hit test type is 9 (EDIT_TEXT_TYPE). A hardware key pressed while an input field is
     * focused can pass the second or third test.
     */
    public final boolean isEditingKey(KeyEvent keyEvent) {
        return (keyEvent.getFlags() & 2) != 0
                || this.webView.onCheckIsTextEditor()
                || this.webView.getHitTestResult().getType() == 9;
    }

    public final void relaunchJob() {
        // The previous job gets cancel(null) before the new one is launched, and the field then holds
        // only the newest job.
        kotlinx.coroutines.Job previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel((java.util.concurrent.CancellationException) null);
        }
        RelaunchJobBlock relaunchJobBlock = new RelaunchJobBlock(this, null);
        // The new job's body is a RelaunchJobBlock built around this handler.
        this.job = A5.E_2.u(this.scope, null, 0, relaunchJobBlock, 3);
    }
}
