/*
 * One of the names the code gives kotlin.jvm.functions.Function2; it adds nothing. It is a
 * SuspendFunction2, another of those names, which an OwnerHolder takes its owner as.
 */
package unnamed;

public interface my0 extends SuspendFunction2 {
}
