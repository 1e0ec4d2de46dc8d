/*
 * A value with the changed flags it was captured under: ComposableSlotLambda kind 8 hands the
 * composition locals it resolved this way, and the chat screen's overlay host (HostHolder) keeps
 * in one what is shown over the screen, cleared when the host leaves the composition.
 */
package unnamed;

public final class ValueHolder {
    public Object value;
    public int flags;
}
