/*
 * A widget as the widget driver knows it: its id, whether it is set up only once its page says its
 * content has loaded, and the URL with the placeholders the client fills in.
 */
package org.matrix.rustcomponents.sdk

data class WidgetSettings (
    var `widgetId`: kotlin.String,
    var `initAfterContentLoad`: kotlin.Boolean,
    var `rawUrl`: kotlin.String
) {
    companion object
}
