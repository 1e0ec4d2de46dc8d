/*
 * A value with the changed flags it was captured under: ComposableSlotLambda kind 8 hands the
 * composition locals it resolved this way, and the chat screen's overlay host (HostHolder) keeps
 * in one what is shown over the screen, cleared when the host leaves the composition. A press
 * handler (PollCreationCoroutine kind 1) keeps the press in progress in one, typed, through
 * getValue and setValue.
 */
package unnamed;

public final class ValueHolder<T> {
    public Object value;
    public int flags;

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
