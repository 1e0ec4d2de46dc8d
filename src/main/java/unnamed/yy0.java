/*
 * One of the names the code gives kotlinx.coroutines' FusibleFlow: a flow that, asked for a buffer
 * of some capacity and overflow policy on a context (b), may answer with itself when the request
 * changes nothing, instead of adding a channel in between.
 */
package unnamed;

public interface yy0 {
    it0 b(ma0 coroutineContext, int capacity, kq bufferOverflow);
}
