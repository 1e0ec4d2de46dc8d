/*
 * Mutable holder for span lists, a count, a current index and a dirty flag.
 */
package unnamed;

import java.util.List;

public final class SpanBuffers {
    public TextStyle layoutResult;
    public List[] spanArrays;
    public int spanCount;
    public List spans;
    public int spanIndex;
    public boolean dirty;
}
