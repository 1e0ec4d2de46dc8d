/*
 * Message content carrying raw text, with equality and hash taken from that text alone.
 */
package unnamed;

public final class UnsupportedText implements MessageContent2 {
    /**
     * Must be set before equals, hashCode or toString. equals and hashCode dereference it.
     */
    public String text;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof UnsupportedText) {
            UnsupportedText that = (UnsupportedText) other;
            return this.text.equals(that.text);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Unsupported(text=" + this.text + ")";
    }
}
