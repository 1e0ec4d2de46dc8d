/*
 * Loads per-user and per-room status into caller-supplied state flows by running repository jobs
 * in sequence. load publishes a profile, a membership flag and a verification flag, while
 * loadRoomNotification fills five flows passed as arguments. Each later step catches its own
 * failures so the steps after it still run, but a throw from the first profile fetch leaves load
 * before any other flow is set.
 */
package unnamed

import org.matrix.rustcomponents.sdk.RoomNotificationMode
import org.matrix.rustcomponents.sdk.UserProfile
// ChatRepository here is the session as the screens hold it (ClientBridge), elsewhere the Compose
// UI holder; MatrixClientWrapper is the session's manager (MatrixSyncManager). The flows it fills
// are the screens' mutable states, which the package names MutableStateFlow too.
import unnamed.ClientBridge as ChatRepository
import unnamed.MatrixSyncManager as MatrixClientWrapper

class VerificationStatusLoader(
    private val service: ChatRepository,
    private val userId: String,
    private val firstStateFlow: MutableStateFlow<UserProfile?>,
    private val secondStateFlow: MutableStateFlow<Boolean?>,
    private val client: MatrixClientWrapper,
    private val thirdStateFlow: MutableStateFlow<Boolean?>
) {
    suspend fun load() {
        firstStateFlow.value = service.execute(UserActionJob(service, userId))

        // Membership is true when userId appears in the list the fallback search returns; a failed
        // search yields null, which is then stored as false.
        val isMember = try {
            service.execute(SearchFallbackCoroutine(service))
                .contains(userId)
        } catch (_: Throwable) {
            null
        }

        secondStateFlow.value = isMember ?: false

        // Any failure while resolving the identity leaves the verification state unknown
        val identityResult = try {
            val encr = client.client.encryption()
            // Null when no identity is found for the user, otherwise that identity's verified
            // flag.
            encr.userIdentity(userId, true)?.isVerified()
        } catch (_: Throwable) {
            null
        }

        thirdStateFlow.value = identityResult
    }

    suspend fun loadRoomNotification(
        firstArgument: MutableStateFlow<RoomNotificationMode?>,
        secondArgument: MutableStateFlow<RoomNotificationMode?>,
        thirdArgument: MutableStateFlow<Boolean?>,
        fourthArgument: MutableStateFlow<Boolean?>,
        fifthArgument: MutableStateFlow<List<String>>
    ) {
        // Failures only skip the affected values
        try {
            firstArgument.value = service.execute(RoomNotificationModeCoroutine(service))
            // If the first call throws, this one is skipped and both flows keep their previous
            // values.
            secondArgument.value = service.execute(RoomNotificationModeCoroutine(service, isOneToOne = true))
        } catch (_: Throwable) {
        }

        try {
            thirdArgument.value = service.execute(NotificationSettingsCoroutine(service))
            fourthArgument.value = service.execute(NotificationOptionCoroutine(service))
        } catch (_: Throwable) {
        }

        // A failed search publishes an empty list rather than leaving the old value in place.
        fifthArgument.value = try {
            service.execute(SearchFallbackCoroutine(service))
        } catch (_: Throwable) {
            emptyList()
        }
    }

}
