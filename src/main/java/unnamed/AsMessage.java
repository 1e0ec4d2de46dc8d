/*
 * Immutable value describing a call message by whether it was missed and whether it was audio
 * only.
 */
package unnamed;

public final class AsMessage implements MessageType {
    public final boolean audioOnly;
    public final boolean missed;

    public AsMessage(boolean missed, boolean audioOnly) {
        this.missed = missed;
        this.audioOnly = audioOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AsMessage)) {
            return false;
        }
        AsMessage asMessage = (AsMessage) obj;
        return this.missed == asMessage.missed && this.audioOnly == asMessage.audioOnly;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so missed=true with
        // audioOnly=false hashes to 1231*31+1237 = 39398.
        return Boolean.hashCode(this.audioOnly) + (Boolean.hashCode(this.missed) * 31);
    }

    @Override
    public final String toString() {
        return "AsMessage(missed=" + this.missed + ", audioOnly=" + this.audioOnly + ")";
    }
}
