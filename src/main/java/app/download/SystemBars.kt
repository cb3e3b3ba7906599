package app.download

import androidx.activity.ComponentActivity

/** The screens' call form of SystemBarUtils.setSystemBarStyle. */
fun ComponentActivity.setSystemBarStyle(lightStatusBars: Boolean, lightNavigationBars: Boolean) =
    SystemBarUtils.setSystemBarStyle(this, lightStatusBars, lightNavigationBars)
