package info.syvara.einkbro.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.widget.Toast;

import com.quaralio.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The result of a package install session that DownloadOpener committed (its action
 * info.syvara.einkbro.QUARALIO_PACKAGE_INSTALL_RESULT, the file name in "file_name"): the system's
 * confirmation screen when the user must agree, else the outcome as a toast. Each step of an
 * install is written to the install log.
 */
public final class QuaralioPackageInstallReceiver extends BroadcastReceiver {
    public static final String LOG_FILE = "package_install.log";

    /** Appends a timestamped line to the install log in the app's files. */
    public static void appendDebugLog(Context context, String message) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), LOG_FILE), true)) {
            writer.write(time + " " + message + "\n");
        } catch (IOException ignored) {
            // The log is only a diagnostic; an install goes on without it.
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String fileName = intent.getStringExtra("file_name");
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        appendDebugLog(context, "result status=" + status + " file=" + fileName + " message=" + message);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            if (confirm != null) context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (status == PackageInstaller.STATUS_SUCCESS) {
            Toast.makeText(context, context.getString(R.string.install_succeeded, fileName), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, context.getString(R.string.install_failed, message == null ? String.valueOf(status) : message), Toast.LENGTH_SHORT).show();
        }
    }
}
