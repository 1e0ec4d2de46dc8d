/*
 * A string resource formatted with the first count of the given arguments, under the name the room
 * actions call it by (see StringResources.getString, which the other names of this call reach).
 */
package unnamed

import android.content.Context

fun formatStringResource(args: Array<Any>, count: Int, context: Context, resId: Int): String =
    StringResources.getString(args, count, context, resId)
