/*
 * Stand-in for androidx.arch's Function: computes one value from another.
 */
package unnamed;

public interface ObjectFunction {
    Object compute(Object input);
}
