/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): a client's media store,
 * the content of each mxc URI it downloaded, which never changes. A client built with session
 * paths keeps it where the SDK keeps its stores: the contents in files of the cache folder, and,
 * when the builder was given a store passphrase, each file sealed with AES-GCM under a key drawn
 * from the passphrase (PBKDF2) with a salt kept in the data folder. A file that does not open
 * with the key, written under another passphrase, is a miss, and the content is downloaded again.
 * A client built without session paths keeps its media in memory, as the SDK's in-memory stores
 * do (a passphrase then has nothing to encrypt).
 */
package org.matrix.rustcomponents.sdk

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

internal abstract class NativeMediaStore {
    /** The content kept for an mxc URI, or null when there is none. */
    abstract fun get(mxcUri: String): ByteArray?

    abstract fun put(mxcUri: String, content: ByteArray)

    private class InMemory : NativeMediaStore() {
        private val contents = ConcurrentHashMap<String, ByteArray>()

        override fun get(mxcUri: String): ByteArray? = contents[mxcUri]

        override fun put(mxcUri: String, content: ByteArray) {
            contents[mxcUri] = content
        }
    }

    private class InFolders(dataDir: File, cacheDir: File, passphrase: String?) : NativeMediaStore() {
        private val mediaDir = File(cacheDir, "media")
        private val key: SecretKey?

        init {
            dataDir.mkdirs()
            mediaDir.mkdirs()
            key = passphrase?.let { derive(it, salt(File(dataDir, "store.salt"))) }
        }

        override fun get(mxcUri: String): ByteArray? {
            val stored = try {
                fileOf(mxcUri).readBytes()
            } catch (e: IOException) {
                return null
            }
            val k = key ?: return stored
            if (stored.size < IV_BYTES) return null
            return try {
                cipher(Cipher.DECRYPT_MODE, k, stored.copyOf(IV_BYTES)).doFinal(stored, IV_BYTES, stored.size - IV_BYTES)
            } catch (e: GeneralSecurityException) {
                null
            }
        }

        override fun put(mxcUri: String, content: ByteArray) {
            val stored = key?.let { k ->
                val iv = ByteArray(IV_BYTES).also { random.nextBytes(it) }
                iv + cipher(Cipher.ENCRYPT_MODE, k, iv).doFinal(content)
            } ?: content
            // Written whole beside its place and moved there, so that no reader sees half of it.
            val part = File.createTempFile("media", ".part", mediaDir)
            part.writeBytes(stored)
            Files.move(part.toPath(), fileOf(mxcUri).toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        }

        // Sealed and plain contents have names of their own, so that neither is read as the other.
        private fun fileOf(mxcUri: String): File {
            val digest = MessageDigest.getInstance("SHA-256").digest(mxcUri.toByteArray())
            return File(mediaDir, digest.joinToString("") { "%02x".format(it) } + if (key != null) ".sealed" else "")
        }

        private fun cipher(mode: Int, key: SecretKey, iv: ByteArray): Cipher =
            Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, key, GCMParameterSpec(128, iv)) }

        // The store's salt, made with the store and kept for as long as its data folder.
        private fun salt(file: File): ByteArray = synchronized(NativeMediaStore) {
            file.takeIf { it.length() == SALT_BYTES.toLong() }?.readBytes()
                ?: ByteArray(SALT_BYTES).also { random.nextBytes(it); file.writeBytes(it) }
        }

        private fun derive(passphrase: String, salt: ByteArray): SecretKey {
            val spec = PBEKeySpec(passphrase.toCharArray(), salt, 100_000, 256)
            return SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, "AES")
        }
    }

    companion object {
        private const val IV_BYTES = 12
        private const val SALT_BYTES = 16
        private val random = SecureRandom()

        fun inMemory(): NativeMediaStore = InMemory()

        fun inFolders(dataDir: File, cacheDir: File, passphrase: String?): NativeMediaStore = InFolders(dataDir, cacheDir, passphrase)
    }
}
