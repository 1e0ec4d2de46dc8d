/*
 * Declares an empty abstract subtype of ClosableUtils with no members.
 */
package unnamed;

public abstract class NotificationSection extends ClosableUtils {
}
