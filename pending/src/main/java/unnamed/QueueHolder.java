/*
 * Holds two separate WorkQueue instances, one for requests and one for responses, both created
 * with the holder.
 */
package unnamed;

public final class QueueHolder extends IconsDefault {
    public final WorkQueue requestQueue = new WorkQueue();
    public final WorkQueue responseQueue = new WorkQueue();
}
