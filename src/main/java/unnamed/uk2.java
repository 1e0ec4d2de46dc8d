/*
 * One of the names the code gives kotlin.jvm.internal.Ref.LongRef: a shared box of one long, read
 * as x (the real class calls it element), so it is written here.
 */
package unnamed;

public final class uk2 {
    public long x;
}
