/*
 * One of the names the code gives kotlin.jvm.internal.Ref.BooleanRef: a mutable boolean a lambda
 * shares with the code that made it, read back after the lambda ran.
 */
package unnamed;

public final class BooleanBox {
    public boolean value;
}
