/*
 * The system's battery limits as they touch notifications: the app's own battery-optimisation
 * request and App info screen, the same screens for the ntfy distributor (which must stay awake to
 * deliver pushes), and whether the phone's maker is known to stop apps in the background on top of
 * Android's own limits. Each screen is opened as a new task from whatever context the settings
 * rows hand over; a screen the device does not offer is logged and skipped, so a tap never crashes
 * the settings. dismissBanner remembers in the "battery" preferences that the user has put the
 * home list's battery banner away.
 */
package com.raldevex.chatctrl.notify

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import java.util.Locale

object Battery {

    private const val TAG = "Battery"
    private const val NTFY_PACKAGE = "io.heckel.ntfy"
    private const val PREFS = "battery"
    private const val KEY_BANNER_DISMISSED = "banner_dismissed"

    // Makers whose own task killers stop background apps beyond Android's battery optimisation.
    private val VENDORS_WITH_LIMITS = setOf(
        "xiaomi", "redmi", "poco", "huawei", "honor", "oppo", "realme", "oneplus", "vivo", "iqoo",
        "samsung", "meizu", "asus", "nokia", "hmd global", "tecno", "infinix", "itel", "lenovo",
        "motorola", "sony", "letv", "leeco", "zte", "nubia", "wiko", "blackview", "ulefone",
    )

    /** True when the phone's maker is one of those known to add its own background limits. */
    val hasVendorLimits: Boolean
        get() = Build.MANUFACTURER.orEmpty().trim().lowercase(Locale.ROOT) in VENDORS_WITH_LIMITS

    fun dismissBanner(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_BANNER_DISMISSED, true).apply()
    }

    /** Asks the system to leave this app out of battery optimisation. */
    fun requestUnrestricted(context: Context) {
        open(context, Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri(context.packageName)))
    }

    fun openAppInfo(context: Context) {
        open(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context.packageName)))
    }

    /** ntfy's App info, where its battery use can be set to unrestricted. */
    fun openNtfyAppInfo(context: Context) {
        open(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(NTFY_PACKAGE)))
    }

    /** Starts ntfy itself; when it has no launcher entry (not installed), its App info instead. */
    fun openNtfy(context: Context) {
        val launch = context.packageManager.getLaunchIntentForPackage(NTFY_PACKAGE)
        if (launch == null) {
            openNtfyAppInfo(context)
            return
        }
        open(context, launch)
    }

    private fun packageUri(packageName: String): Uri = Uri.parse("package:$packageName")

    private fun open(context: Context, intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Log.w(TAG, "cannot open ${intent.action}", e)
        }
    }
}
