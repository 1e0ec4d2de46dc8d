/*
 * Part of the stand-in for the Matrix homeserver that the Matrix Rust SDK's native library would
 * talk to. This file holds the accounts and how one signs in: the accounts read from the accounts
 * file (user id, password, display name), their devices with access and refresh tokens and last
 * seen time, password login, logout, device deletion behind user-interactive auth, the OAuth and
 * SSO browser flows (completed by the loopback pages of HttpEndpoint), QR login between two
 * devices through a rendezvous with a check code, and what an account keeps on the server:
 * profile, global and per-room account data, ignored users, recent emoji, composer drafts, and
 * the user directory.
 */
package org.matrix.rustcomponents.sdk.server

import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyPair
import java.security.MessageDigest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject

/** A signed-in device's credentials, as login and restore give them to a client. */
class Session(
    val userId: String,
    val deviceId: String,
    val accessToken: String,
    val refreshToken: String,
    val homeserverUrl: String,
    /** True when the session came from OAuth (OAuth login or QR login), false for password and SSO. */
    val oauth: Boolean,
)

class DeviceInfo(val deviceId: String, val displayName: String?, val lastSeenTs: Long, val lastSeenIp: String?)

class Profile(val userId: String, val displayName: String?, val avatarUrl: String?)

class UserSearch(val results: List<Profile>, val limited: Boolean)

class RecentEmoji(val emoji: String, val count: Int)

/**
 * A composer draft; replyTo or editing names the event it answers or edits. attachments holds the
 * files attached to it as the client encoded them, which the server keeps without reading.
 */
class Draft(val plainText: String, val htmlText: String?, val replyTo: String? = null, val editing: String? = null, val attachments: ByteArray? = null)

class OAuthAuthorization(val url: String, val state: String)

/**
 * The content of a login QR code: the rendezvous it points to, the X25519 key of the device that
 * shows it, and, when an existing device shows it to sign a new one in (RECIPROCATE), the server
 * name. toBytes and parse are the binary form a camera reads: "MATRIX", version 2, the intent,
 * the 32-byte key, the rendezvous URL and the server name, each string with a big-endian 16-bit
 * length.
 */
class QrCode(val intent: Int, val publicKey: ByteArray, val rendezvousUrl: String, val serverName: String?) {
    fun toBytes(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        out.write("MATRIX".toByteArray())
        out.write(2)
        out.write(intent)
        out.write(publicKey)
        for (s in listOfNotNull(rendezvousUrl, serverName)) {
            val b = s.toByteArray()
            out.write(b.size shr 8)
            out.write(b.size and 0xff)
            out.write(b)
        }
        return out.toByteArray()
    }

    companion object {
        /** The intent of a code shown by the new device. */
        const val LOGIN = 0
        /** The intent of a code shown by a signed-in device, to be scanned by the new one. */
        const val RECIPROCATE = 1

        /** Decodes a QR code's bytes; throws IllegalArgumentException when they are not one. */
        fun parse(bytes: ByteArray): QrCode {
            val buf = java.nio.ByteBuffer.wrap(bytes)
            fun string(): String {
                require(buf.remaining() >= 2) { "truncated QR code" }
                val n = buf.short.toInt() and 0xffff
                require(buf.remaining() >= n) { "truncated QR code" }
                return ByteArray(n).also { buf.get(it) }.toString(Charsets.UTF_8)
            }
            require(bytes.size > 40 && String(bytes, 0, 6) == "MATRIX" && bytes[6].toInt() == 2) { "not a login QR code" }
            buf.position(7)
            val intent = buf.get().toInt()
            require(intent == LOGIN || intent == RECIPROCATE) { "unknown QR intent $intent" }
            val key = ByteArray(32).also { buf.get(it) }
            val url = string()
            val server = if (intent == RECIPROCATE) string() else null
            return QrCode(intent, key, url, server)
        }
    }
}

/**
 * Where a QR login stands. Waiting: the code is shown. Scanned: the new device has read it and
 * shows checkCode, which the signed-in device's user types back. Authorizing: the code was right and
 * the account signs in through OAuth, so the grant waits for the user to approve the new device at
 * verificationUri and the signed-in device to say so. Done: the new device has its session. Failed: a wrong check code, or cancelled by either side.
 */
sealed class QrState {
    class Waiting(val code: QrCode) : QrState()
    class Scanned(val checkCode: Int) : QrState()
    class Authorizing(val verificationUri: String) : QrState()
    class Done(val session: Session) : QrState()
    class Failed(val reason: String) : QrState()
}

class QrRendezvous internal constructor(val id: String, val code: QrCode, internal val grantor: Device, internal val keys: KeyPair) {
    internal val flow = MutableStateFlow<QrState>(QrState.Waiting(code))
    val state: StateFlow<QrState> get() = flow
    internal var checkCode = -1
    internal var newDeviceName: String? = null
}

internal enum class LoginKind { PASSWORD, SSO, OAUTH }

internal class Account(val userId: String, val password: String, var displayName: String?) {
    var avatarUrl: String? = null
    val devices = LinkedHashMap<String, Device>()
    val accountData = HashMap<String, AccountDataEvent>()
    val roomAccountData = HashMap<String, HashMap<String, AccountDataEvent>>()
    val pushRules = PushRules()
    val pushers = ArrayList<Pusher>()
    /** The public master key of the account's cross-signing identity, once it has one. */
    var masterKey: String? = null
    var recovery: Recovery? = null
    /** Other users' master keys that this account has verified. */
    val verifiedIdentities = HashMap<String, String>()
    /** Until when a cross-signing reset approved on the account page may go ahead. */
    var resetApprovedUntil = 0L

    val localpart get() = userId.substring(1).substringBefore(':')
}

internal class Device(val account: Account, val deviceId: String, var displayName: String?, val kind: LoginKind, val createdTs: Long) {
    val userId get() = account.userId
    var accessToken = ""
    var refreshToken = ""
    var lastSeenTs = createdTs
    val toDevice = ArrayList<ToDeviceEvent>()
    val drafts = HashMap<String, Draft>()
    val sentTransactions = HashMap<String, String>()
    var identityKey = ""
    /** The device's Curve25519 key, which Olm sessions with it are made with. */
    var curveKey = ""
    /** Signed by the account's cross-signing identity. */
    var crossSigned = false
    /** Holds the account's cross-signing and backup secrets. */
    var hasSecrets = false
}

class Accounts internal constructor(private val hs: Homeserver) {
    private val byId = LinkedHashMap<String, Account>()
    private val byToken = HashMap<String, Device>()
    private val uiaSessions = HashMap<String, String>()
    private val oauthGrants = HashMap<String, OAuthGrant>()
    private val loginTokens = HashMap<String, Pair<String, Long>>()
    private val rendezvous = HashMap<String, QrRendezvous>()

    private class OAuthGrant(val redirectUri: String, val deviceId: String?, val clientName: String?) {
        var code: String? = null
        var userId: String? = null
    }

    init {
        for (e in hs.settings.accounts) {
            val id = if (e.user.startsWith("@")) e.user else "@${e.user}:${hs.serverNames.first()}"
            byId[id] = Account(id, e.password, e.displayName)
        }
    }

    internal fun account(userId: String): Account? = byId[userId]

    internal val all: Collection<Account> get() = byId.values

    /** The device an access token belongs to; a token that no device holds any more is refused. */
    internal fun device(accessToken: String): Device {
        val device = byToken[accessToken]
            ?: throw MatrixException(401, "M_UNKNOWN_TOKEN", "Unknown access token", JSONObject().put("soft_logout", false))
        device.lastSeenTs = hs.now()
        return device
    }

    /** The account that a user given at sign-in names: a full user id, or a localpart on serverName. */
    private fun find(user: String, serverName: String?): Account? {
        val u = user.trim()
        if (u.startsWith("@")) return byId[u] ?: byId.values.firstOrNull { it.userId.equals(u, ignoreCase = true) }
        val named = byId.values.filter { it.localpart.equals(u, ignoreCase = true) }
        return named.firstOrNull { serverName != null && Homeserver.hostOf(it.userId.substringAfter(':')) == Homeserver.hostOf(serverName) }
            ?: named.firstOrNull()
    }

    private fun checkPassword(user: String, password: String, serverName: String?): Account {
        val account = find(user, serverName)
        if (account == null || !MessageDigest.isEqual(account.password.toByteArray(), password.toByteArray())) {
            throw MatrixException.forbidden("Invalid username or password")
        }
        return account
    }

    private fun newDevice(account: Account, kind: LoginKind, displayName: String?, deviceId: String?): Session {
        // A device signed in anew keeps its keys and drafts; its old tokens stop working.
        val known = account.devices[deviceId ?: ""]
        val device = known ?: Device(account, deviceId ?: hs.randomString(10, "ABCDEFGHIJKLMNOPQRSTUVWXYZ"), displayName, kind, hs.now())
        byToken.remove(device.accessToken)
        device.accessToken = hs.newToken("syt_")
        device.refreshToken = hs.newToken("syr_")
        byToken[device.accessToken] = device
        if (known == null) {
            account.devices[device.deviceId] = device
            hs.crypto.onNewDevice(device)
        }
        return sessionOf(device)
    }

    private fun sessionOf(d: Device) = Session(d.userId, d.deviceId, d.accessToken, d.refreshToken, hs.baseUrl, d.kind == LoginKind.OAUTH)

    private fun removeDevice(device: Device) {
        device.account.devices.remove(device.deviceId)
        byToken.remove(device.accessToken)
        device.account.pushers.removeAll { it.deviceId == device.deviceId }
        hs.sync.deviceListChanged(device.userId)
    }

    /**
     * Password login (m.login.password). user is a full user id or a localpart; serverName, the
     * server the client was built for, picks among localparts on several names. A wrong user or
     * password is refused with M_FORBIDDEN. A deviceId the account already has is signed in anew.
     */
    fun login(user: String, password: String, deviceDisplayName: String?, deviceId: String?, serverName: String? = null): Session =
        hs.locked { newDevice(checkPassword(user, password, serverName), LoginKind.PASSWORD, deviceDisplayName, deviceId) }

    /** The session an access token stands for, as a client restores it. */
    fun session(accessToken: String): Session = hs.locked { sessionOf(device(accessToken)) }

    /** Ends the session: the device, its tokens and its pushers go. */
    fun logout(accessToken: String) = hs.locked { removeDevice(device(accessToken)) }

    fun devices(accessToken: String): List<DeviceInfo> = hs.locked {
        device(accessToken).account.devices.values.map { DeviceInfo(it.deviceId, it.displayName, it.lastSeenTs, "127.0.0.1") }
    }

    /**
     * Deletes devices of the caller's account (POST delete_devices). The first call without auth
     * is answered with a 401 challenge holding a session and the m.login.password flow; the second,
     * with that session and the account's password, deletes. Devices signed in through OAuth are
     * managed on the account page instead.
     */
    fun deleteDevices(accessToken: String, deviceIds: List<String>, auth: JSONObject?) = hs.locked {
        val device = device(accessToken)
        if (device.kind == LoginKind.OAUTH) {
            throw MatrixException.forbidden("This account's devices are managed on its account page")
        }
        userInteractiveAuth(device.account, auth)
        for (id in deviceIds) device.account.devices[id]?.let { removeDevice(it) }
    }

    /** A new interactive-auth session for the account, to be completed with its password. */
    internal fun uiaSession(account: Account): String = hs.randomString(24).also { uiaSessions[it] = account.userId }

    internal fun userInteractiveAuth(account: Account, auth: JSONObject?) {
        fun challenge(session: String, errcode: String, message: String): Nothing {
            val flows = JSONArray().put(JSONObject().put("stages", JSONArray().put("m.login.password")))
            throw MatrixException(401, errcode, message, JSONObject().put("flows", flows).put("params", JSONObject()).put("session", session))
        }
        val session = auth?.optString("session")?.takeIf { uiaSessions[it] == account.userId }
        if (auth == null || session == null) {
            val fresh = uiaSession(account)
            if (auth == null) challenge(fresh, "", "") else challenge(fresh, "M_UNKNOWN", "Unknown interactive auth session")
        }
        val user = auth.optJSONObject("identifier")?.optString("user")?.takeIf { it.isNotEmpty() }
        val named = user == null || find(user, account.userId.substringAfter(':')) == account
        if (auth.optString("type") != "m.login.password" || !named ||
            !MessageDigest.isEqual(account.password.toByteArray(), auth.optString("password").toByteArray())
        ) {
            challenge(session, "M_FORBIDDEN", "Invalid password")
        }
        uiaSessions.remove(session)
    }

    /**
     * Starts an OAuth authorization: the URL of the loopback sign-in page, and the state that the
     * redirect back to redirectUri will carry. prompt is "create" when the app asks to register;
     * accounts only come from the accounts file, so the page signs in either way.
     */
    fun oauthAuthorize(redirectUri: String, clientName: String?, prompt: String?, deviceId: String?): OAuthAuthorization = hs.locked {
        val state = hs.randomString(24)
        oauthGrants[state] = OAuthGrant(redirectUri, deviceId, clientName)
        val query = "state=$state" + (if (prompt != null) "&prompt=" + enc(prompt) else "")
        OAuthAuthorization("${hs.baseUrl}/oauth2/authorize?$query", state)
    }

    fun oauthAbort(state: String) = hs.locked { oauthGrants.remove(state); Unit }

    internal fun oauthPending(state: String): Boolean = hs.locked { oauthGrants.containsKey(state) }

    /** The browser step: signs in on the page and answers with the redirect back to the app. */
    internal fun oauthApprove(state: String, user: String, password: String): String = hs.locked {
        val grant = oauthGrants[state] ?: throw MatrixException.notFound("This sign-in has expired")
        grant.userId = checkPassword(user, password, null).userId
        grant.code = hs.randomString(32)
        withQuery(grant.redirectUri, "code=${grant.code}&state=$state")
    }

    internal fun oauthDeny(state: String): String = hs.locked {
        val grant = oauthGrants.remove(state) ?: throw MatrixException.notFound("This sign-in has expired")
        withQuery(grant.redirectUri, "error=access_denied&state=$state")
    }

    /**
     * Completes an OAuth login from the URL the browser was sent back to: its code is exchanged
     * for a session on a new device. A refusal on the page comes back as M_FORBIDDEN with errcode
     * "access_denied".
     */
    fun oauthFinish(callbackUrl: String): Session = hs.locked {
        val query = queryOf(callbackUrl)
        val state = query["state"] ?: throw MatrixException.badRequest("No state in the callback URL")
        if (query["error"] != null) throw MatrixException(403, "access_denied", "The sign-in was cancelled")
        val grant = oauthGrants[state]
        if (grant?.code == null || grant.code != query["code"]) throw MatrixException.forbidden("Invalid authorization code")
        oauthGrants.remove(state)
        newDevice(byId.getValue(grant.userId!!), LoginKind.OAUTH, grant.clientName, grant.deviceId)
    }

    /** The URL of the loopback SSO page that ends in a redirect to redirectUrl with a loginToken. */
    fun ssoLoginUrl(redirectUrl: String): String = "${hs.baseUrl}/_matrix/client/v3/login/sso/redirect?redirectUrl=" + enc(redirectUrl)

    internal fun ssoApprove(redirectUrl: String, user: String, password: String): String = hs.locked {
        val account = checkPassword(user, password, null)
        val token = hs.randomString(32)
        loginTokens[token] = account.userId to hs.now() + 120_000
        withQuery(redirectUrl, "loginToken=$token")
    }

    /** Completes an SSO login from the callback URL: its loginToken, once and within two minutes, gives a session. */
    fun ssoFinish(callbackUrl: String, deviceDisplayName: String?, deviceId: String?): Session = hs.locked {
        val token = queryOf(callbackUrl)["loginToken"] ?: throw MatrixException.badRequest("No loginToken in the callback URL")
        val (userId, expiry) = loginTokens.remove(token) ?: throw MatrixException.forbidden("Invalid login token")
        if (expiry < hs.now()) throw MatrixException.forbidden("The login token has expired")
        newDevice(byId.getValue(userId), LoginKind.SSO, deviceDisplayName, deviceId)
    }

    /**
     * The account page's URL for an action (MSC4191 names: org.matrix.sessions_list,
     * org.matrix.session_end with a deviceId, org.matrix.cross_signing_reset), for sessions signed
     * in through OAuth; null for others, whose account is managed in the app.
     */
    fun accountManagementUrl(accessToken: String, action: String?, deviceId: String?): String? = hs.locked {
        if (device(accessToken).kind != LoginKind.OAUTH) return@locked null
        "${hs.baseUrl}/account/" + if (action == null) "" else "?action=" + enc(action) + (if (deviceId != null) "&device_id=" + enc(deviceId) else "")
    }

    /** The account page's form: signs in with the password and does the action; returns what was done. */
    internal fun accountAction(action: String?, deviceId: String?, user: String, password: String): String = hs.locked {
        val account = checkPassword(user, password, null)
        when (action) {
            "org.matrix.session_end" -> {
                val device = account.devices[deviceId ?: ""] ?: throw MatrixException.notFound("No such session")
                removeDevice(device)
                "Signed out ${device.displayName ?: device.deviceId}."
            }
            "org.matrix.cross_signing_reset" -> {
                account.resetApprovedUntil = hs.now() + 600_000
                "The identity reset is approved for 10 minutes; go back to the app."
            }
            else -> "Sessions:\n" + account.devices.values.joinToString("\n") { "${it.deviceId} ${it.displayName ?: ""}" }
        }
    }

    /** The signed-in device shows a QR code (grant): a new rendezvous, waiting to be scanned. */
    fun qrGrant(accessToken: String): QrRendezvous = hs.locked {
        val device = device(accessToken)
        val keys = Crypto.x25519()
        val id = hs.randomString(24)
        val url = "${hs.baseUrl}/_matrix/client/unstable/org.matrix.msc4108/rendezvous/$id"
        val code = QrCode(QrCode.RECIPROCATE, Crypto.rawKey(keys.public), url, device.userId.substringAfter(':'))
        QrRendezvous(id, code, device, keys).also { rendezvous[id] = it }
    }

    /**
     * The new device has scanned code: both ends now share a secret, from which the two-digit
     * check code comes that the new device shows and the signed-in one must type back.
     */
    fun qrScan(code: QrCode, deviceDisplayName: String?): QrRendezvous = hs.locked {
        val r = rendezvous[code.rendezvousUrl.substringAfterLast('/')]
            ?: throw MatrixException.notFound("The QR code has expired")
        if (r.flow.value !is QrState.Waiting) throw MatrixException.forbidden("The QR code was already used")
        val secret = Crypto.agree(Crypto.x25519().private, r.keys.public)
        val digest = MessageDigest.getInstance("SHA-256").digest(secret + r.id.toByteArray())
        r.checkCode = (digest[0].toInt() and 0xff) % 10 * 10 + (digest[1].toInt() and 0xff) % 10
        r.newDeviceName = deviceDisplayName
        r.flow.value = QrState.Scanned(r.checkCode)
        r
    }

    /**
     * The signed-in device's user types the check code: the right one signs the new device in to
     * the same account, with the account's secrets; a wrong one fails the rendezvous.
     */
    fun qrConfirm(accessToken: String, rendezvousId: String, checkCode: Int) = hs.locked {
        val r = rendezvous[rendezvousId] ?: throw MatrixException.notFound("No such QR login")
        if (device(accessToken) != r.grantor || r.flow.value !is QrState.Scanned) throw MatrixException.forbidden("This QR login is not waiting for a check code")
        rendezvous.remove(rendezvousId)
        if (checkCode != r.checkCode) {
            r.flow.value = QrState.Failed("The check code does not match")
            return@locked
        }
        if (r.grantor.kind == LoginKind.OAUTH) {
            rendezvous[rendezvousId] = r
            r.flow.value = QrState.Authorizing(accountManagementUrl(accessToken, null, null)!!)
            return@locked
        }
        qrDone(r)
    }

    /** The signed-in device says the user approved the new device (continue) or not. */
    fun qrContinue(accessToken: String, rendezvousId: String, approved: Boolean) = hs.locked {
        val r = rendezvous[rendezvousId] ?: throw MatrixException.notFound("No such QR login")
        if (device(accessToken) != r.grantor || r.flow.value !is QrState.Authorizing) throw MatrixException.forbidden("This QR login is not waiting for approval")
        rendezvous.remove(rendezvousId)
        if (approved) qrDone(r) else r.flow.value = QrState.Failed("The new device was not approved")
    }

    private fun qrDone(r: QrRendezvous) {
        val session = newDevice(r.grantor.account, LoginKind.OAUTH, r.newDeviceName, null)
        r.grantor.account.devices.getValue(session.deviceId).let {
            it.crossSigned = r.grantor.crossSigned
            it.hasSecrets = r.grantor.hasSecrets
        }
        r.flow.value = QrState.Done(session)
    }

    fun qrCancel(rendezvousId: String) = hs.locked {
        rendezvous.remove(rendezvousId)?.let { it.flow.value = QrState.Failed("The QR login was cancelled") }
        Unit
    }

    fun profile(userId: String): Profile = hs.locked {
        val a = byId[userId] ?: throw MatrixException.notFound("Profile not found")
        Profile(a.userId, a.displayName, a.avatarUrl)
    }

    /** Sets the caller's display name; every room the caller is joined to gets the new member event. */
    fun setDisplayName(accessToken: String, name: String?) = hs.locked {
        val account = device(accessToken).account
        account.displayName = name
        hs.rooms.profileChanged(account)
    }

    fun setAvatarUrl(accessToken: String, mxcUri: String?) = hs.locked {
        val account = device(accessToken).account
        account.avatarUrl = mxcUri
        hs.rooms.profileChanged(account)
    }

    fun accountData(accessToken: String, type: String): JSONObject? = hs.locked { device(accessToken).account.accountData[type]?.content }

    fun setAccountData(accessToken: String, type: String, content: JSONObject) = hs.locked {
        putAccountData(device(accessToken).account, type, content)
    }

    internal fun putAccountData(account: Account, type: String, content: JSONObject) {
        account.accountData[type] = AccountDataEvent(type, JSONObject(content.toString()), hs.sync.bump())
    }

    internal fun putRoomAccountData(account: Account, roomId: String, type: String, content: JSONObject) {
        account.roomAccountData.getOrPut(roomId) { HashMap() }[type] = AccountDataEvent(type, JSONObject(content.toString()), hs.sync.bump())
    }

    internal fun ignored(account: Account): Set<String> =
        account.accountData["m.ignored_user_list"]?.content?.optJSONObject("ignored_users")?.keys()?.asSequence()?.toSet() ?: emptySet()

    /** Ignores a user (m.ignored_user_list): their events and invites no longer reach the caller. */
    fun ignoreUser(accessToken: String, userId: String) = hs.locked { setIgnored(device(accessToken).account, userId, true) }

    fun unignoreUser(accessToken: String, userId: String) = hs.locked { setIgnored(device(accessToken).account, userId, false) }

    private fun setIgnored(account: Account, userId: String, ignore: Boolean) {
        if (userId == account.userId) throw MatrixException.badRequest("You cannot ignore yourself", "M_INVALID_PARAM")
        val users = JSONObject()
        for (u in ignored(account)) if (u != userId) users.put(u, JSONObject())
        if (ignore) users.put(userId, JSONObject())
        putAccountData(account, "m.ignored_user_list", JSONObject().put("ignored_users", users))
    }

    /** Counts one more use of an emoji in the account data (io.element.recent_emoji), newest first. */
    fun addRecentEmoji(accessToken: String, emoji: String) = hs.locked {
        val account = device(accessToken).account
        val old = recent(account)
        val list = JSONArray().put(JSONArray().put(emoji).put((old.firstOrNull { it.emoji == emoji }?.count ?: 0) + 1))
        old.filter { it.emoji != emoji }.take(99).forEach { list.put(JSONArray().put(it.emoji).put(it.count)) }
        putAccountData(account, RECENT_EMOJI, JSONObject().put("recent_emoji", list))
    }

    fun recentEmojis(accessToken: String): List<RecentEmoji> = hs.locked { recent(device(accessToken).account) }

    private fun recent(account: Account): List<RecentEmoji> {
        val list = account.accountData[RECENT_EMOJI]?.content?.optJSONArray("recent_emoji") ?: return emptyList()
        return (0 until list.length()).mapNotNull { i -> list.optJSONArray(i)?.let { RecentEmoji(it.optString(0), it.optInt(1, 1)) } }
    }

    /** The user directory: accounts whose id or display name holds term, at most limit of them. */
    fun searchUsers(accessToken: String, term: String, limit: Int): UserSearch = hs.locked {
        device(accessToken)
        val t = term.trim().lowercase()
        val found = byId.values.filter { t.isEmpty() || it.userId.lowercase().contains(t) || it.displayName?.lowercase()?.contains(t) == true }
        UserSearch(found.take(limit).map { Profile(it.userId, it.displayName, it.avatarUrl) }, found.size > limit)
    }

    /** Composer drafts, kept per device, room and thread root (null for the room's main timeline). */
    fun saveDraft(accessToken: String, roomId: String, threadRoot: String?, draft: Draft) = hs.locked {
        device(accessToken).drafts["$roomId|${threadRoot ?: ""}"] = draft
    }

    fun loadDraft(accessToken: String, roomId: String, threadRoot: String?): Draft? = hs.locked {
        device(accessToken).drafts["$roomId|${threadRoot ?: ""}"]
    }

    fun clearDraft(accessToken: String, roomId: String, threadRoot: String?) = hs.locked {
        device(accessToken).drafts.remove("$roomId|${threadRoot ?: ""}")
        Unit
    }

    internal companion object {
        const val RECENT_EMOJI = "io.element.recent_emoji"

        fun enc(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

        fun withQuery(url: String, query: String) = url + (if ('?' in url) "&" else "?") + query

        fun queryOf(url: String): Map<String, String> {
            val raw = runCatching { URI(url).rawQuery }.getOrNull() ?: url.substringAfter('?', "")
            return raw.split('&').filter { '=' in it }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
        }
    }

    /**
     * The caller's capabilities (GET /capabilities): a profile's display name and avatar can be
     * set; passwords come from the accounts file and nothing here changes them, the accounts bind
     * no third-party ids, no login token is handed to a signed-in device, leaving a room does not
     * forget it (forget is a call of its own), and a profile has no fields but those two.
     */
    fun capabilities(accessToken: String): JSONObject = hs.locked {
        device(accessToken)
        fun enabled(on: Boolean) = JSONObject().put("enabled", on)
        JSONObject()
            .put("m.change_password", enabled(false))
            .put("m.set_displayname", enabled(true))
            .put("m.set_avatar_url", enabled(true))
            .put("m.3pid_changes", enabled(false))
            .put("m.get_login_token", enabled(false))
            .put("m.forget_forced_upon_leave", enabled(false))
            .put("m.profile_fields", enabled(false))
    }
}
