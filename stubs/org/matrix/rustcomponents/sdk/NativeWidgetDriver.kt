/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * widget driver and of its handle. The handle takes the widget's messages (widget API JSON) into
 * the driver's inbox, which waits until the driver runs. Running, the driver works through them
 * for one room: the capabilities the widget asks for (MSC2762 capability names, sent as a
 * capabilities request or as the answer to one) go to the capabilities provider, and what it grants
 * is what the widget may then do; the widget's events and state events go to the room through the
 * homeserver, at once or, for delayed events (MSC4157), when their delay runs out unless the
 * widget restarts, cancels or sends them first. Only the messages of the driver's widget (by the
 * widget id of its settings) count. Each request of the widget is answered, as the widget API
 * answers: the request comes back with a response (the capabilities granted, or an empty one),
 * through the outbox the handle's recv reads. The run ends when the widget closes or the run is
 * dropped, and the handle then takes and gives no more messages.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import uniffi.matrix_sdk.UniffiForeignFutureDroppedCallbackStruct

internal class NativeWidgetDriver(val settings: WidgetSettings) {
    /** The widget's messages, kept until the driver runs; closed once the run is over. */
    val inbox = Channel<String>(Channel.UNLIMITED)

    /** The driver's answers for the widget, kept until the handle's recv takes them; closed with the run. */
    val outbox = Channel<String>(Channel.UNLIMITED)

    private var granted = WidgetCapabilities(emptyList(), emptyList(), false, false, false)

    private class Delayed(val client: NativeClient, val delayMs: Long, val send: () -> Unit) {
        var timer: Job? = null
    }

    private val delayed = ConcurrentHashMap<String, Delayed>()

    /** Works through the widget's messages for [room] until the widget closes; [provider] is the provider's handle. */
    suspend fun run(room: NativeRoom, provider: Long) {
        val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider>("widgetcapabilitiesprovider")
        try {
            for (text in inbox) {
                val message = try {
                    JSONObject(text)
                } catch (e: JSONException) {
                    continue
                }
                if (!handle(room, message) { acquire(vtable, provider, it) }) break
            }
        } finally {
            inbox.close()
            outbox.close()
            delayed.values.forEach { it.timer?.cancel() }
            vtable.uniffiFree!!.callback(provider)
        }
    }

    /** Does what one message asks; false when the widget closes. */
    private suspend fun handle(room: NativeRoom, message: JSONObject, acquire: suspend (WidgetCapabilities) -> WidgetCapabilities): Boolean {
        // Messages name the widget they are of; another widget's are not this driver's to act on.
        if (message.optString("widgetId") != settings.widgetId) return true
        val action = message.optString("action")
        val api = message.optString("api")
        val data = message.optJSONObject("data") ?: JSONObject()
        // The widget's answer to the driver's capabilities request names what it wants.
        if (api == "toWidget" && action == "capabilities") {
            message.optJSONObject("response")?.optJSONArray("capabilities")?.let { granted = acquire(capabilitiesOf(it)) }
            return true
        }
        if (api != "fromWidget" || message.has("response")) return true
        val response = JSONObject()
        when (action) {
            "org.matrix.msc2974.request_capabilities" -> data.optJSONArray("capabilities")?.let {
                granted = acquire(capabilitiesOf(it))
                response.put("capabilities", grantedNames(it))
            }
            "send_event" -> sendEvent(room, data)
            "org.matrix.msc4157.update_delayed_event" -> if (granted.updateDelayedEvent) updateDelayed(data)
        }
        outbox.trySend(JSONObject(message.toString()).put("response", response).toString())
        return action != "io.element.close"
    }

    /** Those of the asked capabilities that were granted. */
    private fun grantedNames(asked: JSONArray): JSONArray {
        val names = JSONArray()
        for (i in 0 until asked.length()) {
            val one = capabilitiesOf(JSONArray().put(asked.optString(i)))
            if (granted.read.containsAll(one.read) && granted.send.containsAll(one.send) &&
                (!one.requiresClient || granted.requiresClient) && (!one.updateDelayedEvent || granted.updateDelayedEvent) &&
                (!one.sendDelayedEvent || granted.sendDelayedEvent)
            ) {
                names.put(asked.optString(i))
            }
        }
        return names
    }

    private fun sendEvent(room: NativeRoom, data: JSONObject) {
        val type = data.optString("type")
        val stateKey = if (data.has("state_key")) data.optString("state_key") else null
        val content = data.optJSONObject("content") ?: JSONObject()
        if (data.optString("room_id", room.roomId) != room.roomId || !maySend(type, stateKey, content)) return
        val client = room.client
        val send = {
            try {
                if (stateKey != null) {
                    client.homeserver.rooms.sendStateEvent(client.accessToken, room.roomId, type, stateKey, content)
                } else {
                    client.homeserver.rooms.sendEvent(client.accessToken, room.roomId, type, content)
                }
            } catch (e: MatrixException) {
                // The room refused it (power levels, membership): the widget's event is not sent.
            }
            Unit
        }
        if (!data.has("delay")) {
            send()
            return
        }
        if (!granted.sendDelayedEvent) return
        val d = Delayed(client, data.optLong("delay"), send)
        val id = client.homeserver.randomString(16)
        delayed[id] = d
        schedule(id, d)
    }

    private fun schedule(id: String, d: Delayed) {
        d.timer = d.client.scope.launch {
            delay(d.delayMs)
            if (delayed.remove(id) != null) d.send()
        }
    }

    private fun updateDelayed(data: JSONObject) {
        val id = data.optString("delay_id")
        val d = delayed[id] ?: return
        when (data.optString("action")) {
            "cancel" -> delayed.remove(id)?.timer?.cancel()
            "restart" -> {
                d.timer?.cancel()
                schedule(id, d)
            }
            "send" -> delayed.remove(id)?.let {
                it.timer?.cancel()
                it.send()
            }
        }
    }

    private fun maySend(type: String, stateKey: String?, content: JSONObject): Boolean = granted.send.any { f ->
        when (f) {
            is WidgetEventFilter.MessageLikeWithType -> stateKey == null && f.eventType == type
            is WidgetEventFilter.RoomMessageWithMsgtype -> stateKey == null && type == "m.room.message" && content.optString("msgtype") == f.msgtype
            is WidgetEventFilter.StateWithType -> stateKey != null && f.eventType == type
            is WidgetEventFilter.StateWithTypeAndStateKey -> stateKey != null && f.eventType == type && f.stateKey == stateKey
            is WidgetEventFilter.ToDevice -> false
        }
    }

    /**
     * Asks the provider, through its vtable, which of the capabilities it grants; the provider
     * answers through the completion it is handed, as an async callback method does. A provider
     * that fails grants none.
     */
    private suspend fun acquire(vtable: UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider, provider: Long, asked: WidgetCapabilities): WidgetCapabilities {
        val answer = CompletableDeferred<WidgetCapabilities>()
        val complete = object : UniffiForeignFutureCompleteRustBuffer {
            override fun callback(callbackData: Long, result: UniffiForeignFutureResultRustBuffer.UniffiByValue) {
                answer.complete(
                    if (result.callStatus.code == UNIFFI_CALL_SUCCESS) FfiConverterTypeWidgetCapabilities.lift(result.returnValue) else NONE,
                )
            }
        }
        val dropped = UniffiForeignFutureDroppedCallbackStruct()
        vtable.acquireCapabilities!!.callback(provider, FfiConverterTypeWidgetCapabilities.lower(asked), complete, 0L, dropped)
        try {
            return answer.await()
        } finally {
            dropped.free?.callback(dropped.handle)
        }
    }

    companion object {
        private val NONE = WidgetCapabilities(emptyList(), emptyList(), false, false, false)

        /** The capabilities named by MSC2762 and its successors, as the bindings' record holds them. */
        fun capabilitiesOf(names: JSONArray): WidgetCapabilities {
            val read = ArrayList<WidgetEventFilter>()
            val send = ArrayList<WidgetEventFilter>()
            var requiresClient = false
            var updateDelayed = false
            var sendDelayed = false
            for (i in 0 until names.length()) {
                val name = names.optString(i)
                val (base, arg) = name.substringBefore(':') to name.substringAfter(':', "")
                when (base) {
                    "io.element.requires_client" -> requiresClient = true
                    "org.matrix.msc4157.update_delayed_event" -> updateDelayed = true
                    "org.matrix.msc4157.send.delayed_event" -> sendDelayed = true
                    "org.matrix.msc2762.receive.event" -> read.add(eventFilter(arg))
                    "org.matrix.msc2762.send.event" -> send.add(eventFilter(arg))
                    "org.matrix.msc2762.receive.state_event" -> read.add(stateFilter(arg))
                    "org.matrix.msc2762.send.state_event" -> send.add(stateFilter(arg))
                    "org.matrix.msc3819.receive.to_device" -> read.add(WidgetEventFilter.ToDevice(arg))
                    "org.matrix.msc3819.send.to_device" -> send.add(WidgetEventFilter.ToDevice(arg))
                }
            }
            return WidgetCapabilities(read, send, requiresClient, updateDelayed, sendDelayed)
        }

        private fun eventFilter(arg: String): WidgetEventFilter =
            if (arg.startsWith("m.room.message#")) WidgetEventFilter.RoomMessageWithMsgtype(arg.substringAfter('#'))
            else WidgetEventFilter.MessageLikeWithType(arg)

        private fun stateFilter(arg: String): WidgetEventFilter =
            if ('#' in arg) WidgetEventFilter.StateWithTypeAndStateKey(arg.substringBefore('#'), arg.substringAfter('#'))
            else WidgetEventFilter.StateWithType(arg)
    }
}
