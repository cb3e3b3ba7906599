package app.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.emulator.EmulatorSystem
import info.syvara.einkbro.emulator.EmulatorPlayerActivity
import java.io.File

/**
 * A downloaded game opened in the emulator player: the player with the game file as its data (it
 * finds the system by the file's extension). [flags] are added to the intent.
 */
class EmulatorLaunch(val fileName: String, val flags: Int, val core: EmulatorSystem) {
    fun createIntent(context: Context, file: File): Intent =
        Intent(context, EmulatorPlayerActivity::class.java)
            .setData(Uri.fromFile(file))
            .addFlags(flags)
}
