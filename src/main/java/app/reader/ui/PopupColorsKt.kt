package app.reader.ui

import aiprovider.serializers.AppSettings2
import android.content.Context
import theme.AppTheme

/** The popup colours for views built outside a composition: the dark set while the app is dark. */
fun popupColors(context: Context): PopupColors = AppTheme.colors(AppSettings2(context).isDarkMode())
