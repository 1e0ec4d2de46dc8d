/*
 * The avatars notifications show, kept in memory by their mxc URL. load fetches one through the
 * session's client (a small thumbnail) before a notification is built, because building one can't
 * wait for the network; icon then hands out what load kept, or null for an avatar that was never
 * loaded or could not be fetched, so the notification goes without it.
 */
package com.raldevex.chatctrl.notify

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.core.graphics.drawable.IconCompat
import org.matrix.rustcomponents.sdk.MediaSource
import unnamed.MatrixSyncManager

object NotificationAvatars {
    /** Thumbnails are asked for at this size, in pixels: large enough for a notification's icon. */
    private const val SIZE = 96

    /** Bounded by count: a background pass preloads at most a few rooms, a push one sender. */
    private val cache = LruCache<String, Bitmap>(64)

    /** A null or already kept URL does nothing; a failed fetch is dropped and tried again next time. */
    suspend fun load(session: MatrixSyncManager, avatarUrl: String?) {
        if (avatarUrl.isNullOrEmpty() || cache.get(avatarUrl) != null) return
        runCatching {
            val bytes = MediaSource.fromUrl(avatarUrl).use {
                session.client.getMediaThumbnail(it, SIZE.toULong(), SIZE.toULong())
            }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { cache.put(avatarUrl, it) }
        }
    }

    fun icon(avatarUrl: String?): IconCompat? {
        if (avatarUrl.isNullOrEmpty()) return null
        return cache.get(avatarUrl)?.let { IconCompat.createWithBitmap(it) }
    }
}
