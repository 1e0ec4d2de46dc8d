/*
 * Stand-in for the ntfy app (package io.heckel.ntfy), the UnifiedPush distributor the app uses by
 * default, together with its server and that server's Matrix push gateway. install puts it on the
 * device: it becomes an installed package with a receiver for the UnifiedPush REGISTER action in
 * Robolectric's package manager (the host's; on a device the real app is there), and its receiver
 * answers REGISTER with NEW_ENDPOINT, an endpoint on its loopback server, and UNREGISTER with
 * UNREGISTERED. The server answers the gateway discovery GET on /_matrix/push/v1/notify with
 * {"unifiedpush":{"gateway":"matrix"}}, and a homeserver's POST of a push to that gateway is
 * handed, as ntfy hands it, to the app registered for the pushkey's endpoint: a MESSAGE broadcast
 * with the registration's token and the notification as its bytes. Pushkeys with no registration
 * are answered as rejected, so the homeserver drops their pushers.
 */
package io.heckel.ntfy

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

object Distributor {
    const val PACKAGE = "io.heckel.ntfy"
    private const val RECEIVER = "$PACKAGE.up.BroadcastReceiver"
    private const val REGISTER = "org.unifiedpush.android.distributor.REGISTER"
    private const val UNREGISTER = "org.unifiedpush.android.distributor.UNREGISTER"
    private const val NEW_ENDPOINT = "org.unifiedpush.android.connector.NEW_ENDPOINT"
    private const val UNREGISTERED = "org.unifiedpush.android.connector.UNREGISTERED"
    private const val MESSAGE = "org.unifiedpush.android.connector.MESSAGE"
    private const val GATEWAY = "/_matrix/push/v1/notify"

    /** One app's registration: where its messages go, under which token, and its endpoint's topic. */
    private class Registration(val app: String, val token: String, val topic: String)

    /** By topic, the last path segment of the endpoint (which is also the pusher's pushkey). */
    private val registrations = ConcurrentHashMap<String, Registration>()

    /** The application that messages are delivered in; each install (a new application) takes over. */
    @Volatile
    private var device: Context? = null

    private val server: HttpServer by lazy {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "ntfy").apply { isDaemon = true } }
            createContext(GATEWAY) { exchange -> exchange.use { gateway(it) } }
            start()
        }
    }

    private val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val token = intent.getStringExtra("token") ?: return
            when (intent.action) {
                REGISTER -> {
                    val app = intent.getStringExtra("application") ?: return
                    // A repeated registration keeps its endpoint, as the same token names the same subscription.
                    val registration = registrations.values.firstOrNull { it.app == app && it.token == token }
                        ?: Registration(app, token, "up" + UUID.randomUUID().toString().replace("-", "").take(12))
                            .also { registrations[it.topic] = it }
                    context.sendBroadcast(
                        Intent(NEW_ENDPOINT).setPackage(app).putExtra("token", token)
                            .putExtra("endpoint", "$baseUrl/${registration.topic}"),
                    )
                }
                UNREGISTER -> {
                    val gone = registrations.values.filter { it.token == token }
                    gone.forEach { registrations.remove(it.topic) }
                    gone.forEach { context.sendBroadcast(Intent(UNREGISTERED).setPackage(it.app).putExtra("token", token)) }
                }
            }
        }
    }

    /** Installs the app on the device of the given context; installing it again does nothing. */
    fun install(context: Context) {
        val app = context.applicationContext
        if (device === app) return
        device = app
        appear(app.packageManager)
        app.registerReceiver(receiver, IntentFilter(REGISTER).apply { addAction(UNREGISTER) }, Context.RECEIVER_EXPORTED)
    }

    /**
     * Makes the package known to the package manager, with the receiver that the UnifiedPush
     * queries look for. Under Robolectric that is its shadow's installPackage and addOrUpdateReceiver,
     * reached by name since the host is not a compile-time dependency of the app.
     */
    private fun appear(pm: PackageManager) {
        val shadow = Class.forName("org.robolectric.Shadows").getMethod("shadowOf", PackageManager::class.java).invoke(null, pm)
        val application = ApplicationInfo().apply {
            packageName = PACKAGE
            nonLocalizedLabel = "ntfy"
        }
        val receiverInfo = ActivityInfo().apply {
            packageName = PACKAGE
            name = RECEIVER
            exported = true
            applicationInfo = application
        }
        val info = PackageInfo().apply {
            packageName = PACKAGE
            applicationInfo = application
        }
        shadow.javaClass.getMethod("installPackage", PackageInfo::class.java).invoke(shadow, info)
        shadow.javaClass.getMethod("addOrUpdateReceiver", ActivityInfo::class.java).invoke(shadow, receiverInfo)
        shadow.javaClass.getMethod("addIntentFilterForReceiver", ComponentName::class.java, IntentFilter::class.java)
            .invoke(shadow, ComponentName(PACKAGE, RECEIVER), IntentFilter(REGISTER))
    }

    /**
     * The Matrix push gateway: GET is its discovery, POST a homeserver's notification, whose
     * devices name the endpoints (pushkeys) it is for.
     */
    private fun gateway(exchange: HttpExchange) {
        val answer = when (exchange.requestMethod) {
            "GET" -> JSONObject().put("unifiedpush", JSONObject().put("gateway", "matrix"))
            "POST" -> {
                val body = exchange.requestBody.readBytes()
                val devices = JSONObject(String(body, Charsets.UTF_8)).optJSONObject("notification")?.optJSONArray("devices") ?: JSONArray()
                val rejected = JSONArray()
                for (i in 0 until devices.length()) {
                    val pushkey = devices.optJSONObject(i)?.optString("pushkey") ?: continue
                    val registration = registrations[pushkey.substringAfterLast('/')]
                    val context = device
                    if (registration == null || context == null || !pushkey.startsWith(baseUrl)) {
                        rejected.put(pushkey)
                        continue
                    }
                    context.sendBroadcast(
                        Intent(MESSAGE).setPackage(registration.app).putExtra("token", registration.token)
                            .putExtra("bytesMessage", body).putExtra("id", UUID.randomUUID().toString()),
                    )
                }
                JSONObject().put("rejected", rejected)
            }
            else -> {
                exchange.sendResponseHeaders(405, -1)
                return
            }
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
