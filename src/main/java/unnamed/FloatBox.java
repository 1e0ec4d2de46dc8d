/*
 * One of the names the code gives kotlin.jvm.internal.Ref.FloatRef: a mutable float a lambda
 * shares with the code that made it, read back after the lambda ran.
 */
package unnamed;

public final class FloatBox {
    public float value;
}
