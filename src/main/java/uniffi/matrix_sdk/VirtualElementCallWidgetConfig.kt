/*
 * How the call widget behaves, each setting optional so that Element Call's defaults for the
 * intent apply when it is left out: the intent, skipping the lobby, the header, preloading, the
 * open-in-app prompt, confinement to the room, the screen sharing button, and whether the system
 * controls the audio devices.
 */
package uniffi.matrix_sdk

data class VirtualElementCallWidgetConfig (
    var `intent`: Intent?,
    var `skipLobby`: kotlin.Boolean?,
    var `header`: HeaderStyle?,
    var `hideHeader`: kotlin.Boolean?,
    var `preload`: kotlin.Boolean?,
    var `appPrompt`: kotlin.Boolean?,
    var `confineToRoom`: kotlin.Boolean?,
    var `hideScreensharing`: kotlin.Boolean?,
    var `controlledAudioDevices`: kotlin.Boolean?
) {
    companion object
}
