/*
 * Stand-in for androidx.core's Consumer: takes one value.
 */
package unnamed;

public interface Lifecycle {
    void consume(Object value);
}
