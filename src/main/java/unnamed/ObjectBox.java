/*
 * One of the names the code gives kotlin.jvm.internal.Ref.ObjectRef: a mutable Object a lambda
 * shares with the code that made it, read back after the lambda ran.
 */
package unnamed;

public final class ObjectBox {
    public Object value;
}
