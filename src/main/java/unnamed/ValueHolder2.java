/*
 * A mutable cell shared between an object and the code it hands work to (Kotlin's Ref.ObjectRef
 * under one of the names the code gives it): ShareObserver keeps the job it launched in one, so
 * that the stop event finds it.
 */
package unnamed;

public final class ValueHolder2 {
    public Object value;
}
