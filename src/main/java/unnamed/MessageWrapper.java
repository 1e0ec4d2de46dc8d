/*
 * A message wrapped afresh each time StateSetter's variant 3 stores it, so that storing the same
 * message again still writes a new value into the state and recomposes what reads it.
 */
package unnamed;

public final class MessageWrapper {
    public Message message;
}
