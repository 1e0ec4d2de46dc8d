/*
 * Value pair of a room id and an audio-only flag, with equality, hashing and a toString built from
 * both fields.
 */
package unnamed;

public final class CallTarget {
    public String roomId;
    public boolean audioOnly;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallTarget)) {
            return false;
        }
        CallTarget target = (CallTarget) obj;
        // roomId must be set before equals or hashCode runs, because both call methods on it.
        return this.roomId.equals(target.roomId) && this.audioOnly == target.audioOnly;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.audioOnly) + (this.roomId.hashCode() * 31);
    }

    public final String toString() {
        return "Target(roomId=" + this.roomId + ", audioOnly=" + this.audioOnly + ")";
    }
}
