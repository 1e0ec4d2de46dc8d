/*
 * Part of the stand-in for the Matrix homeserver that the Matrix Rust SDK's native library would
 * talk to. This file holds the encryption state the app shows: each device's Ed25519 key, each
 * account's cross-signing identity (made with its first device) and which devices it signed,
 * the users an account has verified, SAS verification between two devices or two users (request,
 * accept, start, an emoji list derived from an X25519 shared secret, confirmation on both sides),
 * recovery (a recovery key that unlocks the account's secrets on another device, the key backup
 * that comes with it, or a key backup alone), dehydrated devices, the import of secrets exported by
 * another device, and the reset of the identity behind authentication. Every change reaches
 * the devices through sync: to-device events for verification, account data and changed device
 * lists for the rest.
 */
package org.matrix.rustcomponents.sdk.server

import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Base64
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

enum class RecoveryStatus { DISABLED, ENABLED, INCOMPLETE }

/** What a device's encryption shows: whether it is verified, recovery on it, and key backup. */
class DeviceCryptoState(val verified: Boolean, val recovery: RecoveryStatus, val backupEnabled: Boolean)

class UserIdentity(val userId: String, val masterKey: String, val verified: Boolean)

/** A new recovery key, and how many room keys went into the backup with it. */
class RecoveryKey(val key: String, val roomKeys: Int)

/** How to authorise an identity reset: the interactive-auth session (password), or the account page to approve it on (OAuth). */
class IdentityReset(val uiaSession: String?, val approvalUrl: String?)

class SasEmoji(val symbol: String, val description: String)

enum class VerificationStatus { REQUESTED, READY, STARTED, DONE, CANCELLED }

/** A verification flow as it stands. toDevice is the device that accepted it, once one has. */
class Verification(
    val flowId: String,
    val fromUser: String,
    val fromDevice: String,
    val fromDeviceName: String?,
    val toUser: String,
    val toDevice: String?,
    val status: VerificationStatus,
    val emojis: List<SasEmoji>,
    val confirmedBy: Set<String>,
    /** m.user, m.mismatched_sas, m.accepted (another device took it) ... once cancelled. */
    val cancelCode: String?,
)

internal class Recovery(val keyHash: ByteArray, val passphraseHash: ByteArray?, val backupVersion: Int)

class Crypto internal constructor(private val hs: Homeserver) {
    private val flows = HashMap<String, Flow>()
    private var backupVersions = 0
    /** Key backups made without recovery, by user: their version. */
    private val backups = HashMap<String, Int>()
    /** Each user's dehydrated device, by user: its device id. */
    private val dehydrated = HashMap<String, String>()

    private class Flow(val id: String, val from: Device, val toUser: String, val targets: List<Device>) {
        var to: Device? = null
        var status = VerificationStatus.REQUESTED
        var emojis: List<SasEmoji> = emptyList()
        val confirmed = HashSet<String>()
        var cancelCode: String? = null
    }

    /** A device's keys; the account's first device makes its cross-signing identity and holds its secrets. */
    internal fun onNewDevice(device: Device) {
        device.identityKey = b64(rawKey(ed25519().public))
        device.curveKey = b64(rawKey(x25519().public))
        val account = device.account
        if (account.masterKey == null) {
            account.masterKey = b64(rawKey(ed25519().public))
            device.crossSigned = true
            device.hasSecrets = true
        }
        hs.sync.deviceListChanged(account.userId)
    }

    fun ed25519Key(accessToken: String): String = hs.locked { hs.accounts.device(accessToken).identityKey }

    fun curve25519Key(accessToken: String): String = hs.locked { hs.accounts.device(accessToken).curveKey }

    fun deviceState(accessToken: String): DeviceCryptoState = hs.locked {
        val device = hs.accounts.device(accessToken)
        val recovery = when {
            device.account.recovery == null -> RecoveryStatus.DISABLED
            device.hasSecrets -> RecoveryStatus.ENABLED
            else -> RecoveryStatus.INCOMPLETE
        }
        DeviceCryptoState(device.crossSigned, recovery, hasBackup(device.account) && device.hasSecrets)
    }

    private fun hasBackup(account: Account) = account.recovery != null || account.userId in backups

    /** Whether the account has a key backup on the server, whether or not this device can use it. */
    fun backupExists(accessToken: String): Boolean = hs.locked { hasBackup(hs.accounts.device(accessToken).account) }

    /** Makes a key backup, without recovery, from a device that holds the secrets; nothing when one exists. */
    fun enableBackup(accessToken: String) = hs.locked {
        val device = hs.accounts.device(accessToken)
        if (!device.hasSecrets) throw MatrixException.forbidden("This session is not verified, so it cannot back up keys")
        val account = device.account
        if (hasBackup(account)) return@locked
        backups[account.userId] = ++backupVersions
        hs.accounts.putAccountData(account, "m.megolm_backup.v1", JSONObject().put("version", backupVersions.toString()))
    }

    /**
     * Turns recovery off: the recovery key, the secret storage and the key backup are gone for
     * every device; the devices keep the secrets they hold.
     */
    fun disableRecovery(accessToken: String) = hs.locked {
        val account = hs.accounts.device(accessToken).account
        account.recovery = null
        backups.remove(account.userId)
        hs.accounts.putAccountData(account, "m.secret_storage.default_key", JSONObject())
        hs.accounts.putAccountData(account, "m.megolm_backup.v1", JSONObject())
    }

    /** Uploads a dehydrated device for the account, replacing any earlier one; returns its id. */
    fun createDehydratedDevice(accessToken: String): String = hs.locked {
        val device = hs.accounts.device(accessToken)
        if (!device.hasSecrets) throw MatrixException.forbidden("This session is not verified, so it cannot make a dehydrated device")
        hs.randomString(10, "ABCDEFGHIJKLMNOPQRSTUVWXYZ").also {
            dehydrated[device.userId] = it
            hs.sync.deviceListChanged(device.userId)
        }
    }

    fun deleteDehydratedDevice(accessToken: String) = hs.locked {
        val userId = hs.accounts.device(accessToken).userId
        if (dehydrated.remove(userId) == null) throw MatrixException.notFound("There is no dehydrated device")
        hs.sync.deviceListChanged(userId)
    }

    /** Whether this session is the account's dehydrated device. */
    fun isDehydrated(accessToken: String): Boolean = hs.locked {
        val device = hs.accounts.device(accessToken)
        dehydrated[device.userId] == device.deviceId
    }

    /**
     * Takes the secrets another device of the account exported (a secrets bundle, whose
     * cross_signing.master_key names the account's identity): this device then holds them and is
     * verified.
     */
    fun importSecrets(accessToken: String, bundle: JSONObject) = hs.locked {
        val device = hs.accounts.device(accessToken)
        val master = bundle.optJSONObject("cross_signing")?.optString("master_key")
        if (master.isNullOrEmpty() || master != device.account.masterKey) {
            throw MatrixException.badRequest("The secrets bundle is not of this account's identity")
        }
        device.hasSecrets = true
        device.crossSigned = true
        hs.sync.deviceListChanged(device.userId)
    }

    /** Whether another device of the caller's account is verified, so that this one can verify against it. */
    fun hasDevicesToVerifyAgainst(accessToken: String): Boolean = hs.locked {
        val device = hs.accounts.device(accessToken)
        device.account.devices.values.any { it != device && it.crossSigned }
    }

    /**
     * A user's identity as the caller sees it; verified for the caller's own when this device is,
     * for others when the caller verified that key. With knownOnly, only identities a client
     * already tracks: its own, and those of users it shares a joined room with.
     */
    fun userIdentity(accessToken: String, userId: String, knownOnly: Boolean = false): UserIdentity? = hs.locked {
        val device = hs.accounts.device(accessToken)
        if (knownOnly && userId != device.userId &&
            hs.rooms.all.none { it.membership(userId) == "join" && it.membership(device.userId) == "join" }
        ) {
            return@locked null
        }
        val key = hs.accounts.account(userId)?.masterKey ?: return@locked null
        val verified = if (userId == device.userId) device.crossSigned else device.account.verifiedIdentities[userId] == key
        UserIdentity(userId, key, verified)
    }

    /**
     * Sets up recovery from a device that holds the secrets: a new recovery key (and the
     * passphrase, if given, that also opens it), with a new key backup. The account's other
     * devices are then incomplete until they recover or are verified.
     */
    fun enableRecovery(accessToken: String, passphrase: String?): RecoveryKey = hs.locked {
        val device = hs.accounts.device(accessToken)
        if (!device.hasSecrets) throw MatrixException.forbidden("This session is not verified, so it cannot set up recovery")
        val secret = ByteArray(32).also { hs.random.nextBytes(it) }
        val account = device.account
        account.recovery = Recovery(sha256(secret), passphrase?.let { sha256(it.toByteArray()) }, ++backupVersions)
        backups.remove(account.userId)
        hs.accounts.putAccountData(account, "m.secret_storage.default_key", JSONObject().put("key", hs.randomString(16)))
        hs.accounts.putAccountData(account, "m.megolm_backup.v1", JSONObject().put("version", backupVersions.toString()))
        val roomKeys = hs.rooms.all.count { it.encrypted && it.membership(account.userId) == "join" }
        RecoveryKey(encodeRecoveryKey(secret), roomKeys)
    }

    /** Opens the account's secrets on this device with the recovery key or passphrase: the device becomes verified. */
    fun recover(accessToken: String, recoveryKeyOrPassphrase: String) = hs.locked {
        val device = hs.accounts.device(accessToken)
        val recovery = device.account.recovery ?: throw MatrixException.notFound("Recovery is not set up for this account")
        val key = decodeRecoveryKey(recoveryKeyOrPassphrase)
        val matches = (key != null && MessageDigest.isEqual(sha256(key), recovery.keyHash)) ||
            (recovery.passphraseHash != null && MessageDigest.isEqual(sha256(recoveryKeyOrPassphrase.toByteArray()), recovery.passphraseHash))
        if (!matches) throw MatrixException.forbidden("The recovery key or passphrase is incorrect")
        device.hasSecrets = true
        device.crossSigned = true
        hs.sync.deviceListChanged(device.userId)
    }

    /** Begins an identity reset: password accounts answer a UIA challenge, OAuth ones approve it on the account page. */
    fun startIdentityReset(accessToken: String): IdentityReset = hs.locked {
        val device = hs.accounts.device(accessToken)
        if (device.kind == LoginKind.OAUTH) {
            IdentityReset(null, hs.accounts.accountManagementUrl(accessToken, "org.matrix.cross_signing_reset", null))
        } else {
            IdentityReset(hs.accounts.uiaSession(device.account), null)
        }
    }

    /**
     * Resets the identity: with the password (and the session from startIdentityReset, and the
     * user it names, if given), or,
     * for OAuth sessions, after the reset was approved on the account page. The account gets a
     * new identity held by this device alone; its other devices are unverified, recovery and
     * backup are gone, and other users' verification of the old identity no longer holds.
     */
    fun finishIdentityReset(accessToken: String, uiaSession: String?, password: String?, user: String? = null) = hs.locked {
        val device = hs.accounts.device(accessToken)
        val account = device.account
        if (device.kind == LoginKind.OAUTH) {
            if (account.resetApprovedUntil < hs.now()) throw MatrixException.forbidden("The reset was not approved on the account page")
            account.resetApprovedUntil = 0
        } else {
            val auth = JSONObject().put("type", "m.login.password").put("session", uiaSession ?: "").put("password", password ?: "")
            if (!user.isNullOrEmpty()) auth.put("identifier", JSONObject().put("type", "m.id.user").put("user", user))
            hs.accounts.userInteractiveAuth(account, auth)
        }
        account.masterKey = b64(rawKey(ed25519().public))
        account.recovery = null
        backups.remove(account.userId)
        for (d in account.devices.values) {
            d.crossSigned = d == device
            d.hasSecrets = d == device
        }
        hs.accounts.putAccountData(account, "m.secret_storage.default_key", JSONObject())
        hs.accounts.putAccountData(account, "m.megolm_backup.v1", JSONObject())
        hs.sync.deviceListChanged(account.userId)
    }

    /**
     * Asks to verify: with userId null, this device against the account's other devices; else
     * against another user's devices. Each target device gets m.key.verification.request.
     */
    fun requestVerification(accessToken: String, userId: String? = null): Verification = hs.locked {
        val device = hs.accounts.device(accessToken)
        val toUser = userId ?: device.userId
        val account = hs.accounts.account(toUser) ?: throw MatrixException.notFound("Unknown user $toUser")
        val targets = account.devices.values.filter { it != device }
        if (targets.isEmpty()) throw MatrixException.notFound("There is no other session to verify with")
        val flow = Flow(hs.randomString(24), device, toUser, targets)
        flows[flow.id] = flow
        for (t in targets) notify(t, device, "request", flow, JSONObject().put("methods", org.json.JSONArray().put("m.sas.v1")))
        snapshot(flow)
    }

    fun verification(accessToken: String, flowId: String): Verification = hs.locked {
        hs.accounts.device(accessToken)
        snapshot(flow(flowId))
    }

    /** One of the requested devices accepts; the others are told another device took it. */
    fun acceptVerification(accessToken: String, flowId: String): Verification = hs.locked {
        val device = hs.accounts.device(accessToken)
        val flow = flow(flowId)
        if (device !in flow.targets || flow.status != VerificationStatus.REQUESTED) throw MatrixException.forbidden("This request is not waiting for this session")
        flow.to = device
        flow.status = VerificationStatus.READY
        notify(flow.from, device, "ready", flow, JSONObject())
        for (t in flow.targets) if (t != device) notify(t, device, "cancel", flow, JSONObject().put("code", "m.accepted"))
        snapshot(flow)
    }

    /**
     * Either side starts SAS: both ends' ephemeral X25519 keys meet, and the seven emoji come
     * from the shared secret through HKDF, as SAS verification derives them.
     */
    fun startSas(accessToken: String, flowId: String): Verification = hs.locked {
        val device = hs.accounts.device(accessToken)
        val flow = flow(flowId)
        val to = flow.to
        if (to == null || (device != flow.from && device != to) || flow.status != VerificationStatus.READY) {
            throw MatrixException.forbidden("This verification cannot start SAS now")
        }
        val a = x25519()
        val b = x25519()
        val info = "MATRIX_KEY_VERIFICATION_SAS|${flow.from.userId}|${flow.from.deviceId}|${b64(rawKey(a.public))}|" +
            "${to.userId}|${to.deviceId}|${b64(rawKey(b.public))}|${flow.id}"
        val bytes = hkdf(agree(a.private, b.public), info.toByteArray(), 6)
        val bits = BigInteger(1, bytes).shiftRight(6).toLong()
        flow.emojis = (0 until 7).map { i -> EMOJI[((bits shr (36 - 6 * i)) and 63).toInt()] }
        flow.status = VerificationStatus.STARTED
        val other = if (device == flow.from) to else flow.from
        notify(other, device, "start", flow, JSONObject().put("method", "m.sas.v1"))
        notify(other, device, "key", flow, JSONObject().put("key", b64(rawKey(a.public))))
        notify(device, other, "key", flow, JSONObject().put("key", b64(rawKey(b.public))))
        snapshot(flow)
    }

    /**
     * One side says the emoji match. When both have, the flow is done: between two devices of
     * one account the device without the secrets gets them and both are signed; between two
     * users each records the other's identity as verified.
     */
    fun confirmSas(accessToken: String, flowId: String): Verification = hs.locked {
        val device = hs.accounts.device(accessToken)
        val flow = flow(flowId)
        val to = flow.to
        if (to == null || (device != flow.from && device != to) || flow.status != VerificationStatus.STARTED) {
            throw MatrixException.forbidden("This verification is not showing emoji")
        }
        flow.confirmed.add(device.deviceId)
        notify(if (device == flow.from) to else flow.from, device, "mac", flow, JSONObject())
        if (flow.confirmed.size == 2) {
            flow.status = VerificationStatus.DONE
            val from = flow.from
            if (from.account == to.account) {
                if (from.hasSecrets || to.hasSecrets) {
                    listOf(from, to).forEach { it.hasSecrets = true; it.crossSigned = true }
                }
            } else {
                to.account.masterKey?.let { from.account.verifiedIdentities[to.userId] = it }
                from.account.masterKey?.let { to.account.verifiedIdentities[from.userId] = it }
            }
            notify(from, to, "done", flow, JSONObject())
            notify(to, from, "done", flow, JSONObject())
            hs.sync.deviceListChanged(from.userId)
            hs.sync.deviceListChanged(to.userId)
        }
        snapshot(flow)
    }

    /** Either side cancels (code m.user), or declines the emoji (m.mismatched_sas); the other side is told. */
    fun cancelVerification(accessToken: String, flowId: String, code: String = "m.user"): Verification = hs.locked {
        val device = hs.accounts.device(accessToken)
        val flow = flow(flowId)
        if (flow.status == VerificationStatus.DONE || flow.status == VerificationStatus.CANCELLED) return@locked snapshot(flow)
        flow.status = VerificationStatus.CANCELLED
        flow.cancelCode = code
        val told = (listOf(flow.from) + (flow.to?.let { listOf(it) } ?: flow.targets)).filter { it != device }
        for (d in told) notify(d, device, "cancel", flow, JSONObject().put("code", code))
        snapshot(flow)
    }

    private fun flow(id: String) = flows[id] ?: throw MatrixException.notFound("Unknown verification $id")

    private fun notify(to: Device, from: Device, step: String, flow: Flow, content: JSONObject) {
        content.put("transaction_id", flow.id).put("from_device", from.deviceId)
        hs.sync.sendToDevice(to, from.userId, "m.key.verification.$step", content)
    }

    private fun snapshot(f: Flow) = Verification(
        f.id, f.from.userId, f.from.deviceId, f.from.displayName, f.toUser, f.to?.deviceId, f.status, f.emojis, f.confirmed.toSet(), f.cancelCode,
    )

    internal companion object {
        private const val BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

        // The JDK's own provider, asked by name: under Robolectric another provider comes first.
        private const val PROVIDER = "SunEC"

        fun ed25519(): KeyPair = KeyPairGenerator.getInstance("Ed25519", PROVIDER).generateKeyPair()

        fun x25519(): KeyPair = KeyPairGenerator.getInstance("X25519", PROVIDER).generateKeyPair()

        fun agree(mine: PrivateKey, theirs: PublicKey): ByteArray =
            KeyAgreement.getInstance("X25519", PROVIDER).run { init(mine); doPhase(theirs, true); generateSecret() }

        /** The 32 raw bytes of an Ed25519 or X25519 public key: the end of its X.509 form. */
        fun rawKey(key: PublicKey): ByteArray = key.encoded.let { it.copyOfRange(it.size - 32, it.size) }

        fun b64(bytes: ByteArray): String = Base64.getEncoder().withoutPadding().encodeToString(bytes)

        fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

        fun hkdf(secret: ByteArray, info: ByteArray, length: Int): ByteArray {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(ByteArray(32), "HmacSHA256"))
            val prk = mac.doFinal(secret)
            mac.init(SecretKeySpec(prk, "HmacSHA256"))
            return mac.doFinal(info + byteArrayOf(1)).copyOf(length)
        }

        /** The recovery key's text: 0x8B 0x01, the key, a parity byte, in base58, in groups of four. */
        fun encodeRecoveryKey(secret: ByteArray): String {
            val bytes = byteArrayOf(0x8B.toByte(), 0x01) + secret
            val full = bytes + byteArrayOf(bytes.fold(0) { acc, b -> acc xor b.toInt() }.toByte())
            var n = BigInteger(1, full)
            val sb = StringBuilder()
            while (n.signum() > 0) {
                val (q, r) = n.divideAndRemainder(BigInteger.valueOf(58))
                sb.append(BASE58[r.toInt()])
                n = q
            }
            return sb.reverse().chunked(4).joinToString(" ")
        }

        fun decodeRecoveryKey(text: String): ByteArray? {
            val s = text.filterNot { it.isWhitespace() }
            if (s.isEmpty() || s.any { it !in BASE58 }) return null
            var n = BigInteger.ZERO
            for (c in s) n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(BASE58.indexOf(c).toLong()))
            val raw = n.toByteArray().let { if (it.size > 35 && it[0].toInt() == 0) it.copyOfRange(1, it.size) else it }
            if (raw.size != 35 || raw[0] != 0x8B.toByte() || raw[1].toInt() != 1) return null
            if (raw.fold(0) { acc, b -> acc xor b.toInt() } != 0) return null
            return raw.copyOfRange(2, 34)
        }

        /** The SAS emoji table, by six-bit number. */
        val EMOJI = listOf(
            "🐶" to "Dog", "🐱" to "Cat", "🦁" to "Lion", "🐎" to "Horse", "🦄" to "Unicorn", "🐷" to "Pig", "🐘" to "Elephant",
            "🐰" to "Rabbit", "🐼" to "Panda", "🐓" to "Rooster", "🐧" to "Penguin", "🐢" to "Turtle", "🐟" to "Fish", "🐙" to "Octopus",
            "🦋" to "Butterfly", "🌷" to "Flower", "🌳" to "Tree", "🌵" to "Cactus", "🍄" to "Mushroom", "🌏" to "Globe", "🌙" to "Moon",
            "☁️" to "Cloud", "🔥" to "Fire", "🍌" to "Banana", "🍎" to "Apple", "🍓" to "Strawberry", "🌽" to "Corn", "🍕" to "Pizza",
            "🎂" to "Cake", "❤️" to "Heart", "😀" to "Smiley", "🤖" to "Robot", "🎩" to "Hat", "👓" to "Glasses", "🔧" to "Spanner",
            "🎅" to "Santa", "👍" to "Thumbs Up", "☂️" to "Umbrella", "⌛" to "Hourglass", "⏰" to "Clock", "🎁" to "Gift",
            "💡" to "Light Bulb", "📕" to "Book", "✏️" to "Pencil", "📎" to "Paperclip", "✂️" to "Scissors", "🔒" to "Lock",
            "🔑" to "Key", "🔨" to "Hammer", "☎️" to "Telephone", "🏁" to "Flag", "🚂" to "Train", "🚲" to "Bicycle",
            "✈️" to "Aeroplane", "🚀" to "Rocket", "🏆" to "Trophy", "⚽" to "Ball", "🎸" to "Guitar", "🎺" to "Trumpet",
            "🔔" to "Bell", "⚓" to "Anchor", "🎧" to "Headphones", "📁" to "Folder", "📌" to "Pin",
        ).map { SasEmoji(it.first, it.second) }
    }
}
