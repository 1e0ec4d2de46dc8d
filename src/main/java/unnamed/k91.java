/*
 * The base TransformCallback extends, under the shrunk name the first commit leaves it: U0 is handed
 * each sr3 value on its way and gives back the value that goes on.
 */
package unnamed;

public abstract class k91 {
    public abstract sr3 U0(sr3 value);
}
