/*
 * What a room's header shows of the room: its name, its picture and the seed its avatar falls back
 * to, whether its messages are encrypted, and how many members it has.
 */
package unnamed;

public final class ChatMessageState {
    public String displayName;
    public String avatarUrl;
    public String avatarSeed;
    public boolean encrypted;
    public long memberCount;
}
