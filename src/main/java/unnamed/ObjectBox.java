/*
 * One of the names the code gives kotlin.jvm.internal.Ref.ObjectRef: a mutable Object a lambda
 * shares with the code that made it, read back after the lambda ran. The gallery's item content
 * (ConditionalRenderer) reads its message from one; its first-commit text names the type StateHolder,
 * which is the r63 state's holder elsewhere.
 */
package unnamed;

public final class ObjectBox {
    public Object value;
}
