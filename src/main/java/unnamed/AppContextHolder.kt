/*
 * The application context as the media and action code reads it: the one ChatCtrlApp keeps in
 * AppContext.
 */
package unnamed

import android.content.Context

object AppContextHolder {
    val context: Context
        get() = AppContext.context
}
