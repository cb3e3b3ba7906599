package app.download

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

/** The storage permission a download into the shared Downloads folder needs before Android 10. */
object StoragePermissions {
    private const val REQUEST_CODE = 4021

    /**
     * True when the permission had to be asked for (the caller drops this request and the user
     * downloads again once it is granted); false when writing may go ahead.
     */
    fun requestIfNeeded(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= 29) return false
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) return false
        activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE)
        return true
    }
}
