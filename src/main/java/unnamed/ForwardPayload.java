/*
 * A pair of two values, first and second (kotlin.Pair as the shrunk code makes it, with public
 * fields): a registered keyer with the data type it keys, a measured item's index with its
 * constraints, a room link with its via servers (which the chat screen reads as a
 * NotificationSection, where the two values live). Equal when both values are equal.
 */
package unnamed;

import java.util.Objects;

public class ForwardPayload extends NotificationSection {
    public ForwardPayload(Object first, Object second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardPayload)) {
            return false;
        }
        ForwardPayload pair = (ForwardPayload) other;
        return Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.first) * 31 + Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
