/*
 * Part of the Compose UI stand-in: the composition context a view holds for the compositions under
 * it (View.compositionContext in Compose UI), kept in the view's tag
 * androidx_compose_ui_view_composition_context. RoomInfoUpdateTask's last kind clears that tag once
 * the recomposer it held is shut down.
 */
package unnamed

import android.view.View
import com.raldevex.chatctrl.R

object ViewContexts {
    fun compositionContextOf(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}
