/*
 * The calls a Client answers, as its wrapper implements them; a fake can implement them too.
 */
package org.matrix.rustcomponents.sdk

interface ClientInterface {

    /**
     * The id of the logged-in user.
     */
    @Throws(ClientException::class)
    fun `userId`(): kotlin.String

    /**
     * The id of this device.
     */
    @Throws(ClientException::class)
    fun `deviceId`(): kotlin.String

    /**
     * The URL of the homeserver, as discovered when the client was built.
     */
    fun `homeserver`(): kotlin.String

    /**
     * The credentials of the session, to save for restoring it.
     */
    @Throws(ClientException::class)
    fun `session`(): Session

    /**
     * How the homeserver lets users log in.
     */
    suspend fun `homeserverLoginDetails`(): HomeserverLoginDetails

    /**
     * The name and version of the homeserver's software.
     */
    @Throws(ClientException::class)
    suspend fun `serverVendorInfo`(): uniffi.matrix_sdk.ServerVendorInfo

    /**
     * The sliding sync versions the homeserver offers.
     */
    suspend fun `availableSlidingSyncVersions`(): List<SlidingSyncVersion>

    /**
     * Logs in with a user name and password; a wrong password raises MatrixApi (M_FORBIDDEN).
     */
    @Throws(ClientException::class)
    suspend fun `login`(`username`: kotlin.String, `password`: kotlin.String, `initialDeviceName`: kotlin.String?, `deviceId`: kotlin.String?)

    /**
     * Logs in with the email address bound to the account and its password.
     */
    @Throws(ClientException::class)
    suspend fun `loginWithEmail`(`email`: kotlin.String, `password`: kotlin.String, `initialDeviceName`: kotlin.String?, `deviceId`: kotlin.String?)

    /**
     * Registers the app with the OAuth server and starts an authorization, whose login URL the app
     * opens.
     */
    @Throws(OAuthException::class)
    suspend fun `urlForOauth`(`oauthConfiguration`: OAuthConfiguration, `prompt`: OAuthPrompt?, `loginHint`: kotlin.String?, `deviceId`: kotlin.String?, `additionalScopes`: List<kotlin.String>?): uniffi.matrix_sdk.OAuthAuthorizationData

    /**
     * Abandons an OAuth authorization that was started but not finished.
     */
    suspend fun `abortOauthAuth`(`authorizationData`: uniffi.matrix_sdk.OAuthAuthorizationData)

    /**
     * Finishes an OAuth login with the URL the browser returned to.
     */
    @Throws(OAuthException::class)
    suspend fun `loginWithOauthCallback`(`callbackUrl`: kotlin.String)

    /**
     * Starts an SSO login that returns to redirectUrl; the handler gives the page to open.
     */
    @Throws(ClientException::class)
    suspend fun `startSsoLogin`(`redirectUrl`: kotlin.String, `idpId`: kotlin.String?): SsoHandler

    /**
     * A handler that logs this (new) client in from a QR code shown by a signed-in device.
     */
    fun `newLoginWithQrCodeHandler`(`oauthConfiguration`: OAuthConfiguration): LoginWithQrCodeHandler

    /**
     * A handler with which this signed-in client lets a new device log in through a QR code.
     */
    fun `newGrantLoginWithQrCodeHandler`(): GrantLoginWithQrCodeHandler

    /**
     * Opens a saved session on this client, without signing in again.
     */
    @Throws(ClientException::class)
    suspend fun `restoreSession`(`session`: Session)

    /**
     * Logs the session out on the server.
     */
    @Throws(ClientException::class)
    suspend fun `logout`()

    /**
     * Sets the delegate that hears of rejected tokens; the task handle, when given, removes it
     * again.
     */
    @Throws(ClientException::class)
    fun `setDelegate`(`delegate`: ClientDelegate?): TaskHandle?

    /**
     * The encryption state and operations of this session.
     */
    fun `encryption`(): Encryption

    /**
     * The builder of the sync service that keeps this client's rooms in step with the server.
     */
    fun `syncService`(): SyncServiceBuilder

    /**
     * A new search of a server's public room directory.
     */
    fun `roomDirectorySearch`(): RoomDirectorySearch

    /**
     * The controller for verifying this session.
     */
    @Throws(ClientException::class)
    suspend fun `getSessionVerificationController`(): SessionVerificationController

    /**
     * A client that fetches the events behind push notifications.
     */
    @Throws(ClientException::class)
    suspend fun `notificationClient`(`processSetup`: NotificationProcessSetup): NotificationClient

    /**
     * The user's notification settings (push rules).
     */
    suspend fun `getNotificationSettings`(): NotificationSettings

    /**
     * The service that lists spaces and their rooms.
     */
    suspend fun `spaceService`(): SpaceService

    /**
     * Whether sending media reports upload progress in the local echo.
     */
    fun `enableSendQueueUploadProgress`(`enable`: kotlin.Boolean)

    /**
     * The room with this id, if the client knows it.
     */
    @Throws(ClientException::class)
    fun `getRoom`(`roomId`: kotlin.String): Room?

    /**
     * Joins the room with this id.
     */
    @Throws(ClientException::class)
    suspend fun `joinRoomById`(`roomId`: kotlin.String): Room

    /**
     * Makes a new room as the user, with the given parameters, and gives its id.
     */
    @Throws(ClientException::class)
    suspend fun `createRoom`(`request`: CreateRoomParameters): kotlin.String

    /**
     * The preview of a room by its id, reached through the given servers: what the room shows to
     * the user, who need not be in it.
     */
    @Throws(ClientException::class)
    suspend fun `getRoomPreviewFromRoomId`(`roomId`: kotlin.String, `viaServers`: List<kotlin.String>): RoomPreview

    /**
     * The preview of a room by its alias, which the alias's server resolves.
     */
    @Throws(ClientException::class)
    suspend fun `getRoomPreviewFromRoomAlias`(`roomAlias`: kotlin.String): RoomPreview

    /**
     * Joins a room by id or alias, reaching it through the given servers.
     */
    @Throws(ClientException::class)
    suspend fun `joinRoomByIdOrAlias`(`roomIdOrAlias`: kotlin.String, `serverNames`: List<kotlin.String>): Room

    /**
     * Asks to be let into a room by id or alias.
     */
    @Throws(ClientException::class)
    suspend fun `knock`(`roomIdOrAlias`: kotlin.String, `reason`: kotlin.String?, `serverNames`: List<kotlin.String>): Room

    /**
     * Waits until the room with this id came back from the server through sync.
     */
    @Throws(ClientException::class)
    suspend fun `awaitRoomRemoteEcho`(`roomId`: kotlin.String): Room

    /**
     * Marks every room as read.
     */
    @Throws(ClientException::class)
    suspend fun `markAllRoomsAsRead`()

    /**
     * The user's display name.
     */
    @Throws(ClientException::class)
    suspend fun `displayName`(): kotlin.String

    /**
     * Sets the user's display name.
     */
    @Throws(ClientException::class)
    suspend fun `setDisplayName`(`name`: kotlin.String)

    /**
     * The user's avatar URL, if set.
     */
    @Throws(ClientException::class)
    suspend fun `avatarUrl`(): kotlin.String?

    /**
     * The user's avatar URL as last fetched, without asking the server.
     */
    @Throws(ClientException::class)
    suspend fun `cachedAvatarUrl`(): kotlin.String?

    /**
     * Sets the user's avatar to an uploaded image.
     */
    @Throws(ClientException::class)
    suspend fun `setAvatarUrl`(`url`: kotlin.String)

    /**
     * Reports the user's own profile whenever it changes, until the task is cancelled.
     */
    fun `subscribeToOwnProfile`(`listener`: ProfileListener): TaskHandle

    /**
     * The profile of any user.
     */
    @Throws(ClientException::class)
    suspend fun `getProfile`(`userId`: kotlin.String): UserProfile

    /**
     * Searches the user directory.
     */
    @Throws(ClientException::class)
    suspend fun `searchUsers`(`searchTerm`: kotlin.String, `limit`: kotlin.ULong): SearchUsersResults

    /**
     * Whether the homeserver supports user statuses.
     */
    @Throws(ClientException::class)
    suspend fun `isUserStatusSupported`(): kotlin.Boolean

    /**
     * Ignores a user.
     */
    @Throws(ClientException::class)
    suspend fun `ignoreUser`(`userId`: kotlin.String)

    /**
     * Stops ignoring a user.
     */
    @Throws(ClientException::class)
    suspend fun `unignoreUser`(`userId`: kotlin.String)

    /**
     * The account data event of this type, as JSON, if set.
     */
    @Throws(ClientException::class)
    suspend fun `accountData`(`eventType`: kotlin.String): kotlin.String?

    /**
     * Sets the account data event of this type to the JSON content.
     */
    @Throws(ClientException::class)
    suspend fun `setAccountData`(`eventType`: kotlin.String, `content`: kotlin.String)

    /**
     * Records an emoji the user just used.
     */
    @Throws(ClientException::class)
    suspend fun `addRecentEmoji`(`emoji`: kotlin.String)

    /**
     * The emojis the user used recently, most recent first.
     */
    @Throws(ClientException::class)
    suspend fun `getRecentEmojis`(): List<RecentEmoji>

    /**
     * The page of the OAuth server's account management for the action, if the server has one.
     */
    @Throws(ClientException::class)
    suspend fun `accountUrl`(`action`: AccountManagementAction?): kotlin.String?

    /**
     * Whether to show avatars on invites.
     */
    @Throws(ClientException::class)
    suspend fun `setInviteAvatarsDisplayPolicy`(`policy`: InviteAvatars)

    /**
     * Where to show media previews.
     */
    @Throws(ClientException::class)
    suspend fun `setMediaPreviewDisplayPolicy`(`policy`: MediaPreviews)

    /**
     * Has media checked by a content scanner before it is shown, or not when null.
     */
    @Throws(ClientException::class)
    suspend fun `setContentScanner`(`scanner`: ContentScanner?)

    /**
     * Uploads data to the media repository and returns its mxc URI.
     */
    @Throws(ClientException::class)
    suspend fun `uploadMedia`(`mimeType`: kotlin.String, `data`: kotlin.ByteArray, `progressWatcher`: ProgressWatcher?): kotlin.String

    /**
     * The content of a media file.
     */
    @Throws(ClientException::class)
    suspend fun `getMediaContent`(`mediaSource`: MediaSource): kotlin.ByteArray

    /**
     * A thumbnail of a media file, about width by height.
     */
    @Throws(ClientException::class)
    suspend fun `getMediaThumbnail`(`mediaSource`: MediaSource, `width`: kotlin.ULong, `height`: kotlin.ULong): kotlin.ByteArray

    /**
     * Downloads a media file into a temporary file, which the handle can persist.
     */
    @Throws(ClientException::class)
    suspend fun `getMediaFile`(`mediaSource`: MediaSource, `filename`: kotlin.String?, `mimeType`: kotlin.String, `useCache`: kotlin.Boolean, `tempDir`: kotlin.String?): MediaFileHandle

    /**
     * The largest upload the homeserver accepts, in bytes.
     */
    @Throws(ClientException::class)
    suspend fun `getMaxMediaUploadSize`(): kotlin.ULong

    /**
     * The homeserver's preview of a URL (its OpenGraph data as JSON), as of ts when given.
     */
    @Throws(ClientException::class)
    suspend fun `getUrlPreview`(`url`: kotlin.String, `ts`: kotlin.ULong?): kotlin.String?

    /**
     * Registers a pusher; append false replaces pushers of other users with the same push key.
     */
    @Throws(ClientException::class)
    suspend fun `setPusher`(`identifiers`: PusherIdentifiers, `kind`: PusherKind, `appDisplayName`: kotlin.String, `deviceDisplayName`: kotlin.String, `profileTag`: kotlin.String?, `lang`: kotlin.String, `append`: kotlin.Boolean)

    /**
     * Removes a pusher.
     */
    @Throws(ClientException::class)
    suspend fun `deletePusher`(`identifiers`: PusherIdentifiers)

    /**
     * Encrypts a to-device event for the recipients (user id to device ids) and sends it.
     */
    @Throws(ClientException::class)
    suspend fun `sendEncryptedToDeviceMessage`(`eventType`: kotlin.String, `recipients`: Map<kotlin.String, List<kotlin.String>>, `content`: kotlin.String): SendToDeviceOutcome

    companion object
}
