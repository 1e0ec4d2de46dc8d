/*
 * Whether the app may post notifications, and the ways to let it: hasPermission checks the
 * runtime permission (Android 13 and later) and that the user left the app's notifications on;
 * openSettings opens the app's notification settings, where the user turns them back on. The home
 * screen asks for the permission by itself only once; askedAutomatically and
 * markAskedAutomatically keep that in the "notification_access" preferences.
 */
package com.raldevex.chatctrl.notify

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

object NotificationAccess {
    private const val PREFS = "notification_access"
    private const val ASKED = "asked_automatically"

    fun hasPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return context.getSystemService(NotificationManager::class.java)?.areNotificationsEnabled() == true
    }

    fun askedAutomatically(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(ASKED, false)

    fun markAskedAutomatically(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(ASKED, true).apply()
    }

    fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
