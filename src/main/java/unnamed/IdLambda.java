/*
 * The key of a lazy list's item, given the item. Kind 2 (the only kind built) is for a list of
 * string keys: an item is its own key.
 */
package unnamed;

public final class IdLambda implements UnaryFunction {
    public final byte kind;

    public IdLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return item;
    }
}
