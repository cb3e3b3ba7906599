/*
 * Callbacks that act on downloads through one DownloadOpener, selected by the kind fixed at
 * construction. Kind 0 receives an a5.l whose value is either an EmulatorGame to play or a failure
 * to report. Kind 1 opens a download snapshot, and kind 2 tries to install a successful APK
 * download through a package installer session. Any other kind shares the download. Each case
 * casts its argument, so the kind must match what the caller passes.
 */
package app.download;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.quaralio.R;

import app.emulator.EmulatorException;
import emulator.EmulatorGame;
import app.embed.AppUtils;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.io.File;

public final class InstallFlowFunction implements p5.c_2 {
    public final int kind;
    public final DownloadOpener installer;

    public InstallFlowFunction(DownloadOpener installer, int kind) {
        this.kind = kind;
        this.installer = installer;
    }

    @Override
    public final Object k(Object obj) {
        EmulatorException installError;
        switch (this.kind) {
            case 0:
                DownloadOpener installer = this.installer;
                a5.l result = (a5.l) obj;
                q5.j_2.f("this$0", installer);
                // Nothing is started or shown once the activity is finishing or destroyed, so a
                // result that arrives after the screen has closed is dropped.
                if (!installer.activity.isFinishing() && !installer.activity.isDestroyed()) {
                    Object value = result.g;
                    // Any value that is not an kotlin.Result.Failure is taken to be the loaded game. It is stored
                    // globally before the player activity starts.
                    if (!(value instanceof kotlin.Result.Failure)) {
                        AppUtils.globalScope = (EmulatorGame) value;
                        installer.activity.startActivity(new Intent(installer.activity, EmulatorPlayerActivity.class));
                    }
                    // The error branch runs only when a5.l.a returns a throwable for the value. On
                    // success the player has already been started above.
                    Throwable exceptionOrNull2 = a5.l.a(value);
                    if (exceptionOrNull2 != null) {
                        // Only an EmulatorException carries a message resource for the dialog. Any
                        // other throwable falls back to the generic open error.
                        if (exceptionOrNull2 instanceof EmulatorException) {
                            installError = (EmulatorException) exceptionOrNull2;
                        } else {
                            installError = null;
                        }
                        if (installError == null) {
                            installer.showOpenError();
                        } else {
                            new AlertDialog.Builder(installer.activity).setTitle(R.string.emu_error_title).setMessage(installer.activity.getString(installError.messageId)).setPositiveButton(R.string.emu_common_done, null).show();
                        }
                    }
                }
                return a5.y_2.a;
            case 1:
                QuaralioDownloadSnapshot download = (QuaralioDownloadSnapshot) obj;
                DownloadOpener actions = this.installer;
                q5.j_2.f("$actions", actions);
                q5.j_2.f("it", download);
                actions.openDownload(download);
                return a5.y_2.a;
            case 2:
                QuaralioDownloadSnapshot download2 = (QuaralioDownloadSnapshot) obj;
                DownloadOpener installer2 = this.installer;
                q5.j_2.f("$actions", installer2);
                q5.j_2.f("it", download2);
                // Only snapshots whose status is exactly "success" and that DownloadOpener.isApk
                // accepts go further. Anything else returns without any feedback.
                if (q5.j_2.a(download2.status, "success") && DownloadOpener.isApk(download2)) {
                    File localFile = DownloadOpener.findLocalFile(download2);
                    Uri uri = installer2.resolveShareUri(download2, localFile);
                    // Without a share URI there is nothing to install, so the case ends silently.
                    if (uri != null) {
                        installer2.logFileHeader(download2, uri, localFile);
                            // When prepareApk returns null, the case also ends quietly. An error
                            // dialog appears only when installViaSession returns false for a
                            // prepared APK. The dialog carries prepareApk's diagnostic text plus a
                            // line saying the session failed.
                            PreparedApk prepared = installer2.prepareApk(download2, uri, localFile);
                            if (prepared != null && !installer2.installViaSession(download2, prepared.uri, prepared.file)) {
                                installer2.showErrorDialog(app.i18n.Strings.tr("\u65e0\u6cd5\u63d0\u4ea4\u5b89\u88c5"), prepared.diagnostic + "\nsubmit=PackageInstaller session failed before commit");
                            }
                    }
                }
                return a5.y_2.a;
            default:
                // Every kind other than 0, 1 and 2 shares the download.
                QuaralioDownloadSnapshot download3 = (QuaralioDownloadSnapshot) obj;
                DownloadOpener actions3 = this.installer;
                q5.j_2.f("$actions", actions3);
                q5.j_2.f("it", download3);
                actions3.shareDownload(download3);
                return a5.y_2.a;
        }
    }
}
