/*
 * Stand-in for Compose foundation: the renamed name of a selectable text registered with a
 * selection container (MultiWidgetSelectionDelegate): e gives its text, c lays it out (null while
 * it has no layout).
 */
package unnamed

class bx1(private val text: CharSequence, @JvmField val c: Function0<Any?>) {
    fun e(): CharSequence = text
}
