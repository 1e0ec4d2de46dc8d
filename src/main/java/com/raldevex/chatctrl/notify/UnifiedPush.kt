/*
 * Registers this app for push delivery with a distributor app by sending UnifiedPush broadcasts,
 * and keeps the token and the chosen distributor in a private SharedPreferences file. register
 * creates the token once and reuses it until unregister or dropToken removes it, so repeated
 * registrations keep the same identity at the distributor. Every outbound call targets the package
 * returned by distributor, so setDistributor must run before register to change the target.
 * migrateFromLibrary writes a carried-over token into the same prefs, so a later register reuses
 * it.
 */
package com.raldevex.chatctrl.notify

import android.app.BroadcastOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.security.KeyStore
import java.util.UUID

// Drives the UnifiedPush protocol directly against a distributor app, ntfy by default.
object UnifiedPush {

    // UnifiedPush intent actions/extras received from the distributor.
    const val ACTION_NEW_ENDPOINT = "org.unifiedpush.android.connector.NEW_ENDPOINT"
    const val ACTION_REGISTRATION_FAILED = "org.unifiedpush.android.connector.REGISTRATION_FAILED"
    const val ACTION_UNREGISTERED = "org.unifiedpush.android.connector.UNREGISTERED"
    const val ACTION_MESSAGE = "org.unifiedpush.android.connector.MESSAGE"
    const val ACTION_TEMP_UNAVAILABLE = "org.unifiedpush.android.connector.TEMP_UNAVAILABLE"
    /**
     * The token key is shared by inbound and outbound intents, so a receiver can match a reply to
     * the token sent in REGISTER.
     */
    const val EXTRA_TOKEN = "token"
    const val EXTRA_ENDPOINT = "endpoint"
    const val EXTRA_MESSAGE = "message"
    const val EXTRA_BYTES_MESSAGE = "bytesMessage"
    const val EXTRA_ID = "id"
    const val EXTRA_REASON = "reason"

    // Outbound actions we send to the distributor.
    private const val ACTION_REGISTER = "org.unifiedpush.android.distributor.REGISTER"
    private const val ACTION_UNREGISTER = "org.unifiedpush.android.distributor.UNREGISTER"
    private const val ACTION_MESSAGE_ACK = "org.unifiedpush.android.distributor.MESSAGE_ACK"
    /**
     * Advertised in the features extra of REGISTER.
     */
    private const val FEATURE_BYTES_MESSAGE = "org.unifiedpush.android.distributor.feature.BYTES_MESSAGE"

    /**
     * The fallback distributor package; installedDistributors sorts it first and label names it
     * without a PackageManager lookup.
     */
    const val NTFY = "io.heckel.ntfy"
    const val NTFY_DOWNLOAD = "https://f-droid.org/packages/$NTFY/"

    /**
     * The name of this object's own prefs file, separate from the old connector file that
     * migrateFromLibrary reads and clears.
     */
    private const val PREFS = "unifiedpush"
    private const val KEY_TOKEN = "token"
    private const val KEY_DISTRIBUTOR = "distributor"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    // Send an Intent broadcast to a distributor: an immutable PendingIntent as "pi" identifies us,
    // and the broadcast shares our identity. Failures are ignored.
    private fun send(context: Context, intent: Intent) {
        // Request code 0 and a fixed action make every call resolve to the same PendingIntent, and
        // FLAG_IMMUTABLE keeps the receiver from filling in its contents.
        intent.putExtra(
            "pi",
            PendingIntent.getBroadcast(
                context,
                0,
                Intent("org.unifiedpush.dummy_app"),
                PendingIntent.FLAG_IMMUTABLE,
            ),
        )
        // runCatching swallows any exception from sendBroadcast, so callers such as register
        // return normally whether or not delivery happened.
        runCatching {
            context.sendBroadcast(
                intent,
                null,
                BroadcastOptions.makeBasic().setShareIdentityEnabled(true).toBundle(),
            )
        }
    }

    /**
     * Takes an explicit package instead of the current distributor, so migrateFromLibrary can
     * reach a distributor that is not selected here.
     */
    private fun sendUnregister(context: Context, distributor: String, token: String) {
        val intent = Intent(ACTION_UNREGISTER).apply {
            setPackage(distributor)
            putExtra(EXTRA_TOKEN, token)
        }
        send(context, intent)
    }

    /**
     * Missing and blank stored values both resolve to NTFY, so callers never receive a blank
     * package name.
     */
    fun distributor(context: Context): String =
        prefs(context).getString(KEY_DISTRIBUTOR, null).takeUnless { it.isNullOrBlank() } ?: NTFY

    fun setDistributor(context: Context, value: String) {
        // commit writes synchronously, so a register that follows already targets the new package.
        prefs(context).edit().putString(KEY_DISTRIBUTOR, value).commit()
    }

    /**
     * Null until register generates a token or migrateFromLibrary stores one.
     */
    fun token(context: Context): String? = prefs(context).getString(KEY_TOKEN, null)

    /**
     * Any exception from the lookup, including a missing package, yields false.
     */
    fun isInstalled(context: Context, pkg: String): Boolean = runCatching {
        context.packageManager.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(0))
        true
    }.getOrDefault(false)

    /**
     * Returns the package name itself when the lookup throws or yields a blank label.
     */
    fun label(context: Context, pkg: String = distributor(context)): String {
        if (pkg == NTFY) return "ntfy"
        return runCatching {
            val info = context.packageManager.getApplicationInfo(pkg, PackageManager.ApplicationInfoFlags.of(0))
            context.packageManager.getApplicationLabel(info).toString()
        }.getOrNull().takeUnless { it.isNullOrBlank() } ?: pkg
    }

    // Whether the currently selected distributor is installed and has a receiver for REGISTER.
    fun isPushAppInstalled(context: Context): Boolean = runCatching {
        // setPackage limits the query to the selected distributor, so an installed app without a
        // REGISTER receiver counts as absent.
        val intent = Intent(ACTION_REGISTER).setPackage(distributor(context))
        @Suppress("DEPRECATION")
        !context.packageManager.queryBroadcastReceivers(intent, 0).isNullOrEmpty()
    }.getOrDefault(false)

    /**
     * Pairs a package name with the text label() gives for it.
     */
    data class PushApp(val pkg: String, val label: String)

    // All installed apps that present themselves as a UnifiedPush distributor (declare a
    // receiver for the REGISTER action), excluding this app. ntfy first, then alphabetical.
    fun installedDistributors(context: Context): List<PushApp> = runCatching {
        val intent = Intent(ACTION_REGISTER)
        @Suppress("DEPRECATION")
        val receivers = context.packageManager.queryBroadcastReceivers(intent, 0)
        // mapNotNull drops receivers without activityInfo, and distinct collapses apps with
        // several receivers. compareByDescending puts true first, so NTFY leads. For example,
        // labels "b", NTFY and "A" sort to NTFY, "A", "b", because the lowercased labels are
        // compared.
        receivers
            .mapNotNull { it.activityInfo?.packageName }
            .distinct()
            .filter { it != context.packageName }
            .map { PushApp(it, label(context, it)) }
            .sortedWith(compareByDescending<PushApp> { it.pkg == NTFY }.thenBy { it.label.lowercase() })
    }.getOrDefault(emptyList())

    // Clear the locally held token only; no unregister broadcast is sent to the distributor.
    fun dropToken(context: Context) {
        prefs(context).edit().remove(KEY_TOKEN).commit()
    }

    fun register(context: Context, instance: String): Boolean {
        if (!isPushAppInstalled(context)) return false
        val p = prefs(context)
        // A stored token is reused. Only when none exists is a random UUID committed, and that
        // happens before the broadcast, so unregister later sends the same value.
        val token = p.getString(KEY_TOKEN, null) ?: UUID.randomUUID().toString().also {
            p.edit().putString(KEY_TOKEN, it).commit()
        }
        val intent = Intent(ACTION_REGISTER).apply {
            setPackage(distributor(context))
            putExtra(EXTRA_TOKEN, token)
            putExtra("features", arrayOf(FEATURE_BYTES_MESSAGE))
            putExtra("application", context.packageName)
            // The instance string given by the caller goes out as the message extra.
            putExtra("message", instance)
        }
        send(context, intent)
        // True only means a REGISTER broadcast was attempted; the distributor answers
        // asynchronously with one of the inbound actions.
        return true
    }

    fun unregister(context: Context) {
        val token = token(context)
        // The token is read before removal so it can still go into UNREGISTER. Local state is
        // cleared even when no broadcast is sent.
        prefs(context).edit().remove(KEY_TOKEN).commit()
        // Unregister at the distributor only if it's still reachable.
        if (token != null && isPushAppInstalled(context)) sendUnregister(context, distributor(context), token)
    }

    // Acknowledge a delivered message to the distributor; nothing is sent without a message id.
    fun ack(context: Context, token: String, id: String?) {
        // Null and empty ids both return early.
        if (id.isNullOrEmpty()) return
        runCatching {
            val intent = Intent(ACTION_MESSAGE_ACK).apply {
                setPackage(distributor(context))
                putExtra(EXTRA_TOKEN, token)
                putExtra(EXTRA_ID, id)
            }
            // Unlike send, this broadcast carries no pi extra and no identity-sharing options.
            context.sendBroadcast(intent)
        }
    }

    // One-time migration from the connector library's own preferences: an ntfy token is kept,
    // any other distributor is unregistered, then the old prefs and the "UnifiedPush" entry in the
    // AndroidKeyStore are removed. Returns the previously stored distributor, if any.
    fun migrateFromLibrary(context: Context): String? {
        val oldManager = context.getSharedPreferences("unifiedpush.connector", Context.MODE_PRIVATE)
        // The first call clears the old file, so later calls find it empty and return null.
        if (oldManager.all.isEmpty()) return null
        val oldToken = oldManager.getString("default/unifiedpush.connector", null)
        val oldDistributor = oldManager.getString("unifiedpush.distributor", null)
        // If either value is missing, nothing is kept or unregistered, but the old prefs are still
        // cleared below.
        if (oldToken != null && oldDistributor != null) {
            if (oldDistributor == NTFY) {
                // Storing the old token lets the next register reuse it, as long as distributor()
                // still resolves to NTFY.
                prefs(context).edit().putString(KEY_TOKEN, oldToken).commit()
            } else {
                sendUnregister(context, oldDistributor, oldToken)
            }
        }
        oldManager.edit().clear().commit()
        // Failures to load the key store or delete the entry are ignored, so the old distributor
        // is still returned.
        runCatching {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.deleteEntry("UnifiedPush")
        }
        return oldDistributor
    }
}
