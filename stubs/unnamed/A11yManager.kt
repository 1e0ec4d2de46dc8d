/*
 * Part of the Compose stand-in (Compose UI's AccessibilityManager, served only by Google's
 * repository): what a snackbar's timeout (RoomInfoUpdateTask kind 19) asks how long a message
 * should stay up. On Android it is PlatformA11yManager, which asks the platform's
 * AccessibilityManager (manager) for the time its user needs. The stand-in's SnackbarHost has none
 * to give, so a snackbar's own duration counts.
 */
package unnamed

import android.view.accessibility.AccessibilityManager

interface A11yManager

class PlatformA11yManager(@JvmField val manager: AccessibilityManager) : A11yManager
