/*
 * Decides what a widget may do: the driver hands it the capabilities the widget asks for, and it
 * answers with those it grants (after asking the user, say, which is why the answer may take a
 * while).
 */
package org.matrix.rustcomponents.sdk

interface WidgetCapabilitiesProvider {
    suspend fun `acquireCapabilities`(`capabilities`: WidgetCapabilities): WidgetCapabilities

    companion object
}
