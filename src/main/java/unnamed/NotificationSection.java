/*
 * Declares an abstract subtype of ClosableUtils.
 *
 * The chat screen reads a Matrix room link by this name (CurrentSettings.roomLinks, a pair of the
 * room's id or alias and its via servers): first and second are the pair's two values, which the
 * pair (ForwardPayload) hands up when it is made.
 */
package unnamed;

public abstract class NotificationSection extends ClosableUtils {
    public final Object first;
    public final Object second;

    protected NotificationSection(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
