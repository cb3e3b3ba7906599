package app.reader.ui

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.storage.AppDatabase
import org.koin.java.KoinJavaComponent

/** The icon the app keeps for the site of the address, or null when it has none. */
@Suppress("UNUSED_PARAMETER")
fun fetchFavicon(context: Context, url: String): ImageBitmap? =
    KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).getIcon(url)?.bitmap?.asImageBitmap()
