package app.embed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import app.download.DeferredActionRunnable
import rs.rallavio.PlayerActivity
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

object PlayerSessionUtil {
    const val TOKEN_EXTRA = "rs.rallavio.extra.TOKEN"
    const val LEASED_EXTRA = "rs.rallavio.extra.LEASED"
    const val PLAY_PRIVATE_SESSION_ACTION = "rs.rallavio.action.PLAY_PRIVATE_SESSION"

    /** True in our private `:flash_native` process. */
    @JvmStatic
    fun isFlashNativeProcess(activity: Activity): Boolean {
        // API 28 and later report the process name directly; older releases look up this pid among
        // running processes, and no match yields null, which compares false.
        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            (activity.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        return name == "${activity.packageName}:flash_native"
    }

    /** A PLAY_PRIVATE_SESSION intent is only trusted when its token extra matches this. */
    @Volatile
    @JvmField
    var sessionToken: String? = null

    @Volatile
    @JvmField
    var privateSession: Boolean = false

    @JvmField
    val started = AtomicBoolean(false)
    @JvmField
    val stopped = AtomicBoolean(false)

    @JvmStatic
    fun postRestartCheck(activity: Activity) {
        if (isFlashNativeProcess(activity)) {
            // Posted only inside the flash_native process and run 200 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(2), 200L)
        }
    }

    /** Accepts only a leased PLAY_PRIVATE_SESSION intent carrying the current session token and no data. */
    fun isPrivateSessionIntent(activity: PlayerActivity, intent: Intent): Boolean =
        isFlashNativeProcess(activity) &&
            sessionToken != null &&
            intent.action == PLAY_PRIVATE_SESSION_ACTION &&
            intent.getBooleanExtra(LEASED_EXTRA, false) &&
            intent.getStringExtra(TOKEN_EXTRA) == sessionToken &&
            intent.data == null &&
            intent.clipData == null

    /** Returns the named regular file in [baseDir]; rejects paths resolving elsewhere and empty or oversized files. */
    @JvmStatic
    fun requireValidFile(baseDir: File, name: String, maxLength: Long): File {
        val file = File(baseDir, name)
        // Canonical and absolute paths differ when a symlink or ".." segment leads outside
        // baseDir; zero-length files are also rejected, and any failure throws
        // IllegalStateException.
        check(file.isFile && file.canonicalFile == file.absoluteFile && file.length() in 1..maxLength)
        return file
    }

}
