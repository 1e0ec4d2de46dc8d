/*
 * One of the names the code gives kotlin.jvm.internal.Ref.IntRef: a mutable int a lambda shares
 * with the code that made it, read back after the lambda ran.
 */
package unnamed;

public final class IntBox {
    public int value;
}
