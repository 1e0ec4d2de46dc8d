/*
 * Stand-in for androidx.core (served only by Google's repository): NotificationCompat's limit on a
 * notification's texts under the name the action builder (NotificationActionBuilder) calls it by;
 * the limit itself is NotificationBuilder.limitText.
 */
package unnamed;

public final class NotificationText {
    private NotificationText() {
    }

    public static CharSequence sanitize(CharSequence text) {
        return NotificationBuilder.limitText(text);
    }
}
