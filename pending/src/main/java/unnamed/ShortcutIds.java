/*
 * Gathers the shortcut and action IDs in one class. Most values are copied from BaseIds, while
 * some names share another name's value. Two names with the same value cannot be told apart by
 * code that compares the longs.
 */
package unnamed;

public abstract class ShortcutIds {
    public static final long LIST_FAVOURITES = BaseIds.LIST_FAVOURITES;
    public static final long LIST_INVITES = BaseIds.LIST_INVITES;
    public static final long LIST_LOW_PRIORITY = BaseIds.LIST_LOW_PRIORITY;
    public static final long MARK_ALL_READ_ACTION_ID = BaseIds.MARK_ALL_READ_ACTION_ID;
    public static final long MARK_ALL_READ_MESSAGE_ID = BaseIds.MARK_ALL_READ_MESSAGE_ID;
    public static final long MUTE_ACTION_ID = BaseIds.MUTE_ACTION_ID;
    public static final long NOVA_LIST = BaseIds.NOVA_LIST;
    public static final long NOVA_LIST_BACK_ACTION_ID = BaseIds.NOVA_LIST_BACK_ACTION_ID;
    public static final long NOVA_OPEN_CHAT_ACTION_ID = BaseIds.NOVA_OPEN_CHAT_ACTION_ID;
    public static final long NOVA_SHARE_ACTION_ID = BaseIds.NOVA_SHARE_ACTION_ID;
    public static final long NOVA_SHARE_IMAGE_ACTION_ID = BaseIds.NOVA_SHARE_IMAGE_ACTION_ID;
    /**
     * Same value as NOVA_SHARE_IMAGE_ACTION_ID, so the back action and the share-image action
     * carry the same ID.
     */
    public static final long NOVA_SHARE_IMAGE_BACK_ACTION_ID = NOVA_SHARE_IMAGE_ACTION_ID;
    public static final long NOVA_SHARE_IMAGE_PICK_CHAT_ACTION_ID = BaseIds.NOVA_SHARE_IMAGE_PICK_CHAT_ACTION_ID;
    public static final long NOVA_SHARE_PICK_CHAT_ACTION_ID = BaseIds.NOVA_SHARE_PICK_CHAT_ACTION_ID;
    public static final long NOVA_SHARE_SEND_ACTION_ID = BaseIds.NOVA_SHARE_SEND_ACTION_ID;
    /**
     * Shares its value with NOVA_SHARE_SEND_ACTION_ID, so sending drafts and plain sending cannot
     * be told apart by ID.
     */
    public static final long NOVA_SHARE_SEND_DRAFTS_ACTION_ID = NOVA_SHARE_SEND_ACTION_ID;
    public static final long NO_ACTION_CHOICE_ID = BaseIds.NO_ACTION_CHOICE_ID;
    /**
     * Equal to NOVA_LIST, so a handler that checks NOVA_LIST first also takes open-chat requests.
     */
    public static final long OPEN_CHAT_ACTION_ID = NOVA_LIST;
    public static final long OPEN_LIST = BaseIds.OPEN_LIST;
    public static final long OPEN_LIST_SHARED_UI_SLOGAN = BaseIds.OPEN_LIST_SHARED_UI_SLOGAN;
    public static final long OPEN_LIST_SHARE_IMAGE = BaseIds.OPEN_LIST_SHARE_IMAGE;
    /**
     * A copy of OPEN_LIST_SHARE_IMAGE; like every copy here it must stay below its source, since
     * Java forbids forward references in static initializers.
     */
    public static final long OPEN_LIST_SHARE_IMAGE_MAIN_ACTIVITY = OPEN_LIST_SHARE_IMAGE;
    public static final long OPEN_CAMERA_ACTION_ID = BaseIds.OPEN_CAMERA_ACTION_ID;
    public static final long OPEN_LIST_SHARE_TEXT = BaseIds.OPEN_LIST_SHARE_TEXT;
    public static final long OPEN_LIST_SLOGAN = BaseIds.OPEN_LIST_SLOGAN;
    public static final long OPEN_NOVA_AND_CHAT_LANDING = BaseIds.OPEN_NOVA_AND_CHAT_LANDING;
    public static final long OPEN_SESSIONS = BaseIds.OPEN_SESSIONS;
    /**
     * Takes the value of OPEN_SESSIONS.
     */
    public static final long OPEN_NOVA = OPEN_SESSIONS;
    /**
     * Shares its value with MARK_ALL_READ_MESSAGE_ID.
     */
    public static final long STATUS_OFFLINE = MARK_ALL_READ_MESSAGE_ID;
    public static final long PAUSE_SYNC = BaseIds.PAUSE_SYNC;
    public static final long OPEN_SESSION_ACTIVITY_ID = BaseIds.OPEN_SESSION_ACTIVITY_ID;
    public static final long OPEN_SESSIONS_ACTIVITY_ID = BaseIds.OPEN_SESSIONS_ACTIVITY_ID;
    /**
     * Equal to OPEN_SESSIONS_ACTIVITY_ID.
     */
    public static final long OPEN_STATUS_CHOOSER = OPEN_SESSIONS_ACTIVITY_ID;
    public static final long OPEN_NOVA_ACTIVITY_ID = BaseIds.OPEN_NOVA_ACTIVITY_ID;
    /**
     * Same as LIST_FAVOURITES, and OPEN_LIST_MAIN_ACTIVITY below copies this one, so all three
     * names hold one value.
     */
    public static final long OPEN_SETTINGS = LIST_FAVOURITES;
    public static final long OPEN_LIST_MAIN_ACTIVITY = OPEN_SETTINGS;
    public static final long PAGE_NOVA_LIST_ACTIVITY_ID = BaseIds.PAGE_NOVA_LIST_ACTIVITY_ID;
    public static final long PAGE_NOVA_LIST_MAIN_ACTIVITY = BaseIds.PAGE_NOVA_LIST_MAIN_ACTIVITY;
    public static final long PREVIEW_JOIN_ACTION_ID = BaseIds.PREVIEW_JOIN_ACTION_ID;
    public static final long RESET_SLOGAN_ACTION_ID = BaseIds.RESET_SLOGAN_ACTION_ID;
    public static final long RESTART_SLOGAN_ACTION_ID = BaseIds.RESTART_SLOGAN_ACTION_ID;
    public static final long SHARE_ACTION_ID = BaseIds.SHARE_ACTION_ID;
    public static final long SHOW_OPEN_CHATS = BaseIds.SHOW_OPEN_CHATS;
    public static final long SLOGAN_ACTIVITY_ID = BaseIds.SLOGAN_ACTIVITY_ID;
    public static final long STATUS_AVAILABLE = BaseIds.STATUS_AVAILABLE;
    /**
     * Copies STATUS_AVAILABLE, so setting a slogan and choosing the available status share an ID.
     */
    public static final long SET_SLOGAN_ACTION_ID = STATUS_AVAILABLE;
    public static final long OPEN_LIST_SHARE_ACTIVITY_ID = BaseIds.OPEN_LIST_SHARE_ACTIVITY_ID;
}
