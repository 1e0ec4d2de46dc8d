/*
 * The colours of the room screen's bottom bar and of the notices that take its place (the
 * invitation, the banned, left and no-permission messages), read once from the app's colour scheme
 * by the screen's host: the bar's surface (barColor) and what is written on it (textColor).
 */
package unnamed;

public final class ChatTheme {
    public final long barColor;
    public final long textColor;

    public ChatTheme(long barColor, long textColor) {
        this.barColor = barColor;
        this.textColor = textColor;
    }
}
