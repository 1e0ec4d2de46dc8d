/*
 * Light or dark system bar icons for a window: light bars get dark icons, to stay readable over
 * a light screen (androidx.core's isAppearanceLightStatusBars / NavigationBars, on the platform's
 * insets controller).
 */
package unnamed

import android.view.Window
import android.view.WindowInsetsController

fun setSystemBarsLight(window: Window, lightStatusBars: Boolean, lightNavigationBars: Boolean) {
    val controller = window.insetsController ?: return
    val status = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    val navigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
    controller.setSystemBarsAppearance(if (lightStatusBars) status else 0, status)
    controller.setSystemBarsAppearance(if (lightNavigationBars) navigation else 0, navigation)
}
