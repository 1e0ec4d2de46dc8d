/*
 * One of the names the code gives kotlin.jvm.internal.Ref.ObjectRef: a box that a coroutine body
 * shares with the code that built it, each side seeing what the other last stored. The code reads
 * and writes its one field as x (the real class calls it element), so it is written here, as
 * ValueRef (ValueHolder2) is for the code that calls the field value.
 */
package unnamed;

public final class vk2 {
    public Object x;
}
