/*
 * What a call widget needs before it can start at all: the Element Call page, the widget id, the
 * URL its messages go to, font settings, the encryption system, and the analytics, rageshake and
 * crash reporting endpoints of an embedded Element Call. All but the page, the id and the
 * encryption are optional.
 */
package uniffi.matrix_sdk

data class VirtualElementCallWidgetProperties (
    var `elementCallUrl`: kotlin.String,
    var `widgetId`: kotlin.String,
    var `parentUrl`: kotlin.String?,
    var `fontScale`: kotlin.Double?,
    var `font`: kotlin.String?,
    var `encryption`: EncryptionSystem,
    var `posthogUserId`: kotlin.String?,
    var `posthogApiHost`: kotlin.String?,
    var `posthogApiKey`: kotlin.String?,
    var `rageshakeSubmitUrl`: kotlin.String?,
    var `sentryDsn`: kotlin.String?,
    var `sentryEnvironment`: kotlin.String?
) {
    companion object
}
