/*
 * Stand-in for the device's Android Keystore: the "AndroidKeyStore" security provider, which
 * Android installs and a JVM lacks. Its KeyStore holds the device's keys for the life of the
 * process, in memory (a PKCS12 store that is never written out), the same entries for every
 * instance, as the device has one keystore; like the device's, it is opened with load(null) and
 * is never stored to or loaded from a stream. Its AES key generator makes a key under the alias
 * its KeyGenParameterSpec names and keeps it there (the fingerprint unlock's key). Whoever stands
 * in for the device installs it (the start command, and the tests that set an app lock up).
 */
package device

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.SecureRandom
import java.security.spec.AlgorithmParameterSpec
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

object Keystore {
    private val keys: KeyStore = KeyStore.getInstance("PKCS12").apply { load(null, null) }

    @JvmStatic
    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "the device's keystore") {
                init {
                    put("KeyStore.AndroidKeyStore", Spi::class.java.name)
                    put("KeyGenerator.AES", AesGenerator::class.java.name)
                }
            })
        }
    }

    class Spi : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {
            require(stream == null) { "the device's keystore is not loaded from a stream" }
        }

        override fun engineStore(stream: OutputStream?, password: CharArray?) =
            throw UnsupportedOperationException("the device's keystore is not stored to a stream")

        override fun engineGetKey(alias: String?, password: CharArray?): Key? = keys.getKey(alias, password)
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = keys.getCertificateChain(alias)
        override fun engineGetCertificate(alias: String?): Certificate? = keys.getCertificate(alias)
        override fun engineGetCreationDate(alias: String?): Date? = keys.getCreationDate(alias)
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) =
            keys.setKeyEntry(alias, key, password, chain)
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = keys.setKeyEntry(alias, key, chain)
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = keys.setCertificateEntry(alias, cert)
        override fun engineDeleteEntry(alias: String?) = keys.deleteEntry(alias)
        override fun engineAliases(): Enumeration<String> = keys.aliases()
        override fun engineContainsAlias(alias: String?): Boolean = keys.containsAlias(alias)
        override fun engineSize(): Int = keys.size()
        override fun engineIsKeyEntry(alias: String?): Boolean = keys.isKeyEntry(alias)
        override fun engineIsCertificateEntry(alias: String?): Boolean = keys.isCertificateEntry(alias)
        override fun engineGetCertificateAlias(cert: Certificate?): String? = keys.getCertificateAlias(cert)
    }

    /** AES keys as the device's keystore makes them: kept under the spec's alias once made. */
    class AesGenerator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw java.security.InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed")
        }

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")

        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")

        override fun engineGenerateKey(): SecretKey {
            val key = KeyGenerator.getInstance("AES").apply { init(spec.keySize) }.generateKey()
            keys.setKeyEntry(spec.keystoreAlias, key, null, null)
            return key
        }
    }
}
