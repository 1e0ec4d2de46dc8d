/*
 * One of the names the code gives kotlin.jvm.internal.Ref.ObjectRef: a box that a block shares with
 * the code that built it, so that either side sees what the other last stored. The code reads and
 * writes its one field as value (the real class calls it element), so it is written here.
 */
package unnamed;

public final class ValueRef {
    public Object value;
}
