/*
 * Stand-in for the Compose runtime (served only by Google's repository): an int shared by the
 * callbacks of one measure pass (Ref.IntRef).
 */
package unnamed;

public final class IndexRef {
    public int value;
}
