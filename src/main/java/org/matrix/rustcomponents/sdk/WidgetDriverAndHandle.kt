/*
 * A new widget driver and the handle through which the widget talks to it, made together for one
 * widget.
 */
package org.matrix.rustcomponents.sdk

data class WidgetDriverAndHandle (
    var `driver`: WidgetDriver,
    var `handle`: WidgetDriverHandle
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`driver`, this.`handle`)
    }

    companion object
}
