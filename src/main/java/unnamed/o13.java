/*
 * One of the names the code gives kotlinx.coroutines' flow internals: a is the marker of a shared
 * flow that has no initial value (NO_VALUE), which a reset of the replay cache tells from a value to
 * reset to.
 */
package unnamed;

public final class o13 {
    public static final Object a = new Object();

    private o13() {
    }
}
