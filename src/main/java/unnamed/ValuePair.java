/*
 * The pair (see ForwardPayload) under the name most of its makers give it.
 */
package unnamed;

public final class ValuePair extends ForwardPayload {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
