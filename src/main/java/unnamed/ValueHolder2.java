/*
 * A mutable cell for one value shared between a lambda and the code that made it (Kotlin's
 * Ref.ObjectRef as the app's code names it; the Kotlin code calls it ValueRef): value is written by
 * one side and read by the other (ShareObserver keeps the job it launched in one, so that the stop
 * event finds it).
 */
package unnamed;

public final class ValueHolder2 {
    public Object value;
}
