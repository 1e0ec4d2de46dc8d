/*
 * Suspend helpers that run a client call inside runCatching and pass any failure to an
 * ErrorReporter as a message instead of throwing. One looks up a room by alias or id, with
 * optional server hints. One sends a sticker into the room held by a RoomSummaryHolder. One builds
 * an ordered emote pack list from account data and from room state fetched through the client's
 * raw request path.
 */
package unnamed

import com.raldevex.chatctrl.R
import org.json.JSONObject
import org.matrix.rustcomponents.sdk.RoomDescription
import java.net.URLEncoder
import java.util.LinkedHashSet

suspend fun roomPreviewLookup(
    state: MutableState<String>,
    repository: ClientBridge,
    description: RoomDescription,
    callback: (String) -> Unit,
    reporter: ErrorReporter,
    composerState: MutableState<Any?>
) {
    val value = state.value
    // A blank field means no hints, so lookup gets an empty list instead of a parse of whitespace.
    val csv = if (value.isBlank()) null else value
    val domains = if (csv != null) CollectionUtils.parse(csv) else emptyList()
    val result = runCatching {
        // The alias is used when present, and the room id only when the description has none.
        val target = description.alias ?: description.roomId
        repository.lookup(target, domains)
    }

    result.onSuccess { callback(it) }

    // Both exits clear composerState, so it ends up null after success and after failure; the
    // success callback has already run by then.
    val wrapped = result.exceptionOrNull()
    if (wrapped == null) {
        composerState.value = null
        return
    }

    val message = ErrorMessages.toErrorMessage(wrapped)
    reporter.report(message)

    composerState.value = null
}

suspend fun sendStickerMessage(
    client: EmotePackLoader,
    room: RoomSummaryHolder,
    sticker: Emote,
    messageText: String,
    ImageUrl: String,
    reporter: ErrorReporter
) {
    val result = runCatching {
        // A missing room becomes a failure with the same localized text as the fallback below, so
        // it is reported and not thrown.
        val srcRoom = room.room ?: throw IllegalStateException(
            AppContext.context.getString(R.string.stickers_send_failed, *emptyArray<Any>())
        )
        client.sendSticker(sticker, ImageUrl, messageText, srcRoom)
    }

    val exceptionOrNull = result.exceptionOrNull() ?: return

    var message = ErrorMessages.toErrorMessage(exceptionOrNull)
    // When the converted message is blank, the generic stickers_send_failed text is reported in
    // its place.
    if (message.isBlank()) {
        message = AppContext.context.getString(R.string.stickers_send_failed, *emptyArray<Any>())
    }

    reporter.report(message)
}

suspend fun loadUserEmotes(
    loader: EmotePackLoader,
    currentRoomId: String
): List<EmotePack> {
    val packs = mutableListOf<EmotePack>()

    // 1. 获取个人表情包
    val myData = loader.loadUserEmotes()
    val context = AppContext.context
    val myPackName = context.getString(R.string.stickers_my_pack, *emptyArray<Any>())
    // The personal pack always comes first, with id mine and the flag true; every room pack added
    // later gets false.
    packs.add(EmotePack("mine", myPackName, true, EmotePackLoader.parseEmotes(myData)))

    // 2. 读取 im.ponies.emote_rooms 中引用的房间表情包 (roomId, stateKey)，失败时忽略
    val roomUsages: MutableSet<Pair<String, String>> = LinkedHashSet<Pair<String, String>>()

    // Any failure here, such as missing data or bad JSON, is ignored, and pairs added before it
    // are kept. Each key under rooms is a room id, and the keys of its object are state keys:
    // {"rooms":{"!a:hs":{"":{},"x":{}}}} yields (!a:hs, "") and (!a:hs, x).
    runCatching {
        val roomDataValue: String? = loader.clientWrapper.client.accountData("im.ponies.emote_rooms")

        if (roomDataValue != null) {
            val roomObj = JSONObject(roomDataValue)
            val roomsObj: JSONObject? = roomObj.optJSONObject("rooms")

            if (roomsObj != null) {
                val roomIter = roomsObj.keys()
                while (roomIter.hasNext()) {
                    val rId = roomIter.next()
                    val rUsage = roomsObj.optJSONObject(rId)

                    if (rUsage != null) {
                        val pIter = rUsage.keys()
                        while (pIter.hasNext()) {

                            val pKey = pIter.next()
                            roomUsages.add(Pair(rId, pKey))
                        }
                    }
                }
            }
        }
    }
    // 补充当前交互房间
    roomUsages.add(Pair(currentRoomId, ""))

    // 3. 读取前 30 个房间的 im.ponies.room_emotes 状态
    roomUsages.take(30)
        .forEach { usage ->
            val roomId = usage.first
            // The LinkedHashSet keeps first-insertion order and drops duplicates. The current
            // room, added last with an empty key, is therefore not fetched twice if already
            // listed, and is cut off by take(30) when 30 or more pairs came before it.
            val pKeyValue = usage.second

            val state = runCatching {
                // URLEncoder uses form encoding, which turns spaces into +, so + is replaced with
                // %20 for a URL path. For example, !a:hs becomes %21a%3Ahs, and an empty state key
                // leaves the path ending in a slash.
                val encodedRoom = URLEncoder.encode(roomId, "UTF-8").replace("+", "%20")
                val encodedKey = URLEncoder.encode(pKeyValue, "UTF-8").replace("+", "%20")
                val path = "/_matrix/client/v3/rooms/" + encodedRoom +
                    "/state/im.ponies.room_emotes/" + encodedKey
                val (code, body) = loader.clientWrapper.request(path, null, true, "GET")
                // A non-2xx status and a thrown error both end as null, and that pair is skipped.
                if (code in 200 until 300) body else null
            }.getOrNull() ?: return@forEach

            val emotes = EmotePackLoader.parseEmotes(state)
            if (emotes.isEmpty()) return@forEach

            val packInfo = state.optJSONObject("pack")
            var packName: String? = packInfo?.optString("display_name")
            // optString returns an empty string when display_name is missing, so a blank name
            // counts as absent.
            if (packName != null && packName.isBlank()) packName = null

            // The fallback order is the room's name from the client's room list, then the
            // localized room pack label for an empty state key, then the state key itself.
            if (packName == null) {
                val knownRoom = loader.clientWrapper.roomsFlow.value.firstOrNull { it.roomId == roomId }
                packName = if (knownRoom != null) {
                    knownRoom.name
                } else if (pKeyValue.isBlank()) {
                    context.getString(R.string.stickers_room_pack, *emptyArray<Any>())
                } else {
                    pKeyValue
                }
            }

            // The id joins room id and state key with a bar, for example !a:hs| for the empty
            // default key.
            packs.add(EmotePack("$roomId|$pKeyValue", packName, false, emotes))
        }

    return packs
}
