/*
 * Stand-in for Compose foundation's align modifier (BoxScope.align): where its box would place the
 * child. Nothing is placed here, so the element only carries the alignment.
 */
package unnamed;

public final class AlignElement implements Modifier.Element {
    public final Object alignment;

    AlignElement(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignElement && ((AlignElement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public String toString() {
        return "align(" + alignment + ")";
    }
}
